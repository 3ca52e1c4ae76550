/*
 * Holds one device record parsed from JSON by Gson; every field is nullable and defaults to null,
 * so absent keys leave nulls.
 */
package com.example.espsmartcontrol2.models.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so instances can be written with Java object serialization.
 */
data class DeviceLocalDevicesJson(
    @SerializedName("id_device") var id_device: Int? = null,
    @SerializedName("token_app") var token_app: String? = null,
    @SerializedName("token_device") var token_device: String? = null,
    @SerializedName("ip") var ip: String? = null,
    @SerializedName("ip_app") var ip_app: String? = null,
    @SerializedName("name") var name: String? = null
): Serializable

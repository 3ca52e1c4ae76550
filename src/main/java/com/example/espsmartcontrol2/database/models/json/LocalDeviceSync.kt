/*
 * Gson model for a device's id, name, two IP strings and token.
 */
package com.example.espsmartcontrol2.database.models.json

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so keys missing from JSON stay null.
 */
data class LocalDeviceSync(
    @SerializedName("id_device")
    val id_device: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("ip")
    val ip: String? = null,

    @SerializedName("ip_app")
    val ip_app: String? = null,

    @SerializedName("token")
    val token: String? = null,

)

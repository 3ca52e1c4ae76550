/*
 * Maps one device's JSON record through Gson; every field is nullable with a null default, so
 * absent keys stay null.
 */
package com.example.northnetmanager.models.json

import com.google.gson.annotations.SerializedName

/**
 * Here status is a Boolean, unlike the integer status in DeviceStatus.
 */
data class DeviceLocal(
    @SerializedName(value = "id")
    val id: Int? = null,

    @SerializedName(value = "name")
    val name: String? = null,

    @SerializedName(value = "token")
    val token: String? = null,

    @SerializedName(value = "ip")
    val ip: String? = null,

    @SerializedName(value = "local")
    val local: Boolean? = null,

    @SerializedName(value = "status")
    val status: Boolean? = null
)

/*
 * Gson model pairing a device id with an integer status; absent keys stay null.
 */
package com.example.northnetmanager.models.json

import com.google.gson.annotations.SerializedName

data class DeviceStatus(
    @SerializedName(value = "id")
    val id: Int? = null,

    @SerializedName(value = "status")
    val status: Int? = null
)

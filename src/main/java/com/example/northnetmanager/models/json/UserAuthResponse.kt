/*
 * Gson model for an authentication reply; relays, devices and sensors are held as plain strings,
 * so nested content is not parsed here.
 */
package com.example.northnetmanager.models.json

import com.google.gson.annotations.SerializedName

data class UserAuthResponse(
    @SerializedName(value = "status")
    var status: String? = null,

    @SerializedName(value = "message")
    var message: String? = null,

    @SerializedName(value = "relays")
    var relays: String? = null,

    @SerializedName(value = "devices")
    var devices: String? = null,

    @SerializedName(value = "sensors")
    var sensors: String? = null
)

/*
 * Models an authentication reply: a status and message plus lists of relays, devices and sensors,
 * each parsed by Gson.
 */
package com.example.espsmartcontrol2.models.json

import com.google.gson.annotations.SerializedName

/**
 * A missing list key leaves that list null, not empty.
 */
data class UserAuthResponse(
    @SerializedName("status") var status:String? = null,
    @SerializedName("message") var message:String? = null,
    @SerializedName("relays") var relays:List<DeviceLocalRelayJson>? = null,
    @SerializedName("devices") var devices:List<DeviceLocalDevicesJson>? = null,
    @SerializedName("sensors") var sensors:List<DeviceLocalSensorJson>? = null
)

/*
 * Maps one sensor entry from JSON via Gson; id_sensor is text while id_device is an Int, and
 * absent keys stay null.
 */
package com.example.espsmartcontrol2.models.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceLocalSensorJson (
    @SerializedName("id_device") var id_device: Int? = null,
    @SerializedName("id_sensor") var id_sensor:String? = null,
    @SerializedName("sensor_name") var sensor_name: String? = null
):Serializable

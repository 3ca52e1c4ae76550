/*
 * Gson model for a sensor row tied to a device through id_device.
 */
package com.example.espsmartcontrol2.database.models.json

import com.google.gson.annotations.SerializedName

/**
 * The sensor's own id_sensor is text, while id and id_device are integers.
 */
data class LocalSensor(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("id_device")
    val id_device: Int? = null,

    @SerializedName("id_sensor")
    val id_sensor: String? = null,

    @SerializedName("sensor_name")
    val sensor_name: String? = null,

    )

/*
 * Gson model for a sensor without its row id, keyed by device.
 */
package com.example.espsmartcontrol2.database.models.json

import com.google.gson.annotations.SerializedName

/**
 * Fields not present in the JSON keep their null defaults.
 */
data class LocalSensorSync(
    @SerializedName("id_device")
    val id_device: Int? = null,

    @SerializedName("id_sensor")
    val id_sensor: String? = null,

    @SerializedName("sensor_name")
    val sensor_name: String? = null,

    )

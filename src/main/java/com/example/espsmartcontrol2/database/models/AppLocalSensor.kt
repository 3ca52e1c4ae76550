package com.example.espsmartcontrol2.database.models

import java.io.Serializable

/**
 * Sensor value is held as a String; this class never parses it.
 */
data class AppLocalSensor(
    var id: Int = 0,
    var id_device: Int = 0,
    var id_sensor: String = "",
    var sensor_name: String = "",
    var value: String = ""
):Serializable

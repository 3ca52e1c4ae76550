/*
 * Room entity for the appLocalSensors table, one sensor value per row.
 */
package com.example.espsmartcontrol2.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "appLocalSensors")
data class AppLocalSensor(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var id_device: Int = 0,
    var id_sensor: String = "",
    var sensor_name: String = "",
    var value: String = "",
    var is_sync: Int = 0
):Serializable

/*
 * Room entity for the appLocalEvent table, holding a named command for the device in id_device.
 */
package com.example.espsmartcontrol2.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A new event has is_sync 1 unless it is set, while the sibling entities default is_sync to 0.
 */
@Entity(tableName = "appLocalEvent")
data class AppLocalEvent(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var id_device:Int = 0,
    var name:String = "",
    var command:String = "",
    var is_sync:Int = 1
):Serializable

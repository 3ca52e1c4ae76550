package com.example.espsmartcontrol2.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * All fields have defaults, and the generated equals() and copy() cover every one.
 */
@Entity(tableName = "appLocalImpulse")
data class AppLocalImpulse(
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0,
    var id_device:Int = 0,
    var id_relay:Int = 0,
    var name:String = "",
    var second:Int = 0,
    var system_name:Int = 0,
    var relay_name:String = ""
):Serializable

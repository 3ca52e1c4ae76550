package com.example.espsmartcontrol2.database.models

import java.io.Serializable

/**
 * All five fields have defaults, and the generated equals() and copy() cover every one.
 */
data class AppLocalImpulse(
    var id:Int = 0,
    var id_device:Int = 0,
    var id_relay:Int = 0,
    var name:String = "",
    var second:Int = 0
):Serializable

package com.example.espsmartcontrol2.database.models

import java.io.Serializable

/**
 * Serializable needs every field type to be serializable, as Int and String are.
 */
data class AppLocalEvent(
    var id: Int = 0,
    var id_device:Int = 0,
    var name:String = "",
    var command:String = ""
):Serializable

package com.example.espsmartcontrol2.database.models

import java.io.Serializable

/**
 * The generated equals() and hashCode() include the mutable status and local fields.
 */
data class AppLocalRelay(
    var id: Int = 0,
    var id_device: Int = 0,
    var name: String = "",
    var system_name: Int = 0,
    var status: Int = 0,
    var local: Int = 0
):Serializable

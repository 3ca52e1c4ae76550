package com.example.espsmartcontrol2.database.models

import java.io.Serializable

/**
 * Every field has a default, so Kotlin also emits a no-argument constructor.
 */
data class AppLocalDevices(
    var id: Int = 0,
    var id_device:Int = 0,
    var name: String = "",
    var token: String = "",
    var ip: String = "",
    var ip_app: String = "",
    var local: Int = 0,
    var status:Int = 0,
    var last_udp_time:Int = 0
): Serializable

/*
 * Gson model for a relay without its own id, keyed by device.
 */
package com.example.espsmartcontrol2.database.models.json

import com.google.gson.annotations.SerializedName

/**
 * Here system_name parses as a number, unlike LocalRelay's text.
 */
data class LocalRelaySync(
    @SerializedName("id_device")
    val id_device: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("system_name")
    val system_name: Int? = null,

 )

/*
 * Gson model for a relay linked to a device by id_device.
 */
package com.example.espsmartcontrol2.database.models.json

import com.google.gson.annotations.SerializedName

/**
 * A missing local key gives 0, but an explicit JSON null gives null.
 */
data class LocalRelay(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("id_device")
    val id_device: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("system_name")
    val system_name: String? = null,

    @SerializedName("local")
    val local: Int? = 0,

    )

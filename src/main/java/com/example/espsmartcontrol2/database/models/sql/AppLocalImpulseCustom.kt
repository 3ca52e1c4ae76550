/*
 * Carries one flat record of relay, system and name fields, mapped to and from JSON by Gson keys.
 */
package com.example.espsmartcontrol2.database.models.sql

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys leave their properties at the null default.
 */
data class AppLocalImpulseCustom(
    @SerializedName("id")       val id          : Int?      = null,
    @SerializedName("id_relay") val id_relay    : Int?      = null,
    @SerializedName("system_name")       val system_name          : Int?      = null,
    @SerializedName("relay_name")       val relay_name          : String?      = null,
    @SerializedName("name")     val name        : String?   = null,
    @SerializedName("second")   val second      : String?   = null,
    )

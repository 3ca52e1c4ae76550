/*
 * Pairs a token with a temperature from JSON, both kept as nullable strings.
 */
package com.example.espsmartcontrol2.models.json

import com.google.gson.annotations.SerializedName

data class UdpTemp (
    @SerializedName("token_temp") val token_temp:String? = null,
    @SerializedName("temp") val temp:String? = null
)

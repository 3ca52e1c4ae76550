/*
 * Carries an error and message pair read from JSON, both read-only and nullable.
 */
package com.example.espsmartcontrol2.models.json

import com.google.gson.annotations.SerializedName

data class ErrorList(
    @SerializedName("error") val error: String? = null,
    @SerializedName("message") val message: String? = null
)

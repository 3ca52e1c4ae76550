/*
 * Gson model for a login, password and token; default Gson leaves null fields out of written JSON.
 */
package com.example.northnetmanager.models.json

import com.google.gson.annotations.SerializedName

data class UserAuth(
    @SerializedName(value = "login")
    val login: String? = null,

    @SerializedName(value = "password")
    val password: String? = null,

    @SerializedName(value = "token")
    val token: String? = null
)

/*
 * Maps one relay entry from JSON via Gson, renaming snake_case keys onto camelCase properties
 * through SerializedName.
 */
package com.example.espsmartcontrol2.models.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceLocalRelayJson(
    @SerializedName("id_device") var idDevice: Int? = null,
    @SerializedName("system_name") var systemName:String? = null,
    @SerializedName("name") var name: String? = null
): Serializable

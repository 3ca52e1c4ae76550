/*
 * Room table row holding a login flag, credentials and a sync string.
 */
package com.example.espsmartcontrol2.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Default id 1 gives every default-built row the same key.
 */
@Entity(tableName = "AppUserAuthStatus")
data class AppUserAuthStatus(
    @PrimaryKey
    val id: Int = 1,
    var status: Boolean = false,
    var login: String = "",
    var password: String = "",
    var sync: String = "",
) : Serializable{

}

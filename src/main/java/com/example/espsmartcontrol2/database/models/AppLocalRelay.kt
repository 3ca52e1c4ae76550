/*
 * Room entity for the appLocalRelay table, one relay of the device given by id_device.
 */
package com.example.espsmartcontrol2.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * status is stored in the relay_status column and local in is_sync; an id of 0 lets Room assign
 * the key on insert.
 */
@Entity(tableName = "appLocalRelay")
data class AppLocalRelay(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var id_device: Int = 0,
    var name: String = "",
    var system_name: Int = 0,
    @ColumnInfo(name = "relay_status")
    var status: Int = 0,
    @ColumnInfo(name = "is_sync")
    var local: Int = 0
):Serializable

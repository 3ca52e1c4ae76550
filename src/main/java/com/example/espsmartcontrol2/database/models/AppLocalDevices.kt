/*
 * Room entity for one row of the appLocalDevices table: a device's name, token and IP addresses.
 */
package com.example.espsmartcontrol2.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Three properties map to differently named columns: local to is_sync, status to status_online,
 * and last_udp_time to online.
 */
@Entity(tableName = "appLocalDevices")
data class AppLocalDevices(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var id_device:Int = 0,
    var name: String = "",
    var token: String = "",
    var ip: String = "",
    var ip_app: String = "",
    @ColumnInfo(name = "is_sync")
    var local: Int = 0,
    @ColumnInfo(name = "status_online")
    var status:Int = 0,
    @ColumnInfo(name = "online")
    var last_udp_time:Int = 0
): Serializable

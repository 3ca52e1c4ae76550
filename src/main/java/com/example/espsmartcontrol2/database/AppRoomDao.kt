/*
 * Declares the Room queries for the app's local SQLite store: one auth status table plus device,
 * relay, sensor, impulse and event tables. Room generates the implementation, AppRoomDatabase
 * hands it out, and AppRoomRepository forwards each call to it. Methods that return LiveData run
 * their query off the caller's thread and emit again whenever the table they read changes. Plain
 * and suspend methods run only once per call. Devices, relays and sensors each have a sync trio:
 * read the rows where is_sync = 1, delete the rows where is_sync = 0, and bulk insert a list.
 */
package com.example.espsmartcontrol2.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.database.models.AppLocalEvent
import com.example.espsmartcontrol2.database.models.AppLocalImpulse
import com.example.espsmartcontrol2.database.models.AppLocalRelay
import com.example.espsmartcontrol2.database.models.AppLocalSensor
import com.example.espsmartcontrol2.database.models.AppUserAuthStatus
import com.example.espsmartcontrol2.database.models.sql.AppLocalImpulseCustom

@Dao
interface AppRoomDao {
    // User info
    @Insert (onConflict = OnConflictStrategy.REPLACE)
    /**
     * REPLACE deletes any stored row with the same primary key before inserting, so each key ends
     * up with exactly one row.
     */
    suspend fun insertAppUserAuth(userAuthStatus: AppUserAuthStatus)

    @Insert (onConflict = OnConflictStrategy.REPLACE)
    /**
     * This runs the same REPLACE insert as insertAppUserAuth, so updating a key that is not stored
     * inserts a new row.
     */
    suspend fun updateAppUserAuth(userAuthStatus: AppUserAuthStatus)

    /**
     * The LiveData emits the first row the query returns; when the table is empty, the emitted
     * value is null.
     */
    @Query("SELECT * FROM appUserAuthStatus")
    fun getUserAuthStatus(): LiveData<AppUserAuthStatus>

    /**
     * There is no WHERE clause, so every auth row is flagged. The method is not suspend and
     * returns no LiveData, so it must not run on the main thread.
     */
    @Query("UPDATE appUserAuthStatus SET sync = 1")
    fun updateSyncAuth()

    // Sync Devices
    @Query("SELECT * FROM appLocalDevices WHERE is_sync = 1")
    fun getDeviceLocalSync(): LiveData<List<AppLocalDevices>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDeviceSync(devices: List<AppLocalDevices>)

    @Query("DELETE FROM appLocalDevices WHERE is_sync = 0")
    suspend fun deleteDeviceSync()

    // Sync relay
    @Query("SELECT * FROM appLocalRelay WHERE is_sync = 1")
    fun getRelaysSync(): LiveData<List<AppLocalRelay>>

    /**
     * There is no conflict strategy, so Room's default ABORT applies: a relay whose primary key is
     * already stored makes this call throw.
     */
    @Insert
    fun insertRelaySync(relays: List<AppLocalRelay>)

    @Query("DELETE FROM appLocalRelay WHERE is_sync = 0")
    suspend fun deleteRelaySyncLocal()


    // Local Devices
    @Query("SELECT * FROM appLocalDevices")
    fun getDevicesLocal(): LiveData<List<AppLocalDevices>>

    /**
     * Rows with status_online 0 come before rows with 1. Among rows with equal status_online, the
     * higher online value comes first. This read blocks the caller.
     */
    @Query("SELECT * FROM appLocalDevices ORDER BY status_online ASC, online DESC")
    fun getDevicesLocalStatus(): List<AppLocalDevices>

    @Query("SELECT * FROM appLocalDevices WHERE id IN (:id) LIMIT 1")
    fun getDeviceLocalSingle(id:Int): LiveData<AppLocalDevices>

    /**
     * IN with a single bound value acts as equality. LIMIT 1 keeps only the first match when
     * several devices share a token.
     */
    @Query("SELECT id FROM appLocalDevices WHERE token IN (:token) LIMIT 1")
    fun getDeviceLocalToken(token:String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDeviceLocal(devicesLocal: AppLocalDevices)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateDeviceLocal(devicesLocal: AppLocalDevices)

    @Query("DELETE FROM appLocalDevices WHERE id IN (:id)")
    suspend fun deleteDeviceLocal(id: Int)

    /**
     * Only the row with this id changes. An id with no row updates nothing.
     */
    @Query("UPDATE appLocalDevices SET status_online = :status WHERE id IN(:id)")
    fun updateDeviceStatusOnline(id: Int, status: Int)

    /**
     * Resets status_online to 0 on every device row at once.
     */
    @Query("UPDATE appLocalDevices SET status_online = 0")
    fun updateDeviceStatusAll()


    // Local Relay
    @Query("SELECT * FROM appLocalRelay")
    fun getRelaysLocal(): LiveData<List<AppLocalRelay>>

    @Query("SELECT * FROM appLocalRelay WHERE id_device IN (:id)")
    fun getRelaysDevice(id:Int): LiveData<List<AppLocalRelay>>


    /**
     * A relay changes only when both id_device and system_name match, so every row sharing both
     * values gets the new status.
     */
    @Query("UPDATE appLocalRelay SET relay_status = :status WHERE id_device IN(:id_device) AND system_name IN(:system_name)")
    fun updateRelaysStatus(status :Int, id_device:Int, system_name: Int)


    // Local Sensors
    @Query("SELECT * FROM appLocalSensors")
    fun getSensorsLocalAll(): LiveData<List<AppLocalSensor>>

    @Query("SELECT * FROM appLocalSensors WHERE id_device IN (:id_device)")
    fun getSensorsIdDevice(id_device:Int): LiveData<List<AppLocalSensor>>

    @Query("SELECT * FROM appLocalSensors WHERE is_sync = 1")
    fun getSensorsLocal(): LiveData<List<AppLocalSensor>>

    @Query("DELETE FROM appLocalSensors WHERE is_sync = 0")
    suspend fun deleteSensorSyncLocal()

    /**
     * This also uses default ABORT handling, so a sensor key that is already stored makes the
     * insert throw.
     */
    @Insert
    fun insertSensorSync(sensors: List<AppLocalSensor>)


    // Impulse
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertImpulse(impulse: AppLocalImpulse)

    /**
     * The query reads appLocalImpulse rows, but Room maps them into AppLocalImpulseCustom by
     * matching column names to its fields.
     */
    @Query("SELECT * FROM appLocalImpulse WHERE id_device IN(:id_device)")
    fun getImpulseToDevice(id_device:Int): LiveData<List<AppLocalImpulseCustom>>

    @Query("SELECT * FROM appLocalImpulse WHERE id IN(:id)")
    fun getImpulseOne(id:Int): LiveData<AppLocalImpulse>

    @Query("DELETE FROM appLocalImpulse WHERE id IN(:id)")
    suspend fun deleteImpulse(id: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateImpulse(impulse: AppLocalImpulse)

    //Event
    @Insert
    fun insertEvent(event: AppLocalEvent)

    @Query("SELECT * FROM appLocalEvent WHERE id_device IN(:id)")
    fun getEvent(id: Int): LiveData<List<AppLocalEvent>>

    @Query("SELECT * FROM appLocalEvent WHERE id IN(:id)")
    fun getEventToId(id: Int): LiveData<AppLocalEvent>

    /**
     * A row is removed only when its is_sync is 1; an event with this id and any other is_sync
     * value stays stored.
     */
    @Query("DELETE FROM appLocalEvent WHERE id IN(:id) AND is_sync IN(1)")
    suspend fun deleteEvent(id: Int)

    /**
     * Because this is a REPLACE insert, updating an event whose id is missing creates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateEvent(event: AppLocalEvent)
}

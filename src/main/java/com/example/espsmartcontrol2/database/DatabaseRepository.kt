/*
 * Defines the storage contract that the rest of the app uses for auth status, devices, relays,
 * sensors, impulses and events, and AppRoomRepository implements it on Room. Reads mostly return
 * LiveData to observe, and writes are mostly suspend functions. Several writes take an onSuccess
 * callback, which AppRoomRepository calls after the write finishes. For devices, relays and
 * sensors, the sync members read rows flagged is_sync = 1, delete the rows flagged 0, and bulk
 * insert new lists.
 */
package com.example.espsmartcontrol2.database

import androidx.lifecycle.LiveData
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.database.models.AppLocalEvent
import com.example.espsmartcontrol2.database.models.AppLocalImpulse
import com.example.espsmartcontrol2.database.models.AppLocalRelay
import com.example.espsmartcontrol2.database.models.AppLocalSensor
import com.example.espsmartcontrol2.database.models.AppUserAuthStatus
import com.example.espsmartcontrol2.database.models.sql.AppLocalImpulseCustom

interface DatabaseRepository {
    //AppUserAuth
    fun getUserAuthStatus(): LiveData<AppUserAuthStatus>
    suspend fun insertAppUserAuth(userAuth: AppUserAuthStatus, onSuccess: () -> Unit)
    suspend fun updateAppUserAuth(userAuth: AppUserAuthStatus, onSuccess: () -> Unit)
    suspend fun updateSyncAuth()

    //Sync AppLocalDevices
    fun deviceLocalSync(onSuccess: () -> Unit): LiveData<List<AppLocalDevices>>
    /**
     * This bulk write is not suspend, so callers must provide their own background thread.
     */
    fun insertDeviceSync(devices: List<AppLocalDevices>, onSuccess: () -> Unit)
    suspend fun deleteDeviceSync(onSuccess: () -> Unit)
    //Sync AppLocalRelay
    fun relaySync(onSuccess: () -> Unit): LiveData<List<AppLocalRelay>>
    fun insertRelaySync(relays: List<AppLocalRelay>, onSuccess: () -> Unit)
    suspend fun deleteRelaySyncLocal(onSuccess: () -> Unit)

    //AppLocalDevices
    fun getDevicesLocal(): LiveData<List<AppLocalDevices>>
    /**
     * Returns a plain list instead of LiveData, so the caller blocks until the query finishes.
     */
    fun getDevicesLocalStatus(): List<AppLocalDevices>
    fun deviceLocalSingle(id: Int): LiveData<AppLocalDevices>
    /**
     * Resolves a device token to that device's id.
     */
    suspend fun deviceLocalToken(token: String): Int
    suspend fun insertDeviceLocal(deviceLocal: AppLocalDevices, onSuccess: () -> Unit)
    suspend fun updateDeviceLocal(deviceLocal: AppLocalDevices, onSuccess: () -> Unit)
    suspend fun deleteDeviceLocal(id: Int, onSuccess: () -> Unit)
    /**
     * The status value is written as given into status_online for that one device.
     */
    suspend fun updateDeviceStatusOnline(id: Int, status: Int)
    suspend fun updateDeviceStatusAll()
    fun deviceLocalInfo(id: Int): LiveData<AppLocalDevices>

    //AppLocalRelay
    fun getRelaysLocal(): LiveData<List<AppLocalRelay>>
    fun deviceRelays(id: Int): LiveData<List<AppLocalRelay>>
    fun deviceRelaysList(id: Int): LiveData<List<AppLocalRelay>>
    /**
     * Sets relay_status on every relay that matches both id_device and system_name.
     */
    fun updateRelaysStatus(status: Int, id_device: Int, system_name: Int)

    //AppLocalSensor
    fun getSensorAll(): LiveData<List<AppLocalSensor>>
    fun sensorToDevice(idDevice: Int): LiveData<List<AppLocalSensor>>
    fun sensorSync(onSuccess: () -> Unit): LiveData<List<AppLocalSensor>>
    suspend fun deleteSensorSyncLocal(onSuccess: () -> Unit)
    /**
     * In AppRoomRepository, a duplicate sensor key throws, and onSuccess is then not called.
     */
    fun insertSensorSync(sensors: List<AppLocalSensor>, onSuccess: () -> Unit)

    //AppLocalImpulse
    fun insertImpulse(impulse: AppLocalImpulse)
    fun impulseToDevice(idDevice: Int): LiveData<List<AppLocalImpulseCustom>>
    fun getImpulse(idImpulse: Int): LiveData<AppLocalImpulse>
    suspend fun deleteImpulse(idImpulse: Int)
    /**
     * AppRoomRepository performs this as a REPLACE insert, so an update with a missing id adds the
     * impulse.
     */
    suspend fun updateImpulse(impulse: AppLocalImpulse)

    //AppLocalEvent
    fun insertEvent(event: AppLocalEvent)
    fun getEvents(idDevice: Int): LiveData<List<AppLocalEvent>>
    fun getEventToId(idEvent: Int): LiveData<AppLocalEvent>
    /**
     * In AppRoomRepository, this deletes the event only when its is_sync is 1.
     */
    suspend fun deleteEvent(idImpulse: Int)
    /**
     * Like updateImpulse, AppRoomRepository performs this as a REPLACE insert.
     */
    suspend fun updateEvent(event: AppLocalEvent)
}

/*
 * Implements DatabaseRepository by passing every call straight to the given AppRoomDao, with no
 * caching or thread switching of its own. In the write methods that take onSuccess, the callback
 * runs right after the DAO call returns, so it fires only if the statement did not throw. Methods
 * that return LiveData hand back Room's observable query unchanged. Some suspend methods wrap
 * blocking DAO calls, and those calls still run on whatever dispatcher the caller uses.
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

class AppRoomRepository(private val appRoomDao: AppRoomDao): DatabaseRepository {

    override fun getUserAuthStatus(): LiveData<AppUserAuthStatus> {
        return appRoomDao.getUserAuthStatus()
    }

    /**
     * onSuccess runs on the calling coroutine after the row is written. If the insert throws,
     * onSuccess is skipped.
     */
    override suspend fun insertAppUserAuth(userAuth: AppUserAuthStatus, onSuccess: () -> Unit) {
        appRoomDao.insertAppUserAuth(userAuth)
        onSuccess()
    }

    /**
     * This goes through the REPLACE insert, so it also creates the row when no row with that key
     * exists.
     */
    override suspend fun updateAppUserAuth(userAuth: AppUserAuthStatus, onSuccess: () -> Unit) {
        appRoomDao.updateAppUserAuth(userAuth)
        onSuccess()
    }

    /**
     * The suspend modifier does not move this blocking DAO update off the current thread, so the
     * caller must use a background dispatcher.
     */
    override suspend fun updateSyncAuth() {
        appRoomDao.updateSyncAuth()
    }

    /**
     * Returns the devices whose is_sync is 1; the query runs once the LiveData is observed.
     */
    override fun deviceLocalSync(onSuccess: () -> Unit): LiveData<List<AppLocalDevices>> {
        return appRoomDao.getDeviceLocalSync()
    }

    /**
     * This method is not suspend and the insert blocks, so it must be called off the main thread.
     * onSuccess runs on that same thread after the REPLACE insert.
     */
    override fun insertDeviceSync(devices: List<AppLocalDevices>, onSuccess: () -> Unit) {
        appRoomDao.insertDeviceSync(devices)
        onSuccess()
    }

    /**
     * Removes every device row whose is_sync is 0, then calls onSuccess.
     */
    override suspend fun deleteDeviceSync(onSuccess: () -> Unit) {
        appRoomDao.deleteDeviceSync()
        onSuccess()
    }

    override fun relaySync(onSuccess: () -> Unit): LiveData<List<AppLocalRelay>> {
        return appRoomDao.getRelaysSync()
    }

    /**
     * A duplicate relay key makes the DAO insert throw, and then onSuccess is never reached.
     */
    override fun insertRelaySync(relays: List<AppLocalRelay>, onSuccess: () -> Unit) {
        appRoomDao.insertRelaySync(relays)
        onSuccess()
    }

    override suspend fun deleteRelaySyncLocal(onSuccess: () -> Unit) {
        appRoomDao.deleteRelaySyncLocal()
        onSuccess()
    }

    override fun getDevicesLocal(): LiveData<List<AppLocalDevices>> {
        return appRoomDao.getDevicesLocal()
    }

    /**
     * This is a blocking read, sorted first by status_online and then by online, so call it off
     * the main thread.
     */
    override fun getDevicesLocalStatus(): List<AppLocalDevices> {
        return appRoomDao.getDevicesLocalStatus()
    }

    override fun deviceLocalSingle(id: Int): LiveData<AppLocalDevices> {
        return appRoomDao.getDeviceLocalSingle(id)
    }

    /**
     * The DAO read blocks even though this method is suspend, and it runs on the caller's
     * dispatcher.
     */
    override suspend fun deviceLocalToken(token: String): Int {
        return appRoomDao.getDeviceLocalToken(token)
    }

    override suspend fun insertDeviceLocal(deviceLocal: AppLocalDevices, onSuccess: () -> Unit) {
        appRoomDao.insertDeviceLocal(deviceLocal)
        onSuccess()
    }

    /**
     * The REPLACE insert means updating a device whose id is not stored inserts it.
     */
    override suspend fun updateDeviceLocal(deviceLocal: AppLocalDevices, onSuccess: () -> Unit) {
        appRoomDao.updateDeviceLocal(deviceLocal)
        onSuccess()
    }

    override suspend fun deleteDeviceLocal(id: Int, onSuccess: () -> Unit) {
        appRoomDao.deleteDeviceLocal(id)
        onSuccess()
    }

    /**
     * The blocking UPDATE runs on the caller's dispatcher. An id with no matching row changes
     * nothing.
     */
    override suspend fun updateDeviceStatusOnline(id: Int, status: Int) {
        appRoomDao.updateDeviceStatusOnline(id, status)
    }

    override suspend fun updateDeviceStatusAll() {
        appRoomDao.updateDeviceStatusAll()
    }

    /**
     * Runs the same DAO query as deviceLocalSingle, so both return the same data for a given id.
     */
    override fun deviceLocalInfo(id: Int): LiveData<AppLocalDevices> {
        return appRoomDao.getDeviceLocalSingle(id)
    }

    //Relay
    override fun getRelaysLocal(): LiveData<List<AppLocalRelay>> {
        return appRoomDao.getRelaysLocal()
    }

    override fun deviceRelays(id: Int): LiveData<List<AppLocalRelay>> {
        return appRoomDao.getRelaysDevice(id)
    }

    /**
     * Identical to deviceRelays: both read the relays whose id_device equals id.
     */
    override fun deviceRelaysList(id: Int): LiveData<List<AppLocalRelay>> {
        return appRoomDao.getRelaysDevice(id)
    }

    /**
     * This method is not suspend and blocks, so run it from a background thread.
     */
    override fun updateRelaysStatus(status: Int, id_device: Int, system_name: Int) {
        appRoomDao.updateRelaysStatus(status, id_device, system_name)
    }


    //Sensor
    override fun getSensorAll(): LiveData<List<AppLocalSensor>> {
        return appRoomDao.getSensorsLocalAll()
    }

    override fun sensorToDevice(idDevice: Int): LiveData<List<AppLocalSensor>> {
        return appRoomDao.getSensorsIdDevice(idDevice)
    }
    /**
     * Returns only the sensors whose is_sync is 1.
     */
    override fun sensorSync(onSuccess: () -> Unit): LiveData<List<AppLocalSensor>> {
        return appRoomDao.getSensorsLocal()
    }

    override suspend fun deleteSensorSyncLocal(onSuccess: () -> Unit) {
        appRoomDao.deleteSensorSyncLocal()
        onSuccess()
    }

    /**
     * With the DAO's default ABORT handling, a repeated sensor key throws and onSuccess is
     * skipped.
     */
    override fun insertSensorSync(sensors: List<AppLocalSensor>, onSuccess: () -> Unit) {
        appRoomDao.insertSensorSync(sensors)
        onSuccess()
    }

    //Impulse
    override fun insertImpulse(impulse: AppLocalImpulse) {
        // This is a blocking REPLACE insert, so a repeated impulse id overwrites the stored row.
        // Call it off the main thread.
        appRoomDao.insertImpulse(impulse)
    }

    /**
     * Rows come back as AppLocalImpulseCustom, which Room fills by matching column names.
     */
    override fun impulseToDevice(idDevice: Int): LiveData<List<AppLocalImpulseCustom>> {
        return appRoomDao.getImpulseToDevice(idDevice)
    }

    override fun getImpulse(idImpulse: Int): LiveData<AppLocalImpulse> {
        return appRoomDao.getImpulseOne(idImpulse)
    }

    override suspend fun deleteImpulse(idImpulse: Int ) {
        appRoomDao.deleteImpulse(idImpulse)
    }

    override suspend fun updateImpulse(impulse: AppLocalImpulse) {
        appRoomDao.updateImpulse(impulse)
    }

    //Event
    override fun insertEvent(event: AppLocalEvent) {
        // This is a plain insert, so an event id that is already stored makes it throw. It blocks
        // the calling thread.
        appRoomDao.insertEvent(event)
    }

    override fun getEvents(idDevice: Int): LiveData<List<AppLocalEvent>> {
        return appRoomDao.getEvent(idDevice)
    }

    override fun getEventToId(idEvent: Int): LiveData<AppLocalEvent> {
        return appRoomDao.getEventToId(idEvent)
    }

    /**
     * Only an event whose is_sync is 1 is removed; an event with that id but a different is_sync
     * value is kept.
     */
    override suspend fun deleteEvent(idEvent: Int) {
        appRoomDao.deleteEvent(idEvent)
    }

    /**
     * The REPLACE insert overwrites the row with the same id, or adds one if that id is missing.
     */
    override suspend fun updateEvent(event: AppLocalEvent) {
        appRoomDao.updateEvent(event)
    }
}

/*
 * Connects the app's Room database to a shared repository, gives the UI live query results and
 * runs background writes. initDataBase must run first. It builds the repository from the database
 * DAO, stores it in the shared REPOSITORY, and fills the four lateinit LiveData fields, which
 * throw if read before then. Every write method launches a coroutine in viewModelScope on
 * Dispatchers.IO, so it returns at once and the work is cancelled when the ViewModel is cleared.
 */
package com.example.espsmartcontrol2

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.example.espsmartcontrol2.constants.REPOSITORY
import com.example.espsmartcontrol2.database.AppRoomDatabase
import com.example.espsmartcontrol2.database.AppRoomRepository
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.database.models.AppLocalRelay
import com.example.espsmartcontrol2.database.models.AppLocalSensor
import com.example.espsmartcontrol2.database.models.AppUserAuthStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivityViewModel(application: Application): AndroidViewModel(application) {

    /**
     * This is the Application rather than an Activity, so holding it does not keep a screen alive
     * longer than it should be.
     */
    private val mContext = application

    lateinit var mAllLocalDeviceSQLSync: LiveData<List<AppLocalDevices>>
    lateinit var mAllLocalRelaySQLSync: LiveData<List<AppLocalRelay>>
    lateinit var mAllLocalSensorSQLSync: LiveData<List<AppLocalSensor>>
    lateinit var mUserAuthStatus: LiveData<AppUserAuthStatus>
    fun updateStatusAll() {
        viewModelScope.launch(Dispatchers.IO) { REPOSITORY.updateDeviceStatusAll() }
    }


    /**
     * This returns the launched Job. onSuccess goes to the repository, which decides when and on
     * which thread it runs.
     */
    fun insert(userAuthStatus: AppUserAuthStatus, onSuccess: () -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        REPOSITORY.insertAppUserAuth(userAuthStatus){
            onSuccess()
        }
    }

    fun update(userAuthStatus: AppUserAuthStatus, onSuccess: () -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        REPOSITORY.updateAppUserAuth(userAuthStatus){
            onSuccess()
        }
    }

    /**
     * Within one coroutine the delete call comes before the insert, so the new list is written
     * only after the old sensor rows are cleared.
     */
    fun insertSensor(sensors: List<AppLocalSensor>, onSuccess: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            Log.d("hey", "синхронизируем")
            REPOSITORY.deleteSensorSyncLocal {}
            REPOSITORY.insertSensorSync(sensors) { onSuccess() }
        }

    }

    fun insertRelay(relays: List<AppLocalRelay>, onSuccess: () -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            Log.d("hey", "синхронизируем")
            REPOSITORY.deleteRelaySyncLocal {}
            REPOSITORY.insertRelaySync(relays) { onSuccess() }
        }

    }

    fun insertDevice(devices: List<AppLocalDevices>, onSuccess: () -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            // The order is delete then insert, the same as for sensors and relays.
            REPOSITORY.deleteDeviceSync {  }
            REPOSITORY.insertDeviceSync(devices) {  }
        }
        Log.d("hey", "синхронизация устройств закончена")
    }

    fun initDataBase(){
        val daoAppRoom = AppRoomDatabase.getInstance(mContext).getAppRoomDao()
        REPOSITORY = AppRoomRepository(daoAppRoom)
        // Calling initDataBase again replaces the repository and these LiveData objects, so
        // observers attached to the old objects do not receive the new ones.
        mUserAuthStatus = REPOSITORY.getUserAuthStatus()
        mAllLocalRelaySQLSync = REPOSITORY.relaySync{}
        mAllLocalDeviceSQLSync = REPOSITORY.getDevicesLocal()
        mAllLocalSensorSQLSync = REPOSITORY.sensorSync {}
    }

}

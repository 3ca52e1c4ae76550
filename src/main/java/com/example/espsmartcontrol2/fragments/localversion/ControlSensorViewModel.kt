/*
 * Holds the LiveData that the ControlSensor screen observes: the merged sensor list its loop posts
 * to, plus the stored sensors and the device record read from the Room database.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE_SERVER
import com.example.espsmartcontrol2.constants.REPOSITORY
import com.example.espsmartcontrol2.database.AppRoomDatabase
import com.example.espsmartcontrol2.database.AppRoomRepository
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.database.models.AppLocalSensor

class ControlSensorViewModel(application: Application) : AndroidViewModel(application) {
    private val mContext = application

    /**
     * Created by lazy on first access; in this screen it is filled by the fragment's loop.
     */
    val mUdpSqlSensors: MutableLiveData<List<AppLocalSensor>> by lazy {
        MutableLiveData<List<AppLocalSensor>>()
    }
    lateinit var mAllSensorLocal: LiveData<List<AppLocalSensor>>
    lateinit var deviceLocalSingle: LiveData<AppLocalDevices>

    /**
     * Builds a repository from the database DAO and stores it in the shared REPOSITORY, then
     * queries sensors by DEVICE_ACTIVE_SERVER and the device by DEVICE_ACTIVE. Both keys are read
     * at call time, so a later change to them needs another call.
     */
    fun initDataBase() {
        val daoAppLocalDB = AppRoomDatabase.getInstance(mContext).getAppRoomDao()
        REPOSITORY = AppRoomRepository(daoAppLocalDB)
        mAllSensorLocal = REPOSITORY.sensorToDevice(DEVICE_ACTIVE_SERVER)
        deviceLocalSingle = REPOSITORY.deviceLocalSingle(DEVICE_ACTIVE)
    }
}

/*
 * Holds the two Room LiveData queries for the impulse list screen, both keyed by the global
 * DEVICE_ACTIVE. initDataBase must run before either property is read, and it also replaces the
 * global REPOSITORY with one built over the database's DAO.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE
import com.example.espsmartcontrol2.constants.REPOSITORY
import com.example.espsmartcontrol2.database.AppRoomDatabase
import com.example.espsmartcontrol2.database.AppRoomRepository
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.database.models.sql.AppLocalImpulseCustom

class ControlImpulseViewModel(application: Application) : AndroidViewModel(application) {
    private val mContext = application
    lateinit var deviceLocalSingle: LiveData<AppLocalDevices>

    //    room database ================================
    fun initDataBase(){
        val dao = AppRoomDatabase.getInstance(mContext).getAppRoomDao()
        REPOSITORY = AppRoomRepository(dao)
        // DEVICE_ACTIVE is read at call time, so changing it later does not retarget these
        // LiveData; each call creates fresh ones.
        mDeviceImpulses = REPOSITORY.impulseToDevice(DEVICE_ACTIVE)
        deviceLocalSingle = REPOSITORY.deviceLocalSingle(DEVICE_ACTIVE)
    }
    //    room database ================================
    lateinit var mDeviceImpulses: LiveData<List<AppLocalImpulseCustom>>

}

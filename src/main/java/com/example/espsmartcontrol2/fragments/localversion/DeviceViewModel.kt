/*
 * Builds the Room repository and hands the fragment a LiveData of the device whose id is
 * DEVICE_ACTIVE.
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

class DeviceViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Unset until initDataBase runs; reading it earlier throws.
     */
    lateinit var deviceLocalSingle: LiveData<AppLocalDevices>
    private val mContext = application

    fun initDataBase() {
        val daoDeviceLocal = AppRoomDatabase.getInstance(mContext).getAppRoomDao()
        // Replaces the shared REPOSITORY on every call.
        REPOSITORY = AppRoomRepository(daoDeviceLocal)
        // DEVICE_ACTIVE is read now; changing it later leaves this LiveData on the old device
        // until initDataBase runs again.
        deviceLocalSingle = REPOSITORY.deviceLocalSingle(DEVICE_ACTIVE)
    }

}

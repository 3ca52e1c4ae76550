/*
 * Holds the two LiveData sources for the relay screen: the relays of the active server device and
 * the active local device's state. Both are lateinit, so initDataBase must run before either is
 * observed.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE_SERVER
import com.example.espsmartcontrol2.constants.REPOSITORY
import com.example.espsmartcontrol2.database.AppRoomDatabase
import com.example.espsmartcontrol2.database.AppRoomRepository
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.database.models.AppLocalRelay

class ControlRelayViewModel(application: Application) : AndroidViewModel(application) {
    private val mContext = application
    lateinit var mDeviceRelays: LiveData<List<AppLocalRelay>> /*Получение переключателей*/
    lateinit var deviceLocalSingle: LiveData<AppLocalDevices> /*Получение состояния локального устройства*/

    fun initDataBase() {
        val dao = AppRoomDatabase.getInstance(mContext).getAppRoomDao()
        // Sets the shared REPOSITORY, which the fragment's polling loop also uses to write relay
        // status.
        REPOSITORY = AppRoomRepository(dao)
        // Reads use the DEVICE_ACTIVE_SERVER and DEVICE_ACTIVE values current at this call; later
        // changes to them are not picked up.
        mDeviceRelays = REPOSITORY.deviceRelays(DEVICE_ACTIVE_SERVER)
        deviceLocalSingle = REPOSITORY.deviceLocalSingle(DEVICE_ACTIVE)
    }
}

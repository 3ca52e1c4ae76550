/*
 * Exposes the active impulse and the relay list for the edit screen as LiveData from the Room
 * repository, and writes edits back off the main thread.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE_SERVER
import com.example.espsmartcontrol2.constants.IMPULSE_ACTIVE
import com.example.espsmartcontrol2.constants.REPOSITORY
import com.example.espsmartcontrol2.database.AppRoomDatabase
import com.example.espsmartcontrol2.database.AppRoomRepository
import com.example.espsmartcontrol2.database.models.AppLocalImpulse
import com.example.espsmartcontrol2.database.models.AppLocalRelay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditImpulseViewModel(application: Application): AndroidViewModel(application) {

    private val mContext = application

    /**
     * Unset until initDataBase runs; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDeviceImpulse: LiveData<AppLocalImpulse>
    lateinit var mDeviceRelays: LiveData<List<AppLocalRelay>>

    fun updateImpulse(impulse: AppLocalImpulse) {
        // Runs on the IO dispatcher in viewModelScope, so the caller returns at once.
        viewModelScope.launch(Dispatchers.IO) {
            REPOSITORY.updateImpulse(impulse)
        }
    }

    fun initDataBase() {
        val appRoomDao = AppRoomDatabase.getInstance(mContext).getAppRoomDao()
        // Replaces the shared REPOSITORY, so later users of REPOSITORY get this DAO-backed
        // instance.
        REPOSITORY = AppRoomRepository(appRoomDao)
        mDeviceImpulse = REPOSITORY.getImpulse(IMPULSE_ACTIVE)
        mDeviceRelays = REPOSITORY.deviceRelaysList(DEVICE_ACTIVE_SERVER)
    }
}

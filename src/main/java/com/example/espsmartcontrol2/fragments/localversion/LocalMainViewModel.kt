/*
 * Exposes the locally stored device list to the UI and writes device online status back through
 * the shared repository. initDataBase must run first, because it replaces the global REPOSITORY
 * and assigns the LiveData that observers read.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.example.espsmartcontrol2.constants.REPOSITORY
import com.example.espsmartcontrol2.database.AppRoomDatabase
import com.example.espsmartcontrol2.database.AppRoomRepository
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocalMainViewModel(application: Application): AndroidViewModel(application) {
    private val mContext = application
    /**
     * Reading this before initDataBase throws UninitializedPropertyAccessException.
     */
    lateinit var mAllDeviceLocal: LiveData<List<AppLocalDevices>>

    fun updateStatus(id: Int, status: Int){
        // Runs on the IO dispatcher in viewModelScope, so the write is cancelled if the ViewModel
        // is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            REPOSITORY.updateDeviceStatusOnline(id, status)
        }
    }

    fun initDataBase(){
        val daoLocal = AppRoomDatabase.getInstance(mContext).getAppRoomDao()
        REPOSITORY = AppRoomRepository(daoLocal)
        mAllDeviceLocal = REPOSITORY.getDevicesLocal()
    }

}

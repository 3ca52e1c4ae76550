package com.example.espsmartcontrol2.fragments.localversion

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.example.espsmartcontrol2.constants.REPOSITORY
import com.example.espsmartcontrol2.database.AppRoomDatabase
import com.example.espsmartcontrol2.database.AppRoomRepository
import com.example.espsmartcontrol2.database.models.AppLocalImpulse
import com.example.espsmartcontrol2.database.models.AppLocalRelay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddImpulseViewModel(
    application: Application
): AndroidViewModel(application) {

    private val mContext = application
    /**
     * Assigned inside the coroutine in getRelaysDevice; reading it before that assignment throws.
     */
    lateinit var mDeviceRelays: LiveData<List<AppLocalRelay>>

    fun getRelaysDevice(id: Int) {
        viewModelScope.launch(Dispatchers.IO){
            mDeviceRelays = REPOSITORY.deviceRelays(id)
        }
    }

    fun insert(impulse: AppLocalImpulse) {
        viewModelScope.launch(Dispatchers.IO) {
            REPOSITORY.insertImpulse(impulse)
        }
    }

    /**
     * Must run before getRelaysDevice or insert, because both read the global REPOSITORY assigned
     * here.
     */
    fun initDataBase(){
        val dao = AppRoomDatabase.getInstance(mContext).getAppRoomDao()
        REPOSITORY = AppRoomRepository(dao)
    }
}

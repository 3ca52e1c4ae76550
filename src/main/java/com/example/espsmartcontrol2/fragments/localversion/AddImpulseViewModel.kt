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
     * Assigned by getRelaysDevice; reading it before that call throws.
     */
    lateinit var mDeviceRelays: LiveData<List<AppLocalRelay>>

    fun getRelaysDevice(id: Int) {
        // Room runs the query itself once the LiveData is observed, so it is assigned at once.
        mDeviceRelays = REPOSITORY.deviceRelays(id)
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

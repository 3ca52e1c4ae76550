/*
 * Backs the event edit screen: initDataBase builds a repository over the Room DAO, stores it in
 * the shared REPOSITORY and exposes the event for EVENT_ACTIVE as LiveData. updateEvent writes an
 * edited event through REPOSITORY.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.example.espsmartcontrol2.constants.EVENT_ACTIVE
import com.example.espsmartcontrol2.constants.REPOSITORY
import com.example.espsmartcontrol2.database.AppRoomDatabase
import com.example.espsmartcontrol2.database.AppRoomRepository
import com.example.espsmartcontrol2.database.models.AppLocalEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditEventViewModel(application: Application): AndroidViewModel(application) {

    private val mContext = application
    lateinit var mDeviceEvent: LiveData<AppLocalEvent>

    fun updateEvent(event: AppLocalEvent){
        // The write runs off the main thread, and viewModelScope cancels it if the view model is
        // cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            REPOSITORY.updateEvent(event)
        }
    }


    /**
     * Replaces the shared REPOSITORY for all its users and assigns mDeviceEvent, so call this
     * before reading that property.
     */
    fun initDataBase(){
        val dao = AppRoomDatabase.getInstance(mContext).getAppRoomDao()
        REPOSITORY = AppRoomRepository(dao)
        mDeviceEvent = REPOSITORY.getEventToId(EVENT_ACTIVE)
    }
}

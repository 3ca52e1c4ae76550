/*
 * Saves an AppLocalEvent on an IO coroutine through the global REPOSITORY, using whatever that
 * holds when the coroutine runs; initDataBase is what sets it from the Room DAO.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.espsmartcontrol2.constants.REPOSITORY
import com.example.espsmartcontrol2.database.AppRoomDatabase
import com.example.espsmartcontrol2.database.AppRoomRepository
import com.example.espsmartcontrol2.database.models.AppLocalEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddEventViewModel(
    application: Application
): AndroidViewModel(application) {

    private val mContext = application

    fun insert(event: AppLocalEvent) {
        viewModelScope.launch(Dispatchers.IO) {
            REPOSITORY.insertEvent(event)
        }
    }

    /**
     * Each call builds a new repository and replaces the global one, so later code that reads
     * REPOSITORY gets this instance.
     */
    fun initDataBase(){
        val dao = AppRoomDatabase.getInstance(mContext).getAppRoomDao()
        REPOSITORY = AppRoomRepository(dao)
    }
}

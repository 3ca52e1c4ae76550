package com.example.espsmartcontrol2.fragments.dialogs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.example.espsmartcontrol2.constants.REPOSITORY
import com.example.espsmartcontrol2.database.AppRoomDatabase
import com.example.espsmartcontrol2.database.AppRoomRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogDeleteImpulseViewModel(application: Application) : AndroidViewModel(application) {
    private val mContext = application

    /**
     * Uses whatever REPOSITORY currently holds; initDataBase must have been called first.
     */
    fun deleteImpulse(id: Int){
        // Not viewModelScope: the dialog is dismissed at once, which clears this ViewModel and
        // would cancel the delete before it runs.
        CoroutineScope(Dispatchers.IO).launch {
            REPOSITORY.deleteImpulse(id)
        }
    }

    /**
     * Overwrites the shared REPOSITORY with a new repository over the database's DAO, affecting
     * every caller that reads it afterwards.
     */
    fun initDataBase() {
        val dao = AppRoomDatabase.getInstance(mContext).getAppRoomDao()
        REPOSITORY = AppRoomRepository(dao)
    }

}

package com.example.espsmartcontrol2.fragments.dialogs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.example.espsmartcontrol2.constants.REPOSITORY
import com.example.espsmartcontrol2.database.AppRoomDatabase
import com.example.espsmartcontrol2.database.AppRoomRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogDeleteEventViewModel(application: Application
): AndroidViewModel(application)  {
    //Room DataBase
    private val mContext : Application = application

    /**
     * Runs on the IO dispatcher so the delete stays off the main thread.
     */
    fun deleteEvent(id:Int){
        // Not viewModelScope: the dialog is dismissed at once, which clears this ViewModel and
        // would cancel the delete before it runs.
        CoroutineScope(Dispatchers.IO).launch {
            REPOSITORY.deleteEvent(id)
        }
    }
    /**
     * Replaces the global REPOSITORY with one built on the Room singleton's DAO; every later
     * REPOSITORY reader sees this instance.
     */
    fun initDataBase() {
        val daoSql = AppRoomDatabase.getInstance(mContext).getAppRoomDao()
        REPOSITORY = AppRoomRepository(daoSql);
    }

}

/*
 * Gives the web screen access to the stored user auth record: it reads the record as LiveData and
 * inserts or updates it on a background coroutine. initDataBase must be called first, since it
 * sets the global REPOSITORY used by insert and update and assigns mUserAuthStatus.
 */
package com.example.espsmartcontrol2.fragments.webversion

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.example.espsmartcontrol2.constants.REPOSITORY
import com.example.espsmartcontrol2.database.AppRoomDatabase
import com.example.espsmartcontrol2.database.AppRoomRepository
import com.example.espsmartcontrol2.database.models.AppUserAuthStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WebViewModel(application: Application): AndroidViewModel(application) {
    private val mContext = application
    lateinit var mUserAuthStatus: LiveData<AppUserAuthStatus>

    /**
     * Returns the Job so callers can join or cancel it; viewModelScope cancels it when the
     * ViewModel is cleared. onSuccess runs when the repository invokes its callback.
     */
    fun insert(userAuthStatus: AppUserAuthStatus, onSuccess: () -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {
        REPOSITORY.insertAppUserAuth(userAuthStatus) {
            onSuccess.invoke()
        }
    }

    fun update(userAuthStatus: AppUserAuthStatus, onSuccess: () -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {
        REPOSITORY.updateAppUserAuth(userAuthStatus) {
            onSuccess.invoke()
        }
    }

    fun initDataBase(){
        val daoUserAuth = AppRoomDatabase.getInstance(mContext).getAppRoomDao()
        REPOSITORY = AppRoomRepository(daoUserAuth)
        mUserAuthStatus = REPOSITORY.getUserAuthStatus()
    }

}

/*
 * Opens the Room database, stores a repository over its DAO in the shared REPOSITORY global, and
 * exposes the user auth status and local device list as LiveData. initDataBase must run before
 * insert, update or any read of the two LiveData fields, because those fields are lateinit and are
 * set only there. Insert and update launch the repository write on the IO dispatcher in
 * viewModelScope, so the write is cancelled when the view model is cleared.
 */
package com.example.espsmartcontrol2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.example.espsmartcontrol2.constants.REPOSITORY
import com.example.espsmartcontrol2.database.AppRoomDatabase
import com.example.espsmartcontrol2.database.AppRoomRepository
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.database.models.AppUserAuthStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StartActivityViewModel (application: Application): AndroidViewModel(application) {
    lateinit var mUserAuthStatus: LiveData<AppUserAuthStatus>;
    lateinit var mUserDevicesLocal: LiveData<List<AppLocalDevices>>;
    private val mContext = application;

    fun insert(userAuthStatus: AppUserAuthStatus, onSuccess: () -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO) {
            REPOSITORY.insertAppUserAuth(userAuthStatus) {
                onSuccess()
            }
        }
    fun update(userAuthStatus: AppUserAuthStatus, onSuccess: () -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO) {
            REPOSITORY.updateAppUserAuth(userAuthStatus) {
                onSuccess()
            }
        }

    fun initDataBase() {
        val daoRoom = AppRoomDatabase.getInstance(mContext).getAppRoomDao();
        // Replaces the app-wide REPOSITORY, so any later user of that global works against this
        // database's DAO.
        REPOSITORY = (AppRoomRepository(daoRoom));
        mUserAuthStatus = REPOSITORY.getUserAuthStatus();
        mUserDevicesLocal = REPOSITORY.getDevicesLocal();
    }
}

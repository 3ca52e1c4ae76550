/*
 * Supplies the event-list screen with two Room-backed LiveData streams for the device id in
 * DEVICE_ACTIVE: its events and its device record. initDataBase must run before either field is
 * read, since both are lateinit. Each call also replaces the global REPOSITORY with a new
 * AppRoomRepository over the shared database instance.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE
import com.example.espsmartcontrol2.constants.REPOSITORY
import com.example.espsmartcontrol2.database.AppRoomDatabase
import com.example.espsmartcontrol2.database.AppRoomRepository
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.database.models.AppLocalEvent

class ControlEventViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Keeps the application rather than an activity, so the database lookup does not hold a
     * screen.
     */
    private val mContext = application
    // инициируем LiveDatу прибора
    lateinit var deviceLocalSingle  : LiveData<AppLocalDevices>
    // список событий
    lateinit var mDeviceEvents      : LiveData<List<AppLocalEvent>>


    fun initDataBase() {
        // Пытаемся получить доступ к БД
        val appRoomDao = AppRoomDatabase.getInstance(mContext).getAppRoomDao()
        // инициируем репозиторий
        REPOSITORY = AppRoomRepository(appRoomDao)

        // инициируем списки-Live данные.
        // Данные, полученные  через LiveData, перейдут в переменную сами!!!
        mDeviceEvents       = REPOSITORY.getEvents(DEVICE_ACTIVE)
        deviceLocalSingle    = REPOSITORY.deviceLocalSingle(DEVICE_ACTIVE)

    }


}

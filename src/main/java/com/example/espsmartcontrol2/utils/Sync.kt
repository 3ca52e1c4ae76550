package com.example.espsmartcontrol2.utils

import android.widget.Toast
import com.example.espsmartcontrol2.constants.APP_ACTIVITY
import com.example.espsmartcontrol2.constants.DETECT_CONNECTION
import com.example.espsmartcontrol2.constants.REPOSITORY
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Sync {

    fun check(){
        val job = Job()
        val uiScope = CoroutineScope(Dispatchers.IO + job)
        // checkIP runs synchronously before the coroutine starts. The toast reads
        // DETECT_CONNECTION right away and does not wait for updateSyncAuth.
        IP().checkIP()
        uiScope.launch {
            REPOSITORY.updateSyncAuth()
        }

        var message = "Не соединения"
        if(DETECT_CONNECTION) message = "Синхронизация данных с ESPsmart"
        Toast.makeText(APP_ACTIVITY, message, Toast.LENGTH_SHORT).show()
    }


}

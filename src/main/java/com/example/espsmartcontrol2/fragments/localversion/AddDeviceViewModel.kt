/*
 * Saves a new local device through the shared REPOSITORY on an IO-dispatcher coroutine tied to
 * this view model's lifetime. The onSuccess callback is passed on to the repository's insert, so
 * the repository decides when it runs and on which thread.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.espsmartcontrol2.constants.REPOSITORY
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddDeviceViewModel(application: Application) : AndroidViewModel(application) {

    fun insert(devices: AppLocalDevices, onSuccess: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            REPOSITORY.insertDeviceLocal(devices) {
                onSuccess()
            }
        }
    }

}

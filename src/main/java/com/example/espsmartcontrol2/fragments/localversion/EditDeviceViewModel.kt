package com.example.espsmartcontrol2.fragments.localversion

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.example.espsmartcontrol2.constants.REPOSITORY
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditDeviceViewModel(application: Application): AndroidViewModel(application) {
    /**
     * Set only by selectDeviceSingle; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceLocalSingle: LiveData<AppLocalDevices>

    fun selectDeviceSingle(id: Int, onSuccess: () -> Unit) {
        // Room runs the query itself once the LiveData is observed, so it is assigned at once.
        deviceLocalSingle = REPOSITORY.deviceLocalSingle(id)
        onSuccess()
    }

    fun updateDevice(deviceLocal: AppLocalDevices, onSuccess: () -> Unit) {
        // Runs on the IO dispatcher, so this returns before the update finishes; completion is
        // signalled only through onSuccess.
        viewModelScope.launch(Dispatchers.IO) {
            REPOSITORY.updateDeviceLocal(deviceLocal, onSuccess = {
                onSuccess()
            })
        }
    }

}

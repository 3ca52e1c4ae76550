package com.example.espsmartcontrol2.fragments.dialogs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.espsmartcontrol2.constants.REPOSITORY
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogDeleteDeviceFragmentViewModel(application: Application
): AndroidViewModel(application)  {

    /**
     * Deletes the device with this id on the IO dispatcher and passes the repository's success
     * callback straight through.
     */
    fun deleteDevice(id: Int,onSuccess:() -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            REPOSITORY.deleteDeviceLocal(id, onSuccess = {
                onSuccess()
            })
        }
    }

}

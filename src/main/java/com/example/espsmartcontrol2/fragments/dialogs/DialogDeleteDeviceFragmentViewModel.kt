package com.example.espsmartcontrol2.fragments.dialogs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.example.espsmartcontrol2.constants.REPOSITORY
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogDeleteDeviceFragmentViewModel(application: Application
): AndroidViewModel(application)  {

    /**
     * Deletes the device with this id on the IO dispatcher and passes the repository's success
     * callback straight through.
     */
    fun deleteDevice(id: Int,onSuccess:() -> Unit){
        // Not viewModelScope: the dialog is dismissed at once, which clears this ViewModel and
        // would cancel the delete before it runs.
        CoroutineScope(Dispatchers.IO).launch {
            REPOSITORY.deleteDeviceLocal(id, onSuccess = {
                onSuccess()
            })
        }
    }

}

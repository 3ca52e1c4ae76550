/*
 * Shows a yes/no confirmation for removing the device whose id is in DEVICE_ACTIVE. No just closes
 * the dialog. Yes closes it, navigates to localMainFragment and asks the ViewModel to delete that
 * device, then resets DEVICE_ACTIVE to 0 once the deletion reports success. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.example.espsmartcontrol2.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.espsmartcontrol2.R
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE
import com.example.espsmartcontrol2.databinding.FragmentDialogDeleteDeviceBinding

class DialogDeleteDeviceFragment : DialogFragment() {

    private var _binding: FragmentDialogDeleteDeviceBinding? = null
    private lateinit var navController: NavController
    private lateinit var viewModel: DialogDeleteDeviceFragmentViewModel

    /**
     * Throws if read outside the onCreateView to onDestroyView window, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        _binding = FragmentDialogDeleteDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        navController = NavHostFragment.findNavController(this)
        viewModel = ViewModelProvider(this)[DialogDeleteDeviceFragmentViewModel::class.java]

        binding.dialogDeviceDeleteBtnNo.setOnClickListener {
            dismiss()
        }

        binding.dialogDeviceDeleteBtnYes.setOnClickListener {
            dismiss()
            navController.navigate(R.id.localMainFragment)
            // The id is read when the click fires, and DEVICE_ACTIVE becomes 0 only in the success
            // callback.
            viewModel.deleteDevice(DEVICE_ACTIVE,onSuccess = {
                DEVICE_ACTIVE=0
            })
        }



    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}

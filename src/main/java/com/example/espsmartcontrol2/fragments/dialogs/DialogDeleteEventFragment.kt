/*
 * Asks the user to confirm deleting the event whose id is in EVENT_ACTIVE. On start it sets up the
 * ViewModel and its database repository. No closes the dialog; Yes closes it, starts the deletion
 * and navigates to controlEventFragment. The binding is valid only while the view exists.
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
import com.example.espsmartcontrol2.constants.EVENT_ACTIVE
import com.example.espsmartcontrol2.databinding.FragmentDialogDeleteEventBinding

class DialogDeleteEventFragment : DialogFragment() {

    private var _binding: FragmentDialogDeleteEventBinding? = null
    private lateinit var navController: NavController
    private lateinit var viewModel: DialogDeleteEventViewModel

    private val binding get() = _binding!!

    override fun onStart() {
        super.onStart()
        navController = NavHostFragment.findNavController(this)
        viewModel = ViewModelProvider(this)[DialogDeleteEventViewModel::class.java]
        // Sets the shared REPOSITORY from the Room database before any button can call
        // deleteEvent, which uses it.
        viewModel.initDataBase()




        binding.dialogEventDeleteBtnNo.setOnClickListener {
            dismiss()
        }

        binding.dialogEventDeleteBtnYes.setOnClickListener {
            dismiss()
            // The delete runs on a background coroutine, so the navigation below does not wait for
            // it.
            viewModel.deleteEvent(EVENT_ACTIVE)
            navController.navigate(R.id.controlEventFragment)
        }



    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        _binding = FragmentDialogDeleteEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}

/*
 * Shows a confirmation dialog for deleting the impulse whose id is held in IMPULSE_ACTIVE. When
 * the dialog starts, its view model points the shared REPOSITORY at the app database. No only
 * closes the dialog. Yes closes it, starts the delete on a background coroutine and navigates to
 * controlImpulseFragment right away, without waiting for the delete to finish.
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
import com.example.espsmartcontrol2.constants.IMPULSE_ACTIVE
import com.example.espsmartcontrol2.databinding.FragmentDialogDeleteImpulseBinding

class DialogDeleteImpulseFragment : DialogFragment() {

    private var _binding: FragmentDialogDeleteImpulseBinding? = null
    private val binding get() = _binding!!
    private lateinit var navController: NavController
    private lateinit var viewModel: DialogDeleteImpulseViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = FragmentDialogDeleteImpulseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        navController = NavHostFragment.findNavController(this)
        viewModel = ViewModelProvider(this)[DialogDeleteImpulseViewModel::class.java]
        // This must run before Yes can be pressed, because deleteImpulse goes through the
        // REPOSITORY that this call assigns.
        viewModel.initDataBase()

        binding.dialogImpulseDeleteBtnNo.setOnClickListener {
            dismiss()
        }
        binding.dialogImpulseDeleteBtnYes.setOnClickListener {
            dismiss()
            viewModel.deleteImpulse(IMPULSE_ACTIVE)
            navController.navigate(R.id.controlImpulseFragment)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the destroyed view. Any use of binding after this point
        // throws, because its getter asserts non-null.
        _binding = null
    }
}

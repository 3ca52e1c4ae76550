/*
 * Form screen that reads a device name, token and IP address and saves them as a new local device.
 * onViewCreated sets up navController, the view model and the toolbar, whose back arrow leads to
 * localMainFragment. onStart then attaches the save handler, which relies on both of those already
 * being set. A valid save hands the device to the view model's background insert and navigates to
 * localMainFragment at once, without waiting for the insert.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.espsmartcontrol2.R
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.databinding.FragmentAddDeviceBinding

class AddDeviceFragment : Fragment() {

    private var _binding: FragmentAddDeviceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; at any other time the non-null assertion
     * throws.
     */
    private val binding get() = _binding!!
    private lateinit var navController: NavController
    private lateinit var viewModel: AddDeviceViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentAddDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = NavHostFragment.findNavController(this)
        viewModel = ViewModelProvider(this)[AddDeviceViewModel::class.java]

        binding.toolbar.title = "Добавить устройство"
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener {
            navController.navigate(R.id.localMainFragment)

        }

    }

    override fun onStart() {
        super.onStart()

        binding.btnAddDevice.setOnClickListener {
            // Each field is trimmed before checking, so a field holding only spaces, such as "  ",
            // becomes "" and fails the check.
            val name = binding.deviceAddName.text.toString().trim()
            val token = binding.deviceAddToken.text.toString().trim()
            val ip = binding.deviceAddIP.text.toString().trim()

            if (name.isNotEmpty() && token.isNotEmpty() && ip.isNotEmpty()) {
                // INVISIBLE hides the error text but keeps its space in the layout.
                binding.textAddDeviceError.visibility = View.INVISIBLE
                // Name, token and ip fill the third to fifth positional arguments; all the other
                // arguments are fixed values.
                viewModel.insert(AppLocalDevices(0, 0, name, token, ip, "", 1, 0)) {
                }
                navController.navigate(R.id.localMainFragment)
            } else {
                binding.textAddDeviceError.visibility = View.VISIBLE
                Log.d("hey", "Заполните все поля")

            }
        }
    }

    /**
     * Drops the binding so the destroyed view is not held after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}

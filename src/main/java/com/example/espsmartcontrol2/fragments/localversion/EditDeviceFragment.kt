package com.example.espsmartcontrol2.fragments.localversion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.espsmartcontrol2.R
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.databinding.FragmentEditDeviceBinding

class EditDeviceFragment : Fragment() {

    private var _binding: FragmentEditDeviceBinding? = null
    private val binding get() = _binding!!
    private lateinit var navController: NavController
    private lateinit var viewModel: EditDeviceViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[EditDeviceViewModel::class.java]
        // Runs before onStart, which observes viewModel.deviceLocalSingle.
        viewModel.selectDeviceSingle(DEVICE_ACTIVE) {}

        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        // The device id stays as a placeholder until the observer writes the stored name.
        binding.deviceEditName.setText(DEVICE_ACTIVE.toString())
        navController = NavHostFragment.findNavController(this)

        binding.toolbar.setNavigationOnClickListener {
            navController.navigate(R.id.deviceFragment)
        }
    }

    override fun onStart() {
        super.onStart()

        // Each emission overwrites all three fields, so edits typed before a new emission are
        // lost. The observer of an earlier start is removed first.
        viewModel.deviceLocalSingle.removeObservers(this)
        viewModel.deviceLocalSingle.observe(this) {
            // A device that a sync replaced is gone: the screen stays as it is.
            if (it == null) return@observe
            binding.toolbar.title = it.name
            binding.deviceEditName.setText(it.name)
            binding.deviceEditIP.setText(it.ip)
            binding.deviceEditToken.setText(it.token)
        }

        binding.btnEditDevice.setOnClickListener {

            val name = binding.deviceEditName.text.toString()
            val ip = binding.deviceEditIP.text.toString()
            val token = binding.deviceEditToken.text.toString()

            // Only id, name, ip, token and the phone-made flag (only such devices are edited) are
            // set; every other field keeps the AppLocalDevices default in the update.
            val devicesLocal = AppLocalDevices().apply {
                id = DEVICE_ACTIVE
                this.name = name
                this.ip = ip
                this.token = token
                local = 1
            }
            // The completion callback is empty, so navigation does not wait for the update to
            // finish.
            viewModel.updateDevice(devicesLocal) {}
            navController.navigate(R.id.deviceFragment)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding; binding throws from here until the next onCreateView.
        _binding = null
    }

}

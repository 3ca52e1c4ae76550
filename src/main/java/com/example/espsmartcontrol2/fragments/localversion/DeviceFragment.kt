/*
 * Shows one stored local device, the one whose id is DEVICE_ACTIVE, and links to its control
 * screens. onViewCreated creates the view model and calls initDataBase, which must happen before
 * onStart observes deviceLocalSingle, and then sets up the toolbar menus and back arrow. Each
 * device emission reaching the observer in onStart fills the labels and the error line. The
 * binding is valid only from onCreateView until onDestroyView clears it.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.espsmartcontrol2.R
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE_SERVER
import com.example.espsmartcontrol2.constants.IP_ESPSMART
import com.example.espsmartcontrol2.constants.LOCAL_DEVICE
import com.example.espsmartcontrol2.constants.LOCAL_DEVICE_IP
import com.example.espsmartcontrol2.constants.LOCAL_DEVICE_TOKEN
import com.example.espsmartcontrol2.databinding.FragmentDeviceBinding
import com.example.espsmartcontrol2.fragments.dialogs.DialogDeleteDeviceFragment
import com.example.espsmartcontrol2.utils.Errors
import com.example.espsmartcontrol2.utils.Sync

class DeviceFragment : Fragment() {

    private var _binding: FragmentDeviceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var navController: NavController
    private lateinit var viewModel: DeviceViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeviceBinding.inflate(inflater, container, false)
        return binding.root

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same view model survives a view rebuild, yet
        // initDataBase still runs each time and swaps in a fresh LiveData.
        viewModel = ViewModelProvider(this)[DeviceViewModel::class.java]
        viewModel.initDataBase()
        // The id number stands as the title until the first emission sets the device name.
        binding.toolbar.title = DEVICE_ACTIVE.toString()
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        navController = NavHostFragment.findNavController(this)

        // This menu is always present; inflating menu_edit_device later appends its items to the
        // same toolbar menu.
        binding.toolbar.inflateMenu(R.menu.menu_edit_device_sync)
        // A toolbar keeps a single menu listener, so when DEVICE_ACTIVE_SERVER is 0 the listener
        // set below takes over every item and handles this one too.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.deviceBtnSyncData -> {
                    Sync().check()
                    // Returning true marks the click as handled.
                    return@setOnMenuItemClickListener true
                }
            }
            false
        }

        // Edit and delete items appear only while DEVICE_ACTIVE_SERVER is 0.
        if (DEVICE_ACTIVE_SERVER == 0) {
            binding.toolbar.inflateMenu(R.menu.menu_edit_device)
            binding.toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.deviceBtnSyncData -> {
                        Sync().check()
                        return@setOnMenuItemClickListener true
                    }
                    R.id.localEditDevice -> {
                        // The edit screen loads the same device through DEVICE_ACTIVE.
                        navController.navigate(R.id.editDeviceFragment)
                        return@setOnMenuItemClickListener true
                    }
                    R.id.localDeleteDevice -> {
                        // The activity's fragment manager hosts the dialog, so it is not a child
                        // of this fragment.
                        val fm: FragmentManager = requireActivity().supportFragmentManager
                        val dialog = DialogDeleteDeviceFragment()
                            dialog.show(fm, "dialogDeleteDevice")

                        return@setOnMenuItemClickListener true
                    }
                }
                false
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            // Navigates to localMainFragment as a new destination instead of popping the back
            // stack.
            navController.navigate(R.id.localMainFragment)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()
        // Besides filling the screen, every emission copies the device's fields into the shared
        // constants. The observer of an earlier start is removed first.
        viewModel.deviceLocalSingle.removeObservers(this)
        viewModel.deviceLocalSingle.observe(this) {
            // A device that a sync replaced is gone: the screen stays as it is.
            if (it == null) return@observe
            binding.toolbar.title = it.name
            binding.deviceIP.text = it.ip
            binding.deviceToken.text = it.token

            // Status 1 means control is available; every other value, 0 included, shows the
            // unavailable text.
            if (it.status == 1) binding.deviceStatus.text = "Доступно управление"
            else binding.deviceStatus.text = "Недоступно"

            LOCAL_DEVICE_TOKEN = it.token
            LOCAL_DEVICE_IP = it.ip
            IP_ESPSMART = it.ip_app
            // The stored Int flag becomes a Boolean: 1 gives true, anything else false.
            LOCAL_DEVICE = it.local == 1

            val errors = Errors().checkingErrors(it.ip_app, it.status)
            // Only a result longer than 10 characters is shown; a text of 10 characters or fewer
            // hides the error line.
            if (errors.length > 10) {
                binding.deviceError.visibility = View.VISIBLE
                binding.deviceError.text = errors
            } else binding.deviceError.visibility = View.GONE
        }

        // Set on every start; each setOnClickListener call replaces the previous listener, so none
        // pile up.
        binding.controlRelayWidget.setOnClickListener{
            navController.navigate(R.id.controlRelayFragment)
        }

        binding.controlImpulseWidget.setOnClickListener{
            navController.navigate(R.id.controlImpulseFragment)
        }

        binding.controlEventWidget.setOnClickListener{
            navController.navigate(R.id.controlEventFragment)
        }
        binding.controlDataSensor.setOnClickListener{
            navController.navigate(R.id.controlSensor2)
        }

    }

    override fun onResume() {
        super.onResume()
        // Hidden on resume until the device is loaded; from then on the observer in onStart shows
        // or hides it.
        if (viewModel.deviceLocalSingle.value == null) binding.deviceError.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; any later use of binding throws.
        _binding = null
    }

}

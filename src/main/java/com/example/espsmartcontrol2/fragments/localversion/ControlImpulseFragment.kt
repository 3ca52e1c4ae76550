/*
 * Shows the impulses stored for the active device as a list, plus a banner with the device's error
 * text. onViewCreated gets the view model, has it open the Room queries and sets up the toolbar.
 * onStart then attaches observers to the two LiveData the view model holds, so onViewCreated must
 * have run first. Each list emission builds a new adapter over the whole list, and each device
 * emission runs Errors().checkingErrors over its ip_app and status. The toolbar's back arrow and
 * menu item lead to other screens through the NavController.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.espsmartcontrol2.R
import com.example.espsmartcontrol2.constants.APP_ACTIVITY
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.database.models.sql.AppLocalImpulseCustom
import com.example.espsmartcontrol2.databinding.FragmentControlImpulseBinding
import com.example.espsmartcontrol2.utils.Errors

class ControlImpulseFragment : Fragment() {

    // binding in this fragment
    private var _binding: FragmentControlImpulseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it while _binding is null throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: ControlImpulseViewModel
    private lateinit var mDeviceImpulseList: Observer<List<AppLocalImpulseCustom>>
    //navigator =====================================
    private lateinit var navController: NavController

    override
    fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
    ): View {
        _binding = FragmentControlImpulseBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //navigator start ===========================
        navController = NavHostFragment.findNavController(this)
        // Scoped to this fragment, so the view model and its LiveData outlive the view and last
        // until the fragment itself is destroyed.
        viewModel = ViewModelProvider(this)[ControlImpulseViewModel::class.java]
        // This must run before onStart, because mDeviceImpulses and deviceLocalSingle are lateinit
        // and are only assigned here.
        viewModel.initDataBase()

        binding.toolbar.inflateMenu(R.menu.menu_control_impulse)
        binding.toolbar.title = "Список импульсов"
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        // The screen starts in the empty state; only a non-empty list from the observer in onStart
        // swaps the placeholder for the list.
        binding.impulseEmpty.visibility = View.VISIBLE
        binding.recyclerImpulseList.visibility = View.GONE
        binding.toolbar.setNavigationOnClickListener {
            // Navigates to deviceFragment as a new destination instead of popping the back stack.
            navController.navigate(R.id.deviceFragment)
        }

        // Returning true marks the click as handled; any other menu item falls through to false.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when(menuItem.itemId){

                R.id.localImpulseAddFragment -> {
                    navController.navigate(R.id.addImpulseFragment)
                    true
                }

                else -> false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A new layout manager and adapter are set on every emission, so the whole list is rebound
        // each time Room publishes a change. An empty list leaves both views' visibility as it
        // was.
        mDeviceImpulseList = Observer { listData ->
            if (listData != null) {
                binding.recyclerImpulseList.layoutManager = LinearLayoutManager(APP_ACTIVITY)
                binding.recyclerImpulseList.adapter = ControlImpulseFragmentAdapterDB(listData)
                if (listData.size > 0){
                    binding.impulseEmpty.visibility = View.GONE
                    binding.recyclerImpulseList.visibility = View.VISIBLE
                }

            }
        }
        // The observers of an earlier start are removed first.
        viewModel.mDeviceImpulses.removeObservers(this)
        viewModel.deviceLocalSingle.removeObservers(this)
        viewModel.mDeviceImpulses.observe(this, mDeviceImpulseList)
        viewModel.deviceLocalSingle.observe(this) { device ->
            // A device that a sync replaced is gone: the screen stays as it is.
            if (device == null) return@observe
            val errors = Errors().checkingErrors(device.ip_app, device.status)
            // An error text longer than 10 characters shows the banner with that text; a shorter
            // one hides it.
            if(errors.length > 10){
                binding.deviceError.visibility = View.VISIBLE
                binding.deviceError.text = errors
            } else {
                binding.deviceError.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }
}

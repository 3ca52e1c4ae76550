/*
 * Shows the relays of the active device from the Room database and keeps their stored status in
 * step with the status reported over UDP. The view model's relay LiveData feeds the list; after
 * each resume, the first emission builds a new adapter, and later emissions are diffed into it.
 * Each emission also refreshes mDeviceRelaysSql, a map from system_name to status. A coroutine
 * started in onStart reads that map, compares it with UDP_DEVICE_RELAY and writes differences
 * back, which comes back as a new emission. A second observer shows or hides the device error
 * text.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.espsmartcontrol2.R
import com.example.espsmartcontrol2.constants.APP_ACTIVITY
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE_SERVER
import com.example.espsmartcontrol2.constants.JOB_RELAY_STOP
import com.example.espsmartcontrol2.constants.LOCAL_DEVICE_TOKEN
import com.example.espsmartcontrol2.constants.REPOSITORY
import com.example.espsmartcontrol2.constants.UDP_DEVICE_RELAY
import com.example.espsmartcontrol2.database.models.AppLocalRelay
import com.example.espsmartcontrol2.databinding.FragmentControlRelayBinding
import com.example.espsmartcontrol2.utils.Errors
import com.example.espsmartcontrol2.utils.Sync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class ControlRelayFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if read outside that
     * window.
     */
    private var _binding: FragmentControlRelayBinding? = null
    private val binding get() = _binding!!
    private lateinit var navController: NavController
    private lateinit var viewModel: ControlRelayViewModel

    /**
     * Written by the observer on the main thread and read by the IO coroutine, so it needs a
     * concurrent map. Entries are only added or overwritten.
     */
    var mDeviceRelaysSql = ConcurrentHashMap<Int, Int>() /*Хранение переключателей с базы данных*/
    /**
     * The adapter gets this same list instance, so clearing and refilling it changes what the
     * adapter shows.
     */
    var mDeviceRelaysSqlList = mutableListOf<AppLocalRelay>() /*Хранение переключателей с базы данных список*/
    /**
     * While true, the next emission builds a fresh adapter instead of diffing.
     */
    var updateListRelay = true /*Пересоздать адаптер или обновить список*/
    /**
     * Replaced in each onStart and cancelled in onStop, so each start gets its own polling loop.
     */
    private var job = Job()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentControlRelayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = NavHostFragment.findNavController(this)
        // initDataBase must run here, before onStart observes the lateinit LiveData fields it
        // assigns.
        viewModel = ViewModelProvider(this)[ControlRelayViewModel::class.java]
        viewModel.initDataBase()
        binding.toolbar.title = "Список реле"
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.inflateMenu(R.menu.menu_control_relay)
        // The empty placeholder stays until an emission holds at least one relay.
        binding.relayEmpty.visibility = View.VISIBLE
        binding.recyclerRelayList.visibility = View.GONE
        binding.toolbar.setNavigationOnClickListener {
            navController.navigate(R.id.deviceFragment)
        }


        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.localSyncRelay -> {
                    // Returning true marks the menu click as handled.
                    Sync().check()
                    true
                }
                else -> false
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // After every resume, the next list emission rebuilds the adapter.
        updateListRelay = true
    }

    override fun onStart() {
        super.onStart()
        JOB_RELAY_STOP = false
        // The observers of an earlier start are removed first.
        viewModel.mDeviceRelays.removeObservers(this)
        viewModel.deviceLocalSingle.removeObservers(this)
        viewModel.mDeviceRelays.observe(this) { deviceRelays ->
            if (deviceRelays != null) {
                if (updateListRelay) {
                    mDeviceRelaysSqlList.clear()
                    mDeviceRelaysSqlList.addAll(deviceRelays)
                    binding.recyclerRelayList.layoutManager = LinearLayoutManager(APP_ACTIVITY)
                    binding.recyclerRelayList.adapter = ControlRelayFragmentAdapterDB(mDeviceRelaysSqlList)
                    updateListRelay = false
                } else {
                    // The diff must be computed before the shared list is cleared, because the old
                    // contents are its starting point.
                    val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(
                        ControlRelayDiffCallback(
                            mDeviceRelaysSqlList, deviceRelays
                        )
                    )

                    mDeviceRelaysSqlList.clear()
                    mDeviceRelaysSqlList.addAll(deviceRelays)
                    // If there is no adapter yet, the list is updated without notifying any view.
                    binding.recyclerRelayList.adapter?.let { diffResult.dispatchUpdatesTo(it) }
                }

                /*Показываем список, если есть переключатели*/
                if (deviceRelays.size > 0) {
                    binding.relayEmpty.visibility = View.GONE
                    binding.recyclerRelayList.visibility = View.VISIBLE
                }

                for (listItem in deviceRelays)
                    // For example, a relay with system_name 3 and status 1 sets
                    // mDeviceRelaysSql[3] = 1 for the polling loop to compare.
                    mDeviceRelaysSql[listItem.system_name] = listItem.status

            }
        }

        /*Получение значения status устройства*/
        viewModel.deviceLocalSingle.observe(this) { device ->
            // A device that a sync replaced is gone: the screen stays as it is.
            if (device == null) return@observe
            val errors = Errors().checkingErrors(device.ip_app, device.status)
            // An error string of 10 characters or fewer counts as no error and hides the error
            // view.
            if (errors.length > 10) {
                binding.deviceError.visibility = View.VISIBLE
                binding.deviceError.text = errors
            } else binding.deviceError.visibility = View.GONE
        }

        /*Синхронизация статусов реле, полученных по UDP, с базой данных*/
        job = Job()
        // Adding job to the context lets onStop cancel everything launched in this scope.
        val uiScope = CoroutineScope(Dispatchers.IO + job)
        // Until onStop cancels it, every 333 ms the UDP-reported status of each known relay is
        // compared with the stored one, and only differences are written. The write then comes
        // back through mDeviceRelays and refreshes the list.
        uiScope.launch(Dispatchers.IO) {
            delay(333)
            while (true) {
                // Nothing is checked until the observer has filled the map and UDP data exists for
                // the current device token.
                if (mDeviceRelaysSql.size > 0)
                    if (UDP_DEVICE_RELAY.containsKey(LOCAL_DEVICE_TOKEN)) {
                        mDeviceRelaysSql.forEach { sysName, statusSql ->
                            if (UDP_DEVICE_RELAY[LOCAL_DEVICE_TOKEN]!!.containsKey(sysName)) {
                                val statusUdp = UDP_DEVICE_RELAY[LOCAL_DEVICE_TOKEN]?.get(sysName)

                                // For example, stored 0 and UDP 1 writes 1. Once the new emission
                                // updates the map to 1, no further write happens.
                                if (statusUdp != null && statusUdp != statusSql) {
                                    REPOSITORY.updateRelaysStatus(
                                        status = statusUdp,
                                        id_device = DEVICE_ACTIVE_SERVER,
                                        system_name = sysName
                                    )
                                }
                            }
                        }
                    }
                // JOB_RELAY_STOP is set in onDestroyView, so the loop can end on its own as well
                // as by cancellation.
                if (JOB_RELAY_STOP) break
                delay(333)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the polling loop while the fragment is not visible; onStart launches a new one.
        job.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        JOB_RELAY_STOP = true

    }

}

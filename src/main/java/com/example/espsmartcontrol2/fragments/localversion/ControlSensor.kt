/*
 * Shows the temperature sensors of the active local device, each with its latest UDP reading.
 * onViewCreated sets up the view model, toolbar and empty-state view; onStart subscribes to the
 * stored sensors, the merged list and the device record, then starts a background loop. The loop
 * copies the stored sensors whose id_sensor has an entry under LOCAL_DEVICE_TOKEN in UDP_SENSOR
 * into new AppLocalSensor objects that carry that reading, and posts them to mUdpSqlSensors, whose
 * observer rebuilds the adapter. onStop cancels the loop, so each start needs a fresh Job and
 * scope.
 */
package com.example.espsmartcontrol2.fragments.localversion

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
import com.example.espsmartcontrol2.constants.LOCAL_DEVICE_TOKEN
import com.example.espsmartcontrol2.constants.UDP_SENSOR
import com.example.espsmartcontrol2.database.models.AppLocalSensor
import com.example.espsmartcontrol2.databinding.FragmentControlSensorBinding
import com.example.espsmartcontrol2.utils.Errors
import com.example.espsmartcontrol2.utils.Sync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ControlSensor : Fragment() {

    private lateinit var viewModel: ControlSensorViewModel
    private lateinit var navController: NavController

    private lateinit var listSensorRecycler: MutableList<AppLocalSensor>
    private lateinit var mSensorLocalList: Observer<List<AppLocalSensor>>
    private lateinit var mUdpSqlSensorsList: Observer<List<AppLocalSensor>>
    /**
     * Latest stored sensors for DEVICE_ACTIVE_SERVER, written by the observer on the main thread
     * and read by the IO loop.
     */
    private lateinit var listSensorSql: List<AppLocalSensor>
    /**
     * Parent of the polling coroutine; a new one is made in each onStart because a cancelled Job
     * can't start new children.
     */
    private var jobStatus = Job()

    private var _binding: FragmentControlSensorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
       inflater: LayoutInflater, container: ViewGroup?,
       savedInstanceState: Bundle?
   ): View {
       _binding = FragmentControlSensorBinding.inflate(inflater, container, false)

       return binding.root
   }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = NavHostFragment.findNavController(this)
        viewModel =
            ViewModelProvider(
                this
            ).get(ControlSensorViewModel::class.java)

        // Must run before onStart, which observes mAllSensorLocal and deviceLocalSingle; both are
        // lateinit and are only assigned here.
        viewModel.initDataBase()

        binding.toolbar.title = "Датчики температуры"
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.inflateMenu(R.menu.menu_control_sensor)

        // The empty message stays until the first non-empty merged list arrives.
        binding.sensorEmpty.visibility = View.VISIBLE
        binding.recyclerSensorList.visibility = View.GONE

        binding.toolbar.setNavigationOnClickListener { navController.navigate(R.id.deviceFragment) }

        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.localSyncData -> {
                    // Returning true marks the sync item as handled; any other item falls through
                    // with false.
                    Sync().check()
                    return@setOnMenuItemClickListener true
                }
                else -> {
                    return@setOnMenuItemClickListener false
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Reset so that the loop sees an empty list until the database observer delivers.
        listSensorSql = mutableListOf()
        listSensorRecycler = mutableListOf()


        mSensorLocalList = Observer {
            it?.let {
                listSensorSql = it
            }
        }
        // The observers of an earlier start are removed first.
        viewModel.mAllSensorLocal.removeObservers(this)
        viewModel.mUdpSqlSensors.removeObservers(this)
        viewModel.deviceLocalSingle.removeObservers(this)
        viewModel.mAllSensorLocal.observe(this, mSensorLocalList)

        mUdpSqlSensorsList = Observer {
            it?.let {
                // Each emission builds a new adapter over the posted list instead of updating the
                // old one.
                binding.recyclerSensorList.layoutManager = LinearLayoutManager(APP_ACTIVITY)
                binding.recyclerSensorList.adapter = ControlSensorFragmentAdapterDB(it)

                if (it.size > 0) {
                    binding.sensorEmpty.visibility = View.GONE
                    binding.recyclerSensorList.visibility = View.VISIBLE
                }
            }
        }
        viewModel.mUdpSqlSensors.observe(this, mUdpSqlSensorsList)

        viewModel.deviceLocalSingle.observe(this) {
            // A device that a sync replaced is gone: the screen stays as it is.
            if (it == null) return@observe
            // The text comes from the device's ip_app and status; a result longer than 10
            // characters is shown in deviceError, and a shorter one hides the view.
            val resultErrors = Errors().checkingErrors(it.ip_app, it.status)
            if (resultErrors.length > 10) {
                binding.deviceError.visibility = View.VISIBLE
                binding.deviceError.text = resultErrors
            } else binding.deviceError.visibility = View.GONE
        }


        jobStatus = Job()
        // Dispatchers.IO keeps the loop off the main thread, which is why the list goes to
        // LiveData with postValue rather than setValue.
        val uiScopeStatus = CoroutineScope(Dispatchers.IO + jobStatus)

        // Until onStop cancels it, every 500 ms, pair the stored sensors with the latest UDP
        // readings of the local device
        uiScopeStatus.launch {
            delay(500)
            while (true) {
                // With no stored sensors nothing is posted, so the previous list stays on screen.
                if (listSensorSql.size > 0) {
                    listSensorRecycler = mutableListOf()
                    for (n in listSensorSql) {
                        // A sensor is kept only if the map for LOCAL_DEVICE_TOKEN exists and holds
                        // its id_sensor; stored sensors 1, 2 and 3 with readings for 1 and 3 give
                        // a two-item list. The reading is turned into text, so a null entry
                        // becomes the string "null".
                        if (UDP_SENSOR.containsKey(LOCAL_DEVICE_TOKEN) && UDP_SENSOR[LOCAL_DEVICE_TOKEN] != null && UDP_SENSOR[LOCAL_DEVICE_TOKEN]!!.containsKey(
                                n.id_sensor
                            )
                        ) {
                            listSensorRecycler.add(
                                AppLocalSensor(
                                    n.id,
                                    n.id_device,
                                    n.id_sensor,
                                    n.sensor_name,
                                    UDP_SENSOR[LOCAL_DEVICE_TOKEN]!![n.id_sensor].toString()
                                )
                            )
                        }
                    }
                    // Each pass fills and posts a new list, so the list an adapter shows is never
                    // changed under it.
                    viewModel.mUdpSqlSensors.postValue(listSensorRecycler)
                }
                delay(500)
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // delay is a cancellation point, so the loop stops at its next wait.
        jobStatus.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the fragment does not keep the destroyed view tree.
        _binding = null
    }
}

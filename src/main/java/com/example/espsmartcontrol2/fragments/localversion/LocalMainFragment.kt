/*
 * Shows the locally stored devices in a list and, on its first start, launches two background
 * loops: one recomputes each device's online flag from UDP timestamps and writes changes to Room,
 * and the other receives UDP packets. onStart gets the ViewModel, opens the database and observes
 * its device LiveData, rebuilding the adapter on every emission, and onStop removes that observer.
 * The status loop reads device rows through the shared REPOSITORY and checks each token's last
 * time in UDP_DEVICE_STATUS_TIME against TIME_DEVICE_STATUS_ONLINE. It then writes only the rows
 * whose status changed.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.espsmartcontrol2.R
import com.example.espsmartcontrol2.config.TIME_DEVICE_STATUS_ONLINE
import com.example.espsmartcontrol2.constants.APP_ACTIVITY
import com.example.espsmartcontrol2.constants.IP_PHONE
import com.example.espsmartcontrol2.constants.JOB_DEVICE
import com.example.espsmartcontrol2.constants.JOB_UDP
import com.example.espsmartcontrol2.constants.REPOSITORY
import com.example.espsmartcontrol2.constants.UDP_DEVICE_STATUS
import com.example.espsmartcontrol2.constants.UDP_DEVICE_STATUS_TIME
import com.example.espsmartcontrol2.database.AppRoomDatabase
import com.example.espsmartcontrol2.database.AppRoomRepository
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.databinding.LocalMainFragmentBinding
import com.example.espsmartcontrol2.utils.SendApiEspsmart
import com.example.espsmartcontrol2.utils.Sync
import com.example.northnetmanager.models.json.DeviceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

class LocalMainFragment : Fragment() {

    private var _binding: LocalMainFragmentBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; the getter throws if it is read while
     * _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: LocalMainViewModel
    private lateinit var mDeviceLocalList: Observer<List<AppLocalDevices>>
    private lateinit var listDevicesSql: List<AppLocalDevices>
    /**
     * Status snapshots rebuilt on every pass of the polling loop: listDevicesStatusSQL holds what
     * the database stored, and listDevicesStatus holds what the UDP timestamps say now.
     */
    private val listDevicesStatus = mutableListOf<DeviceStatus>()
    private val listDevicesStatusSQL = mutableListOf<DeviceStatus>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LocalMainFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        NavHostFragment.findNavController(this)
        binding.toolbar.title = "Локальное управление"
        // Starts with the empty placeholder shown; the observer swaps it for the list once a
        // non-empty list arrives.
        binding.recyclerDeviceList.visibility = View.GONE
        binding.localDeviceEmpty.visibility = View.VISIBLE

        binding.toolbar.inflateMenu(R.menu.menu_control_devices)
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // The sync menu item runs Sync().check(); returning true marks the click as
                // handled, while false lets other items pass.
                R.id.localMainSyncFragment -> {
                    Sync().check()
                    true
                }
                else -> false
            }
        }
    }

    override fun onStart() {
        super.onStart()

        viewModel = ViewModelProvider(this).get(LocalMainViewModel::class.java)

        // Открываем базу данных и возвращаем все элементы из таблицы Room
        viewModel.initDataBase()

        // Each emission builds a new adapter over the whole list, so the list is redrawn in full
        // every time.
        mDeviceLocalList = Observer { listDevices ->
            if (listDevices != null) {
                // Обновляем информацию в UI
                val adapter = LocalMainFragmentAdapterDB(listDevices)
                if (listDevices.size > 0) {
                    binding.recyclerDeviceList.visibility = View.VISIBLE
                    binding.localDeviceEmpty.visibility = View.GONE
                }

                binding.recyclerDeviceList.layoutManager = LinearLayoutManager(APP_ACTIVITY)
                binding.recyclerDeviceList.adapter = adapter
            }
        }
        // Добавляем обсервер на получение всего списка устройств
        viewModel.mAllDeviceLocal.observe(this, mDeviceLocalList)

        // JOB UPDATE STATUS DEVICE
        if (JOB_DEVICE) {
            // The scope has its own Job and is not tied to the fragment's lifecycle, so polling
            // continues after the fragment stops; clearing JOB_DEVICE below keeps a later onStart
            // from launching a second loop.
            val job = Job()
            val uiScope = CoroutineScope(Dispatchers.IO + job)

            uiScope.launch {
                // Получаем список девайсов SQL
                val dao = AppRoomDatabase.getInstance(APP_ACTIVITY).getAppRoomDao()
                // Sets the shared REPOSITORY from this coroutine before the loop reads from it.
                REPOSITORY = AppRoomRepository(dao)
                while (true) {
                    listDevicesSql = REPOSITORY.getDevicesLocalStatus()

                    // Проверяем кол-во записей
                    if (listDevicesSql.size > 0) {
                        listDevicesStatus.clear()
                        listDevicesStatusSQL.clear()

                        // Проверяем статус и обновляем список, если были изменения
                        for (device in listDevicesSql) {
                            listDevicesStatusSQL.add(DeviceStatus(device.id, device.status))

                            // A device whose token has no recorded UDP time stays at status 0, and
                            // nothing is written into UDP_DEVICE_STATUS for it.
                            var status = 0
                            if (UDP_DEVICE_STATUS_TIME[device.token] != null) {
                                val timeNow = Date().time.toInt()
                                // Online means the token's last recorded time is less than
                                // TIME_DEVICE_STATUS_ONLINE before now; if the threshold were
                                // 5000, a time recorded 3000 earlier gives status 1 and one
                                // recorded 6000 earlier gives 0.
                                if (timeNow - UDP_DEVICE_STATUS_TIME[device.token]!! < TIME_DEVICE_STATUS_ONLINE) {
                                    UDP_DEVICE_STATUS[device.token] = 1
                                    status = 1
                                } else {
                                    UDP_DEVICE_STATUS[device.token] = 0
                                    status = 0
                                }
                            }

                            listDevicesStatus.add(DeviceStatus(device.id, status))
                        }

                        // The string forms of the two lists are compared as a quick check;
                        // database writes happen only when some device's computed status differs
                        // from the stored one.
                        if (listDevicesStatus.toString() != listDevicesStatusSQL.toString() && listDevicesStatus.size > 0) {
                            // Both lists are filled in the same loop, so each index names the same
                            // device in both, and only changed rows are updated.
                            for ((index, status) in listDevicesStatus.withIndex()) {
                                if (listDevicesStatusSQL.getOrNull(index) != null) {
                                    if (listDevicesStatusSQL[index].id == status.id) {
                                        if (listDevicesStatusSQL[index].status != status.status) {
                                            REPOSITORY.updateDeviceStatusOnline(
                                                status.id!!,
                                                status.status!!
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Waits 500 ms between passes, so the database is polled about twice a second.
                    delay(500)
                }
            }
            JOB_DEVICE = false
        }

        // OPEN UDP
        if (JOB_UDP) {
            // Like the status loop, this receiver runs in its own scope; clearing JOB_UDP keeps
            // later onStart calls from starting another receiveUDP.
            val job = Job()
            val uiScope = CoroutineScope(Dispatchers.IO + job)
            uiScope.launch {
                Log.d("hey", "start udp")
                SendApiEspsmart().receiveUDP(IP_PHONE, 56381)
            }

            JOB_UDP = false
        }

    }

    override fun onStop() {
        super.onStop()
        // onStart observes a new LiveData each time, so its observer is removed here.
        viewModel.mAllDeviceLocal.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; binding must not be read after
        // this.
        _binding = null
    }
}

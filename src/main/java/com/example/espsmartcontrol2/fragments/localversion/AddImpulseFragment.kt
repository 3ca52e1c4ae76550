/*
 * Lets the user add an impulse: a form with a name, a seconds field and a relay spinner that, on
 * the add button, stores an AppLocalImpulse and goes back to controlImpulseFragment. onViewCreated
 * prepares the view model, the repository and the relay LiveData, and onStart then wires the
 * button and spinner and observes that LiveData. The relays list is shared by the spinner adapter
 * and the observer, which refills it from the relays of DEVICE_ACTIVE_SERVER. The chosen relay's
 * id is kept in idRelay and checked before saving, while the impulse itself is stored under
 * DEVICE_ACTIVE.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.example.espsmartcontrol2.R
import com.example.espsmartcontrol2.constants.APP_ACTIVITY
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE_SERVER
import com.example.espsmartcontrol2.database.models.AppLocalImpulse
import com.example.espsmartcontrol2.database.models.AppLocalRelay
import com.example.espsmartcontrol2.databinding.FragmentAddImpulseBinding
import com.example.espsmartcontrol2.models.json.RelaySelect

class AddImpulseFragment : Fragment(){

    private var _binding: FragmentAddImpulseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it once _binding is null throws.
     */
    private val binding get() = _binding!!
    private lateinit var navController: NavController
    private lateinit var viewModel: AddImpulseViewModel
    private val relays = ArrayList<RelaySelect>()
    /**
     * Zero means the placeholder is selected, and a save happens only when this is above zero.
     */
    private var idRelay: Int = 0
    private lateinit var mDeviceRelaysList: Observer<List<AppLocalRelay>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentAddImpulseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController=findNavController()
        viewModel = ViewModelProvider(this)[AddImpulseViewModel::class.java]
        // Order matters here: the repository must be set before getRelaysDevice reads it, and
        // mDeviceRelays must be assigned before onStart observes it.
        viewModel.initDataBase()
        viewModel.getRelaysDevice(DEVICE_ACTIVE_SERVER)
        binding.toolbar.title = "Добавить импульс"
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener {
            navController.navigate(R.id.controlImpulseFragment)
        }
    }

    override fun onStart() {
        super.onStart()
        binding.impulseAddBtn.setOnClickListener {
            val name = binding.impulseAddName.text.toString().trim()
            val seconds = binding.impulseAddSeconds.text.toString().trim()
            // Both fields must be non-blank after trimming and a real relay must be chosen;
            // otherwise the tap does nothing and the screen stays open.
            if (name.isNotEmpty() && seconds.isNotEmpty() && idRelay > 0){
                val relay = binding.impulseAddRelay.selectedItem as RelaySelect
                viewModel.insert(AppLocalImpulse(0, DEVICE_ACTIVE, idRelay, name, seconds.toInt(), relay.sys_name, relay.name))
                navController.navigate(R.id.controlImpulseFragment)
            }
        }

        val spinner = binding.impulseAddRelay
        // The placeholder sits at index 0 with zero ids, so selecting it leaves idRelay at 0 and
        // blocks saving.
        relays.add(RelaySelect(0, 0, "Выберите реле"))
        val adapter = ArrayAdapter(APP_ACTIVITY, R.layout.select_item_spinner, relays)
        adapter.setDropDownViewResource(R.layout.select_item)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = parent.selectedItem as RelaySelect
                // Stores the selected entry's id_relay; choosing the placeholder resets it to 0.
                idRelay = selectedItem.id_relay
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }

        }
        // Each emission rebuilds the list with the placeholder first and tells the spinner; a null
        // list leaves only the placeholder.
        mDeviceRelaysList = Observer { list ->
            relays.clear()
            relays.add(RelaySelect(0, 0, "Выберите реле"))
            list?.forEach{
                relays.add(RelaySelect(it.id, it.system_name, it.name))
            }
            adapter.notifyDataSetChanged()

        }
        // mDeviceRelays is lateinit, so getRelaysDevice must already have assigned it when this
        // line runs. The observer of an earlier start is removed first.
        viewModel.mDeviceRelays.removeObservers(this)
        viewModel.mDeviceRelays.observe(this, mDeviceRelaysList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the destroyed view, so binding must not be read after this point.
        _binding = null
    }
}

/*
 * Edits one stored impulse. It fills the name and seconds fields and the relay spinner from the
 * view model's LiveData, and on save writes an updated AppLocalImpulse back through the view
 * model. onCreate creates the view model, calls initDataBase and registers both observers. onStart
 * then binds the spinner adapter to the shared relays list, which the relay observer later
 * refills. The spinner listener and the impulse observer both write idRelaySelected and
 * relaySelected, so whichever ran last decides the relay that is saved.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.espsmartcontrol2.R
import com.example.espsmartcontrol2.constants.APP_ACTIVITY
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE
import com.example.espsmartcontrol2.constants.IMPULSE_ACTIVE
import com.example.espsmartcontrol2.database.models.AppLocalImpulse
import com.example.espsmartcontrol2.database.models.AppLocalRelay
import com.example.espsmartcontrol2.databinding.FragmentEditImpulseBinding
import com.example.espsmartcontrol2.fragments.dialogs.DialogDeleteImpulseFragment
import com.example.espsmartcontrol2.models.json.RelaySelect

class EditImpulseFragment : Fragment(){

    private var _binding: FragmentEditImpulseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException through the !! operator.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: EditImpulseViewModel


    private lateinit var mDeviceImpulseObserver: Observer<AppLocalImpulse>
    private lateinit var mDeviceRelaysList: Observer<List<AppLocalRelay>>

    private val relays = ArrayList<RelaySelect>()
    /**
     * 0 means no relay is chosen; the save button proceeds only when this is above zero.
     */
    private var idRelaySelected = 0
    /**
     * Supplies the system name and display name written into the saved impulse alongside
     * idRelaySelected.
     */
    private var relaySelected = RelaySelect()

    private lateinit var navController: NavController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = "Изменить импульс"
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        navController = NavHostFragment.findNavController(this)
        binding.toolbar.setNavigationOnClickListener {
            // Navigates forward to the list destination rather than popping the back stack.
            navController.navigate(R.id.controlImpulseFragment)
        }
        binding.toolbar.inflateMenu(R.menu.menu_edit_impulse)
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.impulseDelete -> {
                    val fm = requireActivity().supportFragmentManager
                    val dialog = DialogDeleteImpulseFragment()
                    // Shown on the activity's fragment manager; this fragment performs no deletion
                    // itself.
                    dialog.show(fm, "dialogDeleteImpulse")
                    true
                }
                else -> false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(EditImpulseViewModel::class.java)
        // Must run before the observe calls below, since they read lateinit LiveData that
        // initDataBase assigns.
        viewModel.initDataBase()

        // Rebuilds the list on every emission and tells the spinner; index 0 is always a
        // placeholder with id 0, which the save check rejects.
        mDeviceRelaysList = Observer { list ->
            relays.clear()
            // Placeholder entry shown before a relay is chosen
            relays.add(RelaySelect(0, name = "Выберите реле"))
            Log.d("hey", "список реле для селекта $list")
            list?.let {
                for (relay in it ){
                    relays.add(RelaySelect(relay.id, relay.system_name, relay.name))
                }
            }
            (binding.impulseEditRelay.adapter as ArrayAdapter<*>).notifyDataSetChanged()
        }
        // LiveData delivers values to a lifecycle owner only while it is at least started, by
        // which point onStart has set the adapter this observer casts.
        viewModel.mDeviceRelays.observe(this, mDeviceRelaysList)

        mDeviceImpulseObserver = Observer { impulse ->
            impulse?.let {
                binding.impulseEditName.setText(it.name)
                binding.impulseEditSeconds.setText(it.second.toString())
                // Keeps the stored relay so a save without touching the spinner can use it, though
                // the spinner listener overwrites these fields whenever it reports a selection.
                idRelaySelected = it.id_relay
                relaySelected = RelaySelect(it.id_relay, it.system_name, it.relay_name)
            }
        }
        viewModel.mDeviceImpulse.observe(this, mDeviceImpulseObserver)
    }

    override fun onStart() {
        super.onStart()

        val spinner: Spinner = binding.impulseEditRelay
        // The placeholder until the relays arrive; a later start keeps the list it has.
        if (relays.isEmpty()) relays.add(RelaySelect(name = "Выберите реле"))
        // The adapter wraps the relays list itself, so the observer's clear-and-add followed by
        // notifyDataSetChanged updates the spinner without a new adapter.
        val adapter = ArrayAdapter(APP_ACTIVITY, R.layout.select_item_spinner, relays)
        adapter.setDropDownViewResource(R.layout.select_item)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?,
                                        position: Int, id: Long) {
                // selectedItem is the entry at position, so picking index 0 resets the id to the
                // placeholder's 0.
                val itemAtPos = parent.selectedItem as RelaySelect
                idRelaySelected = itemAtPos.id_relay
                relaySelected = itemAtPos
            }
            override fun onNothingSelected(arg0: AdapterView<*>) {}
        }

        binding.impulseEditBtn.setOnClickListener {
            val txtName = binding.impulseEditName.text.toString().trim()
            val txtSeconds = binding.impulseEditSeconds.text.toString().trim()

            // For example, name "Pump", seconds "5" and relay id 3 pass and save 5 seconds on
            // relay 3; a blank field or the placeholder shows the error text instead.
            if (txtName.isNotEmpty() && txtSeconds.isNotEmpty() && idRelaySelected > 0){
                viewModel.updateImpulse(AppLocalImpulse(IMPULSE_ACTIVE, DEVICE_ACTIVE, idRelaySelected,  txtName, txtSeconds.toInt(), relaySelected.sys_name, relaySelected.name))
                navController.navigate(R.id.controlImpulseFragment)
                binding.textEditImpulseError.visibility = View.GONE
            } else {
                binding.textEditImpulseError.visibility = View.VISIBLE
            }

        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEditImpulseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding along with the view so the fragment holds no reference to a destroyed
        // view.
        _binding = null
    }
}

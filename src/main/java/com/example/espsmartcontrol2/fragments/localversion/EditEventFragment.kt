/*
 * Shows an edit form for one event: the view model loads the event for EVENT_ACTIVE as LiveData,
 * an observer copies its name and command into the fields, and the save button sends a new
 * AppLocalEvent built from the trimmed text back to the view model. The binding exists only
 * between onCreateView and onDestroyView. The toolbar offers back navigation and a delete dialog.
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
import com.example.espsmartcontrol2.R
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE
import com.example.espsmartcontrol2.constants.EVENT_ACTIVE
import com.example.espsmartcontrol2.database.models.AppLocalEvent
import com.example.espsmartcontrol2.databinding.FragmentEditEventBinding
import com.example.espsmartcontrol2.fragments.dialogs.DialogDeleteEventFragment

class EditEventFragment : Fragment() {

    private lateinit var viewModel: EditEventViewModel
    private var _binding: FragmentEditEventBinding? = null
    /**
     * Non-null accessor over _binding; reading it outside the onCreateView to onDestroyView window
     * throws NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var navController: NavController
    private lateinit var mDeviceEventObserver: Observer<AppLocalEvent>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = "Изменить событие"
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        navController = NavHostFragment.findNavController(this)
        binding.toolbar.setNavigationOnClickListener {
            // Goes to controlEventFragment by destination id instead of popping the back stack.
            navController.navigate(R.id.controlEventFragment)
        }

        binding.toolbar.inflateMenu(R.menu.menu_edit_event)
        // Returning true marks the click as handled, so this happens only for eventDelete and
        // every other item falls through as unhandled.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when(menuItem.itemId){
                R.id.eventDelete -> {
                    val fm = requireActivity().supportFragmentManager
                    val dialog = DialogDeleteEventFragment()
                    dialog.show(fm, "dialogDeleteEvent")
                    true
                }
                else -> false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(EditEventViewModel::class.java)
        // Must come before the observe call below, because mDeviceEvent is lateinit and is
        // assigned only by initDataBase.
        viewModel.initDataBase()

        mDeviceEventObserver = Observer<AppLocalEvent> { event ->
            if (event != null){
                binding.eventEditName.setText(event.name)
                binding.eventEditCommand.setText(event.command)
            }
        }
        viewModel.mDeviceEvent.observe(this, mDeviceEventObserver)
    }

    override fun onStart() {
        super.onStart()
        // The listener is set on every onStart, and each call replaces the previous one.
        binding.eventEditBtn.setOnClickListener {
            val eventName = binding.eventEditName.text.toString().trim()
            val eventCommand = binding.eventEditCommand.text.toString().trim()
                    if (eventName.isNotEmpty() && eventCommand.isNotEmpty()){
                        // EVENT_ACTIVE, the constant the form was loaded with, is passed as the
                        // first argument.
                        viewModel.updateEvent(AppLocalEvent(
                            EVENT_ACTIVE,
                            DEVICE_ACTIVE,
                            eventName,
                            eventCommand)
                        )
                        // updateEvent returns right after launching its coroutine, so navigation
                        // does not wait for the write to finish.
                        navController.navigate(R.id.controlEventFragment)
                        binding.textEditEventError.visibility = View.GONE
                    } else {
                        // For example, a name of only spaces trims to "", so the error is shown
                        // and nothing is saved.
                        binding.textEditEventError.visibility = View.VISIBLE
                    }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEditEventBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view tree.
        _binding = null
    }


}

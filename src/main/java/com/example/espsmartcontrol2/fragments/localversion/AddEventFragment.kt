/*
 * Form screen for adding an event, a name plus a command, to the device whose id is in
 * DEVICE_ACTIVE. onViewCreated sets up navigation, the view model and its database access, and the
 * toolbar's back arrow. onStart then attaches the save handler. The handler requires both fields
 * to be filled, hands the event to the view model and returns to controlEventFragment, the same
 * screen the back arrow leads to.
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
import com.example.espsmartcontrol2.R
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE
import com.example.espsmartcontrol2.database.models.AppLocalEvent
import com.example.espsmartcontrol2.databinding.FragmentAddEventBinding

class AddEventFragment : Fragment() {

    private var _binding: FragmentAddEventBinding? = null
    private val binding get() = _binding!!
    private lateinit var navController: NavController
    private lateinit var viewModel: AddEventViewModel

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?) : View {

        _binding = FragmentAddEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = NavHostFragment.findNavController(this)
        viewModel = ViewModelProvider(this)[AddEventViewModel::class.java]
        viewModel.initDataBase()

        binding.toolbar.title = "Добавить событие"
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener {
            navController.navigate(R.id.controlEventFragment)
        }
    }

    override fun onStart() {
        super.onStart()

        binding.eventAddBtn.setOnClickListener {

            // Both values are trimmed, so input made only of whitespace counts as empty and shows
            // the error instead of saving.
            var name = binding.eventAddName.text.toString().trim()
            var command = binding.eventAddCommand.text.toString().trim()

            if (name.isNotEmpty() && command.isNotEmpty()) {

                // GONE removes the error text from the layout entirely, unlike INVISIBLE, which
                // would keep its space.
                binding.textAddEventError.visibility = View.GONE
                // The event is tied to whatever DEVICE_ACTIVE holds when the button is clicked,
                // and navigation follows immediately.
                viewModel.insert(AppLocalEvent(id_device = DEVICE_ACTIVE ,name = name, command = command))
                navController.navigate(R.id.controlEventFragment)
            } else {
                binding.textAddEventError.visibility = View.VISIBLE
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so later access through binding throws instead of touching a
        // destroyed view.
        _binding = null
    }

}

/*
 * Shows the event list of the active device and a banner with that device's errors, both read from
 * ControlEventViewModel's LiveData. onCreate creates the view model, calls initDataBase and
 * registers the observers before any view exists. onCreateView and onViewCreated then build the
 * binding and wire the toolbar. The observers use the fragment as lifecycle owner, so they fire
 * only once it is started, which comes after onViewCreated. The order matters because the observed
 * fields are lateinit and are only assigned inside initDataBase.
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
import com.example.espsmartcontrol2.database.models.AppLocalEvent
import com.example.espsmartcontrol2.databinding.FragmentControlEventBinding
import com.example.espsmartcontrol2.utils.Errors

class ControlEventFragment : Fragment() {
    private var _binding: FragmentControlEventBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: ControlEventViewModel

    private lateinit var navController: NavController

    // наблюдатель за списком событий
    private lateinit var mDeviceEventList: Observer<List<AppLocalEvent>>



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentControlEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = NavHostFragment.findNavController(this)

        binding.toolbar.title = "Список событий"
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.inflateMenu(R.menu.menu_control_event)
        // показываем анонс, пока список событий не загружен
        binding.eventEmpty.visibility = View.VISIBLE
        binding.recyclerEventList.visibility = View.GONE

        // навигация назад
        binding.toolbar.setNavigationOnClickListener {
            navController.navigate(R.id.deviceFragment)
        }

        // навигация добавить событие
        binding.toolbar.setOnMenuItemClickListener {
            // Returns true only for the add item, which marks the click as handled; any other item
            // id returns false.
            when(it.itemId) {
                R.id.localEventAddFragment -> {
                    navController.navigate(R.id.addEventFragment)
                    true
                }
                else -> false
            }

        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as owner scopes the view model to this fragment.
        viewModel = ViewModelProvider(this).get(ControlEventViewModel::class.java)
        // Must come before bindingObserver, since observing the lateinit LiveData fields before
        // they are assigned throws.
        viewModel.initDataBase()

        bindingObserver()

    }

    private fun bindingObserver(){
        //Генерируем подчиненный список
        mDeviceEventList = Observer<List<AppLocalEvent>> { list ->
            if (list != null){
                // Each emission sets a fresh layout manager and a new adapter holding the given
                // list, so the whole list is redrawn.
                binding.recyclerEventList.layoutManager = LinearLayoutManager(APP_ACTIVITY)
                binding.recyclerEventList.adapter = ControlEventFragmentAdapterDB(list)
                // The placeholder is hidden only when the list has items; an empty list leaves
                // both visibilities as they were.
                if (list.isNotEmpty()) {
                    binding.eventEmpty.visibility = View.GONE
                    binding.recyclerEventList.visibility = View.VISIBLE
                }

            }
        }
        // присоединяем событие listen и наблюдатель
        viewModel.mDeviceEvents.observe(this, mDeviceEventList)

        viewModel.deviceLocalSingle.observe(this){
            // A device that a sync replaced is gone: the screen stays as it is.
            if (it == null) return@observe
            //проверяем на наличие ошибок у прибора
            val errors = Errors().checkingErrors(it.ip_app, it.status)
            // The length is the only test: text of 11 characters shows the banner, while text of
            // 10 or fewer hides it.
            if (errors.length > 10) {
                binding.deviceError.visibility = View.VISIBLE
                binding.deviceError.text = errors
            } else {
                binding.deviceError.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; the fragment itself may outlive its
        // view.
        _binding = null
    }




}

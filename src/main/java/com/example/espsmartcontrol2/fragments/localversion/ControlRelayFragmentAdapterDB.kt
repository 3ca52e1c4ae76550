/*
 * Binds each stored relay to a row with its name, an origin label and a switch set from status.
 * Tapping a switch does not change the database directly. It sends a UDP toggle command for that
 * relay's system_name to the local device, unless ERRORS_APP is set, in which case the switch is
 * disabled and a toast is shown. Each rebind resets the switch from the stored status.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.espsmartcontrol2.R
import com.example.espsmartcontrol2.constants.APP_ACTIVITY
import com.example.espsmartcontrol2.constants.ERRORS_APP
import com.example.espsmartcontrol2.constants.LOCAL_DEVICE_IP
import com.example.espsmartcontrol2.constants.LOCAL_DEVICE_TOKEN
import com.example.espsmartcontrol2.database.models.AppLocalRelay
import com.example.espsmartcontrol2.utils.SendApiEspsmart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shows deviceRelays as given; the fragment mutates this same list and reports changes through
 * DiffUtil.
 */
class ControlRelayFragmentAdapterDB(private val deviceRelays: List<AppLocalRelay>) :
    RecyclerView.Adapter<ControlRelayFragmentAdapterDB.MyViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.relay_item, parent, false)

        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return deviceRelays.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val listItem = deviceRelays[position]
        val hideMessage = "Синхронизирован"
        holder.bind(listItem)
        holder.relayName.text = listItem.name
        // A local value of 1 means the relay was created locally; any other value shows the
        // synchronized label.
        holder.relayStatus.text =
            if (listItem.local == 1) "Локально создан" else hideMessage
        if (listItem.status == 1) holder.relayStatusSwitch.isChecked = true
        else holder.relayStatusSwitch.isChecked = false

    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val relayName: TextView = itemView.findViewById(R.id.relay_name)
        val relayStatus: TextView = itemView.findViewById(R.id.relay_status)
        val relayStatusSwitch: SwitchCompat = itemView.findViewById(R.id.switchStatusrelay)
        /**
         * Each holder has its own IO scope for sending UDP commands off the main thread.
         */
        private val job = Job()
        private val uiScope = CoroutineScope(Dispatchers.IO + job)


        fun bind(listItem: AppLocalRelay) {
            val idRelay = listItem.system_name

            // ERRORS_APP is read at bind time, so the switch's enabled state updates only when the
            // row is rebound.
            if (ERRORS_APP) { /*Если есть ошибки не возожно управлять переключателям*/
                relayStatusSwitch.isEnabled = false
            } else relayStatusSwitch.isEnabled = true

            relayStatusSwitch.setOnClickListener {

                // For example, system_name 5 gives "relay(5) forcetoggle".
                val command = "relay(${idRelay}) forcetoggle"

                // ERRORS_APP is checked again at click time, since it may have changed after the
                // row was bound.
                if (!ERRORS_APP) uiScope.launch {
                    SendApiEspsmart().UDPSend(LOCAL_DEVICE_TOKEN, command, LOCAL_DEVICE_IP)
                }
                else Toast.makeText(APP_ACTIVITY, "Управление недоступно", Toast.LENGTH_SHORT)
                    .show()


            }
        }
    }

}

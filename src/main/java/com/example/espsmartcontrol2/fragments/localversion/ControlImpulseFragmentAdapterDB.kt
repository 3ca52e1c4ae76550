/*
 * Binds each stored impulse to a row with its name and a description made of relay name and
 * duration, and wires two buttons per row. The start button plays a short scale animation and
 * sends a text command over UDP on an IO coroutine, using the globals LOCAL_DEVICE_TOKEN and
 * LOCAL_DEVICE_IP. The edit button writes the impulse id to the global IMPULSE_ACTIVE and then
 * navigates to the edit screen. The list is fixed at construction, so the fragment builds a new
 * adapter for each change.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.example.espsmartcontrol2.R
import com.example.espsmartcontrol2.constants.APP_ACTIVITY
import com.example.espsmartcontrol2.constants.IMPULSE_ACTIVE
import com.example.espsmartcontrol2.constants.LOCAL_DEVICE_IP
import com.example.espsmartcontrol2.constants.LOCAL_DEVICE_TOKEN
import com.example.espsmartcontrol2.database.models.sql.AppLocalImpulseCustom
import com.example.espsmartcontrol2.utils.SendApiEspsmart
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ControlImpulseFragmentAdapterDB(private val deviceImpulse: List<AppLocalImpulseCustom>):
    RecyclerView.Adapter<ControlImpulseFragmentAdapterDB.MyViewHolder>() {

    /**
     * Position 0 reports type 1 and every other position type 0; onCreateViewHolder inflates
     * impulse_item whichever type it gets.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 1
        }
        return 0
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.impulse_item, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return deviceImpulse.size
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val listItem = deviceImpulse[position]
        // For example, relay_name "Pump" with second 500 gives "Pump (500 мс)".
        val desc = "${listItem.relay_name} (${listItem.second} мс)"
        // bind runs on every rebind and replaces both click listeners, so they capture this row's
        // item rather than one from a recycled row.
        holder.bind(listItem)
        holder.impulseName.text = listItem.name
        holder.impulseDesc.text = desc
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val impulseName: TextView = itemView.findViewById(R.id.impulse_name)
        val impulseDesc: TextView = itemView.findViewById(R.id.impulse_desc)
        val job: CompletableJob = Job()
        /**
         * Each holder owns its own job and scope on Dispatchers.IO, so the network send runs off
         * the main thread.
         */
        val uiScope = CoroutineScope(Dispatchers.IO + job)

        @SuppressLint("SetTextI18n")
        fun bind(listItem: AppLocalImpulseCustom) {
            val sysNameRelay = listItem.system_name
            val seconds = listItem.second
            val idImpulse = listItem.id

            itemView.findViewById<ImageView>(R.id.btn_impulse_start).setOnClickListener {
                //animation =======================
                val animationSet = AnimationSet(true)
                // Scales from 130% down to 95% around the view's centre, with both pivots at half
                // the view's size.
                val scaleAnim = ScaleAnimation(1.3f, 0.95f, 1.3f, 0.95f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)

                animationSet.addAnimation(scaleAnim)
                animationSet.duration = 240
                it.startAnimation(animationSet)
                //animation =======================
                val command = "relay($sysNameRelay) impulse $seconds"
                uiScope.launch {
                    SendApiEspsmart().UDPSend(LOCAL_DEVICE_TOKEN, command, LOCAL_DEVICE_IP)
                }
                // Shown as soon as the send is launched, not when it completes, so it appears
                // whatever the outcome of the UDP send.
                Toast.makeText(APP_ACTIVITY, "Команда отправлена", Toast.LENGTH_SHORT).show()
            }

            itemView.findViewById<ImageView>(R.id.btn_impulse_edit).setOnClickListener {
                // With a null id, IMPULSE_ACTIVE keeps whatever impulse it held before.
                if (idImpulse != null){
                    IMPULSE_ACTIVE = idImpulse
                }

                //animation =======================
                val animationSet = AnimationSet(true)
                val scaleAnim = ScaleAnimation(1.3f, 0.95f, 1.3f, 0.95f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)

                animationSet.addAnimation(scaleAnim)
                animationSet.duration = 120
                it.startAnimation(animationSet)
                //animation =======================
                val navigate = Navigation.findNavController(it)
                navigate.navigate(R.id.editImpulseFragment)
            }
        }
    }
}

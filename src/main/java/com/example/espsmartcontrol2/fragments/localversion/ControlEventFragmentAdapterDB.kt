/*
 * Adapter for a fixed list of events, where each row shows the event's name and command. The start
 * button animates and launches UDPSend of that command in a background coroutine. It passes
 * LOCAL_DEVICE_TOKEN and LOCAL_DEVICE_IP and then shows a toast. The edit button stores the event
 * id in the shared EVENT_ACTIVE and navigates to editEventFragment. The list is fixed at
 * construction, so the fragment builds a new adapter on each change.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.example.espsmartcontrol2.R
import com.example.espsmartcontrol2.constants.APP_ACTIVITY
import com.example.espsmartcontrol2.constants.EVENT_ACTIVE
import com.example.espsmartcontrol2.constants.LOCAL_DEVICE_IP
import com.example.espsmartcontrol2.constants.LOCAL_DEVICE_TOKEN
import com.example.espsmartcontrol2.database.models.AppLocalEvent
import com.example.espsmartcontrol2.utils.SendApiEspsmart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ControlEventFragmentAdapterDB(private val deviceEvent: List<AppLocalEvent>) : RecyclerView.Adapter<ControlEventFragmentAdapterDB.MyViewHolder>() {

    /**
     * The first row gets view type 1 and every other row gets 0, though onCreateViewHolder
     * inflates event_item for both.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 1 else 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.event_item, parent, false)

        return MyViewHolder(itemView)
    }

    override fun getItemCount():Int {
        return deviceEvent.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val listItem = deviceEvent[position]
        // bind attaches the click listeners, and the two texts are filled after it.
        holder.bind(listItem)
        holder.eventName.text = listItem.name
        holder.eventCommand.text = listItem.command
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        // инициируем вьюхи события
        val eventName: TextView = itemView.findViewById(R.id.event_name)
        val eventCommand: TextView = itemView.findViewById(R.id.event_desc)

        /**
         * Each holder owns its Job and scope, and Dispatchers.IO keeps the UDP send off the main
         * thread.
         */
        val job = Job()
        val uiScope = CoroutineScope(Dispatchers.IO +job)

        /**
         * Holders are recycled, so each bind replaces both listeners, which capture the current
         * row's command and id.
         */
        fun bind(listItem: AppLocalEvent) {
            // присоединяем листенер на кнопку
            val command = listItem.command
            val idEvent = listItem.id
            itemView.findViewById<ImageView>(R.id.btn_event_start).setOnClickListener {
                val anim = AnimationSet(true)
                // Scales from 1.3 down to 0.95 on both axes, pivoting on the view's centre (0.5 of
                // its own size).
                val scale = ScaleAnimation(
                    1.3f, 0.95f, 1.3f, 0.95f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
                anim.addAnimation(scale)
                anim.duration = 240
                it.startAnimation(anim)
                uiScope.launch {
                    // The token and IP are read when the coroutine runs, not when the row is
                    // bound.
                    SendApiEspsmart().UDPSend(LOCAL_DEVICE_TOKEN, command, LOCAL_DEVICE_IP)
                }
                // Appears as soon as the coroutine is launched, without waiting for UDPSend to
                // finish.
                Toast.makeText(
                    APP_ACTIVITY,
                    "Команда отправлена",
                    Toast.LENGTH_SHORT
                ).show()
            }
            itemView.findViewById<ImageView>(R.id.btn_event_edit).setOnClickListener {
                // Set before navigating, so the id is already in the shared value when
                // editEventFragment opens.
                EVENT_ACTIVE = idEvent
                val anim = AnimationSet(true)
                val scale = ScaleAnimation(
                    1.3f, 0.95f, 1.3f, 0.95f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
                anim.addAnimation(scale)
                anim.duration = 120
                it.startAnimation(anim)
                // Finds the NavController from the clicked view's hierarchy, since the adapter
                // holds no fragment reference.
                Navigation.findNavController(it).navigate(R.id.editEventFragment)
            }
        }

    }

}

/*
 * Binds each AppLocalDevices row to a device_item view and opens the device screen when a row is
 * tapped. onBindViewHolder builds the status text and styling from the status and local fields,
 * then calls bind to set the click listener. A tap stores the row's id and id_device in the shared
 * DEVICE_ACTIVE and DEVICE_ACTIVE_SERVER before navigating to deviceFragment.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.example.espsmartcontrol2.R
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE_SERVER
import com.example.espsmartcontrol2.database.models.AppLocalDevices

class LocalMainFragmentAdapterDB(private val devicesLocal: List<AppLocalDevices>) : RecyclerView.Adapter<LocalMainFragmentAdapterDB.MyViewHolder>() {

    class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val ip: TextView = itemView.findViewById(R.id.device_ip)
        val title: TextView = itemView.findViewById(R.id.device_name)
        val status: TextView = itemView.findViewById(R.id.device_status)
        val box: ConstraintLayout = itemView.findViewById(R.id.device_box)
        val icon: ImageView = itemView.findViewById(R.id.device_status_icon)

        fun bind(listItem: AppLocalDevices) {
            // The listener is reset on each bind, so a recycled holder always opens the device it
            // currently shows.
            itemView.setOnClickListener {view ->
                DEVICE_ACTIVE = listItem.id
                DEVICE_ACTIVE_SERVER = listItem.id_device
                Navigation.findNavController(view).navigate(R.id.deviceFragment)
            }
        }
    }

    /**
     * Position 0 reports type 1 and every other position reports 0, but onCreateViewHolder ignores
     * viewType, so every row inflates the same layout.
     */
    override fun getItemViewType(position: Int) = if (position == 0) {
        1
    } else {
        0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.device_item, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return devicesLocal.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val listItem = devicesLocal[position]
        // With local == 1 and status == 1 the text reads "Доступно управление (локально)"; any
        // other local value leaves the suffix empty.
        var local = ""
        if(listItem.local == 1) {local = "(локально)"}
        var status = "Недоступно $local"
        // Only status 1 gets the active icon and background. Any other value shows "Недоступно".
        if(listItem.status == 1) {
            status = "Доступно управление $local"
            holder.icon.setImageResource(R.drawable.device_status)
            holder.box.setBackgroundResource(R.color.device_background_active)
        } else {
            // A recycled row may have shown an available device.
            holder.icon.setImageResource(R.drawable.device_status_no_active)
            holder.box.background = null
        }
        holder.bind(listItem)
        holder.ip.text = listItem.ip
        holder.title.text = listItem.name
        holder.status.text = status

    }
}

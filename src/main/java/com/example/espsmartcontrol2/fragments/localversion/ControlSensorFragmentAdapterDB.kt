/*
 * Lists the AppLocalSensor items built by the ControlSensor loop, one sensor_item row each,
 * showing the sensor's name and its reading in degrees Celsius. The adapter keeps the list it was
 * given, so new readings arrive as a new adapter instance.
 */
package com.example.espsmartcontrol2.fragments.localversion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.espsmartcontrol2.R
import com.example.espsmartcontrol2.database.models.AppLocalSensor

class ControlSensorFragmentAdapterDB(private val deviceSensors: List<AppLocalSensor>) :
    RecyclerView.Adapter<ControlSensorFragmentAdapterDB.MyViewHolder>() {
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameSensor: TextView = itemView.findViewById(R.id.sensor_name)
        val sensorValue: TextView = itemView.findViewById(R.id.sensor_value)

        fun bind(listItem: AppLocalSensor) {
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) return 1
        return 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.sensor_item,parent,false)
        return MyViewHolder(itemView)
    }



    override fun getItemCount(): Int {
        return deviceSensors.size
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val listItem = deviceSensors[position]
        var temp = "~ °C"
        // The loop writes readings with toString, so a missing one arrives as the text "null" and
        // shows as "~ °C"; a value of "21.5" shows as "21.5 °C".
        if (listItem.value != "null") temp = listItem.value + " °C"

        holder.bind(listItem)
        holder.nameSensor.text = listItem.sensor_name
        holder.sensorValue.text = temp
    }

}

package com.example.espsmartcontrol2.utils

import android.content.Context
import android.net.wifi.WifiManager
import com.example.espsmartcontrol2.constants.APP_ACTIVITY
import com.example.espsmartcontrol2.constants.IP_PHONE

class IP {

    /**
     * Sets IP_PHONE to the phone's Wi-Fi IPv4 address, dotted. WifiManager gives it as an Int with
     * the first octet in the lowest byte.
     */
    fun checkIP() {
        val wifiManager =
            APP_ACTIVITY.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ip = wifiManager.connectionInfo.ipAddress
        IP_PHONE = "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
    }
}

package com.example.espsmartcontrol2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.espsmartcontrol2.constants.AUTH_STATUS_TABLE
import com.example.espsmartcontrol2.constants.DETECT_CONNCETION
import com.example.espsmartcontrol2.constants.LOCAL_VERSION
import com.example.espsmartcontrol2.constants.LOCAL_VERSION_ACTIVE
import com.example.espsmartcontrol2.constants.USER_AUTHORIZATION
import com.example.espsmartcontrol2.database.AppRoomDatabase
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress

/** The host's part in a run: what the phone and Android do around the app, and no more. */
object AppHost {
    const val PHONE_IP = "127.0.0.1"

    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** A fresh phone: empty database, the app's globals as at process start, Firebase started, Wi-Fi up. */
    fun boot() {
        Thread { AppRoomDatabase.getInstance(context).clearAllTables() }.apply { start(); join() }
        USER_AUTHORIZATION = false; LOCAL_VERSION = false; LOCAL_VERSION_ACTIVE = false
        AUTH_STATUS_TABLE = "empty"; DETECT_CONNCETION = false
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${context.packageName}.firebaseinitprovider")
        val wifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName(PHONE_IP))
        shadowOf(context.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(wifiInfo)
    }

    /** Tells the app's network callbacks that the network is available. */
    fun networkAvailable() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    }

    /** Runs the main looper until the condition holds, as the phone's would, for at most 10 s. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Follows an activity's startActivity, as the phone would: the started activity is created and shown. */
    fun next(from: Activity): Activity {
        var intent = shadowOf(from).nextStartedActivity
        idleUntil { intent = intent ?: shadowOf(from).nextStartedActivity; intent != null }
        val cls = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}

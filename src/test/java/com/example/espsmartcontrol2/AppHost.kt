package com.example.espsmartcontrol2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.espsmartcontrol2.config.SECRET_KEY_PASSWORD
import com.example.espsmartcontrol2.database.models.AppUserAuthStatus
import com.example.espsmartcontrol2.utils.ChCrypto
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.Observer
import com.example.espsmartcontrol2.constants.AUTH_STATUS_TABLE
import com.example.espsmartcontrol2.constants.DETECT_CONNECTION
import com.example.espsmartcontrol2.constants.LOCAL_VERSION
import com.example.espsmartcontrol2.constants.LOCAL_VERSION_ACTIVE
import com.example.espsmartcontrol2.constants.UDP_DEVICE_RELAY
import com.example.espsmartcontrol2.constants.UDP_DEVICE_STATUS_TIME
import com.example.espsmartcontrol2.constants.UDP_SENSOR
import com.example.espsmartcontrol2.constants.USER_AUTHORIZATION
import com.example.espsmartcontrol2.database.AppRoomDao
import com.example.espsmartcontrol2.database.AppRoomDatabase
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress

/** The host's part in a run: what the phone and Android do around the app, and no more. */
object AppHost {
    const val PHONE_IP = "127.0.0.1"

    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** A fresh phone: empty database, the app's globals as at process start, Firebase started, Wi-Fi up. */
    fun boot() {
        db { AppRoomDatabase.getInstance(context).clearAllTables() }
        USER_AUTHORIZATION = false; LOCAL_VERSION = false; LOCAL_VERSION_ACTIVE = false
        AUTH_STATUS_TABLE = "empty"; DETECT_CONNECTION = false
        UDP_DEVICE_STATUS_TIME.clear(); UDP_DEVICE_RELAY.clear(); UDP_SENSOR.clear()
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${context.packageName}.firebaseinitprovider")
        val wifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName(PHONE_IP))
        shadowOf(context.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(wifiInfo)
    }

    /** Closes the screens a test opened, as the phone would when the app is left: call it after each test. */
    fun close() {
        opened.reversed().forEach { runCatching { it.close() } }
        opened.clear()
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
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

    /** Runs a database call off the main thread, as Room requires, and returns its result. */
    fun <T> db(call: (AppRoomDao) -> T): T {
        var result: T? = null
        Thread { result = call(AppRoomDatabase.getInstance(context).getAppRoomDao()) }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    val dao: AppRoomDao get() = AppRoomDatabase.getInstance(context).getAppRoomDao()

    /** The first value a LiveData of the app delivers to an observer. */
    fun <T> value(data: LiveData<T>): T {
        var result: T? = null
        val observer = Observer<T> { result = it }
        data.observeForever(observer)
        idleUntil { result != null }
        data.removeObserver(observer)
        return result!!
    }

    /** The launcher, as the phone starts it, with the network up. */
    fun launch(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shown = main
        opened.add(main)
        networkAvailable()
        return main.get()
    }

    private var shown: ActivityController<out Activity>? = null
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** The user leaves the app: the shown activity pauses and stops. */
    fun leave() { shown!!.pause().stop() }

    /** The user comes back to the app: the shown activity starts and resumes again. */
    fun back() { shown!!.restart().resume() }

    /** Opens a started activity as the phone does: the shown one pauses, the new one comes up, the old one stops. */
    private fun open(intent: Intent): Activity {
        val before = shown
        before?.pause()
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        shown = Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }
        before?.stop()
        return shown!!.get()
    }

    /** Follows the started activities until one rests: the main screen with its bottom bar, or a screen that starts nothing. */
    fun settle(from: Activity): Activity {
        var activity = from
        repeat(6) {
            var intent: Intent? = null
            runCatching {
                idleUntil {
                    intent = shadowOf(activity).nextStartedActivity
                    intent != null || activity.findViewById<View>(R.id.nav_view)?.visibility == View.VISIBLE
                }
            }
            activity = open(intent ?: return activity)
        }
        return activity
    }

    lateinit var nav: NavHostFragment

    /** The main screen of a user whose login is stored (the panel itself out of reach), on the given bottom-bar tab. */
    fun mainScreen(tab: Int = R.id.localMainFragment): MainActivity {
        db { runBlocking { it.insertAppUserAuth(AppUserAuthStatus(1, true, "demo", ChCrypto.aesEncrypt("demo-password", SECRET_KEY_PASSWORD))) } }
        val main = settle(launch()) as MainActivity
        nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = tab
        on(tab)
        return main
    }

    fun screen(): Fragment = nav.childFragmentManager.primaryNavigationFragment!!
    fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)
    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()
    fun rows(list: Int): List<View> = screen().view?.findViewById<RecyclerView>(list)
        ?.let { r -> (0 until r.childCount).map { r.getChildAt(it) } } ?: emptyList()
    fun menu(item: Int) = view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0)

    /** Waits for the screen with this destination id to show. */
    fun on(destination: Int) = idleUntil {
        val shown = nav.navController.currentDestination as? FragmentNavigator.Destination
        shown?.id == destination && screen().javaClass.name == shown.className && screen().view != null
    }

    /** Follows an activity's startActivity, as the phone would: the started activity is created and shown. */
    fun next(from: Activity): Activity {
        var intent = shadowOf(from).nextStartedActivity
        idleUntil { intent = intent ?: shadowOf(from).nextStartedActivity; intent != null }
        return open(intent!!)
    }
}

/*
 * Hosts the bottom navigation and keeps the locally stored relay, sensor and device tables in step
 * with the server. On resume it observes the view model's database LiveData and copies each table
 * into comparison snapshots. When the stored user status is active, it decrypts the saved password
 * and posts a login, and each list in the response is turned both into rows to store and into keys
 * to compare with those snapshots. A table is rewritten only when the server list is non-empty and
 * differs from its snapshot. A network callback, registered in onCreate and unregistered in
 * onDestroy, updates the shared connection flag.
 */
package com.example.espsmartcontrol2

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.example.espsmartcontrol2.config.AUTH_SECURE_KEY
import com.example.espsmartcontrol2.config.SECRET_KEY_PASSWORD
import com.example.espsmartcontrol2.constants.APP_ACTIVITY
import com.example.espsmartcontrol2.constants.DETECT_CONNECTION
import com.example.espsmartcontrol2.constants.IP_PHONE
import com.example.espsmartcontrol2.constants.LOCAL_VERSION_ACTIVE
import com.example.espsmartcontrol2.constants.MAIN
import com.example.espsmartcontrol2.constants.RETROFIT_STATUS
import com.example.espsmartcontrol2.constants.USER_AUTHORIZATION
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.database.models.AppLocalRelay
import com.example.espsmartcontrol2.database.models.AppLocalSensor
import com.example.espsmartcontrol2.database.models.AppUserAuthStatus
import com.example.espsmartcontrol2.database.models.json.LocalDeviceSync
import com.example.espsmartcontrol2.database.models.json.LocalRelaySync
import com.example.espsmartcontrol2.database.models.json.LocalSensorSync
import com.example.espsmartcontrol2.databinding.ActivityMainBinding
import com.example.espsmartcontrol2.retrofit.RestApiService
import com.example.espsmartcontrol2.utils.ChCrypto
import com.example.espsmartcontrol2.utils.IP

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Created in onCreate, which runs before onResume, so the observers there always find it set.
     */
    private lateinit var mViewModel: MainActivityViewModel
    /**
     * Relay comparison keys read by requestPostApi's callback; empty until the first emission, so
     * a response arriving earlier compares against an empty list and causes an insert.
     */
    private var localRelaySQL: MutableList<LocalRelaySync> = mutableListOf()
    /**
     * Device keys, built only from rows whose local field is not 1.
     */
    private var localDeviceSQL: MutableList<LocalDeviceSync> = mutableListOf()
    /**
     * Sensor keys, built from every stored sensor row.
     */
    private var localSensorSQL: MutableList<LocalSensorSync> = mutableListOf()
    /**
     * Kept in fields so each resume registers a newly built observer.
     */
    private lateinit var mLocalRelayListSQL: Observer<List<AppLocalRelay>>
    private lateinit var mLocalSensorListSQL: Observer<List<AppLocalSensor>>
    private lateinit var mLocalDeviceListSQL: Observer<List<AppLocalDevices>>
    private lateinit var mUserStatusObserver: Observer<AppUserAuthStatus>
    /**
     * Kept so onDestroy can unregister the callback registered here.
     */
    private lateinit var connectivityManager: ConnectivityManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mViewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        // Runs before updateStatusAll and before onResume observes the view model's LiveData.
        mViewModel.initDataBase()
        mViewModel.updateStatusAll()
        APP_ACTIVITY = this
        MAIN = this

        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
                    as NavHostFragment).navController

        binding.navView.setupWithNavController(navController)

        // check network
        val networkRequest =
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
        // The request asks for internet capability over Wi-Fi or cellular transport.
        connectivityManager =
            APP_ACTIVITY.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        // The system reports onAvailable and onLost to networkCallback until it is unregistered.
        connectivityManager.requestNetwork(networkRequest, networkCallback)
    }

    override fun onDestroy() {
        super.onDestroy()

        // networkCallback is a val, so this is the same object that was registered in onCreate.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override fun onResume() {
        super.onResume()

        // Each emission replaces the snapshot rather than appending, so requestPostApi always
        // compares against the latest database contents seen so far. The observers of the last
        // resume are removed first, so each LiveData has one observer here.
        mLocalRelayListSQL = Observer { relay ->
            localRelaySQL = mutableListOf()

            for (field in relay) {
                localRelaySQL.add(LocalRelaySync(field.id_device, field.name, field.system_name))
            }
        }
        mViewModel.mAllLocalRelaySQLSync.removeObservers(this)
        mViewModel.mAllLocalRelaySQLSync.observe(this, mLocalRelayListSQL)

        mLocalSensorListSQL = Observer { sensor ->
            localSensorSQL = mutableListOf()

            for (field in sensor) {
                localSensorSQL.add(
                    LocalSensorSync(
                        field.id_device, field.id_sensor, field.sensor_name
                    )
                )
            }
        }
        mViewModel.mAllLocalSensorSQLSync.removeObservers(this)
        mViewModel.mAllLocalSensorSQLSync.observe(this, mLocalSensorListSQL)

        mLocalDeviceListSQL = Observer { device ->
            localDeviceSQL = mutableListOf()

            // Rows with local == 1 never enter the snapshot, so server devices are compared only
            // against non-local rows.
            for (field in device.filter { it.local != 1 }) {
                localDeviceSQL.add(
                    LocalDeviceSync(
                        field.id_device, field.name, field.ip, field.ip_app, field.token
                    )
                )
            }
        }
        mViewModel.mAllLocalDeviceSQLSync.removeObservers(this)
        mViewModel.mAllLocalDeviceSQLSync.observe(this, mLocalDeviceListSQL)

        // A null status skips the login but still reaches checkUserAuthentication, so the screen
        // leaves its loading state on every emission.
        mUserStatusObserver = Observer { status ->
            if (status != null) {
                if (status.status) {
                    // The stored password is encrypted and is decrypted with SECRET_KEY_PASSWORD
                    // just before the login post.
                    val password = ChCrypto.aesDecrypt(
                        status.password, SECRET_KEY_PASSWORD
                    )
                    requestPostApi(status.login, password)
                }
            }
            checkUserAuthentication()
        }
        mViewModel.mUserAuthStatus.removeObservers(this)
        mViewModel.mUserAuthStatus.observe(this, mUserStatusObserver)
    }

    // Methods support
    private fun checkUserAuthentication() {
        // Opens StartActivity when the user is neither authorized nor in local mode. Otherwise it
        // hides the loading background and shows the nav host and bottom bar.
        if (!USER_AUTHORIZATION && !LOCAL_VERSION_ACTIVE) {
            val intent = Intent(this, StartActivity::class.java)
            startActivity(intent)
        } else {
            binding.fonLoadingMain.visibility = View.GONE
            binding.navHostFragmentActivityMain.visibility = View.VISIBLE
            binding.navView.visibility = View.VISIBLE
        }
    }

    private fun syncSqlPostRelay(
        sql: List<LocalRelaySync>, post: List<LocalRelaySync>, data: List<AppLocalRelay>
    ) {
        // An empty or missing server list never triggers a write, so stored rows stay as they are.
        if (post.isNotEmpty()) {
            // Order is ignored and duplicates are only partly checked, using LocalRelaySync
            // equality. For example, sql [A,B] with post [B,A] counts as identical, and so does
            // sql [A,A,B] with post [A,B,B]. But sql [A,B] with post [A,A] fails the second
            // containsAll.
            if (sql.containsAll(post) && post.containsAll(sql) && post.size == sql.size) {
                Log.d("hey", "Списки реле индентичны")
            } else {
                Log.d("hey", "Списки реле отличаются")
                // Passes the full server rows to the view model with an empty completion callback.
                mViewModel.insertRelay(data) {}
            }
        }
    }

    private fun syncSqlPostSensor(
        sql: List<LocalSensorSync>, post: List<LocalSensorSync>, data: List<AppLocalSensor>
    ) {
        if (post.isNotEmpty()) {
            // Same order-insensitive test as for relays, using LocalSensorSync equality.
            if (sql.containsAll(post) && post.containsAll(sql) && post.size == sql.size) {
                Log.d("hey", "Списки датчиков индентичны")
            } else {
                Log.d("hey", "Списки датчиков отличаются")
                mViewModel.insertSensor(data) {}
            }
        }
    }

    private fun syncSqlPostDevice(
        sql: List<LocalDeviceSync>, post: List<LocalDeviceSync>, data: List<AppLocalDevices>
    ) {
        if (post.isNotEmpty()) {
            // Same test, using LocalDeviceSync equality. The snapshot holds only non-local rows.
            if (sql.containsAll(post) && post.containsAll(sql) && post.size == sql.size) {
                Log.d("hey", "Списки устр. индентичны")
            } else {
                Log.d("hey", "Списки устр. отличаются")
                mViewModel.insertDevice(data) {}
            }
        }
    }

    /**
     * Kept as one val so the same instance is used for both registration and unregistration.
     */
    val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // DETECT_CONNECTION tracks only the most recent onAvailable or onLost call.
            DETECT_CONNECTION = true
            // The log line below reads IP_PHONE after checkIP returns.
            IP().checkIP()
            Log.d("Hey", "Соединение с сервером успешное $IP_PHONE")
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            DETECT_CONNECTION = false
            Log.d("Hey", "Соединение с сервером разорвано")
        }
    }

    // запрос на пересборку списка
    private fun requestPostApi(login: String, password: String) {
        // The callback may receive a null response, so each section is guarded with ?. and a null
        // response changes nothing.
        RestApiService().authUserPost(
            login, password, AUTH_SECURE_KEY
        ) { response ->
            if (response?.relays != null) {
                // Set to true only when relays are present, and set back to false only by a
                // "false" status below.
                RETROFIT_STATUS = true

                val localRelayPost = ArrayList<LocalRelaySync>()
                val listRelays = ArrayList<AppLocalRelay>()

                response.relays!!.forEach {
                    // The !! throws on a null systemName, and toInt throws NumberFormatException
                    // on non-numeric text.
                    val systemName = it.systemName!!.toInt()
                    listRelays.add(
                        AppLocalRelay(
                            id_device = it.idDevice!!, name = it.name.toString(), system_name = systemName
                        )
                    )
                    // Uses the same parsed systemName as the stored row, so the key matches what
                    // the relay observer builds from the database.
                    localRelayPost.add(LocalRelaySync(it.idDevice!!, it.name, systemName))
                }
                syncSqlPostRelay(localRelaySQL, localRelayPost, listRelays)
            }

            if (response?.sensors != null) {
                val localSensorsPost = ArrayList<LocalSensorSync>()
                val listSensors = ArrayList<AppLocalSensor>()

                // The stored row gets id_sensor and sensor_name through toString, while the
                // comparison key receives the raw values.
                response.sensors!!.forEach {
                    listSensors.add(
                        AppLocalSensor(
                            id_device = it.id_device!!,
                            id_sensor = it.id_sensor.toString(),
                            sensor_name = it.sensor_name.toString()
                        )
                    )
                    localSensorsPost.add(
                        LocalSensorSync(
                            it.id_device, it.id_sensor, it.sensor_name
                        )
                    )
                }

                syncSqlPostSensor(localSensorSQL, localSensorsPost, listSensors)
            }

            if (response?.devices != null) {
                val localDevicePost = ArrayList<LocalDeviceSync>()
                val listDevices = ArrayList<AppLocalDevices>()

                // token_device from the response becomes the token column, and every field except
                // id_device goes through toString.
                response.devices!!.forEach {
                    listDevices.add(
                        AppLocalDevices(
                            name = it.name.toString(),
                            token = it.token_device.toString(),
                            id_device = it.id_device!!,
                            ip = it.ip.toString(),
                            ip_app = it.ip_app.toString()
                        )
                    )
                    localDevicePost.add(
                        LocalDeviceSync(
                            it.id_device!!, it.name.toString(), it.ip.toString(), it.ip_app.toString(), it.token_device.toString()
                        )
                    )
                }
                // This passes keys that include the token, so a changed token alone causes a
                // rewrite.
                syncSqlPostDevice(localDeviceSQL, localDevicePost, listDevices)
            }

            // Only the exact string "false" changes RETROFIT_STATUS. Any other status value leaves
            // it as it was.
            if (response?.status != null) {
                when (response.status) {
                    "false" -> RETROFIT_STATUS = false
                }
            }
        }
    }
}

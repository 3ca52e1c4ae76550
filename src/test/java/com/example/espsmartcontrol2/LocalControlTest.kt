/*
 * Drives the app's local mode under Robolectric against a Board built with the stored device's
 * token; each test boots AppHost, creates a fresh Board, and closes both afterwards. Most tests
 * store one device with one relay and one sensor through deviceList, wait for the device list to
 * fill, and then poll with idleUntil while the board keeps sending status reports until the screen
 * shows what they expect. One test binds the two list adapters directly into a detached
 * FrameLayout, with no screen open. ERRORS_APP is a shared global, so the test that sets it puts
 * it back to false.
 */
package com.example.espsmartcontrol2

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.example.espsmartcontrol2.AppHost.rows
import com.example.espsmartcontrol2.AppHost.text
import com.example.espsmartcontrol2.AppHost.view
import com.example.espsmartcontrol2.constants.ERRORS_APP
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.database.models.AppLocalRelay
import com.example.espsmartcontrol2.database.models.AppLocalSensor
import com.example.espsmartcontrol2.fragments.localversion.ControlRelayFragmentAdapterDB
import com.example.espsmartcontrol2.fragments.localversion.LocalMainFragmentAdapterDB
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 6, 11 and 12: the device list, relays and sensors of a board on the phone's network, over UDP. */
@RunWith(RobolectricTestRunner::class)
class LocalControlTest {
    /**
     * Shared by the stored device row and the Board, so status reports keyed by this token land on
     * that row.
     */
    private val token = "Tk7Board01"
    private lateinit var board: Board

    @Before
    fun setUp() {
        AppHost.boot()
        board = Board(token)
    }

    @After
    fun tearDown() {
        AppHost.close()
        board.close()
    }

    /** The panel's board with one relay and one sensor, stored; the device list is open. */
    private fun deviceList(phoneOfDevice: String = AppHost.PHONE_IP) {
        AppHost.db {
            it.insertDeviceSync(listOf(AppLocalDevices(id_device = 7, name = "Котельная", token = token, ip = "127.0.0.2", ip_app = phoneOfDevice)))
            // system_name 1 is the relay number used on the wire, as the command relay(1) and the
            // status key 1 in the tests show.
            it.insertRelaySync(listOf(AppLocalRelay(id_device = 7, name = "Насос", system_name = 1)))
            // id_sensor "1" is the key the sensor test's report uses.
            it.insertSensorSync(listOf(AppLocalSensor(id_device = 7, id_sensor = "1", sensor_name = "Подача")))
        }
        AppHost.mainScreen()
        // Waits only for the row to exist; it still reads unavailable until the board reports.
        AppHost.idleUntil { rows(R.id.recyclerDeviceList).isNotEmpty() }
    }

    /** The board reports in; the device turns available; its screen opens and then the given widget. */
    private fun openOnlineDevice(widget: Int) {
        // Each poll resends a report with relay 1 off, since a UDP report sent before the app
        // listens is lost; startsWith is used because the row text ends with a space.
        AppHost.idleUntil { board.status(mapOf(1 to 0)); text(rows(R.id.recyclerDeviceList)[0], R.id.device_status).startsWith("Доступно управление") }
        rows(R.id.recyclerDeviceList)[0].performClick()
        // The device screen's status text has no trailing space, so it is compared whole.
        AppHost.idleUntil { AppHost.screen().view?.findViewById<TextView>(R.id.deviceStatus)?.text == "Доступно управление" }
        view<View>(widget).performClick()
    }

    @Test
    fun deviceListShowsTheBoardAvailableOnceItReportsAndSyncShowsItsToast() {
        deviceList()

        // Before any report the row reads unavailable, trailing space included.
        assertEquals("Недоступно ", text(rows(R.id.recyclerDeviceList)[0], R.id.device_status))
        // A report with no relays is enough to make the row available.
        AppHost.idleUntil { board.status(); text(rows(R.id.recyclerDeviceList)[0], R.id.device_status) == "Доступно управление " }
        assertEquals("127.0.0.2", text(rows(R.id.recyclerDeviceList)[0], R.id.device_ip))

        AppHost.menu(R.id.localMainSyncFragment)
        assertEquals("Синхронизация данных с ESPsmart", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun relayTapTogglesTheBoardAndTheSwitchFollowsTheReportedState() {
        deviceList()
        openOnlineDevice(R.id.controlRelayWidget)
        AppHost.idleUntil { rows(R.id.recyclerRelayList).isNotEmpty() }

        rows(R.id.recyclerRelayList)[0].findViewById<SwitchCompat>(R.id.switchStatusrelay).performClick()

        // The tap sends a toggle for relay 1 rather than a fixed on or off, and this is checked
        // before any status report.
        assertEquals("relay(1) forcetoggle", board.command())
        // A report with relay 1 on must reach the stored relay row first; only then is the switch
        // checked against it.
        AppHost.idleUntil { board.status(mapOf(1 to 1)); AppHost.value(AppHost.dao.getRelaysLocal())[0].status == 1 }
        AppHost.idleUntil { rows(R.id.recyclerRelayList)[0].findViewById<SwitchCompat>(R.id.switchStatusrelay).isChecked }

        // Left, the screen stores no state; back, it follows the board again.
        AppHost.leave()
        // About a second of off reports while the screen is gone; the stored status staying 1
        // shows that nothing writes reports to the database then.
        repeat(10) { board.status(mapOf(1 to 0)); Thread.sleep(100) }
        assertEquals(1, AppHost.value(AppHost.dao.getRelaysLocal())[0].status)
        AppHost.back()
        // Back on the screen, off reports must uncheck the switch again.
        AppHost.idleUntil { board.status(mapOf(1 to 0)); !rows(R.id.recyclerRelayList)[0].findViewById<SwitchCompat>(R.id.switchStatusrelay).isChecked }
    }

    @Test
    fun aRecycledRowShowsItsOwnDeviceStatusAndRelayControl() {
        val parent = FrameLayout(AppHost.context)
        // Row A is active with status 1 and row B keeps the model's default status; both are bound
        // into one holder to mimic recycling.
        val devices = LocalMainFragmentAdapterDB(listOf(AppLocalDevices(name = "A", status = 1), AppLocalDevices(name = "B")))
        val deviceRow = devices.onCreateViewHolder(parent, 0)
        devices.onBindViewHolder(deviceRow, 0)
        devices.onBindViewHolder(deviceRow, 1)
        // Binding B after A must clear A's background and set the inactive icon, or a recycled row
        // would show another device's state.
        assertNull(deviceRow.box.background)
        assertEquals(R.drawable.device_status_no_active, shadowOf(deviceRow.icon.drawable).createdFromResId)

        val relays = ControlRelayFragmentAdapterDB(listOf(AppLocalRelay(name = "Насос")))
        val relayRow = relays.onCreateViewHolder(parent, 0)
        // The same relay row is bound with the error flag on and then off; the switch must be
        // enabled again after the second bind, and the flag is left false.
        ERRORS_APP = true
        relays.onBindViewHolder(relayRow, 0)
        ERRORS_APP = false
        relays.onBindViewHolder(relayRow, 0)
        assertTrue(relayRow.relayStatusSwitch.isEnabled)
    }

    @Test
    fun relayControlIsRefusedWhileTheDeviceShowsAnError() {
        deviceList(phoneOfDevice = "127.0.0.9")
        openOnlineDevice(R.id.controlRelayWidget)
        // Waits for both the relay rows and the error view, since the tap is only meaningful once
        // the error is shown.
        AppHost.idleUntil { rows(R.id.recyclerRelayList).isNotEmpty() && view<View>(R.id.deviceError).visibility == View.VISIBLE }

        rows(R.id.recyclerRelayList)[0].findViewById<SwitchCompat>(R.id.switchStatusrelay).performClick()

        assertEquals("Управление недоступно", ShadowToast.getTextOfLatestToast())
        // The refusal shows a toast and no command reaches the board.
        assertNull(board.command())
    }

    @Test
    fun screensOfABoardThatASyncReplacedStayOpen() {
        deviceList()
        openOnlineDevice(R.id.controlRelayWidget)
        AppHost.idleUntil { rows(R.id.recyclerRelayList).isNotEmpty() }

        // Deletes all stored devices while the relay screen for device 7 is open, as a sync
        // replacing them would.
        AppHost.db { runBlocking { it.deleteDeviceSync() } }
        // A second of looper time lets the open screen's observers see the empty tables.
        val settled = System.currentTimeMillis() + 1000
        AppHost.idleUntil { System.currentTimeMillis() > settled }
        // The device screen is then opened for a board that no longer has a row; apart from
        // AppHost.on, the test passes if neither step throws.
        AppHost.nav.navController.navigate(R.id.deviceFragment)
        AppHost.on(R.id.deviceFragment)
        val shown = System.currentTimeMillis() + 1000
        AppHost.idleUntil { System.currentTimeMillis() > shown }
    }

    @Test
    fun sensorScreenShowsTheReportedTemperature() {
        deviceList()
        openOnlineDevice(R.id.controlDataSensor)

        // Sensor id "1" matches the stored id_sensor; the row appears only once a reading for it
        // has arrived.
        AppHost.idleUntil { board.status(temps = mapOf("1" to (21 to 8))); rows(R.id.recyclerSensorList).isNotEmpty() }
        assertEquals("Подача", text(rows(R.id.recyclerSensorList)[0], R.id.sensor_name))
        // The reported pair (21, 8) is expected to be shown as 21.5 with the unit.
        assertEquals("21.5 °C", text(rows(R.id.recyclerSensorList)[0], R.id.sensor_value))
    }
}

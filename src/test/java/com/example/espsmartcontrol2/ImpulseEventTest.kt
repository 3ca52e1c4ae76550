/*
 * Robolectric UI tests of a board's impulses and events. Each one is added, run, edited and
 * deleted through the app's screens, and its command is checked as it reaches a Board listening on
 * loopback. setUp boots the phone, opens the Board socket and seeds device 7 with one relay whose
 * system_name is 3. It then opens the main screen and taps into that device's screen. chooseRelay
 * handles the relay spinner and confirmDelete handles the delete dialogs. tearDown closes the
 * activities before the Board socket.
 */
package com.example.espsmartcontrol2

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.example.espsmartcontrol2.AppHost.on
import com.example.espsmartcontrol2.AppHost.rows
import com.example.espsmartcontrol2.AppHost.text
import com.example.espsmartcontrol2.AppHost.view
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.database.models.AppLocalEvent
import com.example.espsmartcontrol2.database.models.AppLocalRelay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 13 and 14: impulses and events of a board, kept on the phone and sent to the board. */
@RunWith(RobolectricTestRunner::class)
class ImpulseEventTest {
    private lateinit var board: Board
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppHost.boot()
        board = Board("Tk7Board01")
        AppHost.db {
            it.insertDeviceSync(listOf(AppLocalDevices(id_device = 7, name = "Котельная", token = "Tk7Board01", ip = "127.0.0.2", ip_app = AppHost.PHONE_IP)))
            // system_name 3 is the relay number the sent commands are expected to carry, as in
            // relay(3).
            it.insertRelaySync(listOf(AppLocalRelay(id_device = 7, name = "Насос", system_name = 3)))
        }
        main = AppHost.mainScreen()
        AppHost.idleUntil { rows(R.id.recyclerDeviceList).isNotEmpty() }
        rows(R.id.recyclerDeviceList)[0].performClick()
        on(R.id.deviceFragment)
    }

    @After
    fun tearDown() {
        AppHost.close()
        board.close()
    }

    private fun confirmDelete(tag: String, yes: Int) {
        AppHost.idleUntil { main.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        (main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().findViewById<Button>(yes).performClick()
    }

    /** Picks the device's relay in the spinner, as a tap in its drop-down does; the spinner may report it with no view. */
    private fun chooseRelay(spinner: Int) {
        // Two entries are expected once the relay list has loaded, with the seeded relay at
        // position 1.
        AppHost.idleUntil { view<Spinner>(spinner).count == 2 }
        view<Spinner>(spinner).setSelection(1)
        AppHost.idleUntil { (view<Spinner>(spinner).selectedView as? TextView)?.text == "Насос" }
        // setSelection alone may not reach the listener with a view. So the listener is called
        // directly with the spinner as parent, a null view, position 1 and id 1.
        view<Spinner>(spinner).onItemSelectedListener!!.onItemSelected(view(spinner), null, 1, 1)
    }

    @Test
    fun impulseIsAddedWithItsRelayStartedEditedAndDeleted() {
        view<View>(R.id.controlImpulseWidget).performClick()
        on(R.id.controlImpulseFragment)
        AppHost.menu(R.id.localImpulseAddFragment)
        on(R.id.addImpulseFragment)
        view<EditText>(R.id.impulseAddName).setText("Прокачка")
        // The value 500 must appear both in the row text as milliseconds and in the command sent
        // to the board.
        view<EditText>(R.id.impulseAddSeconds).setText("500")
        chooseRelay(R.id.impulseAddRelay)
        view<Button>(R.id.impulseAddBtn).performClick()

        on(R.id.controlImpulseFragment)
        AppHost.idleUntil { rows(R.id.recyclerImpulseList).isNotEmpty() }
        assertEquals("Прокачка" to "Насос (500 мс)", text(rows(R.id.recyclerImpulseList)[0], R.id.impulse_name) to text(rows(R.id.recyclerImpulseList)[0], R.id.impulse_desc))
        rows(R.id.recyclerImpulseList)[0].findViewById<ImageView>(R.id.btn_impulse_start).performClick()
        // The start button must send relay 3's impulse with the stored 500. The Board returns it
        // within its 5 s wait, or null if it never arrives.
        assertEquals("relay(3) impulse 500", board.command())

        rows(R.id.recyclerImpulseList)[0].findViewById<ImageView>(R.id.btn_impulse_edit).performClick()
        on(R.id.editImpulseFragment)
        AppHost.idleUntil { view<EditText>(R.id.impulseEditSeconds).text.toString() == "500" }
        view<EditText>(R.id.impulseEditSeconds).setText("800")
        // The relay is chosen again on the edit screen before saving, in the same way as on the
        // add screen.
        chooseRelay(R.id.impulseEditRelay)
        view<Button>(R.id.impulseEditBtn).performClick()
        on(R.id.controlImpulseFragment)
        // Polling until the only row reads 800 ms shows that the edit replaced the impulse rather
        // than adding a second one.
        AppHost.idleUntil { rows(R.id.recyclerImpulseList).map { text(it, R.id.impulse_desc) } == listOf("Насос (800 мс)") }

        rows(R.id.recyclerImpulseList)[0].findViewById<ImageView>(R.id.btn_impulse_edit).performClick()
        on(R.id.editImpulseFragment)
        AppHost.menu(R.id.impulseDelete)
        confirmDelete("dialogDeleteImpulse", R.id.dialog_impulse_delete_btn_yes)
        on(R.id.controlImpulseFragment)
        // The DAO's LiveData for the active device is read repeatedly until it is empty, because
        // the row may remain until the delete has run.
        AppHost.idleUntil { AppHost.value(AppHost.dao.getImpulseToDevice(DEVICE_ACTIVE)).isEmpty() }
    }

    @Test
    fun eventIsAddedRunEditedAndDeletedAndAnEmptyFieldShowsTheError() {
        // This event belongs to device 99, not the device under test. It must survive the delete
        // below and must not appear in this device's list.
        AppHost.db { it.insertEvent(AppLocalEvent(id_device = 99, name = "Другое", command = "relay(1) on")) }
        view<View>(R.id.controlEventWidget).performClick()
        on(R.id.controlEventFragment)
        AppHost.menu(R.id.localEventAddFragment)
        on(R.id.addEventFragment)
        view<EditText>(R.id.eventAddName).setText("Свет")
        // The command field is still empty, so this tap must show the error rather than save.
        view<Button>(R.id.eventAddBtn).performClick()
        assertEquals(View.VISIBLE, view<View>(R.id.textAddEventError).visibility)
        view<EditText>(R.id.eventAddCommand).setText("relay(3) on")
        view<Button>(R.id.eventAddBtn).performClick()

        on(R.id.controlEventFragment)
        AppHost.idleUntil { rows(R.id.recyclerEventList).isNotEmpty() }
        assertEquals("Свет", text(rows(R.id.recyclerEventList)[0], R.id.event_name))
        rows(R.id.recyclerEventList)[0].findViewById<ImageView>(R.id.btn_event_start).performClick()
        // The event's command text reaches the board exactly as typed.
        assertEquals("relay(3) on", board.command())

        rows(R.id.recyclerEventList)[0].findViewById<ImageView>(R.id.btn_event_edit).performClick()
        on(R.id.editEventFragment)
        AppHost.idleUntil { view<EditText>(R.id.eventEditCommand).text.toString() == "relay(3) on" }
        view<EditText>(R.id.eventEditCommand).setText("relay(3) off")
        view<Button>(R.id.eventEditBtn).performClick()
        on(R.id.controlEventFragment)
        AppHost.idleUntil { rows(R.id.recyclerEventList).map { text(it, R.id.event_desc) } == listOf("relay(3) off") }

        rows(R.id.recyclerEventList)[0].findViewById<ImageView>(R.id.btn_event_edit).performClick()
        on(R.id.editEventFragment)
        AppHost.menu(R.id.eventDelete)
        confirmDelete("dialogDeleteEvent", R.id.dialog_event_delete_btn_yes)
        on(R.id.controlEventFragment)
        AppHost.idleUntil { AppHost.value(AppHost.dao.getEvent(DEVICE_ACTIVE)).isEmpty() }
        // Device 99's event is still there by name, so deleting the device-7 event left other
        // devices' events alone.
        assertEquals(listOf("Другое"), AppHost.value(AppHost.dao.getEvent(99)).map { it.name })
    }
}

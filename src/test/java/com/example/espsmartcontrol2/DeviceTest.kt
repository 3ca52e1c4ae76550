/*
 * UI tests, run under Robolectric, of a device whose record has local set to 1. They add it from
 * the add screen, open its screen, rename it and delete it through a confirm dialog. Each test
 * boots a fresh phone state and closes its activities afterwards. phoneMadeDeviceScreen seeds one
 * device row, opens the main screen, taps the first list row and waits until the device screen
 * shows the seeded IP. The other tests start from that point.
 */
package com.example.espsmartcontrol2

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.example.espsmartcontrol2.AppHost.on
import com.example.espsmartcontrol2.AppHost.rows
import com.example.espsmartcontrol2.AppHost.text
import com.example.espsmartcontrol2.AppHost.view
import com.example.espsmartcontrol2.constants.DEVICE_ACTIVE
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 7 to 10: a device made on the phone is added, shown, edited and deleted. */
@RunWith(RobolectricTestRunner::class)
class DeviceTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() = AppHost.boot()

    @After
    fun tearDown() = AppHost.close()

    private fun phoneMadeDeviceScreen() {
        // No Board is started in this class, so nothing answers at 127.0.0.3. The device screen
        // and list are therefore expected to report the device as unavailable.
        AppHost.db { it.insertDeviceSync(listOf(AppLocalDevices(name = "Гараж", token = "GarageTok1", ip = "127.0.0.3", local = 1))) }
        main = AppHost.mainScreen()
        AppHost.idleUntil { rows(R.id.recyclerDeviceList).isNotEmpty() }
        rows(R.id.recyclerDeviceList)[0].performClick()
        on(R.id.deviceFragment)
        // Waiting for the IP text makes sure the screen has read the row from the database, not
        // merely been created.
        AppHost.idleUntil { view<TextView>(R.id.deviceIP).text == "127.0.0.3" }
    }

    private fun deleteDialog(): DialogFragment {
        AppHost.menu(R.id.localDeleteDevice)
        // Waiting for the dialog's view makes sure the dialog has been created and laid out, not
        // only committed to the fragment manager.
        AppHost.idleUntil { main.supportFragmentManager.findFragmentByTag("dialogDeleteDevice")?.view != null }
        return main.supportFragmentManager.findFragmentByTag("dialogDeleteDevice") as DialogFragment
    }

    @Test
    fun addedDeviceIsListedAsPhoneMadeAndAnEmptyFieldShowsTheError() {
        AppHost.mainScreen(R.id.addDeviceFragment2)
        view<EditText>(R.id.deviceAddName).setText("Гараж")
        view<EditText>(R.id.deviceAddIP).setText("127.0.0.3")
        view<Button>(R.id.btnAddDevice).performClick()
        // The token field is still empty at this point, so the first tap must show the error
        // instead of saving.
        assertEquals(View.VISIBLE, view<View>(R.id.textAddDeviceError).visibility)

        view<EditText>(R.id.deviceAddToken).setText("GarageTok1")
        view<Button>(R.id.btnAddDevice).performClick()

        on(R.id.localMainFragment)
        AppHost.idleUntil { rows(R.id.recyclerDeviceList).isNotEmpty() }
        val row = rows(R.id.recyclerDeviceList)[0]
        assertEquals("Гараж" to "127.0.0.3", text(row, R.id.device_name) to text(row, R.id.device_ip))
        // With nothing answering on the device's IP, the row is expected to carry the unavailable
        // (local) status label.
        assertEquals("Недоступно (локально)", text(row, R.id.device_status))
    }

    @Test
    fun deviceScreenShowsTheDeviceItsErrorsWidgetsAndEditMenu() {
        phoneMadeDeviceScreen()

        assertEquals("Гараж", view<Toolbar>(R.id.toolbar).title)
        assertEquals("GarageTok1" to "Недоступно", view<TextView>(R.id.deviceToken).text to view<TextView>(R.id.deviceStatus).text)
        assertEquals(View.VISIBLE, view<View>(R.id.deviceError).visibility)
        assertNotNull(view<Toolbar>(R.id.toolbar).menu.findItem(R.id.localEditDevice))
        AppHost.menu(R.id.deviceBtnSyncData)
        assertEquals("Синхронизация данных с ESPsmart", ShadowToast.getTextOfLatestToast())
        // Leaving and returning drive the activity through pause, stop, restart and resume. The
        // error view must still be visible afterwards.
        AppHost.leave(); AppHost.back()
        assertEquals(View.VISIBLE, view<View>(R.id.deviceError).visibility)
        // Each widget must open its own destination. Navigating back to deviceFragment by id
        // returns to the device screen before the next widget is tried.
        for ((widget, destination) in listOf(R.id.controlRelayWidget to R.id.controlRelayFragment, R.id.controlImpulseWidget to R.id.controlImpulseFragment,
                R.id.controlEventWidget to R.id.controlEventFragment, R.id.controlDataSensor to R.id.controlSensor2)) {
            view<View>(widget).performClick()
            on(destination)
            AppHost.nav.navController.navigate(R.id.deviceFragment)
            on(R.id.deviceFragment)
        }
    }

    @Test
    fun editChangesWhatTheDeviceScreenShows() {
        phoneMadeDeviceScreen()
        AppHost.menu(R.id.localEditDevice)
        on(R.id.editDeviceFragment)
        AppHost.idleUntil { view<EditText>(R.id.deviceEditIP).text.toString() == "127.0.0.3" }

        view<EditText>(R.id.deviceEditName).setText("Мастерская")
        view<Button>(R.id.btnEditDevice).performClick()

        on(R.id.deviceFragment)
        AppHost.idleUntil { view<Toolbar>(R.id.toolbar).title == "Мастерская" }
        // The edit must keep local at 1. single also checks that the edit replaced the existing
        // row rather than adding another.
        assertEquals(1, AppHost.db { it.getDevicesLocalStatus() }.single().local)
    }

    @Test
    fun deleteDialogKeepsTheDeviceOnNoAndRemovesItOnYes() {
        phoneMadeDeviceScreen()

        deleteDialog().requireView().findViewById<Button>(R.id.dialog_device_delete_btn_no).performClick()
        // Tapping No must dismiss the dialog and leave the single row in place.
        AppHost.idleUntil { main.supportFragmentManager.findFragmentByTag("dialogDeleteDevice") == null }
        assertEquals(1, AppHost.db { it.getDevicesLocalStatus() }.size)

        deleteDialog().requireView().findViewById<Button>(R.id.dialog_device_delete_btn_yes).performClick()
        on(R.id.localMainFragment)
        // Tapping Yes must reset DEVICE_ACTIVE to 0, remove the row and show the empty-list view.
        // The database is polled because the row may still be present just after navigation.
        AppHost.idleUntil { DEVICE_ACTIVE == 0 }
        AppHost.idleUntil { AppHost.db { it.getDevicesLocalStatus() }.isEmpty() }
        assertEquals(View.VISIBLE, view<View>(R.id.local_device_empty).visibility)
    }
}

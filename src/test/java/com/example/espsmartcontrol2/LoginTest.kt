/*
 * Runs the login screen, local entry and background sync against a MockWebServer whose URL is
 * handed over through the espsmart.backend system property before AppHost boots and removed after
 * each test. Each test queues the JSON answers the app will get, acts through the activity's
 * binding or the database, and then checks both what the screens show and what was sent, reading
 * request bodies from the server. The stored password is kept encrypted with SECRET_KEY_PASSWORD,
 * so tests that seed it encrypt with ChCrypto and tests that read it decrypt. Repeat-sync checks
 * rely on counting requests, one per sync.
 */
package com.example.espsmartcontrol2

import android.view.View
import com.example.espsmartcontrol2.config.AUTH_SECURE_KEY
import com.example.espsmartcontrol2.config.SECRET_KEY_PASSWORD
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.database.models.AppUserAuthStatus
import com.example.espsmartcontrol2.utils.ChCrypto
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 2, 3 and 4: log in, local entry and sync, against the panel's backend served on loopback. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val backend = MockWebServer()

    /**
     * status is a quoted string and system_name a string, while the sync test expects the stored
     * relay's system_name as the number 1.
     */
    private val panelUser = """{"status":"true",
        "devices":[{"id_device":7,"token_device":"Tk7Board01","ip":"127.0.0.2","ip_app":"127.0.0.1","name":"Котельная"}],
        "relays":[{"id_device":7,"system_name":"1","name":"Насос"}],
        "sensors":[{"id_device":7,"id_sensor":"1","sensor_name":"Подача"}]}"""

    @Before
    fun setUp() {
        backend.start()
        // Set before boot so the backend address is in place when the app starts.
        System.setProperty("espsmart.backend", backend.url("/").toString())
        AppHost.boot()
    }

    @After
    fun tearDown() {
        AppHost.close()
        // Cleared so later test classes do not reach this closed server.
        System.clearProperty("espsmart.backend")
        backend.shutdown()
    }

    /**
     * With no login stored, the activity the launcher starts next is taken to be the login screen.
     */
    private fun loginScreen() = AppHost.next(AppHost.launch()) as StartActivity

    private fun StartActivity.logIn(login: String, password: String) {
        binding.authLogin.setText(login)
        binding.authPassword.setText(password)
        binding.btnAuthApp.performClick()
    }

    @Test
    fun goodLoginStoresTheEncryptedLoginAndOpensTheMainScreen() {
        // Two copies so a second request after login also gets the panel data; only the first
        // request body is checked.
        backend.enqueue(MockResponse().setBody(panelUser))
        backend.enqueue(MockResponse().setBody(panelUser))
        val start = loginScreen()

        start.logIn("demo", "demo-password")

        val main = AppHost.settle(start)
        assertTrue(main is MainActivity)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.nav_view).visibility)
        val stored = AppHost.value(AppHost.dao.getUserAuthStatus())
        assertTrue(stored.status)
        assertEquals("demo", stored.login)
        // The stored password decrypts back to the typed one.
        assertEquals("demo-password", ChCrypto.aesDecrypt(stored.password, SECRET_KEY_PASSWORD))
        // The form body keeps the order login, password, secure.
        assertEquals("login=demo&password=demo-password&secure=$AUTH_SECURE_KEY", backend.takeRequest().body.readUtf8())
    }

    @Test
    fun wrongPasswordShowsTheErrorAndBringsTheButtonBack() {
        backend.enqueue(MockResponse().setBody("""{"status":"false","message":"wrong"}"""))
        val start = loginScreen()

        start.logIn("demo", "wrong")

        AppHost.idleUntil { start.binding.authErrorMessage.visibility == View.VISIBLE }
        assertEquals(start.getString(R.string.message_error_auth), start.binding.authErrorMessage.text.toString())
        assertEquals(View.VISIBLE, start.binding.btnAuthApp.visibility)
        // A failed login starts no activity.
        assertNull(shadowOf(start).nextStartedActivity)
    }

    @Test
    fun localLinkOpensTheMainScreenWithPhoneMadeDevices() {
        // local = 1 marks a phone-made device; it is stored before the failed login, after which
        // the local link becomes visible.
        AppHost.db { it.insertDeviceSync(listOf(AppLocalDevices(name = "Дом", token = "LocalTok01", ip = "127.0.0.2", local = 1))) }
        backend.enqueue(MockResponse().setBody("""{"status":"false","message":"wrong"}"""))
        val start = loginScreen()
        start.logIn("demo", "wrong")
        AppHost.idleUntil { start.binding.authLocal.visibility == View.VISIBLE }

        start.binding.authLocal.performClick()

        val main = AppHost.settle(start)
        assertTrue(main is MainActivity)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.nav_view).visibility)
    }

    @Test
    fun syncRepostsTheStoredLoginAndReplacesOnlyTheServersRows() {
        // One server row with id_device 3 and one phone-made row with local = 1 are stored beside
        // an active login, so launching starts a sync with no typing.
        AppHost.db {
            it.insertDeviceSync(listOf(
                AppLocalDevices(name = "Старый", token = "OldServer1", id_device = 3),
                AppLocalDevices(name = "Дом", token = "LocalTok01", local = 1)))
            kotlinx.coroutines.runBlocking {
                it.insertAppUserAuth(AppUserAuthStatus(1, true, "demo", ChCrypto.aesEncrypt("demo-password", SECRET_KEY_PASSWORD)))
            }
        }
        backend.enqueue(MockResponse().setBody(panelUser))

        AppHost.launch()

        // The sync re-posts the stored login with the password decrypted.
        assertEquals("login=demo&password=demo-password&secure=$AUTH_SECURE_KEY", backend.takeRequest().body.readUtf8())
        // The server's old row is dropped, the phone-made row stays and the panel's device is
        // added, giving Дом and Котельная once sorted.
        AppHost.idleUntil { AppHost.db { it.getDevicesLocalStatus() }.map { d -> d.name }.sorted() == listOf("Дом", "Котельная") }
        // Relays and sensors come only from the panel, and system_name "1" is stored as 1.
        assertEquals(listOf(7 to "Насос" to 1), AppHost.value(AppHost.dao.getRelaysLocal()).map { r -> r.id_device to r.name to r.system_name })
        assertEquals(listOf("1" to "Подача"), AppHost.value(AppHost.dao.getSensorsLocalAll()).map { s -> s.id_sensor to s.sensor_name })
        assertFalse(AppHost.db { it.getDevicesLocalStatus() }.any { d -> d.token == "OldServer1" })

        // A second sync (the sync menu item marks the stored login) with the same panel list keeps the rows' ids.
        val ids = AppHost.db { it.getDevicesLocalStatus() }.map { d -> d.name to d.id }.sortedBy { it.first }
        backend.enqueue(MockResponse().setBody(panelUser))
        AppHost.db { it.updateSyncAuth() }
        // A count of 2 means the marked login led to exactly one more request.
        AppHost.idleUntil { backend.requestCount == 2 }
        // A 1.5 s wait gives the replace time to finish before ids are compared.
        val settled = System.currentTimeMillis() + 1500
        AppHost.idleUntil { System.currentTimeMillis() > settled }
        assertEquals(ids, AppHost.db { it.getDevicesLocalStatus() }.map { d -> d.name to d.id }.sortedBy { it.first })

        // Each return to the app re-posts the login once; a later change posts once, not once per return.
        repeat(3) { backend.enqueue(MockResponse().setBody(panelUser)) }
        // Two leave and back pairs give two posts and the later change one more: 2 + 2 + 1 = 5
        // requests, with three answers queued for them.
        repeat(2) { AppHost.leave(); AppHost.back() }
        AppHost.db { it.updateSyncAuth() }
        AppHost.idleUntil { backend.requestCount >= 5 }
        val quiet = System.currentTimeMillis() + 1500
        AppHost.idleUntil { System.currentTimeMillis() > quiet }
        // After a further quiet 1.5 s the count must still be 5, so the change was not posted once
        // per return.
        assertEquals(5, backend.requestCount)
    }
}

/*
 * Robolectric tests of the repository running over the app's Room database. Each test starts from
 * AppHost.boot, so the tables are empty. The first test writes one device's online status and
 * checks the order in which getDevicesLocalStatus reads devices back. The second test counts the
 * callbacks of nine repository writes.
 */
package com.example.espsmartcontrol2

import androidx.test.core.app.ApplicationProvider
import com.example.espsmartcontrol2.database.AppRoomDatabase
import com.example.espsmartcontrol2.database.AppRoomRepository
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.database.models.AppLocalRelay
import com.example.espsmartcontrol2.database.models.AppLocalSensor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    @Test
    fun deviceStatusOnlineIsStoredAndReadInStatusOrder() = runBlocking(Dispatchers.IO) {
        AppHost.boot()
        val repository = AppRoomRepository(
            AppRoomDatabase.getInstance(ApplicationProvider.getApplicationContext()).getAppRoomDao()
        )
        repository.insertDeviceLocal(AppLocalDevices(name = "A", token = "AAAAAAAAAA", local = 1)) {}
        repository.insertDeviceLocal(AppLocalDevices(name = "B", token = "BBBBBBBBBB", local = 1)) {}
        val first = repository.getDevicesLocalStatus().first { it.name == "A" }

        repository.updateDeviceStatusOnline(first.id, 1)

        val devices = repository.getDevicesLocalStatus()
        // A is set to status 1 and B keeps 0. The query sorts status_online ascending, so B comes
        // first: the expected list is B with 0, then A with 1.
        assertEquals(listOf("B" to 0, "A" to 1), devices.map { it.name to it.status })
    }

    @Test
    fun everyWriteWithACallbackReportsItsSuccess() = runBlocking(Dispatchers.IO) {
        AppHost.boot()
        val repository = AppRoomRepository(
            AppRoomDatabase.getInstance(ApplicationProvider.getApplicationContext()).getAppRoomDao()
        )
        var reported = 0
        repository.insertDeviceLocal(AppLocalDevices(name = "A", local = 1)) { reported++ }
        // single only succeeds because boot emptied the tables and A is the only row inserted so
        // far.
        val device = repository.getDevicesLocalStatus().single()
        repository.updateDeviceLocal(device.copy(name = "B")) { reported++ }
        repository.deleteDeviceLocal(device.id) { reported++ }
        repository.insertDeviceSync(listOf(AppLocalDevices(name = "C"))) { reported++ }
        repository.deleteDeviceSync { reported++ }
        repository.insertRelaySync(listOf(AppLocalRelay(name = "R"))) { reported++ }
        repository.deleteRelaySyncLocal { reported++ }
        repository.insertSensorSync(listOf(AppLocalSensor(id_sensor = "1"))) { reported++ }
        repository.deleteSensorSyncLocal { reported++ }
        // 9 is the number of writes above. The test fails if any callback has not run by the time
        // its write returns, or if any runs more than once.
        assertEquals(9, reported)
    }
}

package com.example.espsmartcontrol2

import android.content.ComponentName
import android.view.View
import com.example.espsmartcontrol2.firebase.PushMessages
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: the launcher under Robolectric, the host doing its part; the app is left on its first screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherOpensTheLoginScreenWhenNoLoginIsStored() {
        AppHost.boot()
        val start = AppHost.next(AppHost.launch()) as StartActivity

        assertEquals(View.VISIBLE, start.binding.btnAuthApp.visibility)
        assertTrue(FirebaseApp.getApps(start).isNotEmpty())
        val push = start.packageManager.getServiceInfo(ComponentName(start, PushMessages::class.java), 0)
        assertEquals(PushMessages::class.java.name, push.name)
    }
}

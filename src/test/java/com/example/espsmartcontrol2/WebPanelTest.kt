/*
 * Checks the web panel under Robolectric with a WebView shadow that records postUrl, since the
 * stock one keeps no POST data. An active login is seeded encrypted, the main activity is
 * launched, and the recorded post is compared with the auth URL and form. The test then finds the
 * WebFragment's WebView through the NavHostFragment, hands its WebViewClient a request for the
 * logout URL as a page navigation would, and waits for the stored login to turn inactive.
 */
package com.example.espsmartcontrol2

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import com.example.espsmartcontrol2.config.APP_URL_AUTH
import com.example.espsmartcontrol2.config.APP_URL_LOGOUT
import com.example.espsmartcontrol2.config.SECRET_KEY_PASSWORD
import com.example.espsmartcontrol2.database.models.AppUserAuthStatus
import com.example.espsmartcontrol2.fragments.webversion.WebFragment
import com.example.espsmartcontrol2.utils.ChCrypto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/** Job 5: the web panel logs the stored user in, and its logout page makes the stored login inactive. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebPanelTest.PostingWebView::class])
class WebPanelTest {
    /** Robolectric's WebView keeps no POST: this one remembers the last. */
    @Implements(WebView::class)
    class PostingWebView : ShadowWebView() {
        /**
         * Replaces WebView.postUrl, so no page is loaded; only the last URL and body are kept, as
         * text.
         */
        @Implementation
        fun postUrl(url: String, postData: ByteArray) { posted = url to String(postData) }
        /**
         * posted is static and outlives each test, so the test clears it before launching.
         */
        companion object { var posted: Pair<String, String>? = null }
    }

    @Test
    fun panelPostsTheStoredLoginAndLogoutMakesItInactive() {
        AppHost.boot()
        // The password holds an ampersand, which the posted form must escape.
        AppHost.db { runBlocking { it.insertAppUserAuth(AppUserAuthStatus(1, true, "demo", ChCrypto.aesEncrypt("p&ss", SECRET_KEY_PASSWORD))) } }
        PostingWebView.posted = null
        val main = AppHost.launch()

        AppHost.idleUntil { PostingWebView.posted != null }
        // p&ss arrives as p%26ss, so the ampersand cannot split the form into another field.
        assertEquals(APP_URL_AUTH to "redirect=xfdgfy47hg&login=demo&password=p%26ss", PostingWebView.posted)

        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // The primary navigation fragment is the one on screen, here the WebFragment.
        val web = (host.childFragmentManager.primaryNavigationFragment as WebFragment).requireView()
            .findViewById<WebView>(R.id.web_container_fragment)
        // Calls the client directly with a main-frame GET, the same entry point a real navigation
        // to the logout URL would take.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(APP_URL_LOGOUT)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

        // Waits for the stored row's status to drop to false.
        AppHost.idleUntil { !AppHost.value(AppHost.dao.getUserAuthStatus()).status }
        assertFalse(AppHost.value(AppHost.dao.getUserAuthStatus()).status)
    }
}

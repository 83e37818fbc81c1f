/*
 * Drives the splash activity against the backend that BackendRule serves, sets app-meta flags on
 * that server, and checks which activity the splash starts next, what it writes to the default
 * shared preferences, and which static session values it sets. `splash()` only builds and sets up
 * the activity. `next` also moves the main looper forward until the splash has started something,
 * so every test that needs the following screen or a finished meta step goes through `next`. The
 * festival tests chain the splash into MainActivity by building it from the intent the splash
 * started. LocationSession and VendorApi keep static state, so `resetSession` restores it after
 * each test.
 */
package com.tordebex.customer.jobs

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.preference.PreferenceManager
import com.tordebex.core.utils.LocationSession
import com.tordebex.core.utils.VendorApi
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.splash.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The splash's jobs on the app meta: update, festival mode, vendor API version; and the legacy prefs migration. */
@RunWith(RobolectricTestRunner::class)
class SplashJobsTest {
    @get:Rule val backend = BackendRule()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * These values are static and outlive the activity, and the meta can change them, so without
     * this reset one test's festival or vendor setting would carry into the next test in the same
     * JVM.
     */
    @After fun resetSession() {
        LocationSession.setFestivalMode(false); LocationSession.setManualExternalEventMode(false); LocationSession.showFestival = null
        VendorApi.setVendorApiEndPoint("v1")
    }

    private fun splash() = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    /**
     * Each pass advances the main looper by one second of virtual time and then takes the next
     * started intent, so the splash's timed steps elapse until it launches something.
     * Robolectric's nextStartedActivity removes the intent it returns, so a second call returns
     * null.
     */
    private fun next(splash: SplashScreenActivity) = awaitMain {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(splash).nextStartedActivity
    }

    @Test
    fun forcedUpdateWithoutThePlayStoreKeepsTheUserOnTheSplash() {
        backend.server.setAppMeta("need_update", true)
        backend.server.setAppMeta("force_update", true)
        val splash = splash()
        // The read default is 30, so seeing 5 means the splash has stored the meta response; the
        // later checks therefore run after the update decision was made, not before it.
        awaitMain { prefs.getInt("SharedPreferencesHelper:orderApiRetryInterval", 30).takeIf { it == 5 } }
        // Ten more seconds of virtual time pass; a forced update with no store to open must start
        // nothing and leave the splash unfinished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }

    @Test
    fun flexibleUpdateWithoutThePlayStoreStillOpensTheMainScreen() {
        backend.server.setAppMeta("need_update", true)
        // Only need_update is set here and force_update keeps its server value, so the update
        // counts as optional and the flow continues to the main screen.
        assertEquals(MainActivity::class.java.name, next(splash()).component!!.className)
    }

    /** Festival mode on, a signed-in user goes from the splash to home; returns the main screen once the event choice shows. */
    private fun eventChoiceOnHome(): MainActivity {
        backend.server.setAppMeta("manual_external_event_mode", true)
        // isFirstInstall false together with a fresh token makes this a later, signed-in run, so
        // the splash routes to home rather than the intro.
        prefs.edit().putBoolean("SharedPreferencesHelper:isFirstInstall", false)
            .putString("SharedPreferencesHelper:accountToken", backend.signUp()).commit()
        // Building the main screen from the splash's own intent passes along whatever extras the
        // splash put on it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next(splash())).setup().get()
        awaitMain { main.current().childFragmentManager.findFragmentByTag("confirmFestivalDialog") }
        return main
    }

    @Test
    fun festivalModeOpensTheEventChoiceOnHome() {
        eventChoiceOnHome()
    }

    @Test
    fun eventChoiceShownAtARotationClosesWithoutItsCaller() {
        // After the activity is recreated, the dialog must no longer be found under its tag.
        assertNull(eventChoiceOnHome().recreated().current().childFragmentManager.findFragmentByTag("confirmFestivalDialog"))
    }

    @Test
    fun vendorApiVersionComesFromTheMeta() {
        backend.server.setAppMeta("vendor_api_endpoint", "v2")
        // The call is made only so the splash processes the meta; the static endpoint is read once
        // the next activity has started.
        next(splash())
        assertEquals("v2", VendorApi.endPoint)
    }

    @Test
    fun legacyPreferencesStandUnderTheNewKeysAfterTheSplash() {
        // Writes into the named pre-migration preference files; each commit is synchronous, so the
        // values are on disk before the splash reads them.
        fun old(file: String) = app.getSharedPreferences(file, Context.MODE_PRIVATE).edit()
        old("fistInstall").putBoolean("fistInstall", false).commit()
        old("access").putString("access_token", "old-token").commit()
        old("token").putString("token", "fcm-1").commit()
        old("country").putInt("cityId", 7).putString("language", "ar").commit()
        val splash = splash()
        assertEquals(MainActivity::class.java.name, next(splash).component!!.className)
        assertEquals("old-token", prefs.getString("SharedPreferencesHelper:accountToken", ""))
        assertEquals("fcm-1", prefs.getString("SharedPreferencesHelper:fcmToken", ""))
        assertEquals(7, prefs.getInt("SharedPreferencesHelper:cityId", -1))
        assertEquals("ar", prefs.getString("SharedPreferencesHelper:language", "en"))
        assertFalse(prefs.getBoolean("SharedPreferencesHelper:isFirstInstall", true))
        // The splash finishes itself after handing off to the main screen, so the user can't go
        // back to it.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theCornerLogosComeInTogetherWithTheHomeLogo() {
        val root = splash().window.decorView
        awaitMain {
            // The looper moves in 20 ms steps, so the splash logo is found close to the moment it
            // appears; at that moment the home logo must already exist, which is what "together"
            // means here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            composeNode(root, "Splash Logo", SemanticsProperties.ContentDescription)
        }
        assertNotNull(composeNode(root, "Home Logo", SemanticsProperties.ContentDescription))
    }
}

/*
 * Starts the app as a launcher would and checks that the splash hands over to MainActivity, which
 * opens at the intro screen.
 */
package com.tordebex.customer.jobs

import android.os.Looper
import androidx.navigation.Navigation
import com.tordebex.customer.R
import com.tordebex.customer.TordebexApplication
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app as a phone starts it: the application, the splash with its app-meta call, then the main screen at the first-run intro. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun splashLoadsAppMetaThenOpensTheMainScreenAtTheIntro() {
        assertEquals(TordebexApplication::class.java, RuntimeEnvironment.getApplication().javaClass)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Each pass lets one second of looper time run out the splash's delays, and the loop stops
        // once the splash has started an activity.
        val next = awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(splash).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // Building from the splash's own intent keeps any extras it passed.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(R.id.app_intro, Navigation.findNavController(main, R.id.nav_host).currentDestination!!.id)
    }
}

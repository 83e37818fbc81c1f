package com.tordebex.customer.jobs

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.RadioButton
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Locale

/** More main-shell jobs: the get-started country/language gate, current-place lookup, geofencing, bottom bar. */
@RunWith(RobolectricTestRunner::class)
class ShellMoreJobsTest {
    @get:Rule val backend = BackendRule()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val locale = Locale.getDefault()

    /** Choosing Arabic sets the JVM's default locale, which the next tests in this JVM would otherwise inherit. */
    @After fun restoreLocale() = Locale.setDefault(locale)

    /** Opens the main screen on a later run as a guest in Riyadh, or signed in with [token]. */
    private fun laterRun(token: String = ""): ActivityController<MainActivity> {
        prefs.edit().putBoolean("SharedPreferencesHelper:isFirstInstall", false).putInt("SharedPreferencesHelper:cityId", 1)
            .putString("SharedPreferencesHelper:accountToken", token).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun at(main: MainActivity, dest: Int) =
        awaitMain { Navigation.findNavController(main, R.id.nav_host).currentDestination?.id?.takeIf { it == dest } }

    private fun click(main: MainActivity, id: Int) = awaitMain { main.findViewById<View>(id) }.performClick()

    /** Get started -> language -> Arabic; the app restarts its main screen, whose new instance the controller holds. */
    private fun pickArabic(run: ActivityController<MainActivity>): MainActivity {
        val old = run.get()
        Navigation.findNavController(old, R.id.nav_host).navigate(R.id.getStarted)
        click(old, R.id.ll_language)
        awaitMain { find(old.findViewById<RadioButton>(R.id.radio_english)?.rootView, "Arabic") }.performClick()
        return awaitMain { run.get().takeIf { it !== old } }
    }

    private fun locatedAt(lat: Double, lng: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    }

    @Test
    fun getStartedPicksCountryThenLanguageAndHomeReopensInArabic() {
        val run = laterRun()
        val main = run.get()
        Navigation.findNavController(main, R.id.nav_host).navigate(R.id.getStarted)
        click(main, R.id.ll_country)
        awaitMain { main.findViewById<RecyclerView>(R.id.rv_countries)?.findViewHolderForAdapterPosition(1) }
            .itemView.findViewById<RadioButton>(R.id.radio_header)!!.performClick()
        at(main, R.id.getStarted)
        val again = pickArabic(run)
        at(again, R.id.home)
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.window.decorView.layoutDirection)
        assertEquals("ar", prefs.getString("SharedPreferencesHelper:language", null))
        assertEquals(2, prefs.getInt("SharedPreferencesHelper:countryId", 0))
    }

    @Test
    fun afterTheLanguageRestartTheCurrentPlaceSetsTheDistrict() {
        locatedAt(24.81, 46.61) // Al Malqa, Riyadh
        prefs.edit().putBoolean("IS_CORPORATE_USER", true).commit() // home asks for no place for corporate users: only the main screen does
        val run = laterRun()
        assertEquals(-1, prefs.getInt("SharedPreferencesHelper:districtId", -1))
        pickArabic(run)
        assertEquals(2, awaitMain { prefs.getInt("SharedPreferencesHelper:districtId", -1).takeIf { it != -1 } })
        assertEquals("24.81", prefs.getString("SharedPreferencesHelper:latitude", null))
    }

    @Test
    fun withLocationAllowedTheMainScreenStartsGeofencingAndHandsCleverTapTheDevicePlace() {
        locatedAt(24.7114, 46.6744)
        // First run: the intro, where no home screen hands CleverTap the place on its own.
        at(Robolectric.buildActivity(MainActivity::class.java).setup().get(), R.id.app_intro)
        // The geofence set-up hands over the place once the location callback has run; earlier tests may have left another.
        awaitMain { CleverTapAPI.getDefaultInstance(app)!!.coreState.coreMetaData.locationFromUser?.takeIf { it.latitude == 24.7114 } }
    }

    @Test
    fun eachBottomTabOpensItsScreenAndMyAccountOpensTheDrawer() {
        val main = laterRun(backend.signUp()).get()
        for ((tab, dest) in listOf(R.id.for_you_fragment to R.id.fragmentForYou, R.id.track_fragment to R.id.order_history_trackList,
                R.id.home to R.id.home)) {
            click(main, tab)
            at(main, dest)
        }
        click(main, R.id.account_bottom)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_OPEN, main.findViewById<DrawerLayout>(R.id.nav_drawer)!!.getDrawerLockMode(GravityCompat.START))
    }
}

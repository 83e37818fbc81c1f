/*
 * Checks how the app starts and how its main shell behaves by building MainActivity under
 * Robolectric with preferences written beforehand, then waiting on the NavController's current
 * destination. laterRun writes first-install false, city 1 and a token straight into the default
 * shared preferences under the "SharedPreferencesHelper:" keys, so the activity reads them on
 * creation. call reaches the BackendRule server with its own OkHttpClient, outside the app, to
 * check what the server itself holds. The @After hook clears the AppsFlyer link kept in
 * AppsflyerSession, so a link pending from one test does not reach the next.
 */
package com.tordebex.customer.jobs

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.EditText
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import com.tordebex.core.data.local.AppsflyerSession
import com.tordebex.core.data.model.AppsFlyerData
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.country.ChooseCountryFragment2
import app.nav.getstarted.IntroThreeFragment
import app.nav.getstarted.IntroTwoFragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.tordebex.customer.R
import com.tordebex.customer.data.service.NotificationService
import com.tordebex.customer.ui.main.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Program start and main-shell jobs: intro, start destination, HTTP stack, logout, push messages, payment return,
 * deep and dynamic links, the country/language gate, SMS code auto-read. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    @get:Rule val backend = BackendRule()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These are the same default preferences the app reads; keys carry the
     * "SharedPreferencesHelper:" prefix.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    private fun call(method: String, path: String, body: String? = null, token: String = ""): Pair<Int, String> {
        // Targets the backend on the loopback address at the port its server listens on.
        val rb = Request.Builder().url("http://127.0.0.1:${backend.server.port()}/$path")
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        // Adds an Authorization header only when a token is given; an empty token sends none.
        if (token.isNotEmpty()) rb.header("Authorization", "Bearer $token")
        // use closes the response; the result pairs the status code with the whole body, for
        // example 401 and the error text for a revoked token.
        OkHttpClient().newCall(rb.build()).execute().use { return it.code to it.body!!.string() }
    }

    /**
     * Parses the text as a JSON object and returns its "payload" member.
     */
    private fun payload(json: String) = JsonParser.parseString(json).asJsonObject.getAsJsonObject("payload")

    /** Opens the main screen on a later run, as a guest with a chosen city or signed in with [token]. */
    private fun laterRun(token: String = "", intent: Intent? = null): MainActivity {
        // commit returns after the write, so the activity built next reads these values; an empty
        // token means a guest.
        prefs.edit().putBoolean("SharedPreferencesHelper:isFirstInstall", false).putInt("SharedPreferencesHelper:cityId", 1)
            .putString("SharedPreferencesHelper:accountToken", token).commit()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Runs after each test and clears the shared AppsFlyer link.
     */
    @After fun noPendingAppsFlyerLink() = AppsflyerSession.setAppsFlyerData("")

    private fun nav(main: MainActivity): NavController = Navigation.findNavController(main, R.id.nav_host)
    /**
     * Waits until the current destination is dest, then returns its id.
     */
    private fun at(main: MainActivity, dest: Int) = awaitMain { nav(main).currentDestination?.id?.takeIf { it == dest } }
    /**
     * Waits until the view exists, then clicks it.
     */
    private fun click(main: MainActivity, id: Int) = awaitMain { main.findViewById<View>(id) }.performClick()

    @Test
    fun firstRunGoesFromTheIntroThroughBothPermissionScreensToLogin() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        // Built without laterRun, so no first-install flag is stored and the intro shows first.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        at(main, R.id.app_intro)
        click(main, R.id.tv_login)
        at(main, R.id.allow_location)
        click(main, R.id.btn_allow)
        at(main, R.id.allow_notification)
        click(main, R.id.btn_allow)
        at(main, R.id.authenticator)
        // Reaching login writes the first-install flag as false; the default of true makes a
        // missing value fail the check.
        assertEquals(false, prefs.getBoolean("SharedPreferencesHelper:isFirstInstall", true))
    }

    @Test
    fun laterRunStartsAtHome() {
        // Checks only the graph's start destination, not the screen currently shown.
        assertEquals(R.id.home, nav(laterRun()).graph.startDestinationId)
    }

    @Test
    fun backendInMaintenanceOpensTheMaintenanceScreen() {
        val main = laterRun()
        // Lockdown is switched on after launch, so the maintenance screen must come from work done
        // after the navigation below.
        backend.server.setLockdown(true)
        nav(main).navigate(R.id.action_global_contact_us)
        at(main, R.id.server_maintenance)
    }

    @Test
    fun invalidTokenTurnsTheUserIntoAGuestAtLogin() {
        // A token the server does not know.
        val main = laterRun(token = "no-such-token")
        at(main, R.id.authenticator)
        // The app must store an empty string; a removed key would read as null and the wait would
        // not end.
        awaitMain { prefs.getString("SharedPreferencesHelper:accountToken", null)?.takeIf { it.isEmpty() } }
    }

    @Test
    fun logoutFromTheDrawerRevokesTheTokenAndLeavesAGuestAtLogin() {
        val token = backend.signUp()
        val main = laterRun(token)
        // Fires the drawer item with id authenticator directly, without opening the drawer.
        main.findViewById<NavigationView>(R.id.navigation_view)!!.menu.performIdentifierAction(R.id.authenticator, 0)
        dialogView(R.id.tv_yes).performClick()
        at(main, R.id.authenticator)
        awaitMain { prefs.getString("SharedPreferencesHelper:accountToken", null)?.takeIf { it.isEmpty() } }
        // Checks the old token against the server directly: a profile request now gets 401.
        assertEquals(401, call("GET", "auth/v2/customer/profile", token = token).first)
    }

    @Test
    fun orderPushPostsANotificationThatOpensTheOrderDetail() {
        prefs.edit().putString("SharedPreferencesHelper:userName", "Sara").commit()
        // Creates the service directly and passes it a message built from a data map.
        Robolectric.buildService(NotificationService::class.java).create().get().onMessageReceived(RemoteMessage(
            mapOf("type" to "order", "title" to "Your order", "content" to "is on its way", "order_id" to "55")))
        // The notification is posted under id 55, the order_id from the data.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(55)
        // The PendingIntent shadow keeps the intents it wraps, and the last one is checked.
        val link = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, link.component!!.className)
        // The last deep-link destination is the order detail screen.
        assertEquals(R.id.order_history_detail, link.getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS)!!.last())
        // The order id arrives as the Int 55, although the message carried it as the string "55".
        assertEquals(55, link.getBundleExtra(NavController.KEY_DEEP_LINK_EXTRAS)!!.getInt("orderId"))
    }

    @Test
    fun returnFromThePaymentActivityOpensOrderSuccess() {
        prefs.edit().putString("SharedPreferencesHelper:orderId", "1").commit() // as checkout stores the placed order
        // The orderSuccess extra in the launch intent leads to order_success.
        val main = laterRun(backend.signUp(), Intent(app, MainActivity::class.java).putExtra("orderSuccess", true))
        at(main, R.id.order_success)
    }

    @Test
    fun returnFromTheReservationPaymentOpensTheBookedTableOnceAcrossResumes() {
        // Written inline instead of through laterRun, so the ActivityController stays at hand for
        // pause and resume.
        prefs.edit().putBoolean("SharedPreferencesHelper:isFirstInstall", false).putInt("SharedPreferencesHelper:cityId", 1)
            .putString("SharedPreferencesHelper:accountToken", backend.signUp()).commit()
        val run = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("reservationSuccess", true).putExtra("reservationId", 1)).setup()
        at(run.get(), R.id.bookedTableDetail)
        // Pause and resume run the resume handling again with the same launch intent.
        run.pause().resume()
        at(run.get(), R.id.bookedTableDetail)
        // The screen below must not be a second copy of bookedTableDetail.
        assertNotEquals(R.id.bookedTableDetail, nav(run.get()).previousBackStackEntry?.destination?.id)
    }

    @Test
    fun deferredAppsFlyerLinkOpensTheVendorItNamesFromHome() {
        AppsflyerSession.setAppsFlyerData(Gson().toJson(AppsFlyerData().apply { // as TordebexApplication.handleDeepLink stores it
            setVendorType("restaurant"); setVendorId("101"); setItemId("") }))
        // A shipping id is stored before launch alongside the pending link.
        prefs.edit().putInt("SharedPreferencesHelper:shippingId", 1).commit()
        at(laterRun(backend.signUp()), R.id.fragmentItem)
        // The link is used up once: the session value is set back to an empty string.
        assertEquals("", AppsflyerSession.appsFlyerData)
    }

    @Test
    fun dynamicLinkToAVendorOpensVendorDetail() {
        // A VIEW intent for a /vendor/101 link ends on the vendor screen.
        at(laterRun(backend.signUp(), Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/vendor/101"))), R.id.fragmentItem)
    }

    @Test
    fun retrievedSmsFillsTheVerificationCode() {
        val main = laterRun()
        // Passes every argument the verification destination reads, with empty message and token.
        nav(main).navigate(R.id.verification, android.os.Bundle().apply { putString("uuid", "u1"); putString("fcmToken", "")
            putString("message", ""); putBoolean("fromReservation", false); putBoolean("isSocialLogin", false) })
        awaitMain { main.findViewById<View>(R.id.verification_code_a) }
        // Broadcasts an SMS Retriever result with a success status and the message text.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: 4821"))
        val code = listOf(R.id.verification_code_a, R.id.verification_code_b, R.id.verification_code_c, R.id.verification_code_d)
        // The code is spread over four fields, and the wait ends once their joined text is 4
        // characters, for example "4821".
        assertEquals("4821", awaitMain { code.joinToString("") { main.findViewById<EditText>(it)!!.text.toString() }.takeIf { it.length == 4 } })
    }

    @Test
    fun introPagesOutliveARotation() {
        var main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        at(main, R.id.app_intro)
        // Pages 1 and 2 are the second and third intro pages, and each one is checked across a
        // recreate.
        for ((page, kind) in listOf(1 to IntroTwoFragment::class.java, 2 to IntroThreeFragment::class.java)) {
            main.findViewById<ViewPager2>(R.id.vp_intro)!!.setCurrentItem(page, false)
            // Waits until that page's fragment has a view before recreating the activity.
            awaitMain { main.current().childFragmentManager.fragments.firstOrNull { kind.isInstance(it) && it.view != null } }
            main = main.recreated()
            // The intro must still be the current destination after recreation.
            at(main, R.id.app_intro)
        }
    }

    @Test
    fun deniedLocationForAPendingLinkIsNotAskedAgainAtTheNextResume() {
        // Stores a pending link directly in preferences before a first run.
        prefs.edit().putString("SharedPreferencesHelper:appsFlyerData", Gson().toJson(AppsFlyerData().apply {
            setVendorType("restaurant"); setVendorId("101"); setItemId("") })).commit()
        val run = Robolectric.buildActivity(MainActivity::class.java).setup()
        at(run.get(), R.id.app_intro)
        // Waits for the permission request that the intro makes.
        val asked = awaitMain { shadowOf(run.get()).lastRequestedPermission }
        // The user denies; 100 is the intro's own request code (the activity saw the registry's)
        run.get().current().onRequestPermissionsResult(100, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // A pause and resume, followed by an idle looper, must not cause a new request.
        run.pause().resume()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // assertSame shows that the last request is still the one that was denied.
        assertSame(asked, shadowOf(run.get()).lastRequestedPermission)
    }

    @Test
    fun countryCodeSheetShownAtARotationClosesWithoutItsCaller() {
        val main = laterRun()
        // Shows the country sheet with an empty callback under the tag "country".
        ChooseCountryFragment2 {}.show(main.supportFragmentManager, "country")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After the activity is recreated, no fragment remains under that tag.
        assertNull(main.recreated().supportFragmentManager.findFragmentByTag("country"))
    }
}

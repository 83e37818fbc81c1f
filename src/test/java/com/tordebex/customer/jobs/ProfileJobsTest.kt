/*
 * Runs the signed-in customer app under Robolectric through profile editing, password change, the
 * terms, privacy and about pages, notifications, lug credit, the country pickers, language choice
 * and phone verification. Results are checked on screen, in toasts, in default preferences and by
 * calling the backend directly. signedInRun signs up through BackendRule, commits the token and
 * first-install flag to preferences and sets the activity up. Tests then navigate with the
 * NavController and wait with awaitMain. call sends the current token, so clearing token makes
 * later calls unauthenticated.
 */
package com.tordebex.customer.jobs

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Profile, password, info pages, notifications, lug credit, country and phone jobs of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * A fresh rule for each test supplies signUp, call and the server used for time and
     * verification codes.
     */
    @get:Rule val backend = BackendRule()
    /**
     * Filled by signedInRun and sent by call; changePasswordShowsTheServersErrorThenSucceeds
     * empties it before its login check.
     */
    private var token = ""

    /**
     * Passes the current token on every request, plus a cart hash when one is given.
     */
    private fun call(method: String, path: String, body: String? = null, hash: String = "") = backend.call(method, path, body, token, hash)

    /** Registers and confirms Sara as the sign-up and code screens do, then starts the main screen signed in. */
    private fun signedIn(): MainActivity = signedInRun().get()

    private fun signedInRun(): ActivityController<MainActivity> {
        // The default sign-up supplies the name, email and password that later tests compare
        // against and log in with.
        token = backend.signUp()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("SharedPreferencesHelper:isFirstInstall", false)
            .putString("SharedPreferencesHelper:accountToken", token).commit()
        // The controller is returned so a test can drive the activity's lifecycle itself.
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * Waits until the view exists on whatever screen is current, then returns it.
     */
    private fun <T : View> view(main: MainActivity, id: Int): T = awaitMain { main.current().view?.findViewById<T>(id) }

    /**
     * Joins every text in the latest toast's view and waits until it contains [part].
     */
    private fun awaitToast(part: String) = awaitMain { ShadowToast.getLatestToast()?.takeIf { texts(it.view).joinToString(" ").contains(part) } }

    /** Opens the profile in edit mode once the backend's profile is shown. */
    private fun editProfile(main: MainActivity) {
        Navigation.findNavController(main, R.id.nav_host).navigate(R.id.action_global_account)
        // Waiting for the backend's name to appear means edit mode starts from the loaded profile.
        awaitMain { view<EditText>(main, R.id.et_editTextFullName).takeIf { it.text.toString() == "Sara Ali" } }
        view<View>(main, R.id.tv_edit).performClick()
    }

    private fun profile() = call("GET", "auth/v2/customer/profile").getAsJsonObject("payload")

    @Test
    fun editedNameReachesTheBackend() {
        val main = signedIn()
        editProfile(main)
        view<EditText>(main, R.id.et_editTextFullName).setText("Sara Omar")
        view<View>(main, R.id.btn_update_user).performClick()
        // The backend, not the screen, shows the new name was saved.
        awaitMain { profile()["full_name"].asString.takeIf { it == "Sara Omar" } }
    }

    @Test
    fun savedNameShowsInTheDrawerAndClosingTheAppRightAfterIsFine() {
        val run = signedInRun()
        val main = run.get()
        editProfile(main)
        view<EditText>(main, R.id.et_editTextFullName).setText("Sara Omar")
        view<View>(main, R.id.btn_update_user).performClick()
        // The success toast marks the end of the save before the drawer is checked.
        awaitToast(main.getString(R.string.user_profile_update_success_message))
        // The drawer's account item title is the my-account string, a newline, then the new name.
        assertEquals(main.getString(R.string.my_account) + "\nSara Omar",
            main.findViewById<NavigationView>(R.id.navigation_view)!!.menu.findItem(R.id.account).title.toString())
        // The activity is destroyed right after saving and the looper idled three seconds, so late
        // callbacks run against a destroyed screen; the test passes if nothing throws.
        run.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun changePasswordShowsTheServersErrorThenSucceeds() {
        val main = signedIn()
        editProfile(main)
        view<EditText>(main, R.id.et_editOldPassword).setText("wrong12")
        view<EditText>(main, R.id.et_editNewPassword).setText("newpass12")
        view<EditText>(main, R.id.et_editConfirmPassword).setText("newpass12")
        view<View>(main, R.id.btn_update_user).performClick()
        // The first attempt uses a wrong old password, so the server's error must reach a toast.
        awaitToast("The old password is incorrect.")
        view<EditText>(main, R.id.et_editOldPassword).setText("secret1")
        view<View>(main, R.id.btn_update_user).performClick()
        awaitToast("Your password was changed.")
        // Clearing the token makes the login call below go out without one.
        token = ""
        // Logging in with the new password proves the change reached the backend.
        assertEquals("success", call("POST", "auth/v2/customer/login", """{"email":"sara@example.com","password":"newpass12"}""")["status"].asString)
    }

    @Test
    fun termsAndPrivacyShowTheBackendsText() {
        val main = signedIn()
        val nav = Navigation.findNavController(main, R.id.nav_host)
        nav.navigate(R.id.terms)
        awaitMain { view<TextView>(main, R.id.tv_terms).takeIf { it.text.startsWith("Orders are prepared by the listed branches.") } }
        nav.navigate(R.id.privacy)
        awaitMain { view<TextView>(main, R.id.tv_policy).takeIf { it.text.startsWith("We keep your name, contact details") } }
    }

    @Test
    fun notificationsListTheOrdersProgressAndOpenTheOrder() {
        val main = signedIn()
        val hash = call("POST", "order/v2/cart/v2", """{"item":{"id":5001,"quantity":1},"vendor_id":101}""").getAsJsonObject("payload")["hash"].asString
        // A pickup order is placed so no shipping address is needed.
        val order = call("POST", "order/v2/order", """{"delivery_type":"pickup","payment_method":"cash-on-delivery","restaurant_id":101}""", hash)
            .getAsJsonObject("payload")["order_id"].asInt
        // Two hours on the server clock let the order progress far enough to produce the
        // notifications the list expects.
        backend.server.advanceTime(Duration.ofHours(2))
        val nav = Navigation.findNavController(main, R.id.nav_host)
        nav.navigate(R.id.action_global_notification)
        // Exactly three notifications are expected for this order.
        val list = awaitMain { view<RecyclerView>(main, R.id.rv_notification).takeIf { (it.adapter?.itemCount ?: 0) == 3 } }
        assertEquals(true, texts(awaitMain { list.findViewHolderForAdapterPosition(0) }.itemView).joinToString(" ").contains("Order #$order"))
        // Tapping the first notification opens the order's detail screen.
        awaitMain { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        awaitMain { nav.currentDestination?.id?.takeIf { it == R.id.order_history_detail } }
    }

    @Test
    fun aboutUsOpensTheWebPage() {
        val main = signedIn()
        val nav = Navigation.findNavController(main, R.id.nav_host)
        nav.navigate(R.id.action_global_about_us)
        view<View>(main, R.id.ll_about_us).performClick()
        awaitMain { nav.currentDestination?.id?.takeIf { it == R.id.webViewFragment } }
        assertEquals(main.getString(R.string.about_us), view<TextView>(main, R.id.title).text.toString())
        // The web view must have loaded the about-us page address.
        assertEquals("https://delivery.example/app-about-us/", shadowOf(view<WebView>(main, R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun lugCreditShowsBalanceAndHistory() {
        val main = signedIn()
        Navigation.findNavController(main, R.id.nav_host).navigate(R.id.action_global_lug_credit)
        // The credit history must show exactly one row.
        val list = awaitMain { view<RecyclerView>(main, R.id.rv_lug_credit_history).takeIf { (it.adapter?.itemCount ?: 0) == 1 } }
        val balance = call("GET", "payment/v1/customer/lug-credit/point").getAsJsonObject("payload")["total_available_point"].asDouble
        // The balance is shown as a whole number, e.g. 25.0 from the backend must appear as 25.
        assertEquals(true, view<TextView>(main, R.id.tv_available_credit).text.contains(balance.toInt().toString()))
        assertEquals(true, texts(awaitMain { list.findViewHolderForAdapterPosition(0) }.itemView).joinToString("").isNotBlank())
    }

    @Test
    fun countryCodeSearchPicksBahrain() {
        val main = signedIn()
        val nav = Navigation.findNavController(main, R.id.nav_host)
        // fromAuth is passed as true, the same argument the sign-in flow would give this screen.
        nav.navigate(R.id.chooseCountry, bundleOf("fromAuth" to true))
        val list = awaitMain { view<RecyclerView>(main, R.id.rv_countries).takeIf { (it.adapter?.itemCount ?: 0) == 2 } }
        // Typing bah must narrow the two countries down to one.
        view<EditText>(main, R.id.et_search_query).setText("bah")
        awaitMain { list.takeIf { it.adapter!!.itemCount == 1 } }
        awaitMain { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        awaitMain { nav.currentDestination?.id?.takeIf { it != R.id.chooseCountry } }
        // The stored calling code must equal the backend's second country entry, the one the
        // search left.
        assertEquals(call("GET", "location/v2/public/country-codes").getAsJsonArray("payload")[1].asJsonObject["calling_code"].asString,
            PreferenceManager.getDefaultSharedPreferences(main).getString("SharedPreferencesHelper:countryCode", null))
    }

    @Test
    fun countryListFromTheSettingsStillPicksACountryAfterTyping() {
        val main = signedIn()
        val nav = Navigation.findNavController(main, R.id.nav_host)
        // The picker is reached through the settings action rather than with the auth argument.
        nav.navigate(R.id.action_choose_country)
        val list = awaitMain { view<RecyclerView>(main, R.id.rv_countries).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        view<EditText>(main, R.id.et_search_query).setText("sau")
        // After typing, the first row must still be clickable and leave the picker.
        awaitMain { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        awaitMain { nav.currentDestination?.id?.takeIf { it != R.id.chooseCountry } }
    }

    @Test
    fun choosingArabicStoresItAndRestartsTheMainScreen() {
        val main = signedIn()
        val nav = Navigation.findNavController(main, R.id.nav_host)
        nav.navigate(R.id.action_getStarted_to_language)
        // Clicking waits until both language options are shown, so the list is fully bound.
        awaitMain { find(main.current().view, "Arabic")?.takeIf { find(main.current().view, "English") != null } }.performClick()
        awaitMain { nav.currentDestination?.id?.takeIf { it == R.id.home } }
        assertEquals("ar", PreferenceManager.getDefaultSharedPreferences(main).getString("SharedPreferencesHelper:language", null))
        // Choosing the language must start MainActivity again.
        assertEquals(MainActivity::class.java.name, awaitMain { shadowOf(main).nextStartedActivity }.component!!.className)
    }

    @Test
    fun changedPhoneIsVerifiedByItsCode() {
        val main = signedIn()
        Navigation.findNavController(main, R.id.nav_host).navigate(R.id.action_global_account)
        awaitMain { view<EditText>(main, R.id.et_editTextFullName).takeIf { it.text.toString() == "Sara Ali" } }
        view<View>(main, R.id.iv_edit_phone).performClick()
        view<EditText>(main, R.id.et_editPhoneNumber).setText("509876543")
        view<View>(main, R.id.btn_continue).performClick()
        // The code is read from the server for the new number with +966 in front.
        val code = awaitMain { backend.server.lastCodeFor("+966509876543") }
        val boxes = listOf(R.id.verification_code_a, R.id.verification_code_b, R.id.verification_code_c, R.id.verification_code_d)
        // Each box receives one digit, so the code must be at least four characters long.
        boxes.forEachIndexed { i, id -> view<EditText>(main, id).setText(code[i].toString()) }
        view<View>(main, R.id.btn_submit).performClick()
        // The backend profile's mobile changes only after the code is accepted.
        awaitMain { profile()["mobile"].asString.takeIf { it == "509876543" } }
    }
}

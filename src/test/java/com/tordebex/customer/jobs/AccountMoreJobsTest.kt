/*
 * Drives MainActivity under Robolectric against BackendRule's server, working the account screens
 * the way a user would and then checking the result on the backend or in preferences. Each test
 * seeds preferences and builds the activity through start, then navigates, types and clicks by
 * view id. The helpers at, view, toast, code and node all wait through awaitMain, which runs the
 * main looper until their lambda returns non-null. The login screen is Compose, so node and tap
 * look it up by its shown text, not by view id. profile reads the customer with whatever token the
 * app has stored, so it only works once a token is saved.
 */
package com.tordebex.customer.jobs

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate

/** Social sign-in, e-mail change, extra profile, login checks, code resend and reservation notifications. */
@RunWith(RobolectricTestRunner::class)
class AccountMoreJobsTest {
    @get:Rule val backend = BackendRule()
    private lateinit var main: MainActivity
    /**
     * This is looked up again on each read, so it always follows the activity in main. Reading it
     * before start throws, because main is lateinit.
     */
    private val nav: NavController get() = Navigation.findNavController(main, R.id.nav_host)
    /**
     * The tests read and write the app's settings directly in this store, under keys prefixed
     * "SharedPreferencesHelper:".
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    private fun start(token: String = "") {
        // commit writes synchronously, so the values are in place before the next line builds the
        // activity. The default empty token means no one is signed in.
        prefs.edit().putBoolean("SharedPreferencesHelper:isFirstInstall", false).putString("SharedPreferencesHelper:accountToken", token).commit()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    /**
     * takeIf turns false into null, so awaitMain keeps looping until the destination matches and
     * its fragment also has a view.
     */
    private fun at(id: Int) = awaitMain { (nav.currentDestination?.id == id && main.current().view != null).takeIf { it } }
    private fun <T : View> view(id: Int): T = awaitMain { main.current().view?.findViewById<T>(id) }
    private fun type(id: Int, text: String) = view<TextView>(id).setText(text)
    private fun click(id: Int) = view<View>(id).performClick()
    /**
     * Only the latest toast is checked, and any text under it that contains part matches.
     */
    private fun toast(part: String) = awaitMain { ShadowToast.getLatestToast()?.takeIf { texts(it.view).any { t -> part in t } } }
    /**
     * This waits until the server holds a code for that phone or e-mail, then types its first four
     * characters one per box.
     */
    private fun code(of: String) = awaitMain { backend.server.lastCodeFor(of) }.also { c ->
        listOf(R.id.verification_code_a, R.id.verification_code_b, R.id.verification_code_c, R.id.verification_code_d).forEachIndexed { i, id -> type(id, c[i].toString()) }
    }
    /**
     * The token is read from preferences on each call, so it is the one the app holds at that
     * moment.
     */
    private fun profile(): JsonObject = backend.call("GET", "auth/v2/customer/profile", token = prefs.getString("SharedPreferencesHelper:accountToken", "")!!)
        .getAsJsonObject("payload")

    /** The login screen's Compose node showing [label] (with a click action when [clickable]). */
    private fun node(label: Int, clickable: Boolean = false): SemanticsNode = awaitMain {
        // OnClick finds the tappable button with that label, and Text finds a node that only shows
        // it.
        main.current().view?.let { composeNode(it, main.getString(label), if (clickable) SemanticsActions.OnClick else SemanticsProperties.Text) }
    }
    /**
     * This invokes the node's click action directly, with no touch events.
     */
    private fun tap(label: Int) = node(label, true).config[SemanticsActions.OnClick].action!!()

    @Test
    fun facebookSignInAddsAMobileThenCompletesTheProfile() = try {
        // The property is set before the app starts and cleared in the finally, so later tests in
        // the same JVM do not see it.
        System.setProperty("stub.facebook.identity", "fb-77,Nour,Adel,nour@example.com")
        // The first social login (no entry to social_mobile in the app) gives the screen its uuid
        val uuid = backend.call("POST", "auth/v2/customer/login/social/v2/facebook", """{"id":"fb-77","name":"Nour Adel","email":"nour@example.com",
            "access_token":"fb-token"}""").getAsJsonObject("payload").getAsJsonObject("user")["uuid"].asString
        start()
        nav.navigate(R.id.social_mobile, bundleOf("uuid" to uuid, "fcmToken" to ""))
        type(R.id.et_editPhone, "+966"); type(R.id.et_editPhoneNumber, "561112222")
        click(R.id.btn_continue)
        at(R.id.mobileVerification)
        // The code is keyed by the full number, which is the dial code typed above followed by the
        // number.
        code("+966561112222")
        click(R.id.btn_submit)
        // No token with the code: the app signs in with Facebook, registers the social user and opens its profile
        at(R.id.social_register)
        // The screen fills its fields from the loaded profile first
        awaitMain { view<EditText>(R.id.et_edit_full_name).text.takeIf { it.isNotBlank() } }
        // These are typed only after the full name has appeared, so the profile load cannot
        // overwrite them.
        type(R.id.et_edit_city, "Riyadh"); type(R.id.et_edit_country, "Saudi Arabia"); type(R.id.et_edit_address_1, "King Fahd Road")
        // Day 05, month 04 and year 1990 come back from the backend as "1990-04-05" below.
        type(R.id.et_dob_dd, "05"); type(R.id.et_dob_mm, "04"); type(R.id.et_dob_yyyy, "1990")
        // The gender is chosen by its word: the app sends the checked button's text lower-cased
        awaitMain { find(main.current().view, "Female") }.performClick()
        click(R.id.btn_update_user)
        // A field that is JSON null would throw on asString, so the takeIf lets the wait go on
        // instead.
        awaitMain { profile().takeIf { it["address_line_1"]?.takeIf { a -> !a.isJsonNull }?.asString == "King Fahd Road" } }
        assertEquals("1990-04-05", profile()["birthday"].asString)
        assertEquals("female", profile()["gender"].asString)
    } finally { System.clearProperty("stub.facebook.identity") }

    @Test
    fun changedEmailIsConfirmedByItsCode() {
        // signUp confirms the account and returns its token, and start stores it, so the app opens
        // signed in as "Sara Ali".
        start(backend.signUp())
        nav.navigate(R.id.action_global_account)
        awaitMain { view<EditText>(R.id.et_editTextFullName).takeIf { it.text.toString() == "Sara Ali" } }
        // Changing the e-mail reuses the forgot-password and e-mail code screens.
        click(R.id.iv_edit_email)
        at(R.id.forgotPassword)
        type(R.id.et_editTextEmail, "sara.new@example.com")
        click(R.id.btn_forgot_password_login)
        at(R.id.verifyEmailOtp)
        // The token is captured here, so the final check uses this session whatever the app stores
        // after it lands on authenticator.
        val token = prefs.getString("SharedPreferencesHelper:accountToken", "")!!
        code("sara.new@example.com")
        at(R.id.authenticator)
        assertEquals("sara.new@example.com", backend.call("GET", "auth/v2/customer/profile", token = token).getAsJsonObject("payload")["email"].asString)
    }

    @Test
    fun resetByPhoneTextsACodeThenTheNewPasswordSignsIn() {
        // The account exists, but the app starts signed out.
        backend.signUp()
        start()
        nav.navigate(R.id.add_phone)
        type(R.id.et_phone_code, "+966"); type(R.id.et_phone_number, "501234567")
        click(R.id.btn_continue)
        at(R.id.resetPassword)
        // Idling 31 s of looper time runs out the resend timer without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        click(R.id.tv_resend_timer)
        toast("A reset code was sent to +966501234567")
        // lastCodeFor returns the code from the resend just made.
        code("+966501234567")
        click(R.id.btn_submit)
        at(R.id.changePassword)
        type(R.id.et_editPassword, "newpass1"); type(R.id.et_editConfirmPassword, "newpass1")
        click(R.id.btn_save)
        at(R.id.authenticator)
        // The login uses signUp's default e-mail with the new password.
        assertEquals("success", backend.call("POST", "auth/v2/customer/login", """{"email":"sara@example.com","password":"newpass1"}""")["status"].asString)
    }

    @Test
    fun extraProfileRefusesAnUnder18BirthDateThenSavesTheAdultOne() {
        start(backend.signUp())
        nav.navigate(R.id.accountDetail, bundleOf("fromReservation" to false))
        // The current year minus 10 makes the customer ten years old, so the screen must refuse
        // it.
        type(R.id.tv_dob_dd, "7"); type(R.id.tv_dob_mm, "4"); type(R.id.tv_dob_yyyy, (LocalDate.now().year - 10).toString())
        click(R.id.cb_male)
        click(R.id.btn_continue)
        toast(main.getString(R.string.dob_error))
        // Only the year changes, and the day, month and gender keep their values.
        type(R.id.tv_dob_yyyy, "1990")
        click(R.id.btn_continue)
        at(R.id.home)
        assertEquals("male", profile()["gender"].asString)
        // The parts go to the backend as typed, unpadded, so "7", "4" and "1990" give "1990-4-7",
        // unlike the "05"/"04" typed earlier.
        assertEquals("1990-4-7", profile()["birthday"].asString)
    }

    @Test
    fun extraProfileCanBeSkipped() {
        start(backend.signUp())
        nav.navigate(R.id.accountDetail, bundleOf("fromReservation" to false))
        click(R.id.tv_skip)
        at(R.id.home)
        // A missing birthday and a JSON null birthday both compare as null.
        assertEquals(null, profile()["birthday"]?.takeUnless { it.isJsonNull })
    }

    @Test
    fun loginWithAnEmptyEmailIsRefused() {
        start()
        at(R.id.authenticator)
        // Both fields are empty, so the tap must show the error and not sign in.
        tap(R.string.login)
        node(R.string.email_empty_message)
        assertEquals(R.id.authenticator, nav.currentDestination!!.id)
    }

    @Test
    fun browseAsGuestOpensHome() {
        start()
        at(R.id.authenticator)
        tap(R.string.browse_as_guest)
        at(R.id.home)
        assertTrue(prefs.getBoolean("SharedPreferencesHelper:isGuestUser", false))
    }

    @Test
    fun codeScreenResendsBySmsAndCallOnlyAfter30Seconds() {
        // The registration is left unconfirmed, so the verification screen has a pending code for
        // this uuid.
        val uuid = backend.call("POST", "auth/v2/customer/register", """{"full_name":"Sara Ali","email":"sara@example.com","password":"secret1",
            "mobile":"501234567","country_code":"+966"}""").getAsJsonObject("payload")["uuid"].asString
        start()
        nav.navigate(R.id.verification, bundleOf("uuid" to uuid, "message" to "", "fcmToken" to "", "fromReservation" to false, "isSocialLogin" to false))
        val sms = view<TextView>(R.id.tv_resend); val call = view<TextView>(R.id.tv_call)
        // Both resend links start out disabled while their timer runs.
        awaitMain { (!sms.isClickable && !call.isClickable).takeIf { it } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(sms.isClickable && call.isClickable)
        val header = view<TextView>(R.id.tv_verification_sub_header)
        sms.performClick()
        awaitMain { header.text.takeIf { it == "A new code was sent to +966501234567." } }
        // A resend by SMS restarts the timer, which disables the call link too.
        assertFalse(call.isClickable)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        // The call resend sets the same message again, so the header is cleared first and the wait
        // below only passes on fresh text.
        header.text = ""
        call.performClick()
        awaitMain { header.text.takeIf { it == "A new code was sent to +966501234567." } }
    }

    @Test
    fun aGuestAddressWithoutHouseNumberStillLetsTheCodeSignIn() {
        val uuid = backend.call("POST", "auth/v2/customer/register", """{"full_name":"Sara Ali","email":"sara@example.com","password":"secret1",
            "mobile":"501234567","country_code":"+966"}""").getAsJsonObject("payload")["uuid"].asString
        // The saved guest address has a city, name and street but no house number.
        prefs.edit().putInt("SharedPreferencesHelper:cityId", 1).putBoolean("SharedPreferencesHelper:isGuestAddressSaved", true)
            .putString("SharedPreferencesHelper:addressName", "Home").putString("SharedPreferencesHelper:streetName", "King Fahd Road").commit()
        start()
        nav.navigate(R.id.verification, bundleOf("uuid" to uuid, "message" to "", "fcmToken" to "", "fromReservation" to false, "isSocialLogin" to false))
        code("+966501234567")
        click(R.id.btn_submit)
        // Success is reaching the extra profile screen instead of staying on the code screen.
        at(R.id.accountDetail)
    }

    @Test
    fun reservationNotificationOpensTheReservation() {
        val token = backend.signUp()
        val day = LocalDate.now().plusDays(2).toString()
        // This takes the first available slot for two guests at branch 102, two days from now.
        val time = backend.call("GET", "reservation/v1/public/branch/102/timeslot/v3?date=$day&guests=2").getAsJsonArray("payload")
            .map { it.asJsonObject }.first { it["available"].asBoolean }["time"].asString
        val id = backend.call("POST", "reservation/v1/reservation/v2", """{"branch_id":102,"booking_date":"$day","booking_time":"$time","no_of_guests":2}""",
            token).getAsJsonObject("payload")["reservation_id"].asInt
        start(token)
        nav.navigate(R.id.action_global_notification)
        // The wait ends only once the list holds exactly one notification, the one for this
        // booking.
        val list = awaitMain { view<RecyclerView>(R.id.rv_notification).takeIf { (it.adapter?.itemCount ?: 0) == 1 } }
        awaitMain { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        at(R.id.reservation_history_detail)
        // The opened detail must carry the booked reservation's id as its argument.
        assertEquals(id, main.current().requireArguments().getInt("reservationId"))
    }
}

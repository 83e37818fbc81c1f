/*
 * Robolectric end-to-end tests that launch MainActivity against the fake backend in BackendRule
 * and drive account flows: sign-up with a texted code, login, contact us, account deletion and
 * forgot password. Helpers advance the main looper in 100 ms steps until a condition yields a
 * value, find Compose nodes by label text and semantics action, and read toast text by walking the
 * toast's view tree. Each test prepares preferences or backend users before start() builds the
 * activity, since the destination is checked right after setup.
 */
package com.tordebex.customer.jobs

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import org.junit.Assert.assertEquals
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

/** Account jobs from a returning install with nobody signed in: the app opens at the authenticator. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Fake server: signUp creates a user and returns a token, and server.lastCodeFor gives the
     * last code sent to a phone number or email.
     */
    @get:Rule val backend = BackendRule()

    private lateinit var main: MainActivity
    /**
     * Looked up on each use because start() replaces main.
     */
    private val nav: NavController get() = Navigation.findNavController(main, R.id.nav_host)
    /**
     * The nav host's last child fragment, taken as the screen currently shown.
     */
    private val screen: Fragment
        get() = (main.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.fragments.last()

    /**
     * Lazy, so it is built after Robolectric has set up the application; it reads and writes the
     * application's default shared preferences.
     */
    private val prefs by lazy { RuntimeEnvironment.getApplication().let { SharedPrefHelper(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(it)), it) } }

    /**
     * isFirstInstall must be false before the activity is built, so the app skips first-install
     * screens and opens at the authenticator, or at home when a token is stored.
     */
    private fun start(at: Int = R.id.authenticator) {
        prefs.isFirstInstall.set(false)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(at, nav.currentDestination!!.id)
    }

    /**
     * Each poll advances the main looper by 100 ms, then evaluates done; the first non-null value
     * is returned.
     */
    private fun <T> until(done: () -> T?): T = awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }
    /**
     * Waits for both the destination and its fragment's view, so view lookups right after do not
     * hit a missing view; takeIf turns false into null so polling goes on.
     */
    private fun at(id: Int) = until { (nav.currentDestination?.id == id && screen.view != null).takeIf { it } }

    private fun node(label: Int, has: SemanticsPropertyKey<*>): SemanticsNode = until { composeNode(screen.requireView(), main.getString(label), has) }
    /**
     * Invokes the node's SetText and OnClick actions directly; until { true } then lets one looper
     * step run so the screen catches up.
     */
    private fun type(label: Int, value: String) { node(label, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!(AnnotatedString(value)); until { true } }
    private fun tap(label: Int) { node(label, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!(); until { true } }
    private fun <V : View> view(id: Int): V = screen.requireView().findViewById<V>(id)!!
    /**
     * Null when no toast was shown. Otherwise it walks the toast's views level by level, each
     * level being the children of the previous level's ViewGroups until none remain, and joins
     * every TextView's text with commas.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { v ->
        generateSequence(listOf(v)) { it.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
            .flatten().filterIsInstance<TextView>().joinToString { it.text }
    }

    @Test
    fun signUpThenTheTextedCodeSignsTheUserIn() {
        start()
        tap(R.string.txt_sign_up)
        at(R.id.signup)
        // The field helpers find Compose nodes by their label strings, so the label resources must
        // match what the sign-up screen shows.
        type(R.string.full_name, "Sara Haddad"); type(R.string.hint_email, "sara@example.com"); type(R.string.hint_password, "secret12")
        type(R.string.phone_number, "512345678")
        // Submits only after the country code field reads +966, since the server files the code
        // under that prefix plus the typed number.
        until { node(R.string.code, SemanticsActions.SetText).config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it == "+966" } }
        // Robolectric keeps the typed fields' text layout stale; focus passing back into the leaving form would read it.
        (screen.requireView() as ViewGroup).descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        tap(R.string.sign_up)
        at(R.id.verification)
        // +966 joined with the typed 512345678; each of the code's four characters goes into its
        // own box in order.
        val code = backend.server.lastCodeFor("+966512345678")!!
        listOf(R.id.verification_code_a, R.id.verification_code_b, R.id.verification_code_c, R.id.verification_code_d)
            .forEachIndexed { i, id -> view<EditText>(id).setText(code[i].toString()) }
        view<View>(R.id.btn_submit).performClick()
        at(R.id.accountDetail)
        // The account screen loads the profile asynchronously, so the name is polled before the
        // email is read.
        nav.navigate(R.id.action_global_account)
        at(R.id.account)
        until { view<EditText>(R.id.et_editTextFullName).text.toString().takeIf { it == "Sara Haddad" } }
        assertEquals("sara@example.com", view<EditText>(R.id.et_editTextEmail).text.toString())
    }

    @Test
    fun logInWithAWrongPasswordShowsTheServersErrorAndTheRightOneSignsIn() {
        // The user exists on the server before the app starts, so only login is driven.
        backend.signUp("Omar Nasser", "omar@example.com", "598765432", "secret12")
        start()
        type(R.string.hint_email, "omar@example.com"); type(R.string.hint_password, "wrong-pass")
        tap(R.string.login)
        // The toast must carry the server's own wording for a wrong password.
        until { toast()?.takeIf { "These credentials do not match our records." in it } }
        type(R.string.hint_password, "secret12")
        tap(R.string.login)
        at(R.id.home)
        // A successful login must leave a stored account token.
        assertTrue(prefs.accountToken.get().isNotEmpty())
    }

    @Test
    fun contactUsSendsTheMessageOnceTheEmailIsValid() {
        start()
        // Reached while signed out, straight from the authenticator.
        nav.navigate(R.id.action_global_contact_us)
        at(R.id.contact_us)
        view<EditText>(R.id.et_editFullName).setText("Lina Saleh")
        view<EditText>(R.id.et_editContactPhone).setText("555123456")
        view<EditText>(R.id.et_editMessage).setText("The app is lovely.")
        view<EditText>(R.id.et_editEmail).setText("lina-at-example")
        view<View>(R.id.btn_submit).performClick()
        // The malformed email must set the error on the TextInputLayout wrapping the field instead
        // of sending.
        until { view<com.google.android.material.textfield.TextInputLayout>(R.id.et_contact_email).error?.takeIf { it == main.getString(R.string.invalid_email_id) } }
        view<EditText>(R.id.et_editEmail).setText("lina@example.com")
        view<View>(R.id.btn_submit).performClick()
        until { toast()?.takeIf { "we received your message" in it } }
        // Once sent, the message field is cleared.
        assertEquals("", view<EditText>(R.id.et_editMessage).text.toString())
    }

    @Test
    fun deletingTheAccountNeedsAReasonThenSendsTheRequest() {
        // Storing the token from the backend before start signs the user in, so the app opens at
        // home.
        prefs.accountToken.set(backend.signUp("Omar Nasser", "huda@example.com", "533334444", "secret12"))
        start(R.id.home)
        nav.navigate(R.id.action_global_settings)
        at(R.id.settings)
        view<View>(R.id.txtDeleteMyAccount).performClick()
        at(R.id.delete_my_account)
        view<View>(R.id.btn_sign_in).performClick()
        // Submitting without a reason must be refused with a toast; after a reason is picked, the
        // confirmation dialog's yes button sends the request.
        until { toast()?.takeIf { it == main.getString(R.string.Please_select_reason_to_delete) } }
        view<RadioButton>(R.id.radioBtn1).performClick()
        view<View>(R.id.btn_sign_in).performClick()
        dialogView(R.id.tv_yes).performClick()
        until { toast()?.takeIf { "request to delete the account was received" in it } }
    }

    @Test
    fun forgotPasswordMailsACodeThenTheNewPasswordSignsIn() {
        backend.signUp("Omar Nasser", "rana@example.com", "544445555", "secret12")
        start()
        tap(R.string.txt_forget_password)
        at(R.id.forgotPassword)
        view<EditText>(R.id.et_editTextEmail).setText("rana@example.com")
        view<View>(R.id.btn_forgot_password_login).performClick()
        at(R.id.resetPassword)
        // For a password reset the code is filed under the email address, not a phone number.
        val code = backend.server.lastCodeFor("rana@example.com")!!
        listOf(R.id.verification_code_a, R.id.verification_code_b, R.id.verification_code_c, R.id.verification_code_d)
            .forEachIndexed { i, id -> view<EditText>(id).setText(code[i].toString()) }
        view<View>(R.id.btn_submit).performClick()
        at(R.id.changePassword)
        view<EditText>(R.id.et_editPassword).setText("newpass1"); view<EditText>(R.id.et_editConfirmPassword).setText("newpass1")
        view<View>(R.id.btn_save).performClick()
        // Saving the new password returns to the authenticator, where logging in with it must
        // reach home.
        at(R.id.authenticator)
        type(R.string.hint_email, "rana@example.com"); type(R.string.hint_password, "newpass1")
        tap(R.string.login)
        at(R.id.home)
    }
}

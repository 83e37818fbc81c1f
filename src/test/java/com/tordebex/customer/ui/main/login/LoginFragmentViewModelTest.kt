/*
 * Builds LoginFragmentViewModel by hand, with both repositories on a Retrofit client aimed at a
 * BackendServer on a loopback port and a SharedPrefHelper over the default preferences. The base
 * URL goes in through a system property, set before the Retrofit instance is built and cleared
 * after each test. One test checks that form validation rejects an email before any request is
 * made; the other sends a login and reads the error status and message the server returned from
 * the result LiveData.
 */
package com.tordebex.customer.ui.main.login

import android.app.Application
import android.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.GsonBuilder
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.remote.auth.AuthenticatorApiInterface
import com.tordebex.core.data.repository.AuthenticatorRepository
import com.tordebex.core.data.remote.address.AddressApiInterface
import com.tordebex.core.data.repository.address.AddressRepository
import com.tordebex.core.ext.Resource
import com.tordebex.library.module.NetworkModule
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory
import stub.backend.BackendServer

/** The login job's rules in its view model, against the backend stand-in: a form mistake is caught before sending, a wrong password comes back as the server's error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFragmentViewModelTest {
    private lateinit var server: BackendServer
    private lateinit var viewModel: LoginFragmentViewModel

    @Before
    fun setUp() {
        // Port 0 lets the OS choose a free port, which port() then reports.
        server = BackendServer.start(0)
        // Set before provideRetrofit is called, so the client it builds sends requests to the
        // local server.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        val context = RuntimeEnvironment.getApplication()
        // The repositories and the view model share this one helper over the default preferences.
        val prefs = SharedPrefHelper(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context)), context)
        val retrofit = NetworkModule.provideRetrofit(
            OkHttpClient(), RxJava3CallAdapterFactory.create(), NetworkModule.provideNullOrEmptyConverterFactory(),
            GsonConverterFactory.create(GsonBuilder().create())
        )
        viewModel = LoginFragmentViewModel(
            AuthenticatorRepository(retrofit.create(AuthenticatorApiInterface::class.java)),
            AddressRepository(retrofit.create(AddressApiInterface::class.java), prefs),
            prefs
        )
    }

    @After
    fun tearDown() {
        server.stop()
        // Clearing the property keeps later tests in the JVM from using the port of a stopped
        // server.
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    @Test
    fun emptyEmailIsRejectedBeforeSending() {
        // Only the password is set, so the email stays at its initial value and must count as
        // invalid.
        viewModel.setPassword("secret12")
        assertTrue(viewModel.isEmailInvalid())
        assertFalse(viewModel.isFormValid())
    }

    @Test
    fun unknownCredentialsComeBackAsTheServersError() = runBlocking {
        viewModel.setEmail("nobody@example.com")
        viewModel.setPassword("secret12")
        assertTrue(viewModel.isFormValid())
        viewModel.performLogin()
        val result = viewModel.getLoginResultData().value!!
        assertEquals(Resource.Status.ERROR, result.status)
        // The message is the server's text, passed through unchanged.
        assertEquals("These credentials do not match our records.", result.message)
    }
}

/*
 * Tests of BaseDataSource.getResult, which turns a Retrofit call into a Resource. A 2xx response
 * carries its body. An error response is parsed for the server's message and status code; a 422's
 * first per-field message and field map, and a 409's payload, are kept too. A NoInternetException
 * thrown by the call becomes NO_INTERNET with the exception's message.
 */
package com.tordebex.core.data.remote

import com.tordebex.core.data.model.BaseModel
import com.tordebex.core.ext.NoInternetException
import com.tordebex.core.ext.Resource
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** How a server answer becomes the Resource every screen observes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseDataSourceTest {

    /**
     * An empty subclass is enough to reach the inherited getResult.
     */
    private val source = object : BaseDataSource() {}

    /**
     * Runs getResult to completion on the test thread; call() runs inside the lambda, so an
     * exception it throws reaches getResult.
     */
    private fun result(call: () -> Response<BaseModel>) = runBlocking { source.getResult { call() } }

    /**
     * A non-2xx Retrofit response: body() is null and the JSON is its error body.
     */
    private fun error(code: Int, json: String): Response<BaseModel> =
        Response.error(code, json.toResponseBody("application/json".toMediaType()))

    @Test
    fun successCarriesTheBody() {
        val body = BaseModel("success", "Saved", null)
        val resource = result { Response.success(body) }
        assertEquals(Resource.Status.SUCCESS, resource.status)
        assertEquals(body, resource.data)
    }

    @Test
    fun clientErrorCarriesTheServersMessage() {
        // For a 400 the top-level message is used as is, and the code is kept.
        val resource = result { error(400, """{"status":"error","message":"The coupon has expired"}""") }
        assertEquals(Resource.Status.ERROR, resource.status)
        assertEquals("The coupon has expired", resource.message)
        assertEquals(400, resource.statusCode)
    }

    @Test
    fun unprocessableCarriesTheFieldMessage() {
        // For a 422 the message comes from the first entry of the email field's list, not from the
        // top-level "Invalid data", and errorHashMap maps the field name to that entry.
        val resource = result {
            error(422, """{"message":"Invalid data","payload":{"email":["The email has already been taken."]}}""")
        }
        assertEquals(Resource.Status.ERROR, resource.status)
        assertEquals("The email has already been taken.", resource.message)
        assertEquals("The email has already been taken.", resource.errorHashMap?.get("email"))
    }

    @Test
    fun conflictCarriesItsPayload() {
        // For a 409 the message stays top-level, and errorBody gives access to the payload's keys,
        // such as its uuid.
        val resource = result {
            error(409, """{"message":"Verify your account","payload":{"uuid":"u-1","otp_message":"Code sent"}}""")
        }
        assertEquals(Resource.Status.ERROR, resource.status)
        assertEquals(409, resource.statusCode)
        assertEquals("Verify your account", resource.message)
        assertEquals("u-1", resource.errorBody?.getString("uuid"))
    }

    @Test
    fun noConnectionIsNoInternet() {
        // Thrown instead of returning a response, so no body exists and data stays null.
        val resource = result { throw NoInternetException("No internet connection") }
        assertEquals(Resource.Status.NO_INTERNET, resource.status)
        assertEquals("No internet connection", resource.message)
        assertNull(resource.data)
    }
}

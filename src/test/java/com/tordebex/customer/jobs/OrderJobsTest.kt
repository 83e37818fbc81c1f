package com.tordebex.customer.jobs

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.di2.GlobalNavDirections
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Cart, checkout and order jobs, run through the main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    @get:Rule val backend = BackendRule()
    private val http = OkHttpClient()
    private var token = ""
    private var hash = ""

    private fun call(method: String, path: String, body: String? = null, hash: String? = null): JsonObject {
        val rb = Request.Builder().url("http://127.0.0.1:${backend.server.port()}/$path")
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        if (token.isNotEmpty()) rb.header("Authorization", "Bearer $token")
        hash?.let { rb.header("hash", it) }
        http.newCall(rb.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Registers and confirms a user as the sign-up screens do, adds [item] of [vendor] to the cart, then opens the main screen signed in. */
    private fun signedInWithCart(vendor: Int, item: Int): MainActivity {
        val uuid = call("POST", "auth/v2/customer/register", """{"full_name":"Sara Ali","email":"sara@example.com","password":"secret1",
            "mobile":"501234567","country_code":"+966"}""").getAsJsonObject("payload")["uuid"].asString
        token = call("POST", "auth/v2/customer/register/confirm", """{"uuid":"$uuid","confirmation_code":"${backend.server.lastCodeFor("+966501234567")}"}""")
            .getAsJsonObject("payload")["access_token"].asString
        hash = call("POST", "order/v2/cart/v2", """{"item":{"id":$item,"quantity":1},"vendor_id":$vendor}""")
            .getAsJsonObject("payload")["hash"].asString
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("SharedPreferencesHelper:isFirstInstall", false)
            .putString("SharedPreferencesHelper:accountToken", token)
            .putString("SharedPreferencesHelper:hashValue", hash).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun current(main: MainActivity): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** Saves an address near vendor 101 for the signed-in user and makes it the chosen one, as the address screens do. */
    private fun savedAddress(): Int {
        val id = call("POST", "location/v2/shipping/address", """{"address_name":"Home","street":"Olaya St","latitude":24.696,"longitude":46.686,
            "city_id":1,"country_id":1,"district_id":1}""").getAsJsonObject("payload")["id"].asInt
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putInt("SharedPreferencesHelper:shippingId", id).putInt("SharedPreferencesHelper:checkoutShippingId", id).commit()
        return id
    }

    /** From the cart, proceeds to checkout, picks payment row [row] and places the order. */
    private fun placeOrder(main: MainActivity, row: Int) {
        Navigation.findNavController(main, R.id.nav_host).navigate(GlobalNavDirections.actionGlobalCart())
        awaitMain { current(main).view?.findViewById<RecyclerView>(R.id.rv_cart_main_list)?.takeIf { (it.adapter?.itemCount ?: 0) == 1 } }
        current(main).view!!.findViewById<View>(R.id.btn_cart_place_order)!!.performClick()
        val payments = awaitMain { current(main).view?.findViewById<RecyclerView>(R.id.rv_paymentMethod)?.takeIf { (it.adapter?.itemCount ?: 0) > row } }
        awaitMain { payments.findViewHolderForAdapterPosition(row) }.itemView.findViewById<View>(R.id.cb_payment)!!.performClick()
        current(main).view!!.findViewById<View>(R.id.btn_place_order)!!.performClick()
    }

    @Test
    fun cartShowsTheAddedItemAndClearingItEmptiesIt() {
        val main = signedInWithCart(101, 5002)
        Navigation.findNavController(main, R.id.nav_host).navigate(GlobalNavDirections.actionGlobalCart())
        val list = awaitMain { current(main).view?.findViewById<RecyclerView>(R.id.rv_cart_main_list)?.takeIf { (it.adapter?.itemCount ?: 0) == 1 } }

        list.rootView.findViewById<View>(R.id.btn_clear_cart)!!.performClick()
        val dialog: Dialog = awaitMain { ShadowDialog.getLatestDialog() }
        dialog.findViewById<View>(R.id.tv_yes)!!.performClick()
        awaitMain { current(main).view!!.findViewById<View>(R.id.ll_no_item_found)?.takeIf { it.visibility == View.VISIBLE } }
        awaitMain { call("GET", "order/v2/cart/v2/items", hash = hash).getAsJsonObject("payload")["count"].asString.takeIf { it == "0" } }
    }

    @Test
    fun cashCheckoutPlacesTheOrderAndHistoryListsIt() {
        val main = signedInWithCart(101, 5001)
        savedAddress()
        placeOrder(main, 0)
        val nav = Navigation.findNavController(main, R.id.nav_host)
        awaitMain { nav.currentDestination?.id?.takeIf { it == R.id.order_success } }
        nav.navigate(R.id.action_global_order_history)
        awaitMain { main.window.decorView.findViewById<RecyclerView>(R.id.rv_orderHistory)?.takeIf { (it.adapter?.itemCount ?: 0) == 1 } }
    }

    @Test
    fun savedAddressesListShowsTheUsersAddress() {
        val main = signedInWithCart(101, 5002)
        savedAddress()
        Navigation.findNavController(main, R.id.nav_host).navigate(R.id.action_global_delivery_address)
        awaitMain { current(main).view?.findViewById<RecyclerView>(R.id.rv_savedAddresses)?.takeIf { (it.adapter?.itemCount ?: 0) == 1 } }
    }
}

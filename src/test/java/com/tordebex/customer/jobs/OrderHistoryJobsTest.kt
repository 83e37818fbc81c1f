/*
 * Robolectric tests on what follows an order: the history status over time, the detail screen's
 * lines and total, the tracking screen, and checkout refusing an order with no address. signedIn
 * creates the user and the cart directly through the backend and, when asked, an address and a
 * cash order as well. It keeps token, hash and orderId in fields that call() sends with each
 * request. Preferences are written before MainActivity is built, so the app starts signed in with
 * that cart. Status changes come from advancing the server's clock, and screens are compared with
 * what the backend itself reports.
 */
package com.tordebex.customer.jobs

import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.di2.GlobalNavDirections
import com.tordebex.core.ext.formatPrice
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** After-order jobs (history, detail, review, tracking) and checkout's refusal without an address, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryJobsTest {
    @get:Rule val backend = BackendRule()
    /**
     * signedIn fills token, hash and orderId; orderId stays 0 when no order is placed.
     */
    private var token = ""
    private var hash = ""
    private var orderId = 0

    /**
     * Every request carries the current token and cart hash.
     */
    private fun call(method: String, path: String, body: String? = null) = backend.call(method, path, body, token, hash)

    /** Registers and confirms a user, fills a cart at vendor 101; with [order], saves an address and places a cash order as checkout posts it. */
    private fun signedIn(order: Boolean): MainActivity {
        token = backend.signUp("Omar Said", "omar@example.com", "501112233")
        // The cart must exist first, because the order body refers to it by hash.
        hash = call("POST", "order/v2/cart/v2", """{"item":{"id":5001,"quantity":1},"vendor_id":101}""").getAsJsonObject("payload")["hash"].asString
        if (order) {
            val address = call("POST", "location/v2/shipping/address", """{"address_name":"Home","street":"Olaya St","latitude":24.696,
                "longitude":46.686,"city_id":1,"country_id":1,"district_id":1}""").getAsJsonObject("payload")["id"].asInt
            // The order body uses the address id just created and this cart's hash.
            orderId = call("POST", "order/v2/order", """{"hash":"$hash","payment_method":"cash-on-delivery","restaurant_id":101,
                "delivery_type":"home-delivery","shipping_id":$address,"unique_app_hash_key":"k-1"}""").getAsJsonObject("payload")["order_id"].asInt
        }
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("SharedPreferencesHelper:isFirstInstall", false)
            .putString("SharedPreferencesHelper:accountToken", token)
            .putString("SharedPreferencesHelper:hashValue", hash).commit()
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun nav(main: MainActivity): NavController = Navigation.findNavController(main, R.id.nav_host)

    /** The first order row on the current screen, once its list has one. */
    private fun firstRow(main: MainActivity): View = awaitMain {
        // The list is looked up in the current fragment's view first, then anywhere in the window.
        main.current().view?.findViewById<RecyclerView>(R.id.rv_orderHistory)?.findViewHolderForAdapterPosition(0)?.itemView
            ?: main.window.decorView.findViewById<RecyclerView>(R.id.rv_orderHistory)?.findViewHolderForAdapterPosition(0)?.itemView
    }

    private fun text(view: View?, id: Int): String? = view?.findViewById<TextView>(id)?.text?.toString()

    private fun openDetail(main: MainActivity) {
        nav(main).navigate(R.id.action_global_order_history)
        firstRow(main).performClick()
        awaitMain { nav(main).currentDestination?.id?.takeIf { it == R.id.order_history_detail } }
    }

    @Test
    fun placedOrderShowsAsActiveAndItsStatusMovesOnWithTime() {
        val main = signedIn(order = true)
        nav(main).navigate(R.id.action_global_order_history)
        // Right after the order is placed, the first row must read Pending.
        awaitMain { text(firstRow(main), R.id.tv_orderStatus)?.takeIf { it == "Pending" } }
        // Forty seconds pass on the server clock; navigating to history again reloads the list,
        // and its first row must then read Accepted.
        backend.server.advanceTime(Duration.ofSeconds(40))
        nav(main).navigate(R.id.action_global_order_history)
        awaitMain { text(firstRow(main), R.id.tv_orderStatus)?.takeIf { it == "Accepted" } }
    }

    @Test
    fun orderDetailShowsItsItemsAndTotal() {
        val main = signedIn(order = true)
        openDetail(main)
        // The backend's total is a string and is formatted the way the screen is checked below:
        // "26" becomes 26.0 as a double, and "26.0" then goes into formatPrice.
        val total = call("GET", "order/v2/order/$orderId/detail").getAsJsonObject("payload")["total"].asString
        val items = awaitMain { main.current().view?.findViewById<RecyclerView>(R.id.rv_cart_main_list)?.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("Classic Burger", text(items, R.id.tv_cart_food_title))
        awaitMain { text(main.current().view, R.id.tv_GrandTotal)?.takeIf { it == formatPrice(total.toDouble().toString()) } }
    }

    @Test
    fun trackListShowsTheActiveOrderAndOpensItsTracking() {
        val main = signedIn(order = true)
        // The server clock moves on 70 seconds before the track list opens.
        backend.server.advanceTime(Duration.ofSeconds(70))
        nav(main).navigate(R.id.action_global_order_trackList)
        val row = firstRow(main)
        // The row's order-id text only has to contain the id.
        assertEquals(true, text(row, R.id.tv_orderId)?.contains(orderId.toString()))
        row.performClick()
        awaitMain { nav(main).currentDestination?.id?.takeIf { it == R.id.orderTrack } }
        // Twenty rounds of draining with 50 ms sleeps give about a second in which the tracking
        // screen could navigate away; the next line checks that it stayed.
        repeat(20) { awaitMain { true }; Thread.sleep(50) }
        assertEquals(R.id.orderTrack, nav(main).currentDestination?.id)
    }

    @Test
    fun checkoutRefusesAnOrderWithNoAddressChosen() {
        val main = signedIn(order = false)
        nav(main).navigate(GlobalNavDirections.actionGlobalCart())
        awaitMain { main.current().view?.findViewById<RecyclerView>(R.id.rv_cart_main_list)?.takeIf { (it.adapter?.itemCount ?: 0) == 1 } }
        main.current().view!!.findViewById<View>(R.id.btn_cart_place_order)!!.performClick()
        // Row 0, the first payment method, is ticked.
        val payments = awaitMain { main.current().view?.findViewById<RecyclerView>(R.id.rv_paymentMethod)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        awaitMain { payments.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.cb_payment)!!.performClick()
        main.current().view!!.findViewById<View>(R.id.btn_place_order)!!.performClick()
        // The message is read from the custom toast's message view and compared with the app's own
        // string resource.
        awaitMain { text(ShadowToast.getLatestToast()?.view, R.id.tv_errorMsg_customToast) }
            .let { assertEquals(main.getString(R.string.msg_error_delivery_address_not_selected), it) }
        // An active-order total of 0 on the backend shows that nothing was placed.
        assertEquals(0, call("GET", "order/v2/order/history?type=active").getAsJsonObject("payload")["total"].asInt)
    }
}

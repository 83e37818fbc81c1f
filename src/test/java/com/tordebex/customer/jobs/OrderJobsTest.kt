/*
 * Robolectric tests of cart, checkout, payment, address and saved-card flows through MainActivity,
 * checked on screen and through the backend. signedInWithCart seeds a user and a cart and starts
 * the activity signed in. savedAddress posts an address and stores its id under two preference
 * keys. placeOrder goes from the cart to checkout, ticks a payment row and taps place order. Card
 * payments go through the PayFortSdkRequest activity: payFortScreen builds it from the intent the
 * app started and waits until it finishes or starts another activity. payFortPays sets FortSdk's
 * static answer, and the @After method resets it to null after each test.
 */
package com.tordebex.customer.jobs

import android.Manifest
import android.app.Dialog
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.MotionEvent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.di2.GlobalNavDirections
import com.payfort.fortpaymentsdk.FortSdk
import com.tordebex.customer.R
import com.tordebex.customer.ext.PayFortSdkRequest
import com.tordebex.customer.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Cart, checkout and order jobs, run through the main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    @get:Rule val backend = BackendRule()
    /**
     * signedInWithCart sets token and hash.
     */
    private var token = ""
    private var hash = ""

    /**
     * hash defaults to empty here rather than to the field, so only calls that pass it send the
     * cart hash.
     */
    private fun call(method: String, path: String, body: String? = null, hash: String = "") = backend.call(method, path, body, token, hash)

    /** Registers and confirms a user as the sign-up screens do, adds [item] of [vendor] to the cart, then opens the main screen signed in. */
    private fun signedInWithCart(vendor: Int, item: Int): MainActivity {
        token = backend.signUp()
        hash = call("POST", "order/v2/cart/v2", """{"item":{"id":$item,"quantity":1},"vendor_id":$vendor}""")
            .getAsJsonObject("payload")["hash"].asString
        // commit writes synchronously, so MainActivity reads these values when it is built right
        // after.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("SharedPreferencesHelper:isFirstInstall", false)
            .putString("SharedPreferencesHelper:accountToken", token)
            .putString("SharedPreferencesHelper:hashValue", hash).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Saves an address near vendor 101 for the signed-in user and makes it the chosen one, as the address screens do. */
    private fun savedAddress(): Int {
        val id = call("POST", "location/v2/shipping/address", """{"address_name":"Home","street":"Olaya St","latitude":24.696,"longitude":46.686,
            "city_id":1,"country_id":1,"district_id":1}""").getAsJsonObject("payload")["id"].asInt
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putInt("SharedPreferencesHelper:shippingId", id).putInt("SharedPreferencesHelper:checkoutShippingId", id).commit()
        return id
    }

    /** From the cart, proceeds to checkout, picks payment row [row], runs [beforeTap] and places the order. */
    private fun placeOrder(main: MainActivity, row: Int, beforeTap: () -> Unit = {}) {
        Navigation.findNavController(main, R.id.nav_host).navigate(GlobalNavDirections.actionGlobalCart())
        awaitMain { main.current().view?.findViewById<RecyclerView>(R.id.rv_cart_main_list)?.takeIf { (it.adapter?.itemCount ?: 0) == 1 } }
        main.current().view!!.findViewById<View>(R.id.btn_cart_place_order)!!.performClick()
        // The wait lasts until the list has more than row entries, so that position exists; for
        // example, row 3 needs at least 4.
        val payments = awaitMain { main.current().view?.findViewById<RecyclerView>(R.id.rv_paymentMethod)?.takeIf { (it.adapter?.itemCount ?: 0) > row } }
        // The tap waits until the row's view holder is bound.
        awaitMain { payments.findViewHolderForAdapterPosition(row) }.itemView.findViewById<View>(R.id.cb_payment)!!.performClick()
        // beforeTap runs after the payment choice and before place order, so a test can change
        // conditions at that exact point.
        beforeTap()
        main.current().view!!.findViewById<View>(R.id.btn_place_order)!!.performClick()
    }


    /** Makes the PayFort stand-in answer paid with [fields] (null: declined again), as only test code may. */
    private fun payFortPays(fields: Map<String, Any>?) =
        FortSdk::class.java.getDeclaredField("paidAnswerForTests").apply { isAccessible = true }.set(null, fields)

    /**
     * This runs after each test, so a paid answer set by one test does not carry into the next.
     */
    @After fun declineAgain() = payFortPays(null)

    /** Opens the PayFort screen [main] asked for and lets the stand-in gateway answer. */
    private fun payFortScreen(main: android.app.Activity): PayFortSdkRequest {
        // This waits until the next activity the app started is the PayFort request;
        // nextStartedActivity removes it from the shadow's queue.
        val intent = awaitMain { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == PayFortSdkRequest::class.java.name } }
        val pay = Robolectric.buildActivity(PayFortSdkRequest::class.java, intent).setup().get()
        // The payment screen counts as done once it is finishing or has started another activity;
        // peek leaves that intent for the caller to take.
        awaitMain { (pay.isFinishing || shadowOf(pay).peekNextStartedActivity() != null).takeIf { it } }
        return pay
    }

    private fun lastOrderPayment(): String {
        // This takes the id of the first entry in the full order history, then reads that order's
        // payment_status.
        val id = call("GET", "order/v2/order/history").getAsJsonObject("payload").getAsJsonArray("data")[0].asJsonObject["id"].asInt
        return call("GET", "order/v2/order/$id/detail").getAsJsonObject("payload")["payment_status"].asString
    }

    @Test
    fun cardPaymentDeclinedByPayFortLeavesTheOrderUnpaidAndSaysSo() {
        val main = signedInWithCart(101, 5001)
        savedAddress()
        placeOrder(main, 1)
        payFortScreen(main)
        // The toast's text is read from the custom toast view.
        assertEquals("Something went wrong!Please try again",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_errorMsg_customToast)!!.text.toString())
        assertEquals("unpaid", lastOrderPayment())
    }

    @Test
    fun cardPaymentPaidByPayFortReachesOrderSuccess() {
        // emptyMap makes the payment answer paid with no card fields; it is set before anything
        // else so it is in place when the payment screen runs.
        payFortPays(emptyMap())
        val main = signedInWithCart(101, 5001)
        savedAddress()
        placeOrder(main, 1)
        // The intent the payment screen started next is used to build a fresh MainActivity, on
        // which order_success must become the destination.
        val back = shadowOf(payFortScreen(main)).nextStartedActivity
        val next = Robolectric.buildActivity(MainActivity::class.java, back).setup().get()
        awaitMain { Navigation.findNavController(next, R.id.nav_host).currentDestination?.id?.takeIf { it == R.id.order_success } }
    }

    @Test
    fun cartShowsTheAddedItemAndClearingItEmptiesIt() {
        val main = signedInWithCart(101, 5002)
        Navigation.findNavController(main, R.id.nav_host).navigate(GlobalNavDirections.actionGlobalCart())
        val list = awaitMain { main.current().view?.findViewById<RecyclerView>(R.id.rv_cart_main_list)?.takeIf { (it.adapter?.itemCount ?: 0) == 1 } }

        // The search starts from the root view, not the list, so the button is found anywhere in
        // the window.
        list.rootView.findViewById<View>(R.id.btn_clear_cart)!!.performClick()
        val dialog: Dialog = awaitMain { ShadowDialog.getLatestDialog() }
        dialog.findViewById<View>(R.id.tv_yes)!!.performClick()
        awaitMain { main.current().view!!.findViewById<View>(R.id.ll_no_item_found)?.takeIf { it.visibility == View.VISIBLE } }
        // The backend reports the item count as a string, so it is compared with "0" as text.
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
        // History is read from the whole window, and exactly one row stands for the single order
        // placed.
        awaitMain { main.window.decorView.findViewById<RecyclerView>(R.id.rv_orderHistory)?.takeIf { (it.adapter?.itemCount ?: 0) == 1 } }
    }

    @Test
    fun savedAddressesListShowsTheUsersAddress() {
        val main = signedInWithCart(101, 5002)
        savedAddress()
        Navigation.findNavController(main, R.id.nav_host).navigate(R.id.action_global_delivery_address)
        awaitMain { main.current().view?.findViewById<RecyclerView>(R.id.rv_savedAddresses)?.takeIf { (it.adapter?.itemCount ?: 0) == 1 } }
    }

    @Test
    fun addressAddedFromCurrentLocationAndMapPinIsListed() {
        val app = RuntimeEnvironment.getApplication()
        // Fine location is granted and a GPS fix is fed to the LocationManager before the activity
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = 24.69; longitude = 46.68; time = System.currentTimeMillis() })
        val main = signedInWithCart(101, 5002)
        val nav = Navigation.findNavController(main, R.id.nav_host)
        nav.navigate(R.id.action_global_delivery_address)
        awaitMain { main.current().view?.findViewById<View>(R.id.constraint_currentLocation) }.performClick()
        awaitMain { main.current().view?.findViewById<View>(R.id.tv_changeLocation)?.takeIf { nav.currentDestination?.id == R.id.setAddress } }.performClick()
        val map = awaitMain { main.current().view?.takeIf { nav.currentDestination?.id == R.id.select_location }
            ?.takeIf { it.findViewById<View>(R.id.btn_set_location)?.visibility == View.VISIBLE }?.findViewById<View>(R.id.map) }
        // The touch goes down at x 200, moves to x 180 and comes up at 180, all at y 300: a
        // 20-pixel horizontal drag across the map view.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 200f, MotionEvent.ACTION_MOVE to 180f, MotionEvent.ACTION_UP to 180f))
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 300f, 0))
        awaitMain { main.current().view?.findViewById<View>(R.id.btn_set_location)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        // The form counts only when navigation is back on setAddress, save is enabled and the
        // address line has been filled.
        val form = awaitMain { main.current().view?.takeIf { nav.currentDestination?.id == R.id.setAddress && it.findViewById<View>(R.id.btn_save)!!.isEnabled
            && it.findViewById<EditText>(R.id.et_editAddressLine)!!.text.isNotEmpty() } }
        form.findViewById<EditText>(R.id.et_editAddressName)!!.setText("Office")
        form.findViewById<View>(R.id.btn_save)!!.performClick()
        // Leaving setAddress after save shows that the save went through.
        awaitMain { nav.currentDestination?.id?.takeIf { it != R.id.setAddress } }
        nav.navigate(R.id.action_global_delivery_address)
        awaitMain { main.current().view?.findViewById<RecyclerView>(R.id.rv_savedAddresses)?.takeIf { (it.adapter?.itemCount ?: 0) == 1 } }
    }

    /** On the saved-cards screen of [main], adds a card through the PayFort screen; returns that screen. */
    private fun addCard(main: MainActivity): PayFortSdkRequest {
        awaitMain { main.current().view?.findViewById<View>(R.id.constraint_add_new_card)?.takeIf { it.isShown } }.performClick()
        dialogView(R.id.tv_yes).performClick()
        return payFortScreen(main)
    }

    @Test
    fun savedCardIsListedOnlyWhenPayFortRegistersIt() {
        val main = signedInWithCart(101, 5002)
        Navigation.findNavController(main, R.id.nav_host).navigate(R.id.action_global_card)
        // At this point the answer is still a decline, because @After reset it, so the error toast
        // and the empty state are expected.
        addCard(main)
        assertEquals("Something went wrong!Please try again",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_errorMsg_customToast)!!.text.toString())
        awaitMain { main.current().view?.findViewById<View>(R.id.tv_not_found)?.takeIf { it.isShown } }

        // From here on, the payment answer is paid and carries these card fields.
        payFortPays(mapOf("card_number" to "411111******1111", "card_holder_name" to "Sara Ali", "expiry_date" to "3012", "payment_option" to "VISA"))
        val pay = addCard(main)
        // The merchant reference from the payment intent, with its CARD- prefix removed, is the
        // number the server marks as paid; for example, "CARD-17" gives 17.
        backend.server.markOrderPaid(pay.intent.getStringExtra("merchantReference")!!.removePrefix("CARD-").toInt())
        // The intent the payment screen started next is built into a fresh MainActivity, whose
        // saved-card list must show exactly one card.
        val next = Robolectric.buildActivity(MainActivity::class.java, shadowOf(pay).nextStartedActivity).setup().get()
        awaitMain { next.current().view?.findViewById<RecyclerView>(R.id.rv_cards)?.takeIf { (it.adapter?.itemCount ?: 0) == 1 } }
    }

    /** The first saved card is the user's default one, so the saved-cards screen shows it ticked. */
    @Test
    fun savedCardsScreenTicksTheDefaultCard() {
        val main = signedInWithCart(101, 5002)
        // A card token request returns a merchant reference, and marking it paid on the server
        // gives the user one saved card before the screen opens.
        backend.server.markOrderPaid(call("GET", "auth/v2/customer/card/token?device_id=t")
            .getAsJsonObject("payload")["merchant_reference"].asString.removePrefix("CARD-").toInt())
        Navigation.findNavController(main, R.id.nav_host).navigate(R.id.action_global_card)
        val cards = awaitMain { main.current().view?.findViewById<RecyclerView>(R.id.rv_cards)?.takeIf { (it.adapter?.itemCount ?: 0) == 1 } }
        assertEquals(true, awaitMain { cards.findViewHolderForAdapterPosition(0) }.itemView.findViewById<CheckBox>(R.id.checkBox)!!.isChecked)
    }

    @Test
    fun stcMobileNumberThenCodePaysTheOrder() {
        val main = signedInWithCart(101, 5001)
        savedAddress()
        // Row 3 is the payment row that leads to stc_pay.
        placeOrder(main, 3)
        val nav = Navigation.findNavController(main, R.id.nav_host)
        val phone = awaitMain { main.current().view?.takeIf { nav.currentDestination?.id == R.id.stc_pay } }
        phone.findViewById<EditText>(R.id.et_stc_phone)!!.setText("551112222")
        phone.findViewById<View>(R.id.btn_continue)!!.performClick()
        val otp = awaitMain { main.current().view?.takeIf { nav.currentDestination?.id == R.id.stc_pay_otp } }
        // The code entered is the last one the server issued for this number.
        otp.findViewById<EditText>(R.id.et_stc_otp)!!.setText(backend.server.lastCodeFor("551112222"))
        otp.findViewById<View>(R.id.btn_submit)!!.performClick()
        awaitMain { nav.currentDestination?.id?.takeIf { it != R.id.stc_pay_otp } }
        assertEquals("paid", lastOrderPayment())
    }

    @Test
    fun checkoutDialogShownAtARotationClosesWithoutItsCaller() {
        val main = signedInWithCart(101, 5001)
        savedAddress()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putInt("SharedPreferencesHelper:orderApiRetries", 0).commit()
        placeOrder(main, 0) { // the signal drops just as the order is placed
            val cm = main.getSystemService(ConnectivityManager::class.java)!!
            // A NetworkCapabilities with no capabilities is set on the active network at the
            // moment of the tap.
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        }
        // This waits until checkoutDialog is attached to the current fragment before recreating.
        awaitMain { main.current().childFragmentManager.findFragmentByTag("checkoutDialog") }
        // recreated() gives the new activity, whose current fragment must hold nothing under that
        // tag.
        assertNull(main.recreated().current().childFragmentManager.findFragmentByTag("checkoutDialog"))
    }
}

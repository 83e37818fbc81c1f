/*
 * Builds a signed-in cart through backend calls, writes the resulting token, cart hash and address
 * id straight into default shared preferences, then opens MainActivity on the cart through the
 * global nav action. Tests drive the cart and checkout screens and check both what is shown and
 * what the backend returns for the same cart through cart(), which reuses the token and hash kept
 * in fields. Checkout is reached only from the cart's place-order button. Each step waits for a
 * list to fill before touching its rows, because rows exist as views only after the adapter has
 * data.
 */
package com.tordebex.customer.jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.android.material.navigation.NavigationView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.di2.GlobalNavDirections
import com.tordebex.core.data.model.order.checkout.OrderPayload
import com.tordebex.customer.R
import com.tordebex.customer.ext.PayFortSdkRequest
import com.tordebex.customer.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Cart editing and checkout extras (promo code, wallet, delivery method), run through the main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {
    @get:Rule val backend = BackendRule()
    /**
     * Set by cartOf and then read by cart() and the other backend calls; every test calls cartOf
     * before using them.
     */
    private var token = ""
    private var hash = ""

    /** Signs a user up, puts [items] of vendor 101 in the cart and an address near it, then opens the main screen on the cart. */
    private fun cartOf(vararg items: Int, vendor: Int = 101): MainActivity {
        token = backend.signUp()
        // Each add after the first sends the hash that the previous add returned and keeps the new
        // one, so all items go into one cart; with two items the second add carries the first
        // add's hash.
        for (item in items) hash = backend.call("POST", "order/v2/cart/v2",
            """{"item":{"id":$item,"quantity":1},"vendor_id":$vendor}""", token, hash)
            .getAsJsonObject("payload")["hash"].asString
        // The new address id is kept for both the shipping and the checkout-shipping preference
        // below.
        val address = backend.call("POST", "location/v2/shipping/address", """{"address_name":"Home","street":"Olaya St","latitude":24.696,
            "longitude":46.686,"city_id":1,"country_id":1,"district_id":1}""", token).getAsJsonObject("payload")["id"].asInt
        // Writes the keys with their SharedPreferencesHelper: prefix directly, and uses commit()
        // rather than apply() so the write has finished before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("SharedPreferencesHelper:isFirstInstall", false).putString("SharedPreferencesHelper:accountToken", token)
            .putString("SharedPreferencesHelper:hashValue", hash).putInt("SharedPreferencesHelper:shippingId", address)
            .putInt("SharedPreferencesHelper:checkoutShippingId", address).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Navigation.findNavController(main, R.id.nav_host).navigate(GlobalNavDirections.actionGlobalCart())
        // The block stays null until the cart list has exactly as many rows as items were added,
        // so callers see every item.
        awaitMain { main.current().view?.findViewById<RecyclerView>(R.id.rv_cart_main_list)?.takeIf { (it.adapter?.itemCount ?: 0) == items.size } }
        return main
    }

    private fun cart() = backend.call("GET", "order/v2/cart/v2", token = token, hash = hash).getAsJsonObject("payload")

    /** From the cart, opens checkout and waits for its payment list; returns its view. */
    private fun checkout(main: MainActivity): View {
        main.current().view!!.findViewById<View>(R.id.btn_cart_place_order)!!.performClick()
        awaitMain { main.current().view?.findViewById<RecyclerView>(R.id.rv_paymentMethod)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        return main.current().view!!
    }

    @Test
    fun editingAnItemsQuantityUpdatesCartAndTotal() {
        val main = cartOf(5001)
        // A lambda, so each call reads the total text as it is at that moment.
        val total = { main.current().view!!.findViewById<TextView>(R.id.tv_cart_main_total_amount)!!.text.toString() }
        val before = total()
        val list = main.current().view!!.findViewById<RecyclerView>(R.id.rv_cart_main_list)!!
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_main_cartAdapter)!!.performClick()
        // The quantity dialog is the latest one that is showing and has a plus button; its root
        // view is kept to find both that button and the update button.
        val dialog = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btn_quantity_plus)?.rootView }
        dialog.findViewById<View>(R.id.btn_quantity_plus)!!.performClick()
        dialog.findViewById<View>(R.id.btn_cartUpdate)!!.performClick()
        // The shown total changing marks the update as done; then the backend must report quantity
        // 2 (1 plus one tap) and a grand total equal to the shown text.
        awaitMain { total().takeIf { it != before } }
        assertEquals(2, cart().getAsJsonArray("items")[0].asJsonObject["quantity"].asInt)
        assertEquals(cart()["grand_total"].asJsonObject["amount_formatted"].asString, total())
    }

    @Test
    fun promoCodeAppliesAndRemovesAndAnUnknownOneIsRefused() {
        val view = checkout(cartOf(5001))
        val code = view.findViewById<EditText>(R.id.et_coupon_code)!!
        val message = view.findViewById<TextView>(R.id.coupon_message)!!
        code.setText("NOSUCHCODE")
        view.findViewById<View>(R.id.btn_apply_coupon)!!.performClick()
        // An unknown code is reported in a custom toast, so the text is read from the toast's own
        // error view.
        assertEquals("This coupon code is invalid.", awaitMain { ShadowToast.getLatestToast() }
            .view!!.findViewById<TextView>(R.id.tv_errorMsg_customToast)!!.text.toString())
        code.setText("WELCOME10")
        view.findViewById<View>(R.id.btn_apply_coupon)!!.performClick()
        awaitMain { message.text.takeIf { it == "Coupon applied." } }
        assertEquals("WELCOME10", cart()["coupon"].asJsonObject["coupon_code"].asString)
        // Tapping apply again while a coupon is on removes it; the wait also needs the code field
        // enabled again before the backend is asked.
        view.findViewById<View>(R.id.btn_apply_coupon)!!.performClick()
        awaitMain { message.text.takeIf { it == "Coupon removed." && code.isEnabled } }
        assertEquals(null, cart()["coupon"])
    }

    @Test
    fun itemPriceShowsTheCartsCurrency() {
        // Item 7101 of vendor 302 gives a cart whose row currency label must read BHD.
        val main = cartOf(7101, vendor = 302)
        val list = main.current().view!!.findViewById<RecyclerView>(R.id.rv_cart_main_list)!!
        assertEquals("BHD", awaitMain { list.findViewHolderForAdapterPosition(0) }.itemView
            .findViewById<TextView>(R.id.tv_cart_food_priceCurrency)!!.text.toString())
    }

    @Test
    fun walletBalanceShowsInTheDrawerAndOnTheWalletPaymentRow() {
        val main = cartOf(5001)
        val wallet = main.findViewById<NavigationView>(R.id.navigation_view)!!.menu.findItem(R.id.wallet)
        // The drawer's wallet item is read only once it is visible; its title then carries the
        // balance.
        assertEquals("Wallet Balance: 0.0", awaitMain { wallet.takeIf { it.isVisible } }.title.toString())
        val list = checkout(main).findViewById<RecyclerView>(R.id.rv_paymentMethod)!!
        // Scrolls to each position before reading its holder, because RecyclerView only binds rows
        // that are laid out; exactly one row may contain Wallet.
        val row = (0 until list.adapter!!.itemCount).map { i -> awaitMain { list.scrollToPosition(i); list.findViewHolderForAdapterPosition(i) }.itemView }
            .single { "Wallet" in texts(it) }
        // The available balance must be shown, not just set.
        assertEquals("0.0", row.findViewById<TextView>(R.id.available_balance)!!.takeIf { it.isShown }!!.text.toString())
    }

    @Test
    fun tableServiceChosenFromTheVendorsMethodsPlacesATableOrder() {
        val view = checkout(cartOf(5101, vendor = 102))
        val methods = view.findViewById<RecyclerView>(R.id.rv_deliveryMethod)!!
        // Position 2 of the vendor's delivery methods must be Table service; tapping its checkbox
        // chooses it.
        awaitMain { methods.findViewHolderForAdapterPosition(2)?.itemView?.takeIf { "Table service" in texts(it) } }
            .findViewById<View>(R.id.cb_payment)!!.performClick()
        // The table number field only counts once it is shown, which follows from choosing table
        // service.
        awaitMain { view.findViewById<EditText>(R.id.et_table_number)?.takeIf { it.isShown } }.setText("7")
        view.findViewById<RecyclerView>(R.id.rv_paymentMethod)!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cb_payment)!!.performClick()
        view.findViewById<View>(R.id.btn_place_order)!!.performClick()
        // Polls the order history until a first order appears, then reads that order's detail to
        // check the delivery type and table number.
        val order = awaitMain { backend.call("GET", "order/v2/order/history", token = token).getAsJsonObject("payload").getAsJsonArray("data").firstOrNull() }
        val detail = backend.call("GET", "order/v2/order/${order.asJsonObject["id"].asInt}/detail", token = token).getAsJsonObject("payload")
        assertEquals(listOf("table-service", "7"), listOf(detail["delivery_type"].asString, detail["table_number"].asString))
    }

    @Test
    fun lugCreditAppliesAndRemovesAtCheckout() {
        val view = checkout(cartOf(5001))
        // Waits until the given row is shown and the other is hidden, since applying and removing
        // swap the two rows.
        val row = { shown: Int, hidden: Int -> awaitMain { view.findViewById<View>(shown)?.takeIf { it.isShown && !view.findViewById<View>(hidden)!!.isShown } } }
        row(R.id.ll_apply_lug_credit, R.id.ll_remove_lug_credit).findViewById<View>(R.id.btn_apply_lug_credit)!!.performClick()
        val remove = row(R.id.ll_remove_lug_credit, R.id.ll_apply_lug_credit)
        // Applying must put 10 points on the backend cart; removing must then drop the lug_credit
        // field altogether.
        assertEquals(10.0, cart()["lug_credit"].asJsonObject["total_applied_point"].asDouble, 0.0)
        remove.findViewById<View>(R.id.btn_remove_lug_credit)!!.performClick()
        row(R.id.ll_apply_lug_credit, R.id.ll_remove_lug_credit)
        assertEquals(null, cart()["lug_credit"])
    }

    @Test
    fun swipingARowAndTappingDeleteRemovesThatItem() {
        val main = cartOf(5001, 5002)
        val list = main.current().view!!.findViewById<RecyclerView>(R.id.rv_cart_main_list)!!
        // Row 1, item 5002, is swiped open to reveal its delete action; afterwards only 5001 may
        // stay in the backend cart and the total must match it.
        val row = swipeOpen(list, 1)
        row.findViewById<View>(R.id.ll_cart_delete)!!.performClick()
        awaitMain { list.adapter?.itemCount?.takeIf { it == 1 } }
        val items = cart().getAsJsonArray("items")
        assertEquals(listOf(5001), items.map { it.asJsonObject["id"].asInt })
        assertEquals(cart()["grand_total"].asJsonObject["amount_formatted"].asString,
            main.current().view!!.findViewById<TextView>(R.id.tv_cart_main_total_amount)!!.text.toString())
    }

    @Test
    fun savedCardPickedAtCheckoutGoesToPayFortWithItsToken() {
        val main = cartOf(5001)
        // Asks the backend for a card token, strips CARD- from its merchant reference and passes
        // the number to markOrderPaid, so CARD-42 would give 42; the cards sheet below then
        // expects exactly one card.
        backend.server.markOrderPaid(backend.call("GET", "auth/v2/customer/card/token?device_id=t", token = token)
            .getAsJsonObject("payload")["merchant_reference"].asString.removePrefix("CARD-").toInt())
        val view = checkout(main)
        // Payment row 1 is chosen before tv_selectCard opens the sheet tagged cards.
        awaitMain { view.findViewById<RecyclerView>(R.id.rv_paymentMethod)!!.findViewHolderForAdapterPosition(1) }.itemView.findViewById<View>(R.id.cb_payment)!!.performClick()
        view.findViewById<View>(R.id.tv_selectCard)!!.performClick()
        val cards = awaitMain { main.current().childFragmentManager.findFragmentByTag("cards")?.view?.findViewById<RecyclerView>(R.id.rv_cards)?.takeIf { it.adapter?.itemCount == 1 } }
        awaitMain { cards.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.parent_constraint)!!.performClick()
        view.findViewById<View>(R.id.btn_place_order)!!.performClick()
        // The order must start PayFortSdkRequest; its bundle must flag an old card and carry a
        // token name starting with TOKEN-.
        val pay = awaitMain { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == PayFortSdkRequest::class.java.name } }
        val bundle = pay.getBundleExtra("bundle_payfort")!!
        assertEquals(true, bundle.getBoolean("is_old_card"))
        assertEquals(true, bundle.getParcelable<OrderPayload>("mada_key")!!.tokenName!!.startsWith("TOKEN-"))
    }
}

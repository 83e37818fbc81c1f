/*
 * Robolectric tests for sheets, dialogs and pages when the main activity is recreated, plus the
 * booking option sheet's list. signedInWithCart seeds a user and a cart through the backend,
 * writes the token and cart hash into default shared preferences, then builds MainActivity through
 * a controller so a test can call recreate on it. Each recreation test opens a sheet or page and
 * waits for dialogView to find its view. It then recreates the activity and waits until the new
 * fragment has no such sheet, or checks that the flow still completes. The token field carries the
 * signed-in user into the order lookup the pickup test makes at its end.
 */
package com.tordebex.customer.jobs

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.card.CardSelectionSheet
import app.checkout.directions.StatusDialogFragment
import app.di.bookrestaurantdetail.ReservationDirections
import app.di2.GlobalNavDirections
import app.ui.booking.BookTableBottomSheet
import app.ui.booking.BookingCategory
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.checkout.CheckoutFragmentV2
import com.tordebex.customer.ui.main.order.delivery.DeliveryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** Checkout sheets and pages that the system re-creates, and the booking option sheet. */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobsTest {
    @get:Rule val backend = BackendRule()
    /**
     * signedInWithCart sets this; the pickup test reuses it to query the user's active orders
     * after the UI has placed one.
     */
    private var token = ""

    /** A signed-up user with item 5001 of vendor 101 in the cart; the main screen, through its controller. */
    private fun signedInWithCart(): ActivityController<MainActivity> {
        token = backend.signUp()
        // The backend's cart hash identifies this cart; the app reads it back from preferences as
        // hashValue.
        val hash = backend.call("POST", "order/v2/cart/v2", """{"item":{"id":5001,"quantity":1},"vendor_id":101}""", token)
            .getAsJsonObject("payload")["hash"].asString
        // commit writes synchronously, so these values are in place before MainActivity is built
        // and reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("SharedPreferencesHelper:isFirstInstall", false)
            .putString("SharedPreferencesHelper:accountToken", token)
            .putString("SharedPreferencesHelper:hashValue", hash).commit()
        // This returns the controller rather than the activity, because recreate is reached only
        // through it.
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @Test
    fun cardSheetOpenAtCheckoutClosesWhenTheScreenIsRecreated() {
        val run = signedInWithCart()
        val main = run.get()
        Navigation.findNavController(main, R.id.nav_host).navigate(GlobalNavDirections.actionGlobalCart())
        // The wait lasts until the cart list holds the one seeded line, so the tap that follows
        // lands on a loaded cart.
        awaitMain { main.current().view?.findViewById<RecyclerView>(R.id.rv_cart_main_list)?.takeIf { (it.adapter?.itemCount ?: 0) == 1 } }
        main.current().view!!.findViewById<View>(R.id.btn_cart_place_order)!!.performClick()
        // More than one payment row is required because row 1 is tapped next.
        val payments = awaitMain { main.current().view?.findViewById<RecyclerView>(R.id.rv_paymentMethod)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
        awaitMain { payments.findViewHolderForAdapterPosition(1) }.itemView.findViewById<View>(R.id.cb_payment)!!.performClick()
        awaitMain { main.current().view?.findViewById<View>(R.id.tv_selectCard)?.takeIf { it.isShown } }.performClick()
        // This waits until the card sheet's list is shown before the activity is recreated.
        dialogView(R.id.rv_cards)
        run.recreate()
        // After recreation the new activity's checkout fragment is checked, and the wait ends once
        // none of its child fragments is a CardSelectionSheet.
        awaitMain { (run.get().current() as? CheckoutFragmentV2)?.takeIf { f -> f.childFragmentManager.fragments.none { it is CardSelectionSheet } } }
    }

    @Test
    fun checkoutWizardRecreatedOnItsDeliveryPageStillPlacesThePickupOrder() {
        val run = signedInWithCart()
        // This opens place_order directly for vendor 101 and skips the cart screen.
        Navigation.findNavController(run.get(), R.id.nav_host).navigate(R.id.place_order, bundleOf("restaurantId" to 101))
        // The page is reached before recreate is called, so recreation happens with the delivery
        // page up.
        run.get().page<DeliveryFragment>(0)
        run.recreate()
        run.get().wizardPickupAndWallet().findViewById<View>(R.id.btn_cart_place_order)!!.performClick()
        dialogView(R.id.tv_yes).performClick()
        // The test passes once the backend's active-order list holds an order with delivery_type
        // pickup; while there is none, firstOrNull gives null and the wait goes on.
        awaitMain { backend.call("GET", "order/v2/order/history?type=active", token = token).getAsJsonObject("payload")["data"].asJsonArray
            .map { it.asJsonObject }.firstOrNull { it["delivery_type"].asString == "pickup" } }
    }

    @Test
    fun occasionSheetListsTheOptionsOfAReadOnlyList() {
        val main = startAtHome()
        // The options are passed as a read-only listOf.
        BookTableBottomSheet.newInstance(BookingCategory.OCCASION, listOf("Birthday", "Anniversary"))
            .show(main.current().childFragmentManager, "occasion")
        val list = dialogView(R.id.rv_guest) as RecyclerView
        layOut(list)
        assertEquals(listOf("Birthday", "Anniversary"), texts(list))
    }

    @Test
    fun occasionSheetOpenWhenTheBookingFormIsRecreatedCloses() {
        // This moves the server clock to 09:00 today in the Asia/Riyadh zone. Duration.between
        // from now gives the shift, which is negative when the test runs after that hour.
        backend.server.advanceTime(Duration.between(Instant.now(), LocalDate.now().atTime(9, 0).atZone(ZoneId.of("Asia/Riyadh")).toInstant()))
        val run = signedInWithCart()
        val main = run.get()
        val nav = Navigation.findNavController(main, R.id.nav_host)
        nav.navigate(ReservationDirections.actionReservationDetailBookTableConfig(12, 102))
        for (list in listOf(R.id.rv_guest_count, R.id.rv_time_slots_selection))
            // For each list, the loop waits until it has rows, lays it out so child views exist,
            // and taps its first child: first a guest count, then a time slot.
            awaitMain { main.findViewById<RecyclerView>(list)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }?.also(::layOut) }.getChildAt(0).performClick()
        // This drains queued main-thread work, so the effects of the taps are applied before
        // Continue is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.btn_continue_table_booking)!!.performClick()
        // tv_occasion is used only once navigation has reached tableBookingDetailFragment, so a
        // view from the earlier form cannot be tapped.
        awaitMain { main.findViewById<View>(R.id.tv_occasion)?.takeIf { nav.currentDestination?.id == R.id.tableBookingDetailFragment } }.performClick()
        dialogView(R.id.rv_guest)
        run.recreate()
        awaitMain { run.get().current().takeIf { f -> f.childFragmentManager.fragments.none { it is BookTableBottomSheet } } }
    }

    @Test
    fun statusDialogShownAtARotationClosesWithoutItsCaller() {
        val main = startAtHome()
        // The dialog gets its live data directly and is shown with no caller fragment behind it.
        StatusDialogFragment(MutableLiveData("Placing your order"), MutableLiveData(false)).show(main.current().childFragmentManager, "status")
        dialogView(R.id.ok_button)
        // recreated() gives the new activity, and the status tag must be absent from its current
        // fragment's child manager.
        assertNull(main.recreated().current().childFragmentManager.findFragmentByTag("status"))
    }
}

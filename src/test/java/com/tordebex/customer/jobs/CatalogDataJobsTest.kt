package com.tordebex.customer.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.session.CartViewModel2
import com.tordebex.customer.R
import com.tordebex.customer.TordebexApplication
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.home.see_all_section.SeeAllFragment
import com.tordebex.customer.ui.main.order.delivery.DeliveryFragment
import com.tordebex.customer.ui.main.order.payment.PaymentFragment
import com.tordebex.customer.ui.main.order.review.ReviewFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs that read the catalog fields the stand-in sends: a discounted cart line, home rows, a tagged see-all. */
@RunWith(RobolectricTestRunner::class)
class CatalogDataJobsTest {
    @get:Rule val backend = BackendRule()

    private fun homeInRiyadh() = (RuntimeEnvironment.getApplication() as TordebexApplication).sharedPrefHelper
        .run { latitude.set("24.69"); longitude.set("46.68"); startAtHome() }

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

    /** The home section titled [title], once loaded. */
    private fun section(home: View?, title: String): View = awaitMain { home?.all()?.firstOrNull { it.id == R.id.tv_header_1 && (it as TextView).text == title } }.parent as View

    /** The place-order wizard's page [T] once the wizard shows page [index]. */
    private inline fun <reified T> MainActivity.page(index: Int): View = awaitMain {
        current().view?.findViewById<ViewPager2>(R.id.view_pager)?.takeIf { it.currentItem == index }
            ?.let { current().childFragmentManager.fragments.firstOrNull { it is T }?.view }
    }

    @Test
    fun wizardReviewRowOfADiscountedItemOpensTheItem() {
        val token = backend.signUp()
        val hash = backend.call("POST", "order/v2/cart/v2", """{"item":{"id":5002,"quantity":1},"vendor_id":101}""", token).getAsJsonObject("payload")["hash"].asString
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("SharedPreferencesHelper:hashValue", hash).commit()
        val main = startAtHome(token)
        awaitMain { ViewModelProvider(main)[CartViewModel2::class.java].getBadgeCount().value }
        Navigation.findNavController(main, R.id.nav_host).navigate(R.id.place_order, bundleOf("restaurantId" to 101))
        val delivery = main.page<DeliveryFragment>(0)
        awaitMain { delivery.findViewById<RecyclerView>(R.id.rv_delivery_options)!!.let { l -> (0 until l.childCount)
            .map { l.getChildAt(it).findViewById<TextView>(R.id.cb_payment)!! }.firstOrNull { it.text.toString() == "Pickup" } } }.performClick()
        delivery.findViewById<View>(R.id.btn_next)!!.performClick()
        val payment = main.page<PaymentFragment>(1)
        awaitMain { payment.findViewById<RecyclerView>(R.id.rv_payment_options)!!.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.cb_payment)!!.performClick()
        payment.findViewById<View>(R.id.btn_next)!!.performClick()
        val review = main.page<ReviewFragment>(2)
        val row = awaitMain { review.findViewById<RecyclerView>(R.id.rv_place_food_order)!!.findViewHolderForAdapterPosition(0) }.itemView
        assertEquals("15.0% Off", row.findViewById<TextView>(R.id.tv_discount)!!.text.toString())
        row.findViewById<View>(R.id.tv_order_food_detail)!!.performClick()
        awaitMain { main.current().view?.findViewById<TextView>(R.id.tv_cart_detail_item_price_old)?.takeIf { it.isShown && it.text.toString() == "26" } }
    }

    @Test
    fun homeRowShowsItsDistanceAndRatingCount() {
        val rows = section(homeInRiyadh().current().view, "Popular dishes").findViewById<RecyclerView>(R.id.rv_items)!!
        layOut(rows)
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("Classic Burger", "0.8 km away", "(21.0)"), listOf(R.id.tv_itemName, R.id.tv_distance, R.id.tv_totalRating)
            .map { first.findViewById<TextView>(it)!!.takeIf(View::isShown)?.text.toString() })
    }

    @Test
    fun seeAllOfNewOnTheAppListsTheTaggedVendors() {
        val main = homeInRiyadh()
        section(main.current().view, "New on the app").findViewById<View>(R.id.tv_see_all1)!!.takeIf(View::isShown)!!.performClick()
        val list = awaitMain { (main.current() as? SeeAllFragment)?.view?.findViewById<RecyclerView>(R.id.rv_items) }
        awaitMain { layOut(list); texts(list).filter { it.endsWith(" Yard") || it.endsWith(" Table") || it.endsWith(" House") }.takeIf { it == listOf("Burger Yard", "Saffron House") } }
    }
}

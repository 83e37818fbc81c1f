/*
 * Robolectric tests that drive the main screen against BackendRule's server and check catalog
 * values as the screens render them: a discount label and the old price it leads to, a home row's
 * name, distance and rating count, and the vendors a see-all list shows. homeInRiyadh stores a
 * latitude and longitude before startAtHome runs, so home loads with a location already set.
 * section finds a header by its title and returns the header's parent, and the tests then read
 * that parent's list and see-all link.
 */
package com.tordebex.customer.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordebex.customer.R
import com.tordebex.customer.TordebexApplication
import com.tordebex.customer.ui.main.home.see_all_section.SeeAllFragment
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

    /**
     * The location is written before startAtHome, so the home screen never starts without one
     * stored.
     */
    private fun homeInRiyadh() = (RuntimeEnvironment.getApplication() as TordebexApplication).sharedPrefHelper
        .run { latitude.set("24.69"); longitude.set("46.68"); startAtHome() }

    /** The home section titled [title], once loaded. */
    private fun section(home: View?, title: String): View = awaitMain { find(home, title)?.takeIf { it.id == R.id.tv_header_1 } }.parent as View

    @Test
    fun wizardReviewRowOfADiscountedItemOpensTheItem() {
        val token = backend.signUp()
        val main = startAtHome(token)
        val review = backend.wizardReview(main, token, """{"id":5002,"quantity":1}""")
        val row = awaitMain { review.findViewById<RecyclerView>(R.id.rv_place_food_order)!!.findViewHolderForAdapterPosition(0) }.itemView
        assertEquals("15.0% Off", row.findViewById<TextView>(R.id.tv_discount)!!.text.toString())
        row.findViewById<View>(R.id.tv_order_food_detail)!!.performClick()
        // This passes only once the item screen shows the old price visibly; a hidden view with
        // the right text still counts as not ready.
        awaitMain { main.current().view?.findViewById<TextView>(R.id.tv_cart_detail_item_price_old)?.takeIf { it.isShown && it.text.toString() == "26" } }
    }

    @Test
    fun homeRowShowsItsDistanceAndRatingCount() {
        val rows = section(homeInRiyadh().current().view, "Popular dishes").findViewById<RecyclerView>(R.id.rv_items)!!
        layOut(rows)
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // takeIf(View::isShown) makes a hidden field null, and null?.text.toString() gives the
        // text "null", so a hidden distance or count fails the comparison instead of matching.
        assertEquals(listOf("Classic Burger", "0.8 km away", "(21.0)"), listOf(R.id.tv_itemName, R.id.tv_distance, R.id.tv_totalRating)
            .map { first.findViewById<TextView>(it)!!.takeIf(View::isShown)?.text.toString() })
    }

    @Test
    fun seeAllOfNewOnTheAppListsTheTaggedVendors() {
        val main = homeInRiyadh()
        section(main.current().view, "New on the app").findViewById<View>(R.id.tv_see_all1)!!.takeIf(View::isShown)!!.performClick()
        val list = awaitMain { (main.current() as? SeeAllFragment)?.view?.findViewById<RecyclerView>(R.id.rv_items) }
        // The list is laid out again on each try because its rows bind as data arrives. The name
        // filter drops rows that are not vendors, and the wait ends only when exactly these two
        // names appear in this order.
        awaitMain { layOut(list); texts(list).filter { it.endsWith(" Yard") || it.endsWith(" Table") || it.endsWith(" House") }.takeIf { it == listOf("Burger Yard", "Saffron House") } }
        // Position 1 counts every row of the list, not only the rows the filter above kept.
        assertEquals("1.1 km away", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_distance)!!.text.toString())
    }
}

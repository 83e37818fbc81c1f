/*
 * Robolectric tests that a row bound to one item and then rebound to another, as RecyclerView does
 * on recycling, drops what the first item set. Discount styling on ComponentAdapter's vertical and
 * horizontal rows and the free-delivery tags on VendorAdapter's cards are checked after the second
 * bind. Items are parsed from JSON with Gson, and rows are inflated into a FrameLayout under a
 * context carrying the app theme.
 */
package app

import android.app.Application
import android.graphics.Paint
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import app.favorite.ui.VendorAdapter
import app.ui.componentadapter.ComponentAdapter
import com.google.gson.Gson
import com.tordebex.core.data.model.ComponentItem
import com.tordebex.core.data.model.vendor.VendorModel
import com.tordebex.customer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** List rows recycled from one item to another show only what the new item has. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecycledRowTest {
    /**
     * Gives the inflated rows the AppTheme style so its attributes resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private inline fun <reified T> item(json: String) = Gson().fromJson(json, T::class.java)

    @Test
    fun aForYouRowRecycledFromADiscountedItemShowsThePlainPrice() {
        // Item 0 is discounted, with a regular price of 20.00 and a price of 18.00; item 1 is
        // plain at 22.00 with a currency code. "vertical" gives VerticalViewHolder rows, and the
        // click lambda ignores its arguments.
        val adapter = ComponentAdapter(listOf(
            item<ComponentItem>("""{"name":"Latte","has_discount":true,"discount_percentage":10,"price":{"amount_formatted":"18.00"},"regular_price":{"amount_formatted":"20.00"},"special_price":{"amount_formatted":"18.00"}}"""),
            item<ComponentItem>("""{"name":"Mocha","has_discount":false,"currency_code":"SAR","price":{"amount_formatted":"22.00"}}"""),
        ), "vertical") { _, _ -> }
        val parent = FrameLayout(context)
        // Bound only to the plain item, this holder is the reference for how a never-discounted
        // row looks, above all its text size.
        val fresh = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)) as ComponentAdapter.VerticalViewHolder
        adapter.onBindViewHolder(fresh, 1)
        // Bound first to the discounted item, then to the plain one, like a recycled row.
        val recycled = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)) as ComponentAdapter.VerticalViewHolder
        adapter.onBindViewHolder(recycled, 0)
        adapter.onBindViewHolder(recycled, 1)
        recycled.binding.priceValueText.let {
            // Each check targets one trace of the first bind: Latte's price, the strike-through
            // bit in paintFlags, a changed text size, a reduced alpha and a hidden currency unit.
            assertEquals("22.00", it.text.toString())
            assertEquals(0, it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
            assertEquals(fresh.binding.priceValueText.textSize, it.textSize)
            assertEquals(1f, it.alpha)
        }
        assertEquals(View.VISIBLE, recycled.binding.priceUnitText.visibility)
    }

    @Test
    fun aHorizontalForYouRowRecycledToADiscountedItemShowsItsPrice() {
        // The order is reversed: the plain item comes first, then the discounted one.
        val adapter = ComponentAdapter(listOf(
            item<ComponentItem>("""{"name":"Mocha","has_discount":false,"price":{"amount_formatted":"22.00"}}"""),
            item<ComponentItem>("""{"name":"Latte","has_discount":true,"discount_percentage":10,"price":{"amount_formatted":"18.00"},"regular_price":{"amount_formatted":"20.00"},"special_price":{"amount_formatted":"18.00"}}"""),
        ), "horizontal") { _, _ -> }
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0)) as ComponentAdapter.HorizontalViewHolder
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        // 18.00 is both the price and the special price of the discounted item, so this holds
        // whichever the row reads, but fails on the previous 22.00 or the regular 20.00.
        assertEquals("18.00", holder.binding.childItemPriceValue.text.toString())
    }

    @Test
    fun aVendorCardRecycledFromAFreeDeliveryVendorShowsNoFreeDeliveryTag() {
        // The first vendor has free delivery and a discount, the second neither; both are open so
        // that state stays the same between binds.
        val adapter = VendorAdapter(arrayListOf(
            item<VendorModel>("""{"name":"Olive Table","has_discount":true,"discount_percentage":10,"free_delivery":true,"restaurant_open":true}"""),
            item<VendorModel>("""{"name":"Saffron House","has_discount":false,"free_delivery":false,"restaurant_open":true}"""),
        ))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        // After rebinding to the vendor without free delivery, both free-delivery views must be
        // hidden.
        assertEquals(View.GONE, holder.binding.freeDelivery.visibility)
        assertEquals(View.GONE, holder.binding.freeDeliveryOnly.visibility)
    }
}

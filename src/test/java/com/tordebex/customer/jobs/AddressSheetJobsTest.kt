package com.tordebex.customer.jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.address.SavedAddressSheet
import com.tordebex.core.data.event.AddNewAddressClickListener
import com.tordebex.core.data.remote.address.AddressApiInterface
import com.tordebex.core.data.repository.address.AddressRepository
import com.tordebex.customer.ui.main.address.delivery.DeliveryAddressViewModel
import com.tordebex.customer.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/** The saved-address sheet of the delivery flow, paged against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddressSheetJobsTest {
    @get:Rule val backend = BackendRule()

    /** Opens the delivery sheet with no current address over [count] saved addresses (the last two event ones); returns it once its first page shows. */
    private fun deliverySheet(count: Int): Pair<SavedAddressSheet, RecyclerView> {
        val token = backend.signUp()
        repeat(count) { i -> backend.call("POST", "location/v2/shipping/address", """{"address_name":"Place $i","street":"Olaya St","latitude":24.696,
            "longitude":46.686,"city_id":1,"country_id":1,"district_id":1,"is_event":${i >= count - 2}}""", token) }
        val main = startAtHome(token)
        val sheet = SavedAddressSheet(-1, true, {}, object : AddNewAddressClickListener { override fun onClick() {} })
        sheet.show(main.current().childFragmentManager, "address")
        return sheet to awaitMain { sheet.view?.findViewById<RecyclerView>(R.id.rv_saved_addresses)?.takeIf { it.adapter?.itemCount == 30 } }
    }

    /** Scrolls [list] until [sheet] has its second page. */
    private fun scrollToNextPage(sheet: SavedAddressSheet, list: RecyclerView) {
        // Drags the list up a phone's height at a time, as a user scrolls to the last address.
        awaitMain {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 800)
            val t = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN to 700f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)
                .forEachIndexed { i, (action, y) -> list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100L, action, 540f, y, 0)) }
            sheet.page.takeIf { it == 3 }
        }
    }

    @Test
    fun deliverySheetLeavesEventAddressesOutOfTheNextPage() {
        val (sheet, list) = deliverySheet(34)
        scrollToNextPage(sheet, list)
        assertEquals(32, awaitMain { list.adapter!!.itemCount.takeIf { it != 30 } })
    }

    @Test
    fun deliverySheetWithNoCurrentAddressAsksTheNextPageForNoBranch() {
        val (sheet, list) = deliverySheet(34)
        // Records the branch each address page asks for, passing the call on to the app's own client.
        val repository = ReflectionHelpers.getField<AddressRepository>(ReflectionHelpers.getField<Lazy<DeliveryAddressViewModel>>(sheet, "viewModel\$delegate").value, "addressRepository")
        val api = ReflectionHelpers.getField<AddressApiInterface>(repository, "addressApiInterface")
        val branches = mutableListOf<Any?>()
        ReflectionHelpers.setField(repository, "addressApiInterface", Proxy.newProxyInstance(api.javaClass.classLoader, arrayOf(AddressApiInterface::class.java),
            InvocationHandler { _, m, args -> if (m.name == "getUserDeliveryAddress") branches.add(args[2]); m.invoke(api, *args) }))
        scrollToNextPage(sheet, list)
        assertEquals(listOf(null), branches)
    }
}

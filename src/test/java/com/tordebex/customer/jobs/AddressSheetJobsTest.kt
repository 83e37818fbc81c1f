package com.tordebex.customer.jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.address.SavedAddressSheet
import com.tordebex.core.data.event.AddNewAddressClickListener
import com.tordebex.customer.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The saved-address sheet of the delivery flow, paged against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddressSheetJobsTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun deliverySheetLeavesEventAddressesOutOfTheNextPage() {
        val token = backend.signUp()
        repeat(34) { i -> backend.call("POST", "location/v2/shipping/address", """{"address_name":"Place $i","street":"Olaya St","latitude":24.696,
            "longitude":46.686,"city_id":1,"country_id":1,"district_id":1,"is_event":${i >= 32}}""", token) }
        val main = startAtHome(token)
        val sheet = SavedAddressSheet(-1, true, {}, object : AddNewAddressClickListener { override fun onClick() {} })
        sheet.show(main.current().childFragmentManager, "address")
        val list = awaitMain { sheet.view?.findViewById<RecyclerView>(R.id.rv_saved_addresses)?.takeIf { it.adapter?.itemCount == 30 } }
        // Drags the list up a phone's height at a time, as a user scrolls to the last address.
        awaitMain {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 800)
            val t = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN to 700f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)
                .forEachIndexed { i, (action, y) -> list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100L, action, 540f, y, 0)) }
            sheet.page.takeIf { it == 3 }
        }
        assertEquals(32, awaitMain { list.adapter!!.itemCount.takeIf { it != 30 } })
    }
}

/*
 * Robolectric tests that appending a page to VendorAdapter or NotificationAdapter is reported to
 * the list as exactly one insertion starting at the old row count, not as a change, and that
 * itemCount grows by the page size. Rows come from minimal JSON through Gson, and an observer
 * registered for the duration of the append records what the adapter announces.
 */
package app

import androidx.recyclerview.widget.RecyclerView
import app.favorite.ui.VendorAdapter
import app.hilt.notifications.NotificationAdapter
import com.google.gson.Gson
import com.tordebex.core.data.model.notification.NotificationModel
import com.tordebex.core.data.model.vendor.VendorModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Paged lists: a further page is reported to the list as rows inserted after the shown ones. */
@RunWith(RobolectricTestRunner::class)
class PageAppendTest {
    /**
     * Only id is in the JSON, so the n rows differ only by id, numbered 0 to n-1.
     */
    private inline fun <reified T> rows(n: Int) = List(n) { Gson().fromJson("{\"id\":$it}", T::class.java) }

    /** What [adapter] reports to its list while [append] runs. */
    private fun reported(adapter: RecyclerView.Adapter<*>, append: () -> Unit): List<String> {
        val seen = mutableListOf<String>()
        // Only range inserts and range changes are recorded; a full notifyDataSetChanged goes to
        // the unoverridden onChanged and leaves the list empty, so it fails the expected list.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { seen += "inserted $positionStart+$itemCount" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { seen += "changed $positionStart+$itemCount" }
        })
        append()
        return seen
    }

    @Test
    fun aFurtherPageOfVendorsIsInsertedAfterTheShownOnes() {
        val adapter = VendorAdapter(ArrayList(rows<VendorModel>(3)))
        // Three rows shown plus two appended must give one event starting at position 3 covering 2
        // rows, and 5 rows in all.
        assertEquals(listOf("inserted 3+2"), reported(adapter) { adapter.addVendors(rows<VendorModel>(2)) })
        assertEquals(5, adapter.itemCount)
    }

    @Test
    fun aNewPageOfNotificationsIsInsertedAfterTheShownOnes() {
        val adapter = NotificationAdapter(ArrayList(rows<NotificationModel>(4)))
        // Four rows shown plus three new ones must give one event at position 4 for 3 rows, and 7
        // rows in all.
        assertEquals(listOf("inserted 4+3"), reported(adapter) { adapter.addItems(rows<NotificationModel>(3)) })
        assertEquals(7, adapter.itemCount)
    }
}

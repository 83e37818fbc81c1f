/*
 * Robolectric tests of AddonListAdapter's child clicks. Each tap builds the child view for a group
 * and child position and clicks it; the adapter's selection callback stores a snapshot of its
 * picks, keyed by category id, in picked. Sauces allow one pick, toppings two, read from the
 * fourth AddonCategory argument as the expectations show, and the Addon objects' isChecked flags
 * are read back from the shared lists.
 */
package app.addon

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.tordebex.core.data.model.Addon
import com.tordebex.core.data.model.AddonCategory
import com.tordebex.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Item detail's add-on rules: a category holds at most maxAddon picks; with a maximum of one, a new tap swaps the pick. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddonListAdapterTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val sauces = listOf(Addon(11, "Garlic", null), Addon(12, "Chili", null))
    private val toppings = listOf(Addon(21, "Olives", null), Addon(22, "Onion", null), Addon(23, "Corn", null))
    /**
     * Latest snapshot from the adapter: key 1 holds sauces, key 2 toppings, each in order of
     * picking.
     */
    private var picked: Map<Int, List<Addon>> = emptyMap()
    /**
     * The callback copies each list, so later changes by the adapter to its own lists cannot alter
     * a recorded snapshot; the second callback is ignored.
     */
    private val adapter = AddonListAdapter(
        context, "restaurant",
        listOf(AddonCategory(1, "Sauce", 1, 1, sauces), AddonCategory(2, "Toppings", 0, 2, toppings)),
        hashMapOf(1 to sauces, 2 to toppings),
        { picked = it.mapValues { (_, list) -> list.toList() } }, {},
    )

    /**
     * A fresh child view with no convertView each time; group and child are positions, not add-on
     * ids.
     */
    private fun tap(group: Int, child: Int) =
        adapter.getChildView(group, child, false, null, FrameLayout(context)).performClick()

    @Test
    fun singleChoiceCategorySwapsThePick() {
        // Garlic (11) then Chili (12) in a one-pick category: only 12 stays, and Garlic's flag is
        // cleared.
        tap(0, 0)
        tap(0, 1)
        assertEquals(listOf(12), picked[1]!!.map { it.id })
        assertFalse(sauces[0].isChecked)
        assertTrue(sauces[1].isChecked)
    }

    @Test
    fun pickBeyondTheMaximumIsRefusedUntilOneIsUnselected() {
        // Olives, Onion, then Corn with a maximum of two: Corn is refused, so 21 and 22 stay and
        // Corn remains unchecked. Tapping Olives again frees a slot, and Corn then gives 22, 23.
        tap(1, 0)
        tap(1, 1)
        tap(1, 2)
        assertEquals(listOf(21, 22), picked[2]!!.map { it.id })
        assertFalse(toppings[2].isChecked)
        tap(1, 0)
        tap(1, 2)
        assertEquals(listOf(22, 23), picked[2]!!.map { it.id })
    }
}

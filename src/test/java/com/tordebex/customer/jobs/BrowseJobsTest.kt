/*
 * Runs guest browsing against the backend rule and checks what the screens show. Each test starts
 * MainActivity at home and checks that home is the current destination. Most tests then move with
 * go through HomeFragmentDirections and wait on the resulting fragment's shown texts until an
 * expected vendor or item name appears. The banner test instead walks from the nav host to home's
 * child fragments to reach the banner dialog and its pager.
 */
package com.tordebex.customer.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.banner.BannerDialogFragment
import app.banner.HomeFragmentDirections
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.restaurant_items.FragmentItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Browsing as a guest: home banners, the vendor list by type, a vendor's menu, vendor search. */
@RunWith(RobolectricTestRunner::class)
class BrowseJobsTest {
    @get:Rule val backend = BackendRule()

    /** A returning guest with a city chosen: MainActivity starts at home. */
    private fun startAsGuest(): MainActivity = startAtHome().also {
        // Checks that home is the current destination before any test navigates, so a later
        // failure cannot come from a different start screen.
        assertEquals(R.id.home, Navigation.findNavController(it, R.id.nav_host).currentDestination!!.id)
    }

    /**
     * The block gives null while the text is absent and the shown texts once it is present; a null
     * view is passed to texts unchanged.
     */
    private fun Fragment.awaitText(text: String) = awaitMain { texts(view).takeIf { text in it } }

    @Test
    fun homeShowsTheBackendsBanners() {
        val main = startAsGuest()
        // Home is the nav host's primary navigation fragment, and the banner dialog is a child of
        // home under the tag banners, not of the activity.
        val home = main.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment!!
        val dialog = awaitMain { home.childFragmentManager.findFragmentByTag("banners") as BannerDialogFragment? }
        val pager = awaitMain { dialog.view?.let { findPager(it) } }
        assertEquals(2, pager.adapter!!.itemCount)
    }

    /**
     * Depth-first search that returns the view itself if it is a ViewPager2, else the first match
     * among its children in order, or null for a leaf or an empty group.
     */
    private fun findPager(v: View): ViewPager2? = v as? ViewPager2
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findPager(g.getChildAt(it)) } }

    @Test
    fun vendorListByTypeShowsTheBackendsRestaurants() {
        val main = startAsGuest()
        val list = main.go(HomeFragmentDirections.toVendor("restaurant", "Restaurants"))
        list.awaitText("Olive Table")
        val sections = list.requireView().findViewById<RecyclerView>(R.id.viewTypeRecyclerView)!!
        // The block stays null until both the section header and the Saffron House row are found,
        // then keeps the row for the tap below.
        val row = awaitMain { find(sections, "New on the app")?.let { find(sections, "Saffron House") } }
        // The sections stand above the vendor list.
        list.requireView().apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        // Relies on the measure and layout above, since without a layout pass the sections have
        // zero height and the first half of this check fails.
        assertTrue(sections.height > 0 && (sections.parent as View).bottom <= list.requireView().findViewById<View>(R.id.rv_finalSearchedItems_refresh)!!.top)
        tapNearest(row)
        // The tap only counts if it lands on FragmentItem and that fragment shows an item of
        // Saffron House's menu.
        awaitMain { (main.current() as? FragmentItem)?.takeIf { "Mixed Grill" in texts(it.view) } }
    }

    @Test
    fun vendorMenuShowsTheBackendsItems() {
        val menu = startAsGuest().go(HomeFragmentDirections.toFragmentItem(101, "Burger Yard", "restaurant"))
        menu.awaitText("Classic Burger")
    }

    @Test
    fun searchFindsVendorsByName() {
        val search = startAsGuest().go(HomeFragmentDirections.toSearch("restaurant"))
        search.requireView().findViewById<EditText>(R.id.et_search_query)!!.setText("Olive")
        // Moves virtual time two seconds on, so any delay between typing and the query request has
        // passed before results are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        search.awaitText("Olive Table")
    }
}

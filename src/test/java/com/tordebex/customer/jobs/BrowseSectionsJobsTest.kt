/*
 * Covers guest browsing beyond the basic list: see-all, the address prompt, the search tabs, the
 * vendor filter, the For You refresh, home's builder sections, the Compose menu tiles and dialogs
 * across an activity recreation. Most tests start at home, move with go and read whatever fragment
 * is current through current(). await waits for a set of texts and, on failure, reports what the
 * fragment did show. Several tests write preferences or the global LocationSession either before
 * or after startAtHome, and which side of the start a write falls on decides whether the first
 * screen sees it.
 */
package com.tordebex.customer.jobs

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.tordebex.core.data.model.address.calculate_address.AddressDistanceResponse
import com.tordebex.core.ext.Resource
import com.tordebex.customer.ui.main.home.HomeFragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.navigation.Navigation
import app.banner.HomeFragmentDirections
import com.google.android.material.slider.RangeSlider
import com.google.android.material.tabs.TabLayout
import com.tordebex.customer.R
import com.tordebex.core.utils.LocationSession
import com.tordebex.customer.TordebexApplication
import com.tordebex.customer.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Browsing as a guest: see-all, the address prompt, item and cuisine search. */
@RunWith(RobolectricTestRunner::class)
class BrowseSectionsJobsTest {
    @get:Rule val backend = BackendRule()

    /**
     * A getter rather than a stored value, so each use reads the helper held by the current
     * application object.
     */
    private val prefs get() = (RuntimeEnvironment.getApplication() as TordebexApplication).sharedPrefHelper

    /**
     * Waits until every given text is shown at the same time; if the wait fails, a new
     * AssertionError names the fragment class and the texts it shows, with the original failure as
     * its cause.
     */
    private fun Fragment.await(vararg shown: String) = try { awaitMain { texts(view).takeIf { it.containsAll(shown.toList()) } } }
        catch (e: AssertionError) { throw AssertionError("${javaClass.simpleName} shows ${texts(view)}", e) }

    @Test
    fun seeAllListsTheSectionsVendors() {
        startAtHome().go(HomeFragmentDirections.toSeeAll("restaurant", titleName = "Restaurants near you"))
            .await("Restaurants near you", "Olive Table")
    }

    @Test
    fun guestWithNoAddressIsSentToSetOne() {
        val main = startAtHome()
        // Written only after home has loaded, so start-up does not see it and the vendor-list step
        // does; the test then expects setAddress as the destination.
        prefs.shippingId.set(-1)
        main.go(HomeFragmentDirections.toVendor("restaurant", "Restaurants"))
        awaitMain { Navigation.findNavController(main, R.id.nav_host).currentDestination?.id?.takeIf { it == R.id.setAddress } }
    }

    /**
     * Opens search, selects the tab by index (1 is used for items and 2 for cuisine below), types
     * the query and advances virtual time two seconds; it returns the search fragment without
     * waiting for results.
     */
    private fun search(tab: Int, query: String): Fragment {
        val search = startAtHome().go(HomeFragmentDirections.toSearch("restaurant"))
        search.requireView().findViewById<TabLayout>(R.id.tabsSearch)!!.getTabAt(tab)!!.select()
        search.requireView().findViewById<EditText>(R.id.et_search_query)!!.setText(query)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return search
    }

    @Test
    fun searchFindsItems() {
        search(1, "Fries").await("Fries")
    }

    @Test
    fun searchFindsVendorsByCuisine() {
        val found = search(2, "Italian").await("Olive Table")
        // Cuisine search must also leave out vendors of other cuisines, not just include the
        // match.
        assertEquals(false, "Burger Yard" in found)
    }

    /** Opens the Restaurants page, waits for its list and opens its filter; gives the page. */
    private fun MainActivity.openRestaurantsFilter(): Fragment {
        val list = go(HomeFragmentDirections.toVendor("restaurant", "Restaurants"))
        list.await("Olive Table")
        list.requireView().findViewById<View>(R.id.iv_filter)!!.performClick()
        // Idles so the filter opened by the click is attached; callers reach the filter through
        // current(), while the fragment returned here is still the list.
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    @Test
    fun sortingByNameDescendingReordersTheVendorList() {
        val main = startAtHome()
        val list = main.openRestaurantsFilter()
        // current() is the filter at this point, not the list returned above.
        main.current().requireView().findViewById<View>(R.id.tv_sortDescending)!!.performClick()
        main.current().requireView().findViewById<View>(R.id.btn_applyFilter)!!.performClick()
        // Descending by name puts Saffron House first (the list opens with Olive Table first).
        awaitMain { texts(list.requireView().findViewById<RecyclerView>(R.id.rv_finalSearchedItems)).firstOrNull { it.endsWith(" Yard") || it.endsWith(" Table") || it.endsWith(" House") }
            ?.takeIf { it == "Saffron House" } }
    }

    @Test
    fun aSortKeepsApplyOnAfterTheDistanceGoesBackToZero() {
        val main = startAtHome()
        main.openRestaurantsFilter()
        val filter = main.current().requireView()
        filter.findViewById<View>(R.id.tv_sortDescending)!!.performClick()
        val distance = filter.findViewById<RangeSlider>(R.id.slider)!!
        // Moving the distance away from zero and back checks that returning to zero does not
        // disable apply while a sort is still chosen.
        distance.setValues(0f, 5f)
        distance.setValues(0f, 0f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, filter.findViewById<View>(R.id.btn_applyFilter)!!.isEnabled)
    }

    @Test
    fun pickingACuisineInTheFilterFillsItsCuisineField() {
        val main = startAtHome()
        main.openRestaurantsFilter()
        val filter = main.current().requireView()
        filter.findViewById<View>(R.id.et_cuisine)!!.performClick()
        val picker = dialogView(R.id.rv_cuisine) as RecyclerView
        // More than one row is required, so rows beyond the leading entry have arrived before the
        // list is read.
        awaitMain { picker.adapter?.itemCount?.takeIf { it > 1 } }
        // Lays the dialog's list out so its rows exist as views that texts and find can reach.
        layOut(picker)
        // The order is checked too: All Cuisines first, then the cuisines in the order the backend
        // gives them.
        assertEquals(listOf("All Cuisines", "Burgers", "Arabic", "Italian", "Coffee", "Groceries", "Health"), texts(picker))
        tapNearest(find(picker, "Arabic")!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Arabic", filter.findViewById<EditText>(R.id.et_cuisine)!!.text.toString())
        filter.findViewById<View>(R.id.btn_applyFilter)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun forYouPulledToRefreshShowsAPlaceJustFavourited() {
        val token = backend.signUp()
        backend.call("POST", "vendor/v1/vendor/101/favorite", "{}", token = token)
        // Vendor 101 is favourited before the screen opens, so For You starts with one place;
        // vendor 102 is favourited after, so only a refresh can bring it in.
        val forYou = startAtHome(token).go(ActionOnlyNavDirections(R.id.fragmentForYou)).apply { await("Burger Yard") }
        backend.call("POST", "vendor/v1/vendor/102/favorite", "{}", token = token)
        // Reads SwipeRefreshLayout's private listener field by reflection and calls onRefresh, the
        // callback a pull gesture ends in, since no gesture is simulated; the get needs
        // forYou.requireView() to be the SwipeRefreshLayout itself.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(forYou.requireView()) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Two rows after the refresh: the place favourited first plus the one just added.
        awaitMain { forYou.requireView().findViewById<RecyclerView>(R.id.componentRecyclerView)?.adapter?.itemCount?.takeIf { it == 2 } }
    }

    @Test
    fun homeShowsTheBuilderSectionsOnceALocationIsSaved() {
        // Saved before startAtHome so home reads a location on its first load.
        prefs.latitude.set("24.69")
        prefs.longitude.set("46.68")
        val home = startAtHome().current().await("Restaurants near you", "Popular dishes")
        // home is the list of texts that await returns; no text may be the Cuisines heading or
        // contain null, so a missing field rendered as text fails the test.
        assertEquals(emptyList<String>(), home.filter { it == "Cuisines" || "null" in it })
    }

    /** Taps a home menu tile (Compose) by its title, through its semantics click action. */
    private fun MainActivity.tapTile(title: Int) {
        // Finds the Compose node with the tile's title that has an OnClick action and invokes that
        // action directly, then idles so the navigation or toast it posts has run.
        awaitMain { composeNode(current().requireView(), getString(title), SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun restaurantTileOpensTheVendorList() {
        val main = startAtHome()
        main.tapTile(com.tordebex.core.R.string.restaurants)
        // The current fragment is taken only once the destination has left home, so the texts are
        // awaited on the vendor list and not on home.
        awaitMain { main.current().takeIf { Navigation.findNavController(main, R.id.nav_host).currentDestination?.id != R.id.home } }
            .await("Olive Table")
    }

    @Test
    fun reservationTileIsRefusedWhileAtAnEvent() {
        val main = startAtHome()
        prefs.reservationCityId.set(1)
        LocationSession.festivalSelected = true // as when the user picks an event address
        // try/finally puts the process-wide festivalSelected flag back to null even when an
        // assertion fails, so later tests do not start at an event.
        try {
            main.tapTile(com.tordebex.core.R.string.reservations)
            awaitMain { ShadowToast.getLatestToast()?.takeIf { "Reservations are currently not available in the event." in texts(it.view) } }
            assertEquals(R.id.home, Navigation.findNavController(main, R.id.nav_host).currentDestination?.id)
        } finally { LocationSession.festivalSelected = null }
    }

    @Test
    fun addressConfirmationShownAtARotationClosesWithoutItsCaller() {
        val main = startAtHome()
        LocationSession.setShowLocation(true) // as when the user is far from the chosen address
        (main.current() as HomeFragment).handleDistanceResource(Resource.success(Gson().fromJson(
            """{"status":"success","payload":{"distance_over_limit":true}}""", AddressDistanceResponse::class.java)))
        // The dialog must exist on the first activity; after recreated() the new activity's home
        // must not restore it.
        awaitMain { main.current().childFragmentManager.findFragmentByTag("address_dialog") }
        assertNull(main.recreated().current().childFragmentManager.findFragmentByTag("address_dialog"))
    }

    @Test
    fun corporateReservationQrOutlivesARotation() {
        // Both flags are set before startAtHome, so the first screen already reads a corporate
        // user with a reservation city.
        prefs.isCorporateUser.set(true)
        prefs.reservationCityId.set(1)
        val main = startAtHome()
        main.tapTile(com.tordebex.core.R.string.reservations)
        // The message is captured before the recreation and compared after it, so the dialog must
        // come back with the same content.
        val message = (dialogView(R.id.tv_message) as TextView).text.toString()
        main.recreated()
        assertEquals(message, (dialogView(R.id.tv_message) as TextView).text.toString())
    }
}

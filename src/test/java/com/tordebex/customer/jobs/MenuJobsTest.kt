/*
 * Robolectric tests of a vendor's menu flows. Most start from menu(), which opens vendor 101's
 * menu from home and returns the activity with the menu fragment. openItem finds an item by name
 * in the expandable menu's adapter, selects it so its row gets a view, and clicks it through to
 * the item screen. tap and idle advance the main looper by 300 ms after each step so posted work
 * runs. Results are checked on screen or against the backend: cart() fetches the cart whose hash
 * the app saved in preferences, and favourite polls the backend's is_favorite flag.
 */
package com.tordebex.customer.jobs

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.banner.HomeFragmentDirections
import com.tordebex.core.data.model.Item
import com.tordebex.customer.R
import com.tordebex.customer.TordebexApplication
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.home.vendor.review.VendorReviewFragment
import com.tordebex.customer.ui.main.home.vendor.review.VendorReviewViewModel
import com.tordebex.customer.ui.main.restaurant_items_detail.FragmentRestaurantItemsDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A vendor's menu: item detail with sizes and add-ons into the cart, the cart of another vendor, info, reviews, favourites, menu search. */
@RunWith(RobolectricTestRunner::class)
class MenuJobsTest {
    @get:Rule val backend = BackendRule()
    /**
     * This is a getter, not a stored value, so each read fetches the current application's helper.
     */
    private val prefs get() = (RuntimeEnvironment.getApplication() as TordebexApplication).sharedPrefHelper

    /** Starts at home with a city chosen (signed in when [token] is given) and opens Burger Yard's menu. */
    private fun menu(token: String = ""): Pair<MainActivity, Fragment> {
        val main = startAtHome(token)
        Navigation.findNavController(main, R.id.nav_host).navigate(HomeFragmentDirections.toFragmentItem(101, "Burger Yard", "restaurant"))
        // This lets navigation and the menu's first load run before main.current() is taken, so
        // the returned fragment is the menu.
        idle()
        return main to main.current()
    }

    /**
     * idleFor advances the shadow main looper's clock by 300 ms and runs the tasks that fall due,
     * delayed ones included.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Taps the shown view with this text, or its nearest parent that takes taps. */
    private fun tap(root: Fragment, text: String) {
        tapNearest(awaitMain { find(root.view, text) })
        idle()
    }

    /** Taps the menu row of [name] and returns the item screen it opens. */
    private fun openItem(main: MainActivity, menu: Fragment, name: String): Fragment {
        val list = menu.requireView().findViewById<ExpandableListView>(R.id.expandableListView)!!
        val menuList = awaitMain { list.expandableListAdapter?.takeIf { it.groupCount > 0 } }
        // This lists every (group, child) pair in adapter order and keeps the first whose Item
        // name matches; first throws when no name matches, which fails the test. For example,
        // groups of 2 and 3 children give (0,0),(0,1),(1,0),(1,1),(1,2).
        val (g, c) = (0 until menuList.groupCount).flatMap { g -> (0 until menuList.getChildrenCount(g)).map { g to it } }
            .first { (menuList.getChild(it.first, it.second) as Item).name == name }
        // Passing true expands the child's group before selecting it, so that row can get a view
        // in the list.
        list.setSelectedChild(g, c, true)
        idle()
        // Visible rows are searched by their texts, because child view indexes are not adapter
        // positions.
        val row = awaitMain { (0 until list.childCount).map(list::getChildAt).firstOrNull { name in texts(it) } }
        // getPositionForView gives the flat list position that performItemClick passes to the
        // click listener.
        list.performItemClick(row, list.getPositionForView(row), 0)
        idle()
        // The wait lasts until the current fragment is an item detail that shows this name, so a
        // screen still loading does not count.
        return awaitMain { main.current().takeIf { it is FragmentRestaurantItemsDetail && find(it.view, name) != null } }
    }

    /**
     * This waits until the app has saved a cart hash, then fetches that cart from the backend and
     * returns its payload.
     */
    private fun cart() = awaitMain { prefs.hashValue.get().takeIf { it.isNotEmpty() } }
        .let { backend.call("GET", "order/v2/cart/v2", hash = it).getAsJsonObject("payload") }

    @Test
    fun itemWithChosenSizeAndAddOnGoesIntoTheCartAtItsPrice() {
        val (main, menu) = menu()
        val item = openItem(main, menu, "Classic Burger")
        tap(item, "Double")
        tap(item, "Extra cheese")
        // 41.0 is the price shown once both choices are made; the cart line must then carry the
        // same unit_price.
        awaitMain { find(item.view, "41.0") }
        item.requireView().findViewById<View>(R.id.btnAddToCart)!!.performClick()
        val line = awaitMain { cart().getAsJsonArray("items").firstOrNull()?.asJsonObject }
        assertEquals("double", line.getAsJsonObject("size")["size"].asString)
        assertEquals("Extra cheese", line.getAsJsonArray("addons")[0].asJsonObject["name"].asString)
        // 0.001 is the tolerance of the double comparison.
        assertEquals(41.0, line["unit_price"].asDouble, 0.001)
    }

    @Test
    fun aRequiredAddOnLeftUnchosenIsRefused() {
        val (main, menu) = menu()
        val item = openItem(main, menu, "Fries")
        item.requireView().findViewById<View>(R.id.btnAddToCart)!!.performClick()
        idle()
        // The refusal is read from the latest toast; the empty hash and the unchanged screen
        // checked below show that nothing reached the cart.
        assertTrue("Please choose the minimum number of add-ons" in texts(ShadowToast.getLatestToast()?.view))
        assertEquals("", prefs.hashValue.get())
        assertTrue(main.current() is FragmentRestaurantItemsDetail)
    }

    @Test
    fun addingFromAnotherVendorReplacesTheCartOnceConfirmed() {
        // The cart for vendor 102 is created through the backend without a token and its hash
        // stored, so the menu opens with another vendor's cart in place.
        prefs.hashValue.set(backend.call("POST", "order/v2/cart/v2", """{"item":{"id":5102,"quantity":1},"vendor_id":102}""")
            .getAsJsonObject("payload")["hash"].asString)
        val (main, menu) = menu()
        openItem(main, menu, "Veggie Burger").requireView().findViewById<View>(R.id.btnAddToCart)!!.performClick()
        dialogView(R.id.tv_yes).performClick()
        // The item id list must equal exactly [5002], so a leftover line from vendor 102 keeps the
        // wait going.
        awaitMain { cart().getAsJsonArray("items").map { it.asJsonObject["item_id"].asInt }.takeIf { it == listOf(5002) } }
    }

    @Test
    fun vendorInformationShowsTheAddress() {
        val (main, menu) = menu()
        menu.requireView().findViewById<View>(R.id.vendorInfo)!!.performClick()
        idle()
        awaitMain { find(main.current().view, "King Fahd Rd, Al Olaya, Riyadh") }
    }

    @Test
    fun vendorReviewsShowTheBackendsReviews() {
        val (main, menu) = menu()
        menu.requireView().findViewById<View>(R.id.ratingView)!!.performClick()
        idle()
        awaitMain { find(main.current().view, "Juicy burgers, quick delivery.") }
    }

    @Test
    fun aVendorWithoutReviewsSaysSo() {
        val main = startAtHome()
        Navigation.findNavController(main, R.id.nav_host).navigate(HomeFragmentDirections.toFragmentItem(102, "Olive Table", "restaurant"))
        idle()
        main.current().requireView().findViewById<View>(R.id.ratingView)!!.performClick()
        val reviews = awaitMain { main.current().takeIf { it is VendorReviewFragment } }
        // This waits until the review view model holds data, so tv_not_found is checked after the
        // empty result arrives. ViewModelProvider(reviews) returns the fragment's existing
        // instance.
        awaitMain { ViewModelProvider(reviews)[VendorReviewViewModel::class.java].getVendorReviewsData().value }
        assertTrue(reviews.requireView().findViewById<View>(R.id.tv_not_found)!!.isShown)
    }

    @Test
    fun aVendorFavouritedFromItsMenuIsInTheFavourites() {
        val (main, menu) = menu(backend.signUp())
        // A signed-up token is needed because favourite() reads the flag back with the stored
        // account token.
        favourite(main, menu, "vendor/v1/public/vendor/101", "Burger Yard")
    }

    @Test
    fun anItemFavouritedFromItsScreenIsInTheFavourites() {
        val (main, menu) = menu(backend.signUp())
        favourite(main, openItem(main, menu, "Veggie Burger"), "vendor/v1/public/vendor/101/item/5002", "Veggie Burger")
    }

    /** Taps the heart on [screen], waits till the backend has [path] as a favourite, then finds [name] under For You. */
    private fun favourite(main: MainActivity, screen: Fragment, path: String, name: String) {
        screen.requireView().findViewById<View>(R.id.favouriteView)!!.performClick()
        // The vendor or item path is polled with the saved token until is_favorite is true; takeIf
        // turns false into null.
        awaitMain { backend.call("GET", path, token = prefs.accountToken.get()).getAsJsonObject("payload")["is_favorite"].asBoolean.takeIf { it } }
        Navigation.findNavController(main, R.id.nav_host).navigate(R.id.fragmentForYou)
        awaitMain { find(main.current().view, name) }
    }

    @Test
    fun menuSearchFindsItems() {
        val (_, menu) = menu()
        menu.requireView().findViewById<View>(R.id.magnifyingGlass)!!.performClick()
        menu.requireView().findViewById<EditText>(R.id.etSearchRestaurantItems)!!.setText("fri")
        // Two seconds of looper time pass after the text is typed, so delayed work the search
        // posts can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        awaitMain { find(menu.requireView().findViewById<RecyclerView>(R.id.searchedItemRecyclerView)!!, "Fries") }
    }
}

/*
 * Drives the customer app's MainActivity under Robolectric through order tracking on the map,
 * order reviews, saved addresses and cards, and the place-order wizard, checking each result both
 * on screen and through direct calls to the test backend. Most tests start with ordered, which
 * signs a user up, fills a cart, saves a home address, places a cash order, moves the server clock
 * forward, stores the token in default preferences and launches the activity. Tests then navigate
 * with the NavController and wait with awaitMain until its block yields a non-null value before
 * acting. The two map tests point NetworkModule's maps URL property at the local server, and
 * mapsHost clears it after every test.
 */
package com.tordebex.customer.jobs

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Filter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordebex.core.utils.LocationSession
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.session.CartViewModel2
import androidx.preference.PreferenceManager
import app.order.navigation.OrderSuccessFragmentDirections
import app.orderhistory3.OrderHistoryDetailFragmentDirections
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.library.module.NetworkModule
import com.willy.ratingbar.ScaleRatingBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.math.abs

/** Tracking on a map, reviews, the place-order wizard and delivery addresses, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderTrackingJobsTest {
    /**
     * A fresh rule for each test supplies signUp, call and the server whose clock, ports and
     * payment records the tests use.
     */
    @get:Rule val backend = BackendRule()
    /**
     * Empty until ordered signs up; review and every later backend call in a test send it as the
     * account token.
     */
    private var token = ""
    /**
     * Set by ordered from the placed order's id and read by review, openReview and the tracking
     * navigation.
     */
    private var orderId = 0

    /** A signed-in user with a cash home-delivery order at vendor 101 placed [ago] before now. */
    private fun ordered(ago: Long): MainActivity {
        // The returned token authorises the cart, address and order calls below.
        token = backend.signUp("Omar Said", "omar@example.com", "501112233")
        // The cart hash goes both into the order body and as the hash argument of the order call.
        val hash = backend.call("POST", "order/v2/cart/v2", """{"item":{"id":5001,"quantity":1},"vendor_id":101}""", token)
            .getAsJsonObject("payload")["hash"].asString
        // This saved address is named Home and has house number 12, which the address tests look
        // for; its latitude is the one the map test averages with the driver's.
        val address = backend.call("POST", "location/v2/shipping/address", """{"address_name":"Home","street":"Olaya St","house_number":"12","latitude":24.696,
            "longitude":46.686,"city_id":1,"country_id":1,"district_id":1}""", token).getAsJsonObject("payload")["id"].asInt
        orderId = backend.call("POST", "order/v2/order", """{"hash":"$hash","payment_method":"cash-on-delivery","restaurant_id":101,
            "delivery_type":"home-delivery","shipping_id":$address,"unique_app_hash_key":"k-1"}""", token, hash).getAsJsonObject("payload")["order_id"].asInt
        // The review tests pass 150 and rely on the order being delivered by then, the map tests
        // pass 70, and the other tests pass 0.
        backend.server.advanceTime(Duration.ofSeconds(ago))
        // The app reads these keys at start, so committing them synchronously before the activity
        // is built makes it open signed in and past the first-install flow.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("SharedPreferencesHelper:isFirstInstall", false)
            .putString("SharedPreferencesHelper:accountToken", token).commit()
        // setup() drives the activity through create, start and resume before any screen is looked
        // up.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home's cart count, once it lands, resets the graph to home (MainActivity's badge observer): let it land first.
        awaitMain { ViewModelProvider(main)[CartViewModel2::class.java].getBadgeCount().value }
        return main
    }

    /** The view [id] on the screen shown now. */
    private fun <T : View> MainActivity.v(id: Int): T = current().view!!.findViewById<T>(id)!!

    /**
     * Its payload carries has_review and rating, which the review tests poll and assert on.
     */
    private fun review() = backend.call("GET", "vendor/v1/customer/vendor/101/review/order/$orderId", token = token).getAsJsonObject("payload")

    /** Opens the delivered order's review form from its detail screen's stars (that screen is opened first unless shown). */
    private fun openReview(main: MainActivity) {
        val nav = Navigation.findNavController(main, R.id.nav_host)
        // It navigates only when the detail screen is not already shown, so the second call after
        // posting a review reuses the screen the app returned to instead of stacking another.
        if (nav.currentDestination?.id != R.id.order_history_detail) nav.navigate(OrderSuccessFragmentDirections.actionOrderSuccessToOrderDetail(orderId))
        // The stars are visible before the order loads; its number shows that it has (and the stars' listener is set).
        awaitMain { main.current().view?.takeIf { nav.currentDestination?.id == R.id.order_history_detail && it.findViewById<View>(R.id.rb_rating)!!.visibility == View.VISIBLE
            && it.findViewById<TextView>(R.id.tv_order_number)!!.text.toString() == "$orderId" } }
        // The click goes to the overlay on top of the stars, not the rating bar itself.
        main.v<View>(R.id.rb_rating_overlay).performClick()
        // The form is open once its post button exists.
        awaitMain { main.current().view?.findViewById<View>(R.id.btn_post_review) }
    }

    /**
     * Clearing the property after each test keeps a maps URL set by one test from reaching later
     * tests in the same JVM.
     */
    @After fun mapsHost() { System.clearProperty(NetworkModule.MAPS_URL_PROPERTY) }

    @Test
    fun mapShowsTheDriversRouteToTheCustomer() {
        // Map requests go to the local server's port instead of the real maps host.
        System.setProperty(NetworkModule.MAPS_URL_PROPERTY, "http://127.0.0.1:${backend.server.port()}/")
        val main = ordered(70)
        Navigation.findNavController(main, R.id.nav_host).navigate(OrderHistoryDetailFragmentDirections.actionToFragmentTrackingOrder(orderId, null))
        // The estimated-time view is only awaited after the change-location view has been clicked.
        awaitMain { main.current().view?.findViewById<View>(R.id.tv_changeLocation) }.performClick()
        awaitMain { main.current().view?.findViewById<View>(R.id.tv_estimated_time) }
        var map: GoogleMap? = null
        (main.current().childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        // The driver position is taken from the backend so the expected camera target follows
        // whatever the server reports.
        val driver = backend.call("GET", "order/v2/driver/location/$orderId", token = token).getAsJsonObject("payload")
        // Midpoint of the driver's latitude and the home address's 24.696; a driver at 24.716
        // gives 24.706.
        val midLat = (driver["latitude"].asDouble + 24.696) / 2
        // The camera must settle within 0.001 degrees of that midpoint latitude.
        awaitMain { map?.cameraPosition?.target?.takeIf { abs(it.latitude - midLat) < 0.001 } }
    }

    @Test
    fun leavingTheMapForAnotherScreenKeepsTheAppRunning() {
        System.setProperty(NetworkModule.MAPS_URL_PROPERTY, "http://127.0.0.1:${backend.server.port()}/")
        val main = ordered(70)
        val nav = Navigation.findNavController(main, R.id.nav_host)
        nav.navigate(OrderHistoryDetailFragmentDirections.actionToFragmentTrackingOrder(orderId, null))
        awaitMain { main.current().view?.findViewById<View>(R.id.tv_changeLocation) }.performClick()
        awaitMain { main.current().view?.findViewById<View>(R.id.tv_estimated_time) }
        var map: GoogleMap? = null
        (main.current().childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        // Waiting for the map to be ready makes sure the tracking screen is fully set up before it
        // is left.
        awaitMain { map }
        nav.navigate(R.id.action_global_notification)
        // Thirty seconds of main-looper time lets delayed tracking callbacks fire after the map
        // screen is gone; the test passes if they throw nothing and the notification screen stays
        // current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(R.id.notification, nav.currentDestination!!.id)
    }

    @Test
    fun deliveredOrderGetsAReviewThenAnUpdate() {
        val main = ordered(150)
        openReview(main)
        main.v<ScaleRatingBar>(R.id.rb_restaurant_rating).rating = 4f
        main.v<EditText>(R.id.et_user_review_comment).setText("Hot and quick")
        main.v<View>(R.id.btn_post_review).performClick()
        // The backend, not the screen, confirms the first review was stored.
        awaitMain { review().takeIf { it["has_review"].asBoolean } }
        // After posting, the app goes back to the order detail, which openReview then reuses.
        awaitMain { Navigation.findNavController(main, R.id.nav_host).currentDestination?.id?.takeIf { it == R.id.order_history_detail } }
        openReview(main)
        // The reopened form shows the saved comment, so the second post is an update of the
        // existing review.
        awaitMain { main.current().view?.findViewById<EditText>(R.id.et_user_review_comment)?.takeIf { it.text.toString() == "Hot and quick" } }
        main.v<ScaleRatingBar>(R.id.rb_restaurant_rating).rating = 2f
        main.v<View>(R.id.btn_post_review).performClick()
        awaitMain { review().takeIf { it["rating"].asDouble == 2.0 } }
    }

    /** The saved-address screen showing [count] rows. */
    private fun addresses(main: MainActivity, count: Int): RecyclerView {
        Navigation.findNavController(main, R.id.nav_host).navigate(R.id.action_global_delivery_address)
        // Returns only once the adapter holds exactly [count] rows.
        return awaitMain { main.current().view?.findViewById<RecyclerView>(R.id.rv_savedAddresses)?.takeIf { it.adapter?.itemCount == count } }
    }

    @Test
    fun addressIsDeletedAndAnotherSelected() {
        // With no wait, the order is placed at the current server time; the only saved address so
        // far is Home.
        val main = ordered(0)
        // Work is added straight through the backend, so the list shows two rows.
        val work = backend.call("POST", "location/v2/shipping/address", """{"address_name":"Work","street":"King Fahd Rd","latitude":24.711,
            "longitude":46.674,"city_id":1,"country_id":1,"district_id":1}""", token).getAsJsonObject("payload")["id"].asInt
        val list = addresses(main, 2)
        // Row order is not assumed; both rows are bound and the one whose address text is Home is
        // picked.
        val home = (0..1).map { awaitMain { list.findViewHolderForAdapterPosition(it) }.itemView }
            .first { it.findViewById<TextView>(R.id.tv_address)!!.text.toString() == "Home" }
        home.findViewById<View>(R.id.ll_address_delete)!!.performClick()
        awaitMain { list.takeIf { it.adapter?.itemCount == 1 } }
        // The backend's total confirms the deletion was sent, not just removed from the list.
        assertEquals(1, backend.call("GET", "location/v2/shipping/address", token = token).getAsJsonObject("payload")["total"].asInt)
        // Clicking the remaining row chooses it as the delivery address and leaves the screen.
        awaitMain { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.main_constraint)!!.performClick()
        awaitMain { Navigation.findNavController(main, R.id.nav_host).currentDestination?.id?.takeIf { it != R.id.deliveryAddress } }
        // The chosen id lands in LocationSession, and it must be Work's since Home was deleted.
        assertEquals(work, LocationSession.shippingId)
    }

    @Test
    fun reviewWithNoRatingIsRefused() {
        val main = ordered(150)
        openReview(main)
        // Posting with no stars set must be refused on the device.
        main.v<View>(R.id.btn_post_review).performClick()
        // The message is read from the custom toast's view, not from plain toast text.
        assertEquals(main.getString(R.string.error_rating_required),
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_errorMsg_customToast)?.text?.toString())
        // No review reached the backend.
        assertEquals(false, review()["has_review"].asBoolean)
    }

    @Test
    fun wizardPlacesAPickupOrder() {
        val main = ordered(0)
        backend.wizardReview(main, token, """{"id":5001,"quantity":1}""").findViewById<View>(R.id.btn_cart_place_order)!!.performClick()
        // The confirmation dialog must be answered yes before the order is sent.
        dialogView(R.id.tv_yes).performClick()
        // ordered's own order is home-delivery, so an active pickup order can only be the one the
        // wizard placed.
        awaitMain { backend.call("GET", "order/v2/order/history?type=active", token = token).getAsJsonObject("payload")["data"].asJsonArray
            .map { it.asJsonObject }.firstOrNull { it["delivery_type"].asString == "pickup" } }
    }

    @Test
    fun reviewRowOpensTheItemDetailWithItsAddOns() {
        val main = ordered(0)
        // The cart item carries add-on 711 of add-on category 71, which the detail screen must
        // list.
        val items = backend.wizardReview(main, token, """{"id":5001,"quantity":1,"addon_categories":[{"id":71,"addons":[711]}]}""")
            .findViewById<RecyclerView>(R.id.rv_place_food_order)!!
        awaitMain { items.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.tv_order_food_detail)!!.performClick()
        awaitMain { main.current().view?.findViewById<RecyclerView>(R.id.rv_addons)?.takeIf { texts(it).any { t -> t.startsWith("Extra cheese") } } }
    }

    /** Registers a saved card for the user as PayFort's paid answer does. */
    private fun savedCard() = backend.server.markOrderPaid(backend.call("GET", "auth/v2/customer/card/token?device_id=t", token = token)
        .getAsJsonObject("payload")["merchant_reference"].asString.removePrefix("CARD-").toInt())

    @Test
    fun savedCardIsDeletedBySwipingItsRow() {
        val main = ordered(0)
        // Two cards are registered so that deleting one leaves a count of exactly 1.
        repeat(2) { savedCard() }
        Navigation.findNavController(main, R.id.nav_host).navigate(R.id.action_global_card)
        val list = awaitMain { main.current().view?.findViewById<RecyclerView>(R.id.rv_cards)?.takeIf { it.adapter?.itemCount == 2 } }
        // The delete action is reached by swiping the first row open.
        val row = swipeOpen(list, 0)
        row.findViewById<View>(R.id.ll_card_delete)!!.performClick()
        awaitMain { list.adapter?.itemCount?.takeIf { it == 1 } }
        assertEquals(1, backend.call("GET", "auth/v2/customer/card", token = token).getAsJsonObject("payload")["total"].asInt)
    }

    @Test
    fun addressIsEditedWithTheForm() {
        val main = ordered(0)
        // ordered leaves a single saved address, which is opened for editing.
        awaitMain { addresses(main, 1).findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.iv_editAddress)!!.performClick()
        // Typing waits until the form has loaded the stored house number 12 and enabled save, so
        // the new street is not overwritten by the load.
        awaitMain { main.current().view?.findViewById<EditText>(R.id.et_editAddressLine)
            ?.takeIf { main.v<EditText>(R.id.et_editHouseNumber).text.toString() == "12" && main.v<View>(R.id.btn_save).isEnabled } }.setText("Tahlia St")
        main.v<View>(R.id.btn_save).performClick()
        // single() also checks that editing did not add a second address.
        awaitMain { backend.call("GET", "location/v2/shipping/address", token = token).getAsJsonObject("payload")["data"].asJsonArray
            .single().asJsonObject["street"].asString.takeIf { it == "Tahlia St" } }
    }

    /**
     * The shadow below makes filtering run on a worker thread, so results reach the list
     * asynchronously, as on a device.
     */
    @Test @Config(shadows = [WorkerThreadFilter::class])
    fun typingInTheAddressSearchFindsAPlace() {
        val main = ordered(0)
        addresses(main, 1)
        main.v<EditText>(R.id.et_search_query).setText("masmak")
        val places = main.v<RecyclerView>(R.id.rv_locations)
        // The first suggestion row must contain the found place's name.
        awaitMain { places.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { "Masmak Fortress" in texts(it) } }
    }
}

/** Robolectric's own Filter shadow filters on the caller's (main) thread; Android filters on its "Filter" worker thread, as this lets it. */
@Implements(Filter::class)
class WorkerThreadFilter {
    /**
     * The Filter instance whose shadowed method is being called.
     */
    @RealObject private lateinit var real: Filter
    /**
     * Forwards to Filter's real filter method through the reflector, so Robolectric's own shadow
     * of that method is bypassed.
     */
    @Implementation protected fun filter(constraint: CharSequence?, listener: Filter.FilterListener?) =
        reflector(Direct::class.java, real).filter(constraint, listener)
    /**
     * The Direct annotation makes the reflector invoke the real, unshadowed implementation.
     */
    @ForType(Filter::class) interface Direct { @org.robolectric.util.reflector.Direct fun filter(constraint: CharSequence?, listener: Filter.FilterListener?) }
}

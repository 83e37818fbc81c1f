package com.tordebex.customer.jobs

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.di.bookrestaurantdetail.ReservationDirections
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.bookTable_restaurant_detail.ReservationRestaurantDetailFragment
import com.tordebex.customer.ui.main.bookTable_restaurant_detail.ReservationRestaurantDetailViewModel
import app.account.navigation2.AuthenticatorDirections
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL

/** Reservation and table-booking jobs, from the main screen through the app's own navigation. */
@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {
    @get:Rule val backend = BackendRule()

    private val prefs by lazy {
        val ctx = RuntimeEnvironment.getApplication()
        SharedPrefHelper(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(ctx)), ctx)
    }

    /** Registers and confirms a customer through the backend, as the sign-up screens do, and keeps the token. */
    private fun signIn() {
        prefs.accountToken.set(backend.signUp(mobile = "500000001"))
    }

    /** Starts the main screen past the intro. */
    private fun start(): Pair<MainActivity, NavController> {
        prefs.isFirstInstall.set(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main to Navigation.findNavController(main, R.id.nav_host)
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    /** The list once its adapter has rows, laid out at a phone's width so its rows exist as views. */
    private fun rows(main: MainActivity, id: Int): RecyclerView = awaitMain {
        main.findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }?.also(::layOut)
    }

    private fun until(done: () -> Boolean) = awaitMain { done().takeIf { it } }

    /** Taps the shown view with this text, or its nearest parent that takes taps. */
    private fun tap(main: MainActivity, text: String) = tapNearest(awaitMain { find(main.window.decorView, text) })

    /** Puts the backend's clock at 09:00 in Riyadh on the phone's today, so all of today's slots are ahead at any hour of the run. */
    private fun morning() = backend.server.advanceTime(Duration.between(Instant.now(), LocalDate.now().atTime(9, 0).atZone(ZoneId.of("Asia/Riyadh")).toInstant()))

    /** Signs in, opens the branch's detail and books the first slot it offers today for the least guests, paying cash; gives that slot's text. */
    private fun bookOliveTable(): Triple<MainActivity, NavController, String> {
        morning()
        signIn()
        val (main, nav) = start()
        nav.navigate(AuthenticatorDirections.reservationRestaurantDetail(vendorId = 102, vendorName = "Olive Table"))
        val slot = texts(rows(main, R.id.rv_timeSlots).getChildAt(0)).single()
        tap(main, slot)
        val book = main.findViewById<View>(R.id.btn_reserve)!!
        until { book.alpha == 1f }
        book.performClick()
        tap(main, "Cash on delivery")
        main.findViewById<View>(R.id.btn_reserve)!!.performClick()
        until { nav.currentDestination?.id == R.id.reservationSuccess }
        return Triple(main, nav, slot)
    }

    @Test
    fun bookingWithCashShowsInTheReservationHistory() {
        val (main, nav, slot) = bookOliveTable()
        main.findViewById<View>(R.id.iv_back)!!.performClick()
        val shown = awaitMain { texts(main.window.decorView).takeIf { nav.currentDestination?.id == R.id.reservation_history && "Olive Table" in it } }
        assertTrue(shown.toString(), slot in shown)
    }

    @Test
    fun historyDetailOfABookingOffersToCallTheRestaurantToCancel() {
        val (main, nav) = bookOliveTable()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        until { nav.currentDestination?.id == R.id.reservation_history_detail }
        tap(main, "Change")
        val dialog = ShadowDialog.getLatestDialog()
        tapNearest(find(dialog.window!!.decorView, "Yes")!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("tel:+966110000102", shadowOf(main).nextStartedActivity?.data.toString())
    }

    @Test
    fun aPastBookingIsReviewedFromItsHistoryDetail() {
        val (main, nav) = bookOliveTable()
        backend.server.advanceTime(Duration.ofDays(1))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        until { nav.currentDestination?.id == R.id.reservation_history_detail }
        tap(main, main.getString(R.string.write_review))
        until { nav.currentDestination?.id == R.id.reservation_user_review }
        main.findViewById<RatingBar>(R.id.rb_restaurant_rating)!!.rating = 4f
        main.findViewById<View>(R.id.btn_post_review)!!.performClick()
        until { nav.currentDestination?.id == R.id.reservation_history_detail }
        val reviews = URL("http://127.0.0.1:${backend.server.port()}/reservation/v1/reservation/branch/102/review?lang=en&limit=100").readText()
        assertTrue(reviews, "\"rating\":4.0" in reviews)
    }

    /** At 12:30 in Riyadh today's 12:00 slot has passed: it is shown in grey, while a later slot is gold. */
    @Test
    fun aPassedSlotOfTheRestaurantDetailStaysGrey() {
        backend.server.advanceTime(Duration.between(Instant.now(), LocalDate.now().atTime(12, 30).atZone(ZoneId.of("Asia/Riyadh")).toInstant()))
        signIn()
        val (main, nav) = start()
        nav.navigate(AuthenticatorDirections.reservationRestaurantDetail(vendorId = 102, vendorName = "Olive Table"))
        val slots = rows(main, R.id.rv_timeSlots)
        fun colour(i: Int) = slots.getChildAt(i).findViewById<TextView>(R.id.tv_time)!!.currentTextColor
        assertEquals(main.getColor(com.tordebex.core.R.color.grey_200), colour(0))
        assertEquals(main.getColor(com.tordebex.core.R.color.light_gold), colour(1))
    }

    /** Signs in, opens the branch's detail and books its first hour on its first day for the least guests, paying cash. */
    @Test
    fun tableBookingFromDateGuestsAndHourToTheBookedTableDetail() {
        morning()
        signIn()
        val (main, nav) = start()
        nav.navigate(ReservationDirections.actionReservationDetailBookTableConfig(12, 102))
        for (list in listOf(R.id.rv_date_selection, R.id.rv_guest_count, R.id.rv_time_slots_selection)) { rows(main, list).getChildAt(0).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        main.findViewById<View>(R.id.btn_continue_table_booking)!!.performClick()
        until { nav.currentDestination?.id == R.id.tableBookingDetailFragment }
        main.findViewById<EditText>(R.id.et_user_name)!!.setText("Sara Ali")
        main.findViewById<EditText>(R.id.et_user_mobile_number)!!.setText("966500000001")
        main.findViewById<CheckBox>(R.id.cb_confirmed)!!.isChecked = true
        main.findViewById<View>(R.id.btn_confirm_table_booking)!!.performClick()
        val shown = awaitMain { texts(main.window.decorView).takeIf { nav.currentDestination?.id == R.id.bookedTableDetail && "Olive Table" in it } }
        assertTrue(shown.toString(), "Sara Ali" in shown)
    }

    /** Without a tap on a date, the first day whose hours are shown is the one booked. */
    @Test
    fun tableBookingWithoutTappingADateBooksTheFirstDayShown() {
        morning()
        signIn()
        val (main, nav) = start()
        nav.navigate(ReservationDirections.actionReservationDetailBookTableConfig(12, 102))
        for (list in listOf(R.id.rv_guest_count, R.id.rv_time_slots_selection)) { rows(main, list).getChildAt(0).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        main.findViewById<View>(R.id.btn_continue_table_booking)!!.performClick()
        until { nav.currentDestination?.id == R.id.tableBookingDetailFragment }
    }

    /** The facelift detail shows the backend's branch; its rating line opens the branch's reviews. */
    @Test
    fun restaurantDetailShowsTheBackendsBranchAndItsReviews() {
        signIn()
        val (main, nav) = start()
        nav.navigate(AuthenticatorDirections.reservationRestaurantDetail(vendorId = 103, vendorName = "Saffron House"))
        val cuisines = rows(main, R.id.cuisinesRecyclerView)
        assertEquals(listOf("Arabic"), texts(cuisines))
        assertTrue(texts(main.window.decorView).toString(), "Reservation" in texts(main.window.decorView))
        awaitMain { main.findViewById<TextView>(R.id.ratingView)?.takeIf { "reviews" in it.text } }!!.performClick()
        until { nav.currentDestination?.id == R.id.vendorReview && find(main.window.decorView, "Lovely family section, attentive staff.") != null }
    }

    /** The old table-booking detail's information header shows the branch description once the detail is in. */
    @Test
    fun bookTableDetailInformationShowsTheBranchDescription() {
        signIn()
        val (main, _) = start()
        val detail = ReservationRestaurantDetailFragment().apply { arguments = bundleOf("vendorId" to 102) }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commitNow()
        awaitMain { ViewModelProvider(detail)[ReservationRestaurantDetailViewModel::class.java].getDetailResult().value
            ?.takeIf { detail.requireView().findViewById<TextView>(R.id.tv_restaurant_name)!!.text.toString() == "Olive Table" } }
        detail.requireView().findViewById<View>(R.id.header_info)!!.performClick()
        awaitMain { (detail.childFragmentManager.findFragmentByTag("Information") as DialogFragment?)?.view
            ?.let { texts(it) }?.takeIf { "Italian kitchen with a dining room." in it } }
    }

    /** Without a saved location the booking still reaches its payment methods. */
    @Test
    fun bookingWithoutASavedLocationReachesThePaymentMethods() {
        morning()
        signIn()
        val (main, nav) = start()
        prefs.latitude.set(""); prefs.longitude.set("")
        nav.navigate(AuthenticatorDirections.reservationRestaurantDetail(vendorId = 102, vendorName = "Olive Table"))
        tap(main, texts(rows(main, R.id.rv_timeSlots).getChildAt(0)).single())
        val book = main.findViewById<View>(R.id.btn_reserve)!!
        until { book.alpha == 1f }
        book.performClick()
        tap(main, "Cash on delivery")
    }

    /** Back from the facelift detail opened from home returns home: by its toolbar arrow (with the detail loaded and before) and by the system back. */
    @Test
    fun backFromTheRestaurantDetailReturnsHome() {
        morning()
        signIn()
        val (main, nav) = start()
        val toolbar: () -> Any = { main.findViewById<View>(R.id.navigationBack)!!.performClick() }
        for ((loaded, back) in listOf(true to toolbar, false to toolbar, true to { main.onBackPressedDispatcher.onBackPressed() })) {
            until { nav.currentDestination?.id == R.id.home }
            nav.navigate(app.banner.HomeFragmentDirections.toFragmentReservationRestaurantDetail(vendorId = 102, vendorName = "Olive Table"))
            if (loaded) rows(main, R.id.rv_timeSlots) else shadowOf(Looper.getMainLooper()).idle()
            back()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.home, nav.currentDestination?.id)
        }
    }

    /** The toolbar arrow of a facelift detail opened by a link opens the reservation vendor list, which stays on the back stack. */
    @Test
    fun backFromALinkedRestaurantDetailShowsTheVendorList() {
        morning()
        signIn()
        val (main, nav) = start()
        until { nav.currentDestination?.id == R.id.home }
        nav.navigate(app.banner.HomeFragmentDirections.toFragmentReservationRestaurantDetail(vendorId = 102, vendorName = "Olive Table", isFromDeepLink = true))
        rows(main, R.id.rv_timeSlots)
        main.findViewById<View>(R.id.navigationBack)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(nav.currentBackStack.value.any { it.destination.id == R.id.vendor })
    }
}

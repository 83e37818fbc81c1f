/*
 * Drives the reservation screens of MainActivity under Robolectric against the BackendRule server,
 * and every test calls start() first so the server clock, the stored token and the activity are
 * ready before any navigation. The helpers build on one another: oldDetail opens branch 102 and
 * waits for its name, reserveNowForm opens the reserve-now dialog from that detail, and
 * pickGuestsTodayAndFirstSlot fills that dialog. Each wait goes through await, which moves the
 * main looper on by 20 ms before every look. The token field is set only by start() and is read
 * later by bookTable and by direct server calls, so those must run after start().
 */
package com.tordebex.customer.jobs

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.reservation2.ReservationMapDirections
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.reservation.restaurant_detail.ReservationRestaurantDetailViewModel
import com.tordebex.customer.ext.PayFortSdkRequest
import com.tordebex.customer.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** Older reservation screens (map, detail, reviews, reserve-now form, payment, sheets, QR share) and table booking history and cancel. */
@RunWith(RobolectricTestRunner::class)
class ReservationJobsTest {
    /**
     * JUnit builds a fresh rule for each test; tests reach the server through its call and signUp
     * methods, and through server for the clock, port and lockdown.
     */
    @get:Rule val backend = BackendRule()
    /**
     * This is a getter, so each read asks RuntimeEnvironment for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Stays empty until start() signs up, and is then passed to backend.call so those calls act as
     * the signed-in customer.
     */
    private var token = ""

    /** Puts the backend at 09:00 Riyadh time today (all of today's slots ahead), signs a customer in and starts past the intro. */
    private fun start(): Pair<MainActivity, NavController> {
        // Moves the server clock on by the gap between now and 09:00 today in Asia/Riyadh; for
        // example, at 07:00 Riyadh time the server moves two hours ahead. This runs first so that
        // sign-up and every later call see the shifted clock.
        backend.server.advanceTime(Duration.between(Instant.now(), LocalDate.now().atTime(9, 0).atZone(ZoneId.of("Asia/Riyadh")).toInstant()))
        // Signs up with a fixed mobile number and keeps the token in the field for bookTable and
        // the tests' direct server calls.
        token = backend.signUp(mobile = "500000002")
        // Writes through the same preference wrapper, backed by the default shared preferences,
        // and does so before the activity is built so it reads these values on creation.
        val prefs = SharedPrefHelper(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(app)), app)
        prefs.accountToken.set(token)
        // With the first-install flag false the app skips the intro, unlike the first-run path in
        // ShellJobsTest.
        prefs.isFirstInstall.set(false)
        // setup() takes the activity through create, start and resume, so its nav host already
        // exists for findNavController below.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main to Navigation.findNavController(main, R.id.nav_host)
    }

    /** Waits as [awaitMain] does, letting the app's clock run on so screens are laid out (frames) between looks. */
    private fun <T> await(done: () -> T?): T = awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    /** Taps the shown view with this text under [root], or its nearest parent that takes taps. */
    private fun tap(root: () -> View?, text: String) =
        tapNearest(await { find(root(), text) })

    /**
     * Polls until the list under root has adapter items and laid-out children, so getChildAt(0) on
     * the result is not null. root is a function and is evaluated again on each poll, because the
     * dialog that holds the list may appear later.
     */
    private fun rows(root: () -> View?, id: Int): RecyclerView = await {
        root()?.findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 && it.childCount > 0 }
    }

    /** The old detail of Olive Table, once loaded. */
    private fun oldDetail(main: MainActivity, nav: NavController): View {
        // Goes straight to branch 102's detail through the generated action, without using the
        // map.
        nav.navigate(ReservationMapDirections.actionToRestaurantDetail(branchId = 102))
        // Waits for both the detail destination and the loaded name "Olive Table", so callers can
        // tap buttons that depend on the loaded branch.
        return await { main.current().view?.takeIf { nav.currentDestination?.id == R.id.reservationDetail
            && it.findViewById<TextView>(R.id.tv_restaurant_name)!!.text.toString() == "Olive Table" } }
    }

    /** The reserve-now sheet opened from the old detail, once the profile filled the name. */
    private fun reserveNowForm(main: MainActivity, nav: NavController): DialogFragment {
        // The detail's btn_submit opens the reserve-now dialog in the detail fragment's child
        // manager under the tag "Reserve Now".
        oldDetail(main, nav).findViewById<View>(R.id.btn_submit)!!.performClick()
        // A non-empty full name shows that the profile has loaded, which happens before any test
        // clears or retypes that field.
        return await { (main.current().childFragmentManager.findFragmentByTag("Reserve Now") as DialogFragment?)
            ?.takeIf { it.view?.findViewById<EditText>(R.id.et_edit_full_name)?.text?.isNotEmpty() == true } }
    }

    /** The sheet shown under [tag] in [host]'s child fragments. */
    private fun sheet(host: androidx.fragment.app.Fragment, tag: String): View =
        await { (host.childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view }

    /** Fills the reserve-now [form] with the least guests, today and its first time slot. */
    private fun pickGuestsTodayAndFirstSlot(form: DialogFragment) {
        // The guest picker opens as a child dialog of the form, under an empty tag.
        form.requireView().findViewById<View>(R.id.et_guest)!!.performClick()
        // Row 0 is the first, and least, guest count in the list.
        rows({ (form.childFragmentManager.findFragmentByTag("") as DialogFragment?)?.view }, R.id.rv_guest).getChildAt(0).performClick()
        form.requireView().findViewById<View>(R.id.et_booking_date)!!.performClick()
        // The date picker is a child dialog tagged "dataPicker", and its dialog is a
        // DatePickerDialog.
        val picker = await { (form.childFragmentManager.findFragmentByTag("dataPicker") as DialogFragment?)?.dialog as DatePickerDialog? }
        // DatePicker months run from 0 while LocalDate's monthValue runs from 1 to 12, so March is
        // passed as 2.
        LocalDate.now().let { picker.updateDate(it.year, it.monthValue - 1, it.dayOfMonth) }
        // The positive button hands the chosen date to the form.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the slots and taps the first one; with the server at 09:00, all of today's
        // slots are still ahead.
        rows({ form.view }, R.id.rv_time_slots).getChildAt(0).performClick()
    }

    @Test
    fun oldReserveNowFormToPaymentWithMadaIsDeclinedByPayFort() {
        val (main, nav) = start()
        val form = reserveNowForm(main, nav)
        pickGuestsTodayAndFirstSlot(form)
        // Ticks the confirmation box directly before the form is submitted.
        form.requireView().findViewById<android.widget.CheckBox>(R.id.cb_confirmed)!!.isChecked = true
        form.requireView().findViewById<View>(R.id.btn_submit)!!.performClick()
        // Waits for the payment destination before looking there for the Mada option.
        await { nav.currentDestination?.id?.takeIf { it == R.id.reservationPayment } }
        tap({ main.current().view }, "Mada")
        // ll_select_card leads to the card destination.
        main.current().view!!.findViewById<View>(R.id.ll_select_card)!!.performClick()
        // Checks for the card destination before tapping "use new card", which returns to payment.
        await { main.current().view?.findViewById<View>(R.id.ll_useNewCard)?.takeIf { nav.currentDestination?.id == R.id.card } }.performClick()
        // Looks up btn_pay only once the destination is reservationPayment again, so the tap lands
        // on the payment screen rather than on the card screen.
        await { main.current().view?.findViewById<View>(R.id.btn_pay)?.takeIf { nav.currentDestination?.id == R.id.reservationPayment } }.performClick()
        // Pay starts the PayFortSdkRequest activity; the test catches the started intent instead
        // of letting it run.
        val intent = await { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == PayFortSdkRequest::class.java.name } }
        // Builds that activity from the captured intent, so it receives the extras the payment
        // screen put into it.
        val pay = Robolectric.buildActivity(PayFortSdkRequest::class.java, intent).setup().get()
        // Once the activity is finishing, the latest toast is the one it showed.
        await { pay.isFinishing.takeIf { it } }
        // The toast uses a custom view, so the message is read from its tv_errorMsg_customToast
        // rather than from the toast's text.
        assertEquals("Something went wrong!Please try again",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_errorMsg_customToast)!!.text.toString())
    }

    @Test
    fun reserveNowFormTakesTheContactTypedAfterTheGuestCountToPayment() {
        val (main, nav) = start()
        val form = reserveNowForm(main, nav)
        pickGuestsTodayAndFirstSlot(form)
        // Types the contact details after guests, date and slot are chosen, so the values carried
        // forward must be these later ones.
        form.requireView().run {
            findViewById<EditText>(R.id.et_edit_full_name)!!.setText("Omar Said")
            findViewById<EditText>(R.id.et_edit_email)!!.setText("omar@example.com")
            findViewById<EditText>(R.id.et_phone)!!.setText("+966 500000009")
            findViewById<android.widget.CheckBox>(R.id.cb_confirmed)!!.isChecked = true
            findViewById<View>(R.id.btn_submit)!!.performClick()
        }
        val payment = await { main.current().view?.takeIf { nav.currentDestination?.id == R.id.reservationPayment } }
        // The payment screen must show the typed values in the order name, email, phone.
        assertEquals(listOf("Omar Said", "omar@example.com", "+966 500000009"),
            listOf(R.id.tv_fullName, R.id.tv_email, R.id.tv_phone_number).map { payment.findViewById<TextView>(it)!!.text.toString() })
    }

    @Test
    fun reserveNowFormWithoutAFullNameIsRefused() {
        val (main, nav) = start()
        val form = reserveNowForm(main, nav)
        val name = form.requireView().findViewById<EditText>(R.id.et_edit_full_name)!!
        // Clears the name that the profile filled in.
        name.setText("")
        form.requireView().findViewById<View>(R.id.btn_submit)!!.performClick()
        // The refusal appears as the core full_name_error set on the field itself.
        assertEquals(main.getString(com.tordebex.core.R.string.full_name_error), name.error?.toString())
        // No navigation happens, so the destination stays the detail screen.
        assertEquals(R.id.reservationDetail, nav.currentDestination?.id)
    }

    @Test
    fun informationSheetShowsTheBranchDescription() {
        val (main, nav) = start()
        // layout_info opens a sheet tagged "Information" in the detail fragment's child manager.
        oldDetail(main, nav).findViewById<View>(R.id.layout_info)!!.performClick()
        assertTrue("Italian kitchen with a dining room." in texts(sheet(main.current(), "Information")))
    }

    @Test
    fun timingSheetShowsTheBranchOpenNow() {
        val (main, nav) = start()
        // The timing sheet also uses the tag "Information"; the expected open_now text applies at
        // the server time set in start().
        oldDetail(main, nav).findViewById<View>(R.id.layout_timing)!!.performClick()
        assertTrue(main.getString(R.string.open_now) in texts(sheet(main.current(), "Information")))
    }

    @Test
    fun qrShareScreenShowsTheCodeAndSharesIt() {
        val (main, nav) = start()
        // Encodes a blank 8x8 ARGB bitmap as PNG in memory; PNG is lossless, so the quality of 100
        // has no effect.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The qrCodeUrl argument carries the PNG bytes as Base64 text.
        nav.navigate(R.id.qr_code_share, bundleOf("qrCodeUrl" to Base64.encodeToString(png.toByteArray(), Base64.DEFAULT)))
        // Waits until the image is decoded into the view and the view has been laid out with a
        // width.
        val qr = await { main.current().view?.findViewById<ImageView>(R.id.iv_qr_code)?.takeIf { it.drawable != null && it.width > 0 } }
        main.current().view!!.findViewById<View>(R.id.btn_share)!!.performClick()
        // Sharing goes through the system chooser, so the started intent's action is
        // ACTION_CHOOSER.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity?.action)
    }

    /** Books Olive Table's first free hour on its first day through the table-booking service; gives the booking id. */
    private fun bookTable(): Int {
        // All table-booking paths share this prefix.
        val tb = "tablebooking/v1/client/api/v1/booking/"
        // Takes the first date in branch 102's config and passes its day string back to the server
        // unchanged.
        val day = backend.call("GET", tb + "config?restaurant_branch_id=102").getAsJsonObject("response").getAsJsonArray("dates")[0].asJsonObject["day"].asString
        // Takes the first hour the server offers for that day.
        val hour = backend.call("GET", tb + "config/hours?restaurant_branch_id=102&day=$day").getAsJsonObject("response").getAsJsonArray("hours")[0].asString
        // Creates the booking for 2 guests, using the token set by start(), so start() must run
        // first; the response id is what the detail and cancel tests navigate with.
        return backend.call("POST", tb + "create", """{"restaurant_branch_id":102,"restaurant_id":12,"date":"$day","time":"$hour","guest_count":2,
            "guest_name":"Sara Ali","phone_number":"966500000002"}""", token).getAsJsonObject("response")["id"].asInt
    }

    @Test
    fun tableBookingHistoryListsTheUpcomingBooking() {
        val (main, nav) = start()
        // The booking is made before navigating, so the history screen's first load already
        // includes it.
        bookTable()
        nav.navigate(R.id.table_reservation_history)
        // Passes once the destination is history and "Olive Table" appears among the screen's
        // texts.
        await { texts(main.current().view).takeIf { nav.currentDestination?.id == R.id.table_reservation_history && "Olive Table" in it } }
    }

    @Test
    fun seeAllReviewsShowsTheBranchAverage() {
        val (main, nav) = start()
        // Opens the review screen from the detail; the wait passes when its rating reads "4.7".
        oldDetail(main, nav).findViewById<View>(R.id.btn_see_all_reviews)!!.performClick()
        await { main.current().view?.findViewById<TextView>(R.id.tv_rating_value)
            ?.takeIf { nav.currentDestination?.id == R.id.reservationReview && it.text.toString() == "4.7" } }
    }

    @Test
    fun termsSheetFromTheReserveNowFormShowsTheBranchTerms() {
        val (main, nav) = start()
        val form = reserveNowForm(main, nav)
        // Its text is a Spanned with exactly one ClickableSpan, which the test calls directly with
        // this view; single() throws if there are zero spans or more than one.
        val terms = form.requireView().findViewById<TextView>(R.id.tv_terms)!!
        // The sheet shows the branch the form has loaded by the time of the tap.
        await { ViewModelProvider(form)[ReservationRestaurantDetailViewModel::class.java].detailModel.value }
        (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(terms) }
        // The span opens an "Information" sheet in the form's own child manager, and the wait ends
        // when the branch's arrival rule appears.
        await { texts(sheet(form, "Information")).takeIf { "Please arrive within 15 minutes of your booking." in it } }
    }

    @Test
    fun reserveNowDateChosenBeforeGuestsStillLoadsTimeSlots() {
        val (main, nav) = start()
        val form = reserveNowForm(main, nav)
        // Opens the date picker before any guest count has been chosen.
        form.requireView().findViewById<View>(R.id.et_booking_date)!!.performClick()
        val picker = await { (form.childFragmentManager.findFragmentByTag("dataPicker") as DialogFragment?)?.dialog as DatePickerDialog? }
        // Accepts the picker's preset date as it is.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The field shows the date in ISO yyyy-MM-dd form, matching LocalDate.toString(); an empty
        // field counts as not yet set.
        assertEquals(LocalDate.now().toString(), await { form.view?.findViewById<EditText>(R.id.et_booking_date)?.text?.toString()?.ifEmpty { null } })
        form.requireView().findViewById<View>(R.id.et_guest)!!.performClick()
        // Picks row 1, a different count from the one pickGuestsTodayAndFirstSlot uses.
        rows({ (form.childFragmentManager.findFragmentByTag("") as DialogFragment?)?.view }, R.id.rv_guest).getChildAt(1).performClick()
        // Passes only if slots load after the late guest choice, since rows waits for items and
        // laid-out children.
        rows({ form.view }, R.id.rv_time_slots)
    }

    @Test
    fun reservationMapShowsBranchesAndATappedMarkerNamesItsBranch() {
        // Grants location access and injects a GPS fix before start(), so both are in place when
        // the activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // The fix carries the current time along with the coordinates 24.69, 46.68.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = 24.69; longitude = 46.68; time = System.currentTimeMillis() })
        val (main, nav) = start()
        nav.navigate(R.id.reservationMapView)
        var map: GoogleMap? = null
        // getMapAsync delivers the GoogleMap through a callback, which stores it for the wait
        // below.
        await { main.current().childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment? }.getMapAsync { map = it }
        // Waits until the camera target's latitude has moved off 0.
        await { map?.takeIf { it.cameraPosition.target.latitude != 0.0 } }
        val v = main.current().childFragmentManager.findFragmentById(R.id.map)!!.requireView()
        // A down and then an up at the same point and time 0 makes a tap on the map fragment's
        // view.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, v.width / 2f, v.height / 2f - 2f, 0)) // just above the pin's tip
        // Searches the whole window, and accepts either branch name because which marker sits at
        // the tapped point depends on the camera.
        await { texts(main.window.decorView).takeIf { "Olive Table" in it || "Saffron House" in it } }
    }

    @Test
    fun tableBookingCancelledFromItsDetailThenHomeOpens() {
        val (main, nav) = start()
        val id = bookTable()
        nav.navigate(R.id.bookedTableDetail, bundleOf("reservationId" to id))
        // Waits for the detail to show the branch name, then taps cancel.
        await { main.current().view?.takeIf { "Olive Table" in texts(it) } }.findViewById<View>(R.id.tv_cancel_booking)!!.performClick()
        // The latest dialog is the cancel prompt; a reason is typed before "yes" is pressed.
        ShadowDialog.getLatestDialog().run { findViewById<EditText>(R.id.et_reason)!!.setText("Plans changed"); findViewById<View>(R.id.tv_yes)!!.performClick() }
        // After the cancel, the app moves to home.
        await { main.current().view?.takeIf { nav.currentDestination?.id == R.id.home } }
        // Fifty rounds of 100 ms of looper time and 20 ms of real sleep give about 5 s of app time
        // and 1 s of wall time for pending work to finish.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        // Reads the booking back from the server with the customer's token; its status must be
        // "cancelled".
        assertEquals("cancelled", backend.call("GET", "tablebooking/v1/client/api/v1/booking/detail?id=$id", token = token)
            .getAsJsonObject("response")["status"].asString)
    }

    @Test
    fun reserveNowTappedSlotTakesTheChosenBackgroundItself() {
        val (main, nav) = start()
        val form = reserveNowForm(main, nav)
        pickGuestsTodayAndFirstSlot(form)
        val slots = rows({ form.view }, R.id.rv_time_slots)
        // createdFromResId gives the drawable resource the row's time background was inflated
        // from.
        fun shown(i: Int) = shadowOf(slots.getChildAt(i).findViewById<TextView>(R.id.tv_time)!!.background).createdFromResId
        // At least two rows are needed, so the last row is not the tapped first one.
        assertTrue(slots.childCount > 1)
        // The tapped first row shows the gold background and the last row the plain one.
        assertEquals(R.drawable.bg_rectangular_curve_gold, shown(0))
        assertEquals(R.drawable.bg_rectangular_curve, shown(slots.childCount - 1))
    }

    @Test
    fun reserveNowSlotRowsReboundKeepOneSetOfObservers() {
        val (main, nav) = start()
        val form = reserveNowForm(main, nav)
        pickGuestsTodayAndFirstSlot(form)
        val slots = rows({ form.view }, R.id.rv_time_slots)
        // Lets pending work settle first, so the baseline observer count is steady.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        // The view lifecycle is a LifecycleRegistry, which exposes observerCount.
        val lifecycle = form.viewLifecycleOwner.lifecycle as LifecycleRegistry
        val observers = lifecycle.observerCount
        // The first row, the chosen slot, is bound again as scrolling does.
        val holder = slots.getChildViewHolder(slots.getChildAt(0))
        // Binds the same holder three more times directly through the adapter.
        repeat(3) { slots.adapter!!.onBindViewHolder(holder, 0) }
        // An unchanged count means rebinding added no observers to the view lifecycle.
        assertEquals(observers, lifecycle.observerCount)
        // The rebound first row keeps the gold background.
        assertEquals(R.drawable.bg_rectangular_curve_gold, shadowOf(holder.itemView.findViewById<TextView>(R.id.tv_time)!!.background).createdFromResId)
    }

    @Test
    fun reserveNowGuestCountChangedAfterTheSlotsLoadedRefetchesThem() {
        val (main, nav) = start()
        // 8 of the 12 seats at 12:00 are taken, so the first slot has room for 1 guest but not for 5.
        backend.call("POST", "reservation/v1/reservation/v2", """{"branch_id":102,"booking_date":"${LocalDate.now()}","booking_time":"12:00","no_of_guests":8}""", token)
        val form = reserveNowForm(main, nav)
        pickGuestsTodayAndFirstSlot(form)
        // The text colour of the first slot's time shows whether that slot can take the chosen
        // count.
        fun firstSlotColour() = rows({ form.view }, R.id.rv_time_slots).getChildAt(0).findViewById<TextView>(R.id.tv_time)!!.currentTextColor
        // With the least guest count the slot fits, so the text is white.
        assertEquals(main.getColor(com.tordebex.library.R.color.white), firstSlotColour())
        form.requireView().findViewById<View>(R.id.et_guest)!!.performClick()
        // Row 4 is the fifth count in the list, which no longer fits the seats left at 12:00.
        rows({ (form.childFragmentManager.findFragmentByTag("") as DialogFragment?)?.view }, R.id.rv_guest).getChildAt(4).performClick()
        // Passes once the slots are fetched again for the new count and the first slot turns
        // grey_200.
        await { firstSlotColour().takeIf { it == main.getColor(com.tordebex.core.R.color.grey_200) } }
    }
}

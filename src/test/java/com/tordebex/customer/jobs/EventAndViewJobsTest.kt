/*
 * Robolectric tests on vendor 104's reservation detail, which lanternCourt reaches through a
 * signed-in start and a navigation action. One test checks that the 360 button loads a tour
 * address on the test server into the web view. The other books an event ticket by tapping through
 * visible texts, then checks that the booking appears in reservation history.
 */
package com.tordebex.customer.jobs

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.navigation.Navigation
import app.account.navigation2.AuthenticatorDirections
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The 360 view and the event-ticket booking of Lantern Court's restaurant detail. */
@RunWith(RobolectricTestRunner::class)
class EventAndViewJobsTest {
    @get:Rule val backend = BackendRule()

    /** Signs a customer in, starts at home and opens Lantern Court's detail. */
    private fun lanternCourt(): MainActivity = startAtHome(backend.signUp()).also {
        Navigation.findNavController(it, R.id.nav_host).navigate(AuthenticatorDirections.reservationRestaurantDetail(vendorId = 104, vendorName = "Lantern Court"))
    }

    @Test
    fun threeSixtyButtonOpensTheBranchTourInTheWebView() {
        val main = lanternCourt()
        awaitMain { main.findViewById<View>(R.id.viewThreeSixty)?.takeIf { it.isShown } }.performClick()
        val web = awaitMain { main.findViewById<WebView>(R.id.webView) }
        // The expected address is built from the port the server bound at run time.
        assertEquals("http://127.0.0.1:${backend.server.port()}/static/tour/lantern-court", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun anEventTicketBookedShowsInTheReservationHistory() {
        val main = lanternCourt()
        tapNearest(awaitMain { find(main.window.decorView, "Oud Night") })
        // Only non-empty tab texts are compared, so the event screen must show exactly one tab,
        // the booking one.
        assertEquals(listOf(main.getString(R.string.booking)), texts(main.findViewById(R.id.reservationMenuTabLayout)).filter { it.isNotEmpty() })
        main.findViewById<EditText>(R.id.tv_email)!!.setText("sara@example.com")
        // Reserve is tapped only after its alpha reaches 1.
        awaitMain { main.findViewById<View>(R.id.btn_reserve)?.takeIf { it.alpha == 1f } }.performClick()
        tapNearest(awaitMain { find(main.window.decorView, "Cash on delivery") })
        main.findViewById<View>(R.id.btn_reserve)!!.performClick()
        awaitMain { main.findViewById<View>(R.id.iv_back) }.performClick()
        val nav = Navigation.findNavController(main, R.id.nav_host)
        // This passes when navigation is on reservation_history and one of the screen's texts
        // equals the vendor's name exactly.
        awaitMain { texts(main.window.decorView).takeIf { nav.currentDestination?.id == R.id.reservation_history && "Lantern Court" in it } }
    }
}

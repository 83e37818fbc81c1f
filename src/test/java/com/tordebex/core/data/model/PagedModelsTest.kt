/*
 * Plain JUnit tests that read backend JSON with a default Gson into the paged response models.
 * They check that isLastPage compares current_page with last_page, that history envelopes with a
 * null prev_page_url and per_page sent as a string still copy, and that a coupon response's status
 * maps to isSuccessFul.
 */
package com.tordebex.core.data.model

import com.google.gson.Gson
import com.tordebex.core.data.model.cart.lugCredit.Payload
import com.tordebex.core.data.model.checkout.CouponResponse
import com.tordebex.core.data.model.order_history.OrderHistoryParentModel
import com.tordebex.core.data.model.reservation_history.ReservationHistoryParentModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Paged envelopes read from the backend's JSON as the app's Gson reads them. */
class PagedModelsTest {
    @Test
    fun lugCreditHistoryFirstOfTwoPagesIsNotTheLast() {
        // Page 1 of 2 must not read as the last page.
        assertFalse(Gson().fromJson("""{"current_page":1,"last_page":2,"data":[]}""", Payload::class.java).isLastPage)
    }

    @Test
    fun reservationHistoryFirstPageWithoutAPreviousPageCopies() {
        // The null prev_page_url is what matters here: the test passes only if copy() runs without
        // throwing and yields an object equal to the parsed one.
        val first = Gson().fromJson("""{"current_page":1,"path":"reservation/v1/reservation/history","per_page":"30",
            "prev_page_url":null,"data":[]}""", ReservationHistoryParentModel::class.java)
        assertEquals(first, first.copy())
    }

    @Test
    fun orderHistoryFirstPageWithoutAPreviousPageCopies() {
        val first = Gson().fromJson("""{"current_page":1,"per_page":"15","prev_page_url":null,"data":[]}""",
            OrderHistoryParentModel::class.java)
        assertEquals(first, first.copy())
    }

    @Test
    fun appliedCouponReadsAsSuccessful() {
        // A "success" status with a null payload must still read as successful.
        assertTrue(Gson().fromJson("""{"status":"success","message":"Coupon applied.","payload":null}""", CouponResponse::class.java).isSuccessFul)
    }
}

/*
 * A mutable holder for a reservation's customer, payment and price details, where every field
 * defaults to empty, zero or false.
 */
package com.tordebex.core.data.model.reservation.post_reservation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel through Bundles.
 */
@Parcelize
data class ReservationPersonalData(
    var customerName:String="",
    var restaurantName:String="",
    var paymentMethod:String="",
    var customerEmail:String="",
    var customerPhone:String="",
    var total:Float=0.0f,
    var tax:Float=0.0f,
    var grandTotal:Float=0.0f,
    var termsAgreed:Boolean=false
):Parcelable

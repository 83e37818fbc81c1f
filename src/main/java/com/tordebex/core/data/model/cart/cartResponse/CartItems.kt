/*
 * Pairs the cart's lines with the cart response so both pass as one Parcelable.
 */
package com.tordebex.core.data.model.cart.cartResponse

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Both properties default to null, so CartItems() builds an empty holder.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class CartItems(
    val items: List<CartDetailModel>? = null,
    val cartResponseModel: CartResponseModel? = null
) : Parcelable

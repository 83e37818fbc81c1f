/*
 * Supplies a function that inflates RestaurantDetailBinding from an inflater, an optional parent
 * and an attach flag, so the detail fragment's base class can create its binding.
 */
package com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RestaurantDetailBinding

internal object RestaurantDetailInflater {
    /**
     * A lambda that passes its three arguments unchanged to inflateBinding.
     */
    val instance: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> RestaurantDetailBinding =
        { layoutInflater, parent, attachToParent ->
            inflateBinding(layoutInflater, parent, attachToParent)
        }

    private fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RestaurantDetailBinding {
        return RestaurantDetailBinding.inflate(
            layoutInflater,
            parent,
            attachToParent
        )
    }
}

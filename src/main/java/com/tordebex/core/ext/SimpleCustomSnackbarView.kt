/*
 * Six properties look their child views up by id on every read instead of caching them. Both
 * snackbar content callbacks are empty, so the content adds no animation of its own when the
 * snackbar appears or leaves.
 */
package com.tordebex.core.ext

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback
import com.tordebex.core.R

/**
 * The content of CustomSnackbar (layout_simple_custom_snackbar): a vendor's image, name, address,
 * first cuisine and rating.
 */
class SimpleCustomSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ContentViewCallback {

    /**
     * Each getter runs findViewById on every call and, through !!, throws NullPointerException
     * when that id is missing from this view's children.
     */
    val layRoot: ConstraintLayout get() = findViewById(R.id.layRoot)!!
    val restaurantImage: ImageView get() = findViewById(R.id.restaurantImage)!!
    val restaurantName: TextView get() = findViewById(R.id.restaurantName)!!
    val restaurantAddress: TextView get() = findViewById(R.id.restaurantAddress)!!
    val restaurantCuisine: TextView get() = findViewById(R.id.restaurantCuisine)!!
    val rating: RatingBar get() = findViewById(R.id.rating)!!

    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}
}

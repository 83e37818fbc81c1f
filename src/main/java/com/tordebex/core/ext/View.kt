/*
 * Helpers for views: converting dp to pixels, drawing a vector drawable into a map marker bitmap,
 * toggling visibility, and measuring ExpandableListView items to get or set a height. Both list
 * helpers measure each adapter view at the list's width with an unspecified mode, sum the measured
 * heights, and add one divider for each gap between the adapter's items.
 */
package com.tordebex.core.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.annotation.Dimension
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * applyDimension multiplies dp by the display density, so 10 dp at density 2.0 gives 20.0 px.
 */
fun dpToPx(context: Context, @Dimension(unit = Dimension.DP) dp: Int): Float {
    val resources = context.resources
    val displayMetrics = resources.displayMetrics
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        displayMetrics
    )
}

fun drawBitmapFromVector(
    context: Context,
    vectorResId: Int
): BitmapDescriptor? {
    val vectorDrawable: Drawable? = ContextCompat.getDrawable(context, vectorResId)
    // The resource must load as a drawable, or the !! throws. Bounds equal to the intrinsic size
    // make the drawing fill a bitmap of that same size.
    vectorDrawable!!.setBounds(
        0, 0,
        vectorDrawable.intrinsicWidth,
        vectorDrawable.intrinsicHeight
    )
    val bitmap = Bitmap.createBitmap(
        vectorDrawable.intrinsicWidth,
        vectorDrawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)

}

// Sums the measured heights of the items from 0 to position, plus the dividers of the whole list.
fun ExpandableListView?.getHeightOfSpecificGroup(position: Int): Int {
    // Position 0 returns 0 without measuring item 0.
    if (this == null || position == 0) return 0
    val adapter = adapter!!
    var totalHeight = 0
    val desiredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED)

    // Inclusive range, so position 2 measures items 2, 1 and 0.
    for (i in position.downTo(0)) {
        val convertView: View = adapter.getView(i, null, this)
        convertView.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
        totalHeight += convertView.measuredHeight
    }

    // Divider gaps come from the whole adapter, not only the measured items.
    totalHeight += dividerHeight * (adapter.count - 1)

    return totalHeight
}

fun View.hide() {
    visibility = View.GONE
}

// Resizes the list to fit all of its items, starting from the given extra height.
fun ExpandableListView?.setHeightDynamically(height: Int = 101) {
    if (this == null) return
    val adapter = adapter!!
    // The starting height, 101 by default, is added to the item heights.
    var totalHeight = height
    val desiredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED)

    for (i in 0 until count) {
        val convertView: View = adapter.getView(i, null, this)
        convertView.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
        totalHeight += convertView.measuredHeight
    }

    val params = layoutParams
    params.height = totalHeight + dividerHeight * (adapter.count - 1)
    // Setting layoutParams again and requesting layout makes the new height take effect.
    layoutParams = params
    requestLayout()
}

fun View.show() {
    visibility = View.VISIBLE
}

fun ViewGroup.hide() {
    visibility = View.GONE
}

fun ViewGroup.show() {
    visibility = View.VISIBLE
}

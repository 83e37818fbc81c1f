package com.tordebex.core.ext

import android.content.res.Resources
import android.graphics.RectF
import android.util.DisplayMetrics
import kotlin.math.roundToInt

/**
 * Display metrics of the system resources
 */
private val displayMetrics: DisplayMetrics by lazy { Resources.getSystem().displayMetrics }

/**
 * A handy extension that converts a dp value to pixels by multiplying with the density of device screen
 */
val Number.dp2px: Int get() = (toFloat() * displayMetrics.density).roundToInt()
/**
 * A handy extension that converts a pixel value to dp by dividing by the density of device screen
 */
val Number.px2dp: Float get() = (toFloat() / displayMetrics.density)
/**
 * Uses the system metrics, so this is the full screen in dp. For example, 1080×2340 px at density
 * 3 gives 360×780.
 */
val screenRectDp: RectF
    get() = RectF(
            0f, 0f, displayMetrics.widthPixels.px2dp,
            displayMetrics.heightPixels.px2dp
    )

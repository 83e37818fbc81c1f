/*
 * Loads raster images with Glide at the view's measured width and SVGs with Coil. The Glide path
 * loads at once if layout is finished, or else waits for a one-shot layout listener. The SVG path
 * builds a new loader on every call and can show a spinner.
 */
package com.tordebex.core.ext

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.tordebex.core.R

fun ImageView.loadGlideImage(imageUrl: String?, placeholder: Int = R.drawable.default_item) {
    // Measured width is only final once the view is laid out with no pending layout request. For
    // example, a 300 px wide view requests width 300.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        Glide.with(context).load(imageUrl?.let { convertImageUrl(it, "$measuredWidth") })
            .transform(
                CenterInside(),
                RoundedCorners(25)
            )
            .placeholder(placeholder).into(this)
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removes itself first, so the load runs once rather than on every later layout
                // pass.
                v.removeOnLayoutChangeListener(this)
                Glide.with(context).load(imageUrl?.let { convertImageUrl(it, "${v.measuredWidth}") })
                    .transform(
                        CenterInside(),
                        RoundedCorners(25)
                    )
                    .placeholder(placeholder).into(this@loadGlideImage)

            }
        })
    }
}

fun ImageView.loadSvg(url: String, showloader: Boolean = false) {
    val context = this.context

    val imageLoader = ImageLoader.Builder(context)
        .components {
            add(SvgDecoder.Factory())
        }
        .build()

    val circularProgressDrawable = CircularProgressDrawable(context)
    circularProgressDrawable.apply {
        strokeWidth = 10f
        centerRadius = 50f
        setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
        // On API 29 and later, BlendModeColorFilter replaces the filter set just above. Older
        // versions use the deprecated PorterDuff overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            colorFilter = BlendModeColorFilter(Color.WHITE, BlendMode.SRC_ATOP)
        } else {
            @Suppress("DEPRECATION")
            setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        }
        // The spinner is started even when showloader is false and it goes unused.
        start()
    }

    val request = ImageRequest.Builder(context)
        .crossfade(true)
        .crossfade(500)
        .data(url)
        .placeholder(if (showloader) circularProgressDrawable else null)
        .target(this)
        .build()
    // The request is asynchronous; the image reaches this view when decoding finishes.
    imageLoader.enqueue(request)
}

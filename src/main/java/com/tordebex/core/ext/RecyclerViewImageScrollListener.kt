package com.tordebex.core.ext

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Scroll listeners that pause image loading while a list moves (while it is dragged, or also
 * while it settles after a fling) and resume it when it stops.
 */
object RecyclerViewImageScrollListener {

    fun getPauseScrollListener(
        configuration: ImageLoadingScrollConfiguration = ImageLoadingScrollConfiguration.PAUSE_ON_DRAGGING,
        onScrolled: () -> Unit
    ): RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val pause = newState == RecyclerView.SCROLL_STATE_DRAGGING ||
                (configuration == ImageLoadingScrollConfiguration.PAUSE_ON_SETTLING &&
                    newState == RecyclerView.SCROLL_STATE_SETTLING)
            val glide = Glide.with(recyclerView)
            if (pause) glide.pauseRequests() else glide.resumeRequests()
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            onScrolled()
        }
    }
}

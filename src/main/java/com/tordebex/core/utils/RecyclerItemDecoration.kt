package com.tordebex.core.utils

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a horizontal list: each item but the last gets a gap on its end side,
 * which is the left in right-to-left layouts.
 */
class RecyclerItemDecoration(
    private val isRtl: Boolean,
    private val spacePx: Int = (8 * Resources.getSystem().displayMetrics.density).toInt()
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position == RecyclerView.NO_POSITION || position == last) return
        if (isRtl) outRect.left = spacePx else outRect.right = spacePx
    }
}

/*
 * Turns AppBarLayout offset callbacks into three coarse states and calls onStateChanged only when
 * the new state differs from the last one recorded.
 */
package app.navargs.vendor

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports whether the app bar is expanded, collapsed or in between.
 */
abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as IDLE, so a first offset strictly between the two ends fires no callback, while a
     * first offset of 0 reports EXPANDED.
     */
    private var state = State2.IDLE

    enum class State2 {
        EXPANDED, COLLAPSED, IDLE
    }

     abstract fun onStateChanged(appBarLayout: AppBarLayout, newState: State2)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when {
            verticalOffset == 0 -> {
                if (state != State2.EXPANDED) {
                    onStateChanged(appBarLayout, State2.EXPANDED)
                }
                state = State2.EXPANDED
            }
            // abs handles the negative offsets; with totalScrollRange 300, an offset of -300
            // counts as collapsed and -150 as idle.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                if (state != State2.COLLAPSED) {
                    onStateChanged(appBarLayout, State2.COLLAPSED)
                }
                state = State2.COLLAPSED
            }
            else -> {
                if (state != State2.IDLE) {
                    onStateChanged(appBarLayout, State2.IDLE)
                }
                state = State2.IDLE
            }
        }
    }
}

/*
 * Lets a view be dragged with a finger inside the screen bounds while a short, nearly still touch
 * still counts as a click. ACTION_DOWN stores the offset between the view's position and the raw
 * touch point, along with the down point and time. ACTION_MOVE reuses that offset to place the
 * view, and ACTION_UP checks the release against the stored down point and time.
 */
package com.tordebex.core.utils

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class CustomTouchListener(private val screenWidth: Int, private val screenHeight: Int) :
    View.OnTouchListener {
    private var dX = 0f
    private var dY = 0f
    private var touchDownTime: Long = 0
    private val touchTimeFactor = 200
    private val touchMoveFactor = 10
    private var actionDownPoint: PointF = PointF(0.0f, 0.0f)
    private var previousPoint: PointF = PointF(0.0f, 0.0f)
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dX = view.x - event.rawX
                dY = view.y - event.rawY
                actionDownPoint = PointF(event.x, event.y)
                previousPoint = actionDownPoint
                touchDownTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
                val newX = event.rawX + dX
                val newY = event.rawY + dY

                // Check if the new position is within the screen bounds
                if (newX > 0 && newX < screenWidth - view.width && newY > 0 && newY < screenHeight - view.height) {
                    view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start()
                    previousPoint = PointF(event.x, event.y)
                }
            }
            MotionEvent.ACTION_UP -> {
                val upPoint = PointF(event.x, event.y)
                val wasClick = System.currentTimeMillis() - touchDownTime < touchTimeFactor
                // A click needs release within 200 ms and less than 10 px of movement summed over
                // x and y; for example a 3 px and 4 px shift gives 7 and counts.
                if (abs(upPoint.x - actionDownPoint.x) + abs(upPoint.y - actionDownPoint.y) < touchMoveFactor && wasClick) {
                    view.performClick()
                }
            }
        }
        // Consuming every event keeps the view's own click handling from running, so the click is
        // fired by hand above.
        return true
    }
}

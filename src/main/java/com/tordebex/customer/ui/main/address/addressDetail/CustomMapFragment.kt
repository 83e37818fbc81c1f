package com.tordebex.customer.ui.main.address.addressDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

/**
 * A map fragment that reports each touch on the map, so a scrolling parent can be told to leave
 * the gesture to the map.
 */
class CustomMapFragment : SupportMapFragment() {

    interface TouchListener {
        fun onTouch()
    }

    private var touchListener: TouchListener? = null

    fun setTouchListener(listener: TouchListener) {
        touchListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mapView = super.onCreateView(inflater, container, savedInstanceState)
        return object : FrameLayout(inflater.context) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                if (ev.action == MotionEvent.ACTION_DOWN || ev.action == MotionEvent.ACTION_MOVE) {
                    touchListener?.onTouch()
                }
                return super.dispatchTouchEvent(ev)
            }
        }.apply { addView(mapView) }
    }
}

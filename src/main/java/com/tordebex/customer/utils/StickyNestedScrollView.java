/*
 * The sticky view is found again on every layout and is null when no descendant carries the tag,
 * which turns the overlay off. The static accessor gives classes in this package read access to
 * it.
 */
package com.tordebex.customer.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that keeps its descendant tagged "sticky" drawn at the top once it is scrolled past;
 * a {@link ScrollInvalidator} redraws it each frame while the view is attached.
 */
public class StickyNestedScrollView extends NestedScrollView {

    private View stickyView;

    private final ScrollInvalidator invalidator = new ScrollInvalidator(this);

    public StickyNestedScrollView(Context context) {
        this(context, null);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static View getStickyView(StickyNestedScrollView view) {
        return view.stickyView;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        stickyView = findViewWithTag("sticky");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(invalidator);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super so that no posted callback runs after detach.
        removeCallbacks(invalidator);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn only past its top; at equal values the view already sits at the top edge in place.
        // With top 300 and scrollY 450 it is drawn at y 450, the visible top in scrolled content
        // coordinates.
        if (stickyView != null && getScrollY() > stickyView.getTop()) {
            canvas.save();
            canvas.translate(stickyView.getLeft(), getScrollY());
            stickyView.draw(canvas);
            canvas.restore();
        }
    }
}

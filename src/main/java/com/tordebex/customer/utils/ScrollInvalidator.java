package com.tordebex.customer.utils;

/**
 * At 16 ms a pass runs about once per frame at 60 Hz (1000 / 60 ≈ 16.7 ms).
 */
public final class ScrollInvalidator implements Runnable {

    final StickyNestedScrollView scrollView;

    ScrollInvalidator(StickyNestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    // Redraws the view while it has a sticky view, then reschedules itself every 16 ms.
    @Override
    public void run() {
        if (StickyNestedScrollView.getStickyView(scrollView) != null) {
            scrollView.invalidate();
        }
        // Posted even when there is no sticky view, so the loop never stops on its own. It ends
        // only when this callback is removed from the view.
        scrollView.postDelayed(this, 16);
    }
}

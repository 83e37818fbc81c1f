/*
 * Stand-in for the ScaleRatingBar widget (com.willy.ratingbar), written from the app's calls: a
 * star rating bar (the platform RatingBar) that keeps and reports its rating, and also tells a
 * second kind of listener, OnRatingChangeListener, of every change.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    private OnRatingBarChangeListener barListener;
    private OnRatingChangeListener changeListener;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (barListener != null) {
                barListener.onRatingChanged(bar, rating, fromUser);
            }
            if (changeListener != null) {
                changeListener.onRatingChange(this, rating, fromUser);
            }
        });
    }

    @Override
    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        barListener = listener;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        changeListener = listener;
    }
}

/*
 * Stand-in for SpaceDividerItemDecorator (com.longwalks.android.lwcommonui), written from the app's
 * calls: a RecyclerView decoration that leaves empty space between neighbouring items, the given
 * vertical space below each item and horizontal space after each item, except the last one.
 */
package com.longwalks.android.lwcommonui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceDividerItemDecorator extends RecyclerView.ItemDecoration {
    private final int verticalSpace;
    private final int horizontalSpace;

    /** Both spaces in pixels. */
    public SpaceDividerItemDecorator(int verticalSpace, int horizontalSpace) {
        this.verticalSpace = verticalSpace;
        this.horizontalSpace = horizontalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        if (position == RecyclerView.NO_POSITION || position >= last) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        boolean rtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        outRect.set(rtl ? horizontalSpace : 0, 0, rtl ? 0 : horizontalSpace, verticalSpace);
    }
}

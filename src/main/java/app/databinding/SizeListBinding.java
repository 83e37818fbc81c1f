/*
 * Binds a LinearLayout root holding a label and a RecyclerView. bind checks both children and
 * fills rootLayout with the root itself. No inflate method is defined here, so callers must supply
 * an already built view.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * @noinspection ALL
 */
public final class SizeListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final TextView sizeLabel;
    public final RecyclerView sizeRecyclerView;

    private SizeListBinding(LinearLayout rootView, LinearLayout rootLayout, TextView sizeLabel, RecyclerView sizeRecyclerView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.sizeLabel = sizeLabel;
        this.sizeRecyclerView = sizeRecyclerView;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SizeListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // The cast runs before any id check. A root that is not a LinearLayout fails with
        // ClassCastException before either child is looked up.
        LinearLayout rootView2 = (LinearLayout) rootView;

        missingId:
        {
        id = R.id.sizeLabel;
        TextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
        if (sizeLabel == null) {
            break missingId;
        }

        id = R.id.sizeRecyclerView;
        RecyclerView sizeRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (sizeRecyclerView == null) {
            break missingId;
        }

        // rootView2 goes into both the rootView and rootLayout slots, so the two fields always
        // hold the same view.
        return new SizeListBinding(rootView2, rootView2, sizeLabel, sizeRecyclerView);
        }
        {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}

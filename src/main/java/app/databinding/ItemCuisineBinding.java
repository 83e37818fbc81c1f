/*
 * Gives typed references to the item_cuisine layout: a root ConstraintLayout holding a CardView, a
 * FrameLayout, an ImageView and a TextView. bind resolves them from an existing root and inflate
 * creates the tree first, then calls bind, so a binding exists only when all four children were
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ItemCuisineBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardItem;

    @NonNull
    public final FrameLayout flItem;

    @NonNull
    public final ImageView ivCuisine;

    @NonNull
    public final TextView tvCuisineName;

    private ItemCuisineBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardItem,
            @NonNull FrameLayout flItem, @NonNull ImageView ivCuisine,
            @NonNull TextView tvCuisineName) {
        this.rootView = rootView;
        this.cardItem = cardItem;
        this.flItem = flItem;
        this.ivCuisine = ivCuisine;
        this.tvCuisineName = tvCuisineName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each of the four lookups sets id first; a null result breaks out with that id kept. For
     * instance, a layout lacking fl_item fails on the second step and the exception names
     * fl_item's resource, while iv_cuisine and tv_cuisineName are never searched.
     */
    @NonNull
    public static ItemCuisineBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.card_item;
            CardView cardItem = ViewBindings.findChildViewById(rootView, id);
            if (cardItem == null) {
                break missingId;
            }

            id = R.id.fl_item;
            FrameLayout flItem = ViewBindings.findChildViewById(rootView, id);
            if (flItem == null) {
                break missingId;
            }

            id = R.id.iv_cuisine;
            ImageView ivCuisine = ViewBindings.findChildViewById(rootView, id);
            if (ivCuisine == null) {
                break missingId;
            }

            id = R.id.tv_cuisineName;
            TextView tvCuisineName = ViewBindings.findChildViewById(rootView, id);
            if (tvCuisineName == null) {
                break missingId;
            }

            // The root is cast here, after every child is found, so a root that is not a
            // ConstraintLayout fails with ClassCastException.
            return new ItemCuisineBinding((ConstraintLayout) rootView, cardItem, flItem, ivCuisine,
                    tvCuisineName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * attachToParent controls only the addView call, which needs a non-null parent; inflation
     * itself always uses attach false so parent just supplies layout params.
     */
    @NonNull
    public static ItemCuisineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cuisine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the vertical item layout's eighteen child views to typed fields: item image, add button,
 * name and info texts, regular and discount price texts, tag views, divider, frames, inner layouts
 * and a selection overlay. inflate inflates the layout and passes its root to bind. bind looks up
 * each id in a fixed order and throws a NullPointerException naming the first absent one. It then
 * casts the root to LinearLayout and builds the binding through the private constructor. Two of
 * the ids come from the com.tordebex.core R class, so the layout must carry views with those ids
 * as well as views with this module's ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tordebex.customer.R;

/**
 * Generated binding class for the vertical for-you item layout.
 */
public final class ItemVerticalForYouBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as LinearLayout; the bind cast fixes that type.
     */
    private final LinearLayout rootLayout;

    @NonNull
    public final ShapeableImageView itemImage;

    @NonNull
    public final ImageView addButton;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceUnitText;

    @NonNull
    public final TextView discountPriceUnitText;

    @NonNull
    public final TextView priceValueText;

    @NonNull
    public final TextView discountPriceValueText;

    @NonNull
    public final ConstraintLayout tagLayout;

    /**
     * Typed as plain View, like selectedOverlay, so only View methods are available on it without
     * a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final LinearLayout childInfoLayout;

    @NonNull
    public final LinearLayout priceLayout;

    /**
     * Typed RelativeLayout while the root is a LinearLayout, so this is a separate view found
     * beneath the root, not the root itself.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final RelativeLayout descriptionLayout;

    @NonNull
    public final View selectedOverlay;

    @NonNull
    public final ImageView tagImage;

    @NonNull
    public final TextView discountText;

    /**
     * Private, so every instance comes from bind with all nineteen arguments already checked for
     * null.
     */
    private ItemVerticalForYouBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ShapeableImageView itemImage,
            @NonNull ImageView addButton,
            @NonNull TextView infoText,
            @NonNull TextView nameText,
            @NonNull TextView priceUnitText,
            @NonNull TextView discountPriceUnitText,
            @NonNull TextView priceValueText,
            @NonNull TextView discountPriceValueText,
            @NonNull ConstraintLayout tagLayout,
            @NonNull View divider,
            @NonNull FrameLayout imageFrame,
            @NonNull LinearLayout childInfoLayout,
            @NonNull LinearLayout priceLayout,
            @NonNull RelativeLayout parentLayout,
            @NonNull RelativeLayout descriptionLayout,
            @NonNull View selectedOverlay,
            @NonNull ImageView tagImage,
            @NonNull TextView discountText
    ) {
        this.rootLayout = rootLayout;
        this.itemImage = itemImage;
        this.addButton = addButton;
        this.infoText = infoText;
        this.nameText = nameText;
        this.priceUnitText = priceUnitText;
        this.discountPriceUnitText = discountPriceUnitText;
        this.priceValueText = priceValueText;
        this.discountPriceValueText = discountPriceValueText;
        this.tagLayout = tagLayout;
        this.divider = divider;
        this.imageFrame = imageFrame;
        this.childInfoLayout = childInfoLayout;
        this.priceLayout = priceLayout;
        this.parentLayout = parentLayout;
        this.descriptionLayout = descriptionLayout;
        this.selectedOverlay = selectedOverlay;
        this.tagImage = tagImage;
        this.discountText = discountText;
    }

    /**
     * Requires rootView to be a LinearLayout holding all eighteen ids. The cast comes after every
     * lookup, so a missing child is reported before a wrong root type would raise
     * ClassCastException.
     */
    @NonNull
    public static ItemVerticalForYouBinding bind(@NonNull View rootView) {
        // viewId is reused for each lookup so that the throw reports the id that just failed. If
        // childItemName is missing, for example, the three earlier lookups have succeeded, the
        // message names childItemName, and the fourteen later lookups are skipped.
        int viewId = R.id.categoryChildItemImage;
        ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, viewId);
        if (itemImage == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.childItemAddButton;
        ImageView addButton = ViewBindings.findChildViewById(rootView, viewId);
        if (addButton == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.childItemInfo;
        TextView infoText = ViewBindings.findChildViewById(rootView, viewId);
        if (infoText == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.childItemName;
        TextView nameText = ViewBindings.findChildViewById(rootView, viewId);
        if (nameText == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.childItemPriceUnit;
        TextView priceUnitText = ViewBindings.findChildViewById(rootView, viewId);
        if (priceUnitText == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.childItemPriceUnitDiscount;
        TextView discountPriceUnitText = ViewBindings.findChildViewById(rootView, viewId);
        if (discountPriceUnitText == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.childItemPriceValue;
        TextView priceValueText = ViewBindings.findChildViewById(rootView, viewId);
        if (priceValueText == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.childItemPriceValueDiscount;
        TextView discountPriceValueText = ViewBindings.findChildViewById(rootView, viewId);
        if (discountPriceValueText == null) {
            throw missingView(rootView, viewId);
        }

        // The binding sets nothing on this layout or any other view; it only hands out the
        // references.
        viewId = R.id.constraint_tag;
        ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (tagLayout == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, viewId);
        if (divider == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.fl_image;
        FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, viewId);
        if (imageFrame == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.ll_child_info;
        LinearLayout childInfoLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (childInfoLayout == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.ll_price;
        LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (priceLayout == null) {
            throw missingView(rootView, viewId);
        }

        // This id is taken from the com.tordebex.core R class rather than this module's, so the
        // view is located by that class's id value.
        viewId = com.tordebex.core.R.id.parent;
        RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (parentLayout == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.relative_desc;
        RelativeLayout descriptionLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (descriptionLayout == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.selectedView;
        View selectedOverlay = ViewBindings.findChildViewById(rootView, viewId);
        if (selectedOverlay == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.tag;
        ImageView tagImage = ViewBindings.findChildViewById(rootView, viewId);
        if (tagImage == null) {
            throw missingView(rootView, viewId);
        }

        // Like parent above, tv_discount is resolved through the com.tordebex.core R class.
        viewId = com.tordebex.core.R.id.tv_discount;
        TextView discountText = ViewBindings.findChildViewById(rootView, viewId);
        if (discountText == null) {
            throw missingView(rootView, viewId);
        }

        // Reached only when all eighteen lookups found their views; the argument order must match
        // the constructor's parameter order, since several neighbouring parameters share a type.
        return new ItemVerticalForYouBinding((LinearLayout) rootView, itemImage, addButton, infoText,
                nameText, priceUnitText, discountPriceUnitText, priceValueText, discountPriceValueText,
                tagLayout, divider, imageFrame, childInfoLayout, priceLayout, parentLayout,
                descriptionLayout, selectedOverlay, tagImage, discountText);
    }

    /**
     * Returned, not thrown, so each call site can use throw. getResourceName converts the int id
     * into its package:type/entry name for the message. It throws Resources.NotFoundException
     * instead when the id has no name in rootView's resources.
     */
    private static NullPointerException missingView(View rootView, int viewId) {
        String resourceName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemVerticalForYouBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent with false gives the root LayoutParams matching parent's type while the
        // call still returns the inflated root, which bind needs instead of parent.
        View root = inflater.inflate(R.layout.item_component_for_you_item_vertical, parent, false);
        // parent is dereferenced only here, so a null parent is usable only with attachToParent
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a layout missing a required view throws with its
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

/*
 * Gives typed access to the 23 child views of a row layout rooted in a LinearLayout: an item
 * image, name, info text and add button, regular and discounted price value and unit texts, prep
 * time and calorie views, a tag, a divider and a selection marker, plus the layouts that group
 * them. Both inflate overloads end in bind, which looks every view up by id in a fixed order and
 * builds the binding only if all are found, otherwise throwing NullPointerException with a
 * resource name. The private constructor sets each final field once, so the references stay fixed
 * for the binding's life.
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

public final class SingleExpandableChildBinding implements ViewBinding {
    /**
     * The layout's root; getRoot returns it typed as LinearLayout rather than as a generic View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView categoryChildItemImage;

    @NonNull
    public final ImageView childItemAddButton;

    @NonNull
    public final TextView childItemInfo;

    @NonNull
    public final TextView childItemName;

    @NonNull
    public final TextView childItemPriceUnit;

    @NonNull
    public final TextView childItemPriceUnitDiscount;

    @NonNull
    public final TextView childItemPriceValue;

    @NonNull
    public final TextView childItemPriceValueDiscount;

    @NonNull
    public final ConstraintLayout constraintTag;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout flImage;

    @NonNull
    public final ImageView ivCalories;

    @NonNull
    public final LinearLayout llChildInfo;

    @NonNull
    public final LinearLayout llPrepTime;

    @NonNull
    public final LinearLayout llPrice;

    /**
     * Holds the RelativeLayout whose id comes from the core module's resources; it is unrelated to
     * the ViewGroup parameter of the same name in inflate.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final TextView prepTimeTitle;

    @NonNull
    public final TextView prepTimeValue;

    @NonNull
    public final RelativeLayout relativeDesc;

    /**
     * Typed as plain View like divider, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View selectedView;

    @NonNull
    public final ImageView tag;

    @NonNull
    public final TextView tvCalories;

    /**
     * Its id is also taken from the core module's resources rather than this module's.
     */
    @NonNull
    public final TextView tvDiscount;

    /**
     * Private so instances come only from bind, with every argument already checked for null.
     */
    private SingleExpandableChildBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView categoryChildItemImage,
            @NonNull ImageView childItemAddButton, @NonNull TextView childItemInfo,
            @NonNull TextView childItemName, @NonNull TextView childItemPriceUnit,
            @NonNull TextView childItemPriceUnitDiscount,
            @NonNull TextView childItemPriceValue,
            @NonNull TextView childItemPriceValueDiscount,
            @NonNull ConstraintLayout constraintTag, @NonNull View divider,
            @NonNull FrameLayout flImage, @NonNull ImageView ivCalories,
            @NonNull LinearLayout llChildInfo, @NonNull LinearLayout llPrepTime,
            @NonNull LinearLayout llPrice, @NonNull RelativeLayout parent,
            @NonNull TextView prepTimeTitle, @NonNull TextView prepTimeValue,
            @NonNull RelativeLayout relativeDesc, @NonNull View selectedView, @NonNull ImageView tag,
            @NonNull TextView tvCalories, @NonNull TextView tvDiscount) {
        // Plain assignments; the constructor does no checks of its own and relies on bind for
        // them.
        this.rootView = rootView;
        this.categoryChildItemImage = categoryChildItemImage;
        this.childItemAddButton = childItemAddButton;
        this.childItemInfo = childItemInfo;
        this.childItemName = childItemName;
        this.childItemPriceUnit = childItemPriceUnit;
        this.childItemPriceUnitDiscount = childItemPriceUnitDiscount;
        this.childItemPriceValue = childItemPriceValue;
        this.childItemPriceValueDiscount = childItemPriceValueDiscount;
        this.constraintTag = constraintTag;
        this.divider = divider;
        this.flImage = flImage;
        this.ivCalories = ivCalories;
        this.llChildInfo = llChildInfo;
        this.llPrepTime = llPrepTime;
        this.llPrice = llPrice;
        this.parent = parent;
        this.prepTimeTitle = prepTimeTitle;
        this.prepTimeValue = prepTimeValue;
        this.relativeDesc = relativeDesc;
        this.selectedView = selectedView;
        this.tag = tag;
        this.tvCalories = tvCalories;
        this.tvDiscount = tvDiscount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root object on every call, the one bind received.
        return rootView;
    }

    @NonNull
    public static SingleExpandableChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching, so the null parent is never
        // dereferenced; the root gets no layout params from the XML, as LayoutInflater drops them
        // without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleExpandableChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent is the ViewGroup argument, not the field of the same name; inflating
        // detached uses it only to build the root's layout params.
        View root = inflater.inflate(R.layout.single_expandable_child, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleExpandableChildBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A null lookup breaks out of this labeled block, skipping the return with id still set to
        // the missing id. For example, if fl_image is absent, the ten lookups before it succeed
        // and the eleventh breaks, so the message names the fl_image resource.
        missingId: {
            // findChildViewById searches the root's direct children and their subtrees but never
            // matches the root's own id; the order of these lookups decides which id a failure
            // names.
            id = R.id.categoryChildItemImage;
            ShapeableImageView categoryChildItemImage = ViewBindings.findChildViewById(rootView, id);
            if (categoryChildItemImage == null) {
                break missingId;
            }

            id = R.id.childItemAddButton;
            ImageView childItemAddButton = ViewBindings.findChildViewById(rootView, id);
            if (childItemAddButton == null) {
                break missingId;
            }

            id = R.id.childItemInfo;
            TextView childItemInfo = ViewBindings.findChildViewById(rootView, id);
            if (childItemInfo == null) {
                break missingId;
            }

            id = R.id.childItemName;
            TextView childItemName = ViewBindings.findChildViewById(rootView, id);
            if (childItemName == null) {
                break missingId;
            }

            id = R.id.childItemPriceUnit;
            TextView childItemPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (childItemPriceUnit == null) {
                break missingId;
            }

            id = R.id.childItemPriceUnitDiscount;
            TextView childItemPriceUnitDiscount = ViewBindings.findChildViewById(rootView, id);
            if (childItemPriceUnitDiscount == null) {
                break missingId;
            }

            id = R.id.childItemPriceValue;
            TextView childItemPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (childItemPriceValue == null) {
                break missingId;
            }

            id = R.id.childItemPriceValueDiscount;
            TextView childItemPriceValueDiscount = ViewBindings.findChildViewById(rootView, id);
            if (childItemPriceValueDiscount == null) {
                break missingId;
            }

            id = R.id.constraint_tag;
            ConstraintLayout constraintTag = ViewBindings.findChildViewById(rootView, id);
            if (constraintTag == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.fl_image;
            FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
            if (flImage == null) {
                break missingId;
            }

            id = R.id.iv_calories;
            ImageView ivCalories = ViewBindings.findChildViewById(rootView, id);
            if (ivCalories == null) {
                break missingId;
            }

            id = R.id.ll_child_info;
            LinearLayout llChildInfo = ViewBindings.findChildViewById(rootView, id);
            if (llChildInfo == null) {
                break missingId;
            }

            id = R.id.ll_prep_time;
            LinearLayout llPrepTime = ViewBindings.findChildViewById(rootView, id);
            if (llPrepTime == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            // This id and the one for tv_discount are read from the core module's R class, so the
            // layout must use those exact ids for the lookups to succeed.
            id = com.tordebex.core.R.id.parent;
            RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            id = R.id.prepTimeTitle;
            TextView prepTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (prepTimeTitle == null) {
                break missingId;
            }

            id = R.id.prepTimeValue;
            TextView prepTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (prepTimeValue == null) {
                break missingId;
            }

            id = R.id.relative_desc;
            RelativeLayout relativeDesc = ViewBindings.findChildViewById(rootView, id);
            if (relativeDesc == null) {
                break missingId;
            }

            id = R.id.selectedView;
            View selectedView = ViewBindings.findChildViewById(rootView, id);
            if (selectedView == null) {
                break missingId;
            }

            id = R.id.tag;
            ImageView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.tv_calories;
            TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
            if (tvCalories == null) {
                break missingId;
            }

            id = com.tordebex.core.R.id.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; another root type would raise
            // ClassCastException, after every lookup has passed.
            return new SingleExpandableChildBinding((LinearLayout) rootView, categoryChildItemImage,
                    childItemAddButton, childItemInfo, childItemName, childItemPriceUnit,
                    childItemPriceUnitDiscount, childItemPriceValue, childItemPriceValueDiscount,
                    constraintTag, divider, flImage, ivCalories, llChildInfo, llPrepTime, llPrice,
                    parent, prepTimeTitle, prepTimeValue, relativeDesc, selectedView, tag,
                    tvCalories, tvDiscount);
        }
        // Reached only after a break; getResourceName gives the id's package:type/name form, and
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller sees a NullPointerException whose message is the fixed prefix followed by
        // that name, never a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

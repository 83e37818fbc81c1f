/*
 * Binds each view of the cart detail layout to a typed final field, so callers can use those views
 * without searching the tree again. inflate builds the view tree detached from any parent, adds it
 * to the parent only on request, and passes the root to bind. bind looks up each required child by
 * ID in a fixed order. It then either builds the instance through the private constructor or
 * throws with the first missing ID. Every reference is set once at construction, so one instance
 * stays tied to the single tree it was bound from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * ViewBinding class for the fragment_cart_detail.xml layout. This class provides direct access to
 * views within this layout.
 */
public final class CartDetailBinding implements ViewBinding {
    /**
     * The root view of the fragment_cart_detail.xml layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private constructor to initialize the CartDetailBinding.
     * It takes all the views from the fragment_cart_detail.xml layout as parameters. This method
     * should be called only from the bind() method.
     */
    private CartDetailBinding(
            @NonNull LinearLayout rootView, @NonNull ImageView featuredImage,
            @NonNull NestedScrollView mainCartDetail,
            @NonNull LinearLayout specialInstruction,
            @NonNull RecyclerView addons, @NonNull TextView foodName,
            @NonNull TextView itemPrice, @NonNull TextView itemPriceOld,
            @NonNull TextView itemQuantity, @NonNull TextView itemTotalPrice,
            @NonNull TextView specialInstructionLabel,
            @NonNull TextView currency, @NonNull TextView currencyOld,
            @NonNull TextView currencyTotal, @NonNull TextView discount,
            @NonNull TextView specialInstructionText,
            @NonNull View addonView, @NonNull View specialView
    ) {
        // Each argument is stored exactly as given. Many parameters share the type TextView and
        // are matched by position, so bind must pass them in this exact order; a swapped argument
        // would still compile but would put the wrong view in a field.
        this.rootView = rootView;
        this.featuredImage = featuredImage;
        this.mainCartDetail = mainCartDetail;
        this.specialInstruction = specialInstruction;
        this.addons = addons;
        this.foodName = foodName;
        this.itemPrice = itemPrice;
        this.itemPriceOld = itemPriceOld;
        this.itemQuantity = itemQuantity;
        this.itemTotalPrice = itemTotalPrice;
        this.specialInstructionLabel = specialInstructionLabel;
        this.currency = currency;
        this.currencyOld = currencyOld;
        this.currencyTotal = currencyTotal;
        this.discount = discount;
        this.specialInstructionText = specialInstructionText;
        this.addonView = addonView;
        this.specialView = specialView;
    }

    /**
     * Returns the root view of the fragment_cart_detail.xml layout.
     *
     * @return The root LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object bind received, already cast to LinearLayout; every public field
        // below points at a descendant of this root.
        return rootView;
    }

    /**
     * Each public field below is final and holds the child found under the ID checked for it in
     * bind; for example, featuredImage is the view with ID iv_featured_image.
     */
    @NonNull
    public final ImageView featuredImage;

    @NonNull
    public final NestedScrollView mainCartDetail;

    @NonNull
    public final LinearLayout specialInstruction;

    @NonNull
    public final RecyclerView addons;

    @NonNull
    public final TextView foodName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView itemPriceOld;

    @NonNull
    public final TextView itemQuantity;

    @NonNull
    public final TextView itemTotalPrice;

    @NonNull
    public final TextView specialInstructionLabel;

    @NonNull
    public final TextView currency;

    @NonNull
    public final TextView currencyOld;

    @NonNull
    public final TextView currencyTotal;

    /**
     * Unlike the other fields, discount is resolved through com.tordebex.core.R rather than the
     * customer module's R class.
     */
    @NonNull
    public final TextView discount;

    @NonNull
    public final TextView specialInstructionText;

    /**
     * addonView and specialView are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View addonView;

    @NonNull
    public final View specialView;

    /**
     * Inflates the fragment_cart_detail.xml layout and returns an instance of the
     * CartDetailBinding class.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the
     *                 layout.
     * @param parent   The parent view group that the inflated layout will be attached to. This
     *                 can be null if no parent is needed.
     * @param attach   Whether the inflated layout should be attached to the parent view group.
     */
    @NonNull
    public static CartDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // attachToRoot is always false here, so the inflater returns the layout root itself rather
        // than the parent. Passing the parent still lets the inflater build layout params for the
        // root that suit the parent's type.
        View root = inflater.inflate(R.layout.fragment_cart_detail, parent, false);
        // When attach is true, parent must be non-null because it is dereferenced directly; the
        // root is added as the parent's last child.
        if (attach) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Returns an instance of the CartDetailBinding class for the given view root.
     *
     * @param rootView The root view of the fragment_cart_detail.xml layout.
     * @return An instance of the CartDetailBinding class.
     */
    @NonNull
    public static CartDetailBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent required lookup. When the block is left early,
        // it therefore names the view that was missing.
        int id;
        // Breaking out of this labeled block is the only failure path; reaching the return inside
        // it means every required view was found.
        missingId:
        {
            id = R.id.iv_featured_image;
            // findChildViewById returns null when no descendant of rootView has the ID. The first
            // null ends the checks, so views later in the sequence are never looked up.
            ImageView featuredImage = ViewBindings.findChildViewById(rootView, id);
            if (featuredImage == null) {
                break missingId;
            }

            id = R.id.ll_main_cart_detail;
            NestedScrollView mainCartDetail = ViewBindings.findChildViewById(rootView, id);
            if (mainCartDetail == null) {
                break missingId;
            }

            id = R.id.ll_special_instruction;
            LinearLayout specialInstruction = ViewBindings.findChildViewById(rootView, id);
            if (specialInstruction == null) {
                break missingId;
            }

            id = R.id.rv_addons;
            RecyclerView addons = ViewBindings.findChildViewById(rootView, id);
            if (addons == null) {
                break missingId;
            }

            id = R.id.tv_cart_detail_food_name;
            TextView foodName = ViewBindings.findChildViewById(rootView, id);
            if (foodName == null) {
                break missingId;
            }

            id = R.id.tv_cart_detail_item_price;
            TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemPrice == null) {
                break missingId;
            }

            id = R.id.tv_cart_detail_item_price_old;
            TextView itemPriceOld = ViewBindings.findChildViewById(rootView, id);
            if (itemPriceOld == null) {
                break missingId;
            }

            id = R.id.tv_cart_detail_item_quantity;
            TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
            if (itemQuantity == null) {
                break missingId;
            }

            id = R.id.tv_cart_detail_item_total_price;
            TextView itemTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_cart_detail_special_instruction;
            TextView specialInstructionLabel = ViewBindings.findChildViewById(rootView, id);
            if (specialInstructionLabel == null) {
                break missingId;
            }

            id = R.id.tv_currency;
            TextView currency = ViewBindings.findChildViewById(rootView, id);
            if (currency == null) {
                break missingId;
            }

            id = R.id.tv_currency_old;
            TextView currencyOld = ViewBindings.findChildViewById(rootView, id);
            if (currencyOld == null) {
                break missingId;
            }

            id = R.id.tv_currency_total;
            TextView currencyTotal = ViewBindings.findChildViewById(rootView, id);
            if (currencyTotal == null) {
                break missingId;
            }

            // This ID comes from the core module's R class; the view must still sit inside this
            // layout, or the check fails like any other.
            id = com.tordebex.core.R.id.tv_discount;
            TextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.tv_special_instruction_text;
            TextView specialInstructionText = ViewBindings.findChildViewById(rootView, id);
            if (specialInstructionText == null) {
                break missingId;
            }

            id = R.id.view_addon;
            View addonView = ViewBindings.findChildViewById(rootView, id);
            if (addonView == null) {
                break missingId;
            }

            id = R.id.view_special;
            View specialView = ViewBindings.findChildViewById(rootView, id);
            if (specialView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Any other root type throws
            // ClassCastException here, but only after all child lookups have passed.
            return new CartDetailBinding((LinearLayout) rootView, featuredImage, mainCartDetail,
                    specialInstruction, addons, foodName, itemPrice, itemPriceOld, itemQuantity,
                    itemTotalPrice, specialInstructionLabel, currency, currencyOld, currencyTotal,
                    discount, specialInstructionText, addonView, specialView);
        }
        // getResourceName turns the numeric ID into package:type/name form. For example, if
        // tv_currency is absent, the message ends with id/tv_currency preceded by its package.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than returning null, so bind never hands
        // back a binding with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the cart update modal's nine child views to typed fields: the update button, count text,
 * minus and plus rows, vegetarian icon, count row, and currency, food name and price texts.
 * inflate inflates the layout and passes the root to bind. bind looks up each id in order, throws
 * on the first missing one, then casts the root to ConstraintLayout and builds the binding. The
 * private constructor means each instance has every field set to a non-null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

/**
 * Generated binding class for the cart update modal layout.
 */
public final class ModalCartUpdateBinding implements ViewBinding {
    /**
     * Returned by getRoot with its type narrowed from View to ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton updateButton;

    @NonNull
    public final TextView foodCountText;

    /**
     * Typed LinearLayout, as is plusButton, so taps on them are handled through the View and
     * ViewGroup API rather than a Button type.
     */
    @NonNull
    public final LinearLayout minusButton;

    @NonNull
    public final LinearLayout plusButton;

    @NonNull
    public final ImageView vegetarianIcon;

    @NonNull
    public final LinearLayout countUpdateLayout;

    @NonNull
    public final TextView currencyText;

    @NonNull
    public final TextView foodNameText;

    @NonNull
    public final TextView priceText;

    /**
     * Private, so instances come only from bind after its null checks.
     */
    private ModalCartUpdateBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton updateButton,
            @NonNull TextView foodCountText,
            @NonNull LinearLayout minusButton,
            @NonNull LinearLayout plusButton,
            @NonNull ImageView vegetarianIcon,
            @NonNull LinearLayout countUpdateLayout,
            @NonNull TextView currencyText,
            @NonNull TextView foodNameText,
            @NonNull TextView priceText
    ) {
        this.rootLayout = rootLayout;
        this.updateButton = updateButton;
        this.foodCountText = foodCountText;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.vegetarianIcon = vegetarianIcon;
        this.countUpdateLayout = countUpdateLayout;
        this.currencyText = currencyText;
        this.foodNameText = foodNameText;
        this.priceText = priceText;
    }

    /**
     * Requires rootView to be a ConstraintLayout holding all nine ids. All lookups finish before
     * the cast, so a missing child is reported ahead of any ClassCastException.
     */
    @NonNull
    public static ModalCartUpdateBinding bind(@NonNull View rootView) {
        // viewId is reassigned before every lookup so missingView names the id that failed. If
        // btn_quantity_plus is absent, the first three lookups have passed, the message names
        // btn_quantity_plus, and the remaining five are not tried.
        int viewId = R.id.btn_cartUpdate;
        MaterialButton updateButton = ViewBindings.findChildViewById(rootView, viewId);
        if (updateButton == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.btn_food_count;
        TextView foodCountText = ViewBindings.findChildViewById(rootView, viewId);
        if (foodCountText == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.btn_quantity_minus;
        LinearLayout minusButton = ViewBindings.findChildViewById(rootView, viewId);
        if (minusButton == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.btn_quantity_plus;
        LinearLayout plusButton = ViewBindings.findChildViewById(rootView, viewId);
        if (plusButton == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.ivVegetarian;
        ImageView vegetarianIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (vegetarianIcon == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.ll_count_update;
        LinearLayout countUpdateLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (countUpdateLayout == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.tv_currency;
        TextView currencyText = ViewBindings.findChildViewById(rootView, viewId);
        if (currencyText == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.tv_foodName;
        TextView foodNameText = ViewBindings.findChildViewById(rootView, viewId);
        if (foodNameText == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.tv_price;
        TextView priceText = ViewBindings.findChildViewById(rootView, viewId);
        if (priceText == null) {
            throw missingView(rootView, viewId);
        }

        // Reached only after all nine lookups succeed; arguments follow the constructor's
        // parameter order, which several neighbouring TextView and LinearLayout parameters share.
        return new ModalCartUpdateBinding((ConstraintLayout) rootView, updateButton, foodCountText,
                minusButton, plusButton, vegetarianIcon, countUpdateLayout, currencyText,
                foodNameText, priceText);
    }

    /**
     * Built and returned so call sites can write throw. getResourceName yields the id's
     * package:type/entry name for the message, or throws Resources.NotFoundException if the id has
     * no name in these resources.
     */
    private static NullPointerException missingView(View rootView, int viewId) {
        String resourceName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ModalCartUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // parent supplies the LayoutParams type while false keeps the returned view the modal root
        // that bind casts.
        View root = inflater.inflate(R.layout.modal_cart_update, parent, false);
        // parent is dereferenced only when attachToParent is true, so null is accepted only with
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a missing view throws with the root already inside parent.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}

/*
 * Binds the pricing item's root and its amount and header price text views to fields. The two
 * inflate methods both end in bind, which looks up both ids, throws on the first missing one, and
 * casts the root to LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * Generated binding class for the pricing item layout.
 */
public final class ItemPricingBinding implements ViewBinding {
    /**
     * Exposed through getRoot with its type narrowed from View to LinearLayout.
     */
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView headerPriceText;

    private ItemPricingBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView amountText,
            @NonNull TextView headerPriceText
    ) {
        this.rootLayout = rootLayout;
        this.amountText = amountText;
        this.headerPriceText = headerPriceText;
    }

    /**
     * Lookups run tv_amount first, then tv_header_price, so if both are absent the exception names
     * only tv_amount.
     */
    @NonNull
    public static ItemPricingBinding bind(@NonNull View rootView) {
        int viewId = R.id.tv_amount;
        TextView amountText = ViewBindings.findChildViewById(rootView, viewId);
        if (amountText == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.tv_header_price;
        TextView headerPriceText = ViewBindings.findChildViewById(rootView, viewId);
        if (headerPriceText == null) {
            throw missingView(rootView, viewId);
        }

        return new ItemPricingBinding((LinearLayout) rootView, amountText, headerPriceText);
    }

    private static NullPointerException missingView(View rootView, int viewId) {
        String resourceName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With a null parent the inflater has no parent type to build LayoutParams from, so the root's
     * layout attributes are not turned into params until the view is added somewhere.
     */
    @NonNull
    public static ItemPricingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ItemPricingBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // false keeps the returned view the item root rather than parent, so bind receives the
        // LinearLayout it casts.
        View root = inflater.inflate(R.layout.item_pricing, parent, false);
        // parent is dereferenced here, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

/*
 * Holds typed references to the views of one cart row so callers can reach them without repeated
 * ID lookups. A caller passes an already inflated row root to bind, which looks up each required
 * child by ID in a fixed order, wraps the quantity stepper child in its own
 * QuantityStepperBinding, and only then calls the private constructor. getRoot hands back that
 * same root. There is no inflate method here, so the row's view tree must be created elsewhere
 * before binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class CartItemBinding implements ViewBinding {
    /**
     * The root given to bind, kept private and exposed only through getRoot; it must be a
     * RelativeLayout or the cast in bind fails.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout amountLayout;

    @NonNull
    public final MaterialButton btnAddToCart;

    @NonNull
    public final TextView childItemPriceUnit;

    @NonNull
    public final TextView childItemPriceUnitDiscount;

    @NonNull
    public final LinearLayout incrementDecrementLayout;

    /**
     * A nested binding rather than a raw view: it wraps the child found under
     * increment_decrement_layout_actual, so the three stepper views are reached through this
     * field.
     */
    @NonNull
    public final QuantityStepperBinding incrementDecrementLayoutActual;

    @NonNull
    public final View lowerLine;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final TextView totalPriceDiscount;

    @NonNull
    public final View upperLine;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
     * ever left null.
     */
    private CartItemBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout amountLayout, @NonNull MaterialButton btnAddToCart,
            @NonNull TextView childItemPriceUnit, @NonNull TextView childItemPriceUnitDiscount,
            @NonNull LinearLayout incrementDecrementLayout,
            @NonNull QuantityStepperBinding incrementDecrementLayoutActual,
            @NonNull View lowerLine, @NonNull TextView totalPrice,
            @NonNull TextView totalPriceDiscount, @NonNull View upperLine) {
        this.rootView = rootView;
        this.amountLayout = amountLayout;
        this.btnAddToCart = btnAddToCart;
        this.childItemPriceUnit = childItemPriceUnit;
        this.childItemPriceUnitDiscount = childItemPriceUnitDiscount;
        this.incrementDecrementLayout = incrementDecrementLayout;
        this.incrementDecrementLayoutActual = incrementDecrementLayoutActual;
        this.lowerLine = lowerLine;
        this.totalPrice = totalPrice;
        this.totalPriceDiscount = totalPriceDiscount;
        this.upperLine = upperLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Each step writes the local id before searching, so when a view is missing the labelled block
     * is left with id still holding that view's ID. For example, if amountLayout is found but
     * btnAddToCart is not, the search stops at the second step, the message ends in the resource
     * name of btnAddToCart, and the later views are never searched.
     */
    @NonNull
    public static CartItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.amountLayout;
            // The generic lookup result is cast to the declared type at this assignment, so a view
            // with this ID but another class throws ClassCastException instead of reaching the
            // null check.
            LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.btnAddToCart;
            MaterialButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (btnAddToCart == null) {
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

            id = R.id.incrementDecrementLayout;
            LinearLayout incrementDecrementLayout = ViewBindings.findChildViewById(rootView, id);
            if (incrementDecrementLayout == null) {
                break missingId;
            }

            id = R.id.increment_decrement_layout_actual;
            View incrementDecrementLayoutActual = ViewBindings.findChildViewById(rootView, id);
            if (incrementDecrementLayoutActual == null) {
                break missingId;
            }
            // The stepper is bound at once, so a stepper missing one of its own children throws
            // from QuantityStepperBinding.bind with that child's ID before the views below are
            // checked; the found view must also be a LinearLayout for that bind's cast.
            QuantityStepperBinding binding_incrementDecrementLayoutActual = QuantityStepperBinding.bind(incrementDecrementLayoutActual);

            id = R.id.lowerLine;
            // Typed as a plain View, so any view class under this ID passes; this step, like the
            // upperLine step, fails only when the ID is absent.
            View lowerLine = ViewBindings.findChildViewById(rootView, id);
            if (lowerLine == null) {
                break missingId;
            }

            id = R.id.totalPrice;
            TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.totalPriceDiscount;
            TextView totalPriceDiscount = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceDiscount == null) {
                break missingId;
            }

            id = R.id.upperLine;
            View upperLine = ViewBindings.findChildViewById(rootView, id);
            if (upperLine == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root of another type passes
            // every lookup and then throws ClassCastException.
            return new CartItemBinding((RelativeLayout) rootView, amountLayout, btnAddToCart,
                    childItemPriceUnit, childItemPriceUnitDiscount, incrementDecrementLayout,
                    binding_incrementDecrementLayoutActual, lowerLine, totalPrice, totalPriceDiscount,
                    upperLine);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its package,
        // type and entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no try block, and a layout that is
        // out of step with these lookups fails on the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

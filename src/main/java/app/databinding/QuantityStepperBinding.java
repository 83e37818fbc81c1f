/*
 * Binds a quantity stepper: decrement, increment and count text views under one LinearLayout.
 * CartItemBinding calls bind on its stepper child, so any failure here surfaces while that cart
 * row is being bound.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class QuantityStepperBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The decrement and increment controls are plain TextViews, not buttons, and this class sets
     * no click listeners on them.
     */
    @NonNull
    public final TextView btnDecrement;

    @NonNull
    public final TextView btnIncrement;

    /**
     * Shows the count; the binding itself stores no number, so the value shown lives only in this
     * view's text.
     */
    @NonNull
    public final TextView totalQuantityView;

    private QuantityStepperBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDecrement,
            @NonNull TextView btnIncrement, @NonNull TextView totalQuantityView) {
        this.rootView = rootView;
        this.btnDecrement = btnDecrement;
        this.btnIncrement = btnIncrement;
        this.totalQuantityView = totalQuantityView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Requires a LinearLayout root: given a view of another type that has all three children, the
     * lookups succeed and the cast then throws ClassCastException.
     */
    @NonNull
    public static QuantityStepperBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnDecrement;
            TextView btnDecrement = ViewBindings.findChildViewById(rootView, id);
            if (btnDecrement == null) {
                break missingId;
            }

            id = R.id.btnIncrement;
            TextView btnIncrement = ViewBindings.findChildViewById(rootView, id);
            if (btnIncrement == null) {
                break missingId;
            }

            id = R.id.totalQuantityView;
            TextView totalQuantityView = ViewBindings.findChildViewById(rootView, id);
            if (totalQuantityView == null) {
                break missingId;
            }

            return new QuantityStepperBinding((LinearLayout) rootView, btnDecrement, btnIncrement,
                    totalQuantityView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

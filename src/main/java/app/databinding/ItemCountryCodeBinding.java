/*
 * Wraps the country-code list item layout so its four child views can be reached as typed final
 * fields. inflate builds the tree from item_country_code and passes the root to bind. bind looks
 * up each child in a fixed order and fails on the first one that is absent, and the private
 * constructor only stores what bind found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ItemCountryCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout childConstraint;

    @NonNull
    public final TextView tvCountryName;

    @NonNull
    public final TextView tvZip;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewBorder;

    private ItemCountryCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout childConstraint, @NonNull TextView tvCountryName,
            @NonNull TextView tvZip, @NonNull View viewBorder) {
        this.rootView = rootView;
        this.childConstraint = childConstraint;
        this.tvCountryName = tvCountryName;
        this.tvZip = tvZip;
        this.viewBorder = viewBorder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the return value the inflated root itself, not the parent; the parent, if
        // any, only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_country_code, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountryCodeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource id.
        int id;
        missingId: {
            // Lookups run in this order, so when several children are missing the error names the
            // first in the sequence. For example, child_constraint is reported before
            // tv_country_name even if both are absent.
            id = R.id.child_constraint;
            ConstraintLayout childConstraint = ViewBindings.findChildViewById(rootView, id);
            if (childConstraint == null) {
                break missingId;
            }

            id = R.id.tv_country_name;
            TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryName == null) {
                break missingId;
            }

            id = R.id.tv_zip;
            TextView tvZip = ViewBindings.findChildViewById(rootView, id);
            if (tvZip == null) {
                break missingId;
            }

            id = R.id.view_border;
            View viewBorder = ViewBindings.findChildViewById(rootView, id);
            if (viewBorder == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout for this cast; any other root type
            // throws ClassCastException.
            return new ItemCountryCodeBinding((ConstraintLayout) rootView, childConstraint,
                    tvCountryName, tvZip, viewBorder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed references to the item_saved_address layout, whose root is a SwipeRevealLayout. bind
 * finds eight children by id, checks each is present, and exposes the root twice, as getRoot and
 * as the parent field. inflate builds the layout and delegates to bind, so both routes share the
 * same checks and throw rather than return a partial binding.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.tordebex.customer.R;

public final class ItemSavedAddressBinding implements ViewBinding {

    @NonNull
    private final SwipeRevealLayout rootView;

    @NonNull
    public final ConstraintLayout childConstraint;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivEditAddress;

    @NonNull
    public final LinearLayout llAddressDelete;

    @NonNull
    public final ConstraintLayout mainConstraint;

    /**
     * Same object as rootView; it is taken from the root rather than looked up by id.
     */
    @NonNull
    public final SwipeRevealLayout parent;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressStreetName;

    /**
     * Declared as a plain View, so any view class carrying view_border satisfies the lookup.
     */
    @NonNull
    public final View viewBorder;

    /**
     * Private; bind supplies every argument after its lookups succeed.
     */
    private ItemSavedAddressBinding(@NonNull SwipeRevealLayout rootView,
                                    @NonNull ConstraintLayout childConstraint,
                                    @NonNull ImageView ivDelete,
                                    @NonNull ImageView ivEditAddress,
                                    @NonNull LinearLayout llAddressDelete,
                                    @NonNull ConstraintLayout mainConstraint,
                                    @NonNull SwipeRevealLayout parent,
                                    @NonNull TextView tvAddress,
                                    @NonNull TextView tvAddressStreetName,
                                    @NonNull View viewBorder) {
        this.rootView = rootView;
        this.childConstraint = childConstraint;
        this.ivDelete = ivDelete;
        this.ivEditAddress = ivEditAddress;
        this.llAddressDelete = llAddressDelete;
        this.mainConstraint = mainConstraint;
        this.parent = parent;
        this.tvAddress = tvAddress;
        this.tvAddressStreetName = tvAddressStreetName;
        this.viewBorder = viewBorder;
    }

    @NonNull
    @Override
    public SwipeRevealLayout getRoot() {
        return rootView;
    }

    /**
     * Runs eight lookups in order, each preceded by saving its id. With child_constraint,
     * iv_delete and iv_editAddress present but ll_address_delete absent, the fourth check breaks
     * out, leaving id at R.id.ll_address_delete for the error message below.
     */
    @NonNull
    public static ItemSavedAddressBinding bind(
            @NonNull View rootView
    ) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        missingId:
        {
            id = R.id.child_constraint;
            ConstraintLayout childConstraint = ViewBindings.findChildViewById(rootView, id);
            if (childConstraint == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_editAddress;
            ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivEditAddress == null) {
                break missingId;
            }

            id = R.id.ll_address_delete;
            LinearLayout llAddressDelete = ViewBindings.findChildViewById(rootView, id);
            if (llAddressDelete == null) {
                break missingId;
            }

            id = R.id.main_constraint;
            ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
            if (mainConstraint == null) {
                break missingId;
            }

            // The root is cast here, between the lookups, so a root of the wrong type throws
            // ClassCastException before tv_address and the remaining ids are checked.
            SwipeRevealLayout parent = (SwipeRevealLayout) rootView;

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_addressStreetName;
            TextView tvAddressStreetName = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressStreetName == null) {
                break missingId;
            }

            id = R.id.view_border;
            View viewBorder = ViewBindings.findChildViewById(rootView, id);
            if (viewBorder == null) {
                break missingId;
            }

            // parent is passed twice, filling both rootView and the public parent field with the
            // same SwipeRevealLayout.
            return new ItemSavedAddressBinding(parent, childConstraint,
                    ivDelete, ivEditAddress, llAddressDelete, mainConstraint, parent, tvAddress,
                    tvAddressStreetName, viewBorder);
        }
        // Only a break reaches here; the name of the id that failed goes into the
        // NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The root is inflated with parent's layout params but not attached; attachToParent then
     * decides whether addView runs, which needs parent to be non-null. bind performs the checks on
     * the result.
     */
    @NonNull
    public static ItemSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_saved_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Holds the header views of a modal: an inner constraint layout, a cancel icon and a title text.
 * There is no inflate method, so bind takes a root built elsewhere and checks its three children
 * by ID in order before building the object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ModalHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by its own ID, separate from the root, so the layout needs a ConstraintLayout
     * under the root with this ID as well as a ConstraintLayout root.
     */
    @NonNull
    public final ConstraintLayout childConstraint;

    /**
     * The ID name iv_cancel also appears in FilterFragmentBinding; each bind searches only under
     * the root it is given, so the two do not clash.
     */
    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final TextView tvModalHeader;

    private ModalHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout childConstraint, @NonNull ImageView ivCancel,
            @NonNull TextView tvModalHeader) {
        this.rootView = rootView;
        this.childConstraint = childConstraint;
        this.ivCancel = ivCancel;
        this.tvModalHeader = tvModalHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A missing child breaks out with id set to it; for example, a missing title leaves id at
     * tv_modal_header, and the message names that ID.
     */
    @NonNull
    public static ModalHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.child_constraint;
            ConstraintLayout childConstraint = ViewBindings.findChildViewById(rootView, id);
            if (childConstraint == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.tv_modal_header;
            TextView tvModalHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvModalHeader == null) {
                break missingId;
            }

            return new ModalHeaderBinding((ConstraintLayout) rootView, childConstraint, ivCancel,
                    tvModalHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

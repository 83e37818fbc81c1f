/*
 * Wraps the fragment_stc_mobile layout, whose root is a LinearLayout, exposing its continue
 * button, phone EditText, back image and toolbar as typed final fields. inflate builds the tree
 * and passes its root to bind. bind resolves the four children in a fixed order and either builds
 * the object through the private constructor or throws, naming the first child that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class StcMobileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnContinue;

    /**
     * Typed as EditText, so callers can read and set its text directly without a cast.
     */
    @NonNull
    public final EditText etStcPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout toolbarConstraint;

    private StcMobileBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnContinue,
            @NonNull EditText etStcPhone, @NonNull ImageView ivBack,
            @NonNull ConstraintLayout toolbarConstraint) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.etStcPhone = etStcPhone;
        this.ivBack = ivBack;
        this.toolbarConstraint = toolbarConstraint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StcMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the return value the inflated root, not the parent; the parent only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.fragment_stc_mobile, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StcMobileBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource id.
        int id;
        missingId: {
            // The id is stored before each lookup so that a break leaves it naming the failing
            // view. For example, if btn_continue is found but et_stc_phone is not, the error names
            // et_stc_phone.
            id = R.id.btn_continue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.et_stc_phone;
            EditText etStcPhone = ViewBindings.findChildViewById(rootView, id);
            if (etStcPhone == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.toolbar_constraint;
            ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
            if (toolbarConstraint == null) {
                break missingId;
            }

            // The layout's root element must be a LinearLayout for this cast; another type throws
            // ClassCastException.
            return new StcMobileBinding((LinearLayout) rootView, btnContinue, etStcPhone, ivBack,
                    toolbarConstraint);
        }
        // getResourceName expands the id to its "package:id/name" form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

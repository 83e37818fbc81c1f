/*
 * Gives callers typed references to the root LinearLayout of fragment_stc_otp_verify and four
 * views in it: a MaterialButton, an EditText, an ImageView and a ConstraintLayout. inflate creates
 * the view tree and passes it to bind, which confirms each view exists before building the binding
 * and throws otherwise.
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

public final class FragmentStcOtpVerifyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final EditText etStcOtp;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout toolbarConstraint;

    private FragmentStcOtpVerifyBinding(@NonNull LinearLayout rootView,
                                        @NonNull MaterialButton btnSubmit,
                                        @NonNull EditText etStcOtp,
                                        @NonNull ImageView ivBack,
                                        @NonNull ConstraintLayout toolbarConstraint) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etStcOtp = etStcOtp;
        this.ivBack = ivBack;
        this.toolbarConstraint = toolbarConstraint;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Resolves btn_submit, et_stc_otp, iv_back and toolbar_constraint in that order, updating id
     * before each lookup. If only toolbar_constraint is absent, the first three succeed, id ends
     * as R.id.toolbar_constraint, and the exception message names that resource; lookups after a
     * failure never run.
     */
    @NonNull
    public static FragmentStcOtpVerifyBinding bind(
            @NonNull View rootView
    ) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        missingId:
        {
            id = R.id.btn_submit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_stc_otp;
            EditText etStcOtp = ViewBindings.findChildViewById(rootView, id);
            if (etStcOtp == null) {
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

            // The root must be a LinearLayout; this cast happens only after all four children were
            // found.
            return new FragmentStcOtpVerifyBinding((LinearLayout) rootView, btnSubmit, etStcOtp,
                    ivBack, toolbarConstraint);
        }
        // Builds the error text from the resource name of the id left by the failing step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflating against parent with attach false lets the root get parent-derived layout params;
     * adding is done separately and only when asked, so parent must be non-null in that case.
     */
    @NonNull
    public static FragmentStcOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_stc_otp_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Wraps the password reset layout so callers get typed references to its views instead of looking
 * each one up by id. inflate builds the view tree, adds it to the parent if asked, and passes the
 * root to bind. bind looks up each required child in a fixed order and builds the binding only
 * when all of them are present. If any child is absent, bind throws with that child's resource
 * name.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * @noinspection ALL
 */
public final class PasswordResetBinding implements ViewBinding {
    /**
     * Returned by getRoot. It holds the same object as rootLayout, because bind passes one cast
     * root for both.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final com.google.android.material.button.MaterialButton btnSubmit;
    /**
     * Not looked up by id. bind fills it with the root itself, so it always equals getRoot().
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintReset;
    public final androidx.constraintlayout.widget.Guideline guideline29;
    public final androidx.constraintlayout.widget.Guideline guideline30;
    public final ImageView ivBack;
    public final ImageView ivHeader;
    public final TextView placeholderTextOr;
    public final TextView tvCall;
    public final TextView tvEnterCode;
    public final TextView tvResend;
    public final TextView tvResendTimer;
    public final TextView tvVerificationHeader;
    public final TextView tvVerificationSubHeader;
    /**
     * The four code fields are separate EditText references found under separate ids. Nothing here
     * links their input; any such logic sits in the code that uses the binding.
     */
    public final EditText verificationCodeA;
    public final EditText verificationCodeB;
    public final EditText verificationCodeC;
    public final EditText verificationCodeD;

    /**
     * Private, so instances come only from bind. References are stored as given, with no checks,
     * because bind has already ruled out a null for every one.
     */
    private PasswordResetBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.google.android.material.button.MaterialButton btnSubmit, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout constraintReset, androidx.constraintlayout.widget.Guideline guideline29, androidx.constraintlayout.widget.Guideline guideline30, ImageView ivBack, ImageView ivHeader, TextView placeholderTextOr, TextView tvCall, TextView tvEnterCode, TextView tvResend, TextView tvResendTimer, TextView tvVerificationHeader, TextView tvVerificationSubHeader, EditText verificationCodeA, EditText verificationCodeB, EditText verificationCodeC, EditText verificationCodeD) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.rootLayout = rootLayout;
        this.constraintReset = constraintReset;
        this.guideline29 = guideline29;
        this.guideline30 = guideline30;
        this.ivBack = ivBack;
        this.ivHeader = ivHeader;
        this.placeholderTextOr = placeholderTextOr;
        this.tvCall = tvCall;
        this.tvEnterCode = tvEnterCode;
        this.tvResend = tvResend;
        this.tvResendTimer = tvResendTimer;
        this.tvVerificationHeader = tvVerificationHeader;
        this.tvVerificationSubHeader = tvVerificationSubHeader;
        this.verificationCodeA = verificationCodeA;
        this.verificationCodeB = verificationCodeB;
        this.verificationCodeC = verificationCodeC;
        this.verificationCodeD = verificationCodeD;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PasswordResetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent but is told not to attach, so the parent only supplies
        // layout params. Attaching is then done explicitly below, before any view is looked up.
        android.view.View root = inflater.inflate(R.layout.fragment_password_reset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes this call throw, even when the root has already been added to
        // the parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PasswordResetBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Declared outside the labeled block so the error block after it can still read the id of
        // the lookup that failed.
        int id;
        // Each failed lookup breaks out of this block and skips the return. The only way to reach
        // the throwing block that follows is such a break.
        missingId:
        {
        // Every lookup first stores its id in id and then searches the root's descendants, where a
        // null means no view with that id. The first missing view in this order is the one
        // reported.
        id = R.id.btn_submit;
        com.google.android.material.button.MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
            break missingId;
        }

        // The cast comes after the btnSubmit check. A root that is not a ConstraintLayout
        // therefore fails with ClassCastException only once btnSubmit has been found.
        androidx.constraintlayout.widget.ConstraintLayout rootView2 = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

        id = R.id.constraint_reset;
        androidx.constraintlayout.widget.ConstraintLayout constraintReset = ViewBindings.findChildViewById(rootView, id);
        if (constraintReset == null) {
            break missingId;
        }

        id = R.id.guideline29;
        androidx.constraintlayout.widget.Guideline guideline29 = ViewBindings.findChildViewById(rootView, id);
        if (guideline29 == null) {
            break missingId;
        }

        id = R.id.guideline30;
        androidx.constraintlayout.widget.Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
        if (guideline30 == null) {
            break missingId;
        }

        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            break missingId;
        }

        id = R.id.iv_header;
        ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
        if (ivHeader == null) {
            break missingId;
        }

        id = R.id.placeholder_text_or;
        TextView placeholderTextOr = ViewBindings.findChildViewById(rootView, id);
        if (placeholderTextOr == null) {
            break missingId;
        }

        id = R.id.tv_call;
        TextView tvCall = ViewBindings.findChildViewById(rootView, id);
        if (tvCall == null) {
            break missingId;
        }

        id = R.id.tv_enter_code;
        TextView tvEnterCode = ViewBindings.findChildViewById(rootView, id);
        if (tvEnterCode == null) {
            break missingId;
        }

        id = R.id.tv_resend;
        TextView tvResend = ViewBindings.findChildViewById(rootView, id);
        if (tvResend == null) {
            break missingId;
        }

        id = R.id.tv_resend_timer;
        TextView tvResendTimer = ViewBindings.findChildViewById(rootView, id);
        if (tvResendTimer == null) {
            break missingId;
        }

        id = R.id.tv_verification_header;
        TextView tvVerificationHeader = ViewBindings.findChildViewById(rootView, id);
        if (tvVerificationHeader == null) {
            break missingId;
        }

        id = R.id.tv_verification_sub_header;
        TextView tvVerificationSubHeader = ViewBindings.findChildViewById(rootView, id);
        if (tvVerificationSubHeader == null) {
            break missingId;
        }

        id = R.id.verification_code_a;
        EditText verificationCodeA = ViewBindings.findChildViewById(rootView, id);
        if (verificationCodeA == null) {
            break missingId;
        }

        id = R.id.verification_code_b;
        EditText verificationCodeB = ViewBindings.findChildViewById(rootView, id);
        if (verificationCodeB == null) {
            break missingId;
        }

        id = R.id.verification_code_c;
        EditText verificationCodeC = ViewBindings.findChildViewById(rootView, id);
        if (verificationCodeC == null) {
            break missingId;
        }

        id = R.id.verification_code_d;
        EditText verificationCodeD = ViewBindings.findChildViewById(rootView, id);
        if (verificationCodeD == null) {
            break missingId;
        }

        // rootView2 fills both the rootView and rootLayout slots.
        return new PasswordResetBinding(rootView2, btnSubmit, rootView2, constraintReset, guideline29, guideline30, ivBack, ivHeader, placeholderTextOr, tvCall, tvEnterCode, tvResend, tvResendTimer, tvVerificationHeader, tvVerificationSubHeader, verificationCodeA, verificationCodeB, verificationCodeC, verificationCodeD);
        }
        {
            // getResourceName gives the package-qualified name. For example, if tv_resend is
            // absent, id still holds R.id.tv_resend and the message ends with id/tv_resend.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}

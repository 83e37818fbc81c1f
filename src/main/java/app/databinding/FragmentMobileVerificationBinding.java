/*
 * Exposes the views of the mobile verification screen as typed final fields: a submit button, back
 * and header images, heading and resend texts, two guidelines, and four EditText fields for code
 * parts A to D. inflate inflates the layout and passes it to bind, and bind also accepts a tree
 * inflated elsewhere. bind either returns a binding with every field set or throws, naming the
 * first id it could not find. The root ConstraintLayout appears both as getRoot and as the
 * container field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class FragmentMobileVerificationBinding implements ViewBinding {
  /**
   * The view given to bind. getRoot returns it, and the public container field holds the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Obtained by casting rootView, not by lookup, because findChildViewById searches only the views
   * beneath rootView and never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout found beneath the root, so it is a different object from container, which
   * is the root.
   */
  @NonNull
  public final ConstraintLayout constraintVerify;

  /**
   * Guidelines are looked up and required like any other view, so a layout without guideline29 or
   * guideline30 fails bind.
   */
  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView placeholderTextOr;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvEnterCode;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvResendTimer;

  @NonNull
  public final TextView tvVerificationHeader;

  @NonNull
  public final TextView tvVerificationSubHeader;

  /**
   * The four code fields are separate views. bind checks them in the order A, B, C, D, so with
   * several absent the error names the earliest one.
   */
  @NonNull
  public final EditText verificationCodeA;

  @NonNull
  public final EditText verificationCodeB;

  @NonNull
  public final EditText verificationCodeC;

  @NonNull
  public final EditText verificationCodeD;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument under one root.
   */
  private FragmentMobileVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout constraintVerify, @NonNull Guideline guideline29,
      @NonNull Guideline guideline30, @NonNull ImageView ivBack, @NonNull ImageView ivHeader,
      @NonNull TextView placeholderTextOr, @NonNull TextView tvCall, @NonNull TextView tvEnterCode,
      @NonNull TextView tvResend, @NonNull TextView tvResendTimer,
      @NonNull TextView tvVerificationHeader, @NonNull TextView tvVerificationSubHeader,
      @NonNull EditText verificationCodeA, @NonNull EditText verificationCodeB,
      @NonNull EditText verificationCodeC, @NonNull EditText verificationCodeD) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.constraintVerify = constraintVerify;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attach stays false so the return value is the
    // inflated ConstraintLayout, which bind casts, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mobile_verification, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any failed lookup jumps past the return to the error below. Only a pass in
    // which every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // This cast runs after btn_submit is found and before the remaining lookups. A root that is
      // not a ConstraintLayout therefore throws ClassCastException here, unless btn_submit was
      // already missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.constraint_verify;
      ConstraintLayout constraintVerify = ViewBindings.findChildViewById(rootView, id);
      if (constraintVerify == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = ViewBindings.findChildViewById(rootView, id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is passed both as the private root and, through the earlier cast, as container,
      // so the two always match.
      return new FragmentMobileVerificationBinding((ConstraintLayout) rootView, btnSubmit,
          container, constraintVerify, guideline29, guideline30, ivBack, ivHeader,
          placeholderTextOr, tvCall, tvEnterCode, tvResend, tvResendTimer, tvVerificationHeader,
          tvVerificationSubHeader, verificationCodeA, verificationCodeB, verificationCodeC,
          verificationCodeD);
    }
    // id holds the failed lookup's resource id. getResourceName turns it into package:type/entry
    // form, so a missing verification_code_d shows as "<package>:id/verification_code_d".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught and passes out of bind, and out of inflate when called from
    // there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

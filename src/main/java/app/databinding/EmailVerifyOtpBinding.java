/*
 * Holds the views of the email one-time-code screen layout: a back button, a header image, four
 * code fields, resend and timer labels, two headers and a submit button. inflate builds the tree
 * from the layout and passes it to bind. bind looks up each required child in a set order and
 * either builds the object or throws an error naming the first id it could not find. The top
 * ConstraintLayout is reachable both through getRoot and through the rootContainer field, which
 * refer to one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class EmailVerifyOtpBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView backButton;

  public final EditText codeA;

  public final EditText codeB;

  public final EditText codeC;

  public final EditText codeD;

  public final ConstraintLayout constraintReset;

  public final Guideline guideline29;

  public final Guideline guideline30;

  public final ImageView headerImage;

  public final TextView resendText;

  public final TextView resendTimerText;

  public final ConstraintLayout rootContainer;

  /**
   * Found under btn_submit. It is the first lookup, so its absence is reported before any other.
   */
  public final MaterialButton submitButton;

  public final TextView verificationHeader;

  public final TextView verificationSubHeader;

  private EmailVerifyOtpBinding(ConstraintLayout rootView, ImageView backButton,
      EditText codeA, EditText codeB, EditText codeC,
      EditText codeD, ConstraintLayout constraintReset,
      Guideline guideline29, Guideline guideline30,
      ImageView headerImage, TextView resendText,
      TextView resendTimerText, ConstraintLayout rootContainer,
      MaterialButton submitButton, TextView verificationHeader,
      TextView verificationSubHeader) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.codeA = codeA;
    this.codeB = codeB;
    this.codeC = codeC;
    this.codeD = codeD;
    this.constraintReset = constraintReset;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.headerImage = headerImage;
    this.resendText = resendText;
    this.resendTimerText = resendTimerText;
    this.rootContainer = rootContainer;
    this.submitButton = submitButton;
    this.verificationHeader = verificationHeader;
    this.verificationSubHeader = verificationSubHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent to the inflater while leaving attachToRoot false lets the root get layout
   * params derived from parent. Attaching is then done by addView only on request, and bind runs
   * either way.
   */
  public static EmailVerifyOtpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmailVerifyOtpBinding bind(View rootView) {
    // Updated before every lookup, so that once a break leaves the labelled block it still names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_submit;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Cast once here and reused for both rootView and rootContainer. A root of another type
      // throws ClassCastException, but only after btn_submit was found.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.constraint_reset;
      ConstraintLayout constraintReset = ViewBindings.findChildViewById(rootView, id);
      if (constraintReset == null) {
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

      // The back button is sought only after the guidelines, so with both iv_back and guideline29
      // absent the error names guideline29.
      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.tv_resend_timer;
      TextView resendTimerText = ViewBindings.findChildViewById(rootView, id);
      if (resendTimerText == null) {
        break missingId;
      }

      id = R.id.tv_verification_header;
      TextView verificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (verificationHeader == null) {
        break missingId;
      }

      id = R.id.tv_verification_sub_header;
      TextView verificationSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (verificationSubHeader == null) {
        break missingId;
      }

      id = R.id.verification_code_a;
      EditText codeA = ViewBindings.findChildViewById(rootView, id);
      if (codeA == null) {
        break missingId;
      }

      id = R.id.verification_code_b;
      EditText codeB = ViewBindings.findChildViewById(rootView, id);
      if (codeB == null) {
        break missingId;
      }

      id = R.id.verification_code_c;
      EditText codeC = ViewBindings.findChildViewById(rootView, id);
      if (codeC == null) {
        break missingId;
      }

      id = R.id.verification_code_d;
      EditText codeD = ViewBindings.findChildViewById(rootView, id);
      if (codeD == null) {
        break missingId;
      }

      return new EmailVerifyOtpBinding(rootContainer, backButton, codeA, codeB,
          codeC, codeD, constraintReset, guideline29, guideline30, headerImage, resendText,
          resendTimerText, rootContainer, submitButton, verificationHeader, verificationSubHeader);
    }
    // getResourceName gives the id's full package:type/name string, which is appended to the
    // message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the views of the code verification layout into one object of typed fields: four single
 * input fields for the code, resend and timer labels, and a submit button. inflate builds the tree
 * from the layout and passes it to bind. bind looks up every required child in a fixed order and
 * either constructs the object or throws, naming the first id it could not find. The top of the
 * tree is a ConstraintLayout that is exposed twice, through getRoot and through rootContainer.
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

public final class CodeVerificationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView callText;

  public final ConstraintLayout constraintVerify;

  public final EditText codeA;

  public final EditText codeB;

  public final EditText codeC;

  public final EditText codeD;

  public final TextView enterCodeText;

  public final Guideline guideline29;

  public final Guideline guideline30;

  public final ImageView headerImage;

  public final TextView placeholderTextOr;

  public final TextView resendText;

  public final TextView resendTimerText;

  /**
   * This is the same object as rootView. bind passes the cast root for both constructor arguments,
   * so this field has no id of its own to look up.
   */
  public final ConstraintLayout rootContainer;

  public final MaterialButton submitButton;

  public final TextView verificationHeader;

  public final TextView verificationSubHeader;

  private CodeVerificationBinding(ConstraintLayout rootView, TextView callText,
      ConstraintLayout constraintVerify, EditText codeA, EditText codeB,
      EditText codeC, EditText codeD, TextView enterCodeText,
      Guideline guideline29, Guideline guideline30, ImageView headerImage,
      TextView placeholderTextOr, TextView resendText,
      TextView resendTimerText, ConstraintLayout rootContainer,
      MaterialButton submitButton, TextView verificationHeader,
      TextView verificationSubHeader) {
    this.rootView = rootView;
    this.callText = callText;
    this.constraintVerify = constraintVerify;
    this.codeA = codeA;
    this.codeB = codeB;
    this.codeC = codeC;
    this.codeD = codeD;
    this.enterCodeText = enterCodeText;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.headerImage = headerImage;
    this.placeholderTextOr = placeholderTextOr;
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
   * The layout is inflated against parent but not attached, then attached by addView only when
   * asked, after which bind runs on the new tree. A null parent with attachToParent true fails at
   * addView.
   */
  public static CodeVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_code_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CodeVerificationBinding bind(View rootView) {
    // Set before each lookup, this keeps the id of the view being sought, which is what the error
    // message reports once the labelled block is left with break.
    int id;
    missingId: {
      id = R.id.btn_submit;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast comes after the submit button lookup, so a layout lacking btn_submit reports that
      // id before any ClassCastException from a root that is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      id = R.id.iv_header;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.placeholder_text_or;
      TextView placeholderTextOr = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTextOr == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView callText = ViewBindings.findChildViewById(rootView, id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.tv_enter_code;
      TextView enterCodeText = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeText == null) {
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

      // The four code fields are looked up last, a through d. If several views are missing, only
      // the first in this order appears in the error.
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

      return new CodeVerificationBinding(rootContainer, callText, constraintVerify,
          codeA, codeB, codeC, codeD, enterCodeText, guideline29, guideline30, headerImage,
          placeholderTextOr, resendText, resendTimerText, rootContainer, submitButton,
          verificationHeader, verificationSubHeader);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

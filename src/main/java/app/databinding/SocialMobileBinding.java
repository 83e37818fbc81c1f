/*
 * Binds the phone-entry verification layout, rooted at a ConstraintLayout, to typed references.
 * inflate builds the tree unattached and passes its root to bind. bind finds each child by id and
 * stops with a NullPointerException naming the first one absent. The root is exposed twice,
 * through getRoot and through the container field, because container is taken from the root rather
 * than looked up. The two text-entry fields and their two TextInputLayout wrappers are held as
 * separate fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tordebex.customer.R;

public final class SocialMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Same object as rootView; bind takes it from the root directly, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout constraintVerify;

  /**
   * Bound to id et_editPhone, while etPhoneNumber is bound to et_editPhoneNumber.
   */
  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  /**
   * Bound to id et_phone_code, and etPhoneNumberLayout to et_phone_number, so these field names
   * follow a different pattern from their ids.
   */
  @NonNull
  public final TextInputLayout etPhoneCodeLayout;

  @NonNull
  public final TextInputLayout etPhoneNumberLayout;

  /**
   * Bound to id guideline15.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvVerificationHeader;

  private SocialMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout constraintVerify, @NonNull TextInputEditText etPhone,
      @NonNull TextInputEditText etPhoneNumber, @NonNull TextInputLayout etPhoneCodeLayout,
      @NonNull TextInputLayout etPhoneNumberLayout, @NonNull Guideline guideline,
      @NonNull ImageView ivHeader, @NonNull TextView tvVerificationHeader) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.container = container;
    this.constraintVerify = constraintVerify;
    this.etPhone = etPhone;
    this.etPhoneNumber = etPhoneNumber;
    this.etPhoneCodeLayout = etPhoneCodeLayout;
    this.etPhoneNumberLayout = etPhoneNumberLayout;
    this.guideline = guideline;
    this.ivHeader = ivHeader;
    this.tvVerificationHeader = tvVerificationHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; attachToParent true needs a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_social_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only below the root. The root is cast
      // directly, so a root that is not a ConstraintLayout throws ClassCastException at this
      // point, after only btn_continue has been checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.constraint_verify;
      ConstraintLayout constraintVerify = ViewBindings.findChildViewById(rootView, id);
      if (constraintVerify == null) {
        break missingId;
      }

      id = R.id.et_editPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_editPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      TextInputLayout etPhoneCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCodeLayout == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputLayout etPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_verification_header;
      TextView tvVerificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationHeader == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which gives the same object already stored as
      // container.
      return new SocialMobileBinding((ConstraintLayout) rootView, btnContinue, container,
          constraintVerify, etPhone, etPhoneNumber, etPhoneCodeLayout, etPhoneNumberLayout,
          guideline, ivHeader, tvVerificationHeader);
    }
    // For example, if guideline15 is the first id not found, the message ends with
    // :id/guideline15.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

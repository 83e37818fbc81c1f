/*
 * Binds fragment_phone_reset_password, whose root must be a ConstraintLayout, to a button, two
 * EditText fields and an image. inflate builds the tree and calls bind, which finds each child by
 * id, stopping at the first missing one with a NullPointerException that names it. The root is
 * exposed twice, through getRoot and as mainLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class PhoneResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  private PhoneResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull EditText etPhoneCode,
      @NonNull EditText etPhoneNumber, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNumber = etPhoneNumber;
    this.ivIcon = ivIcon;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params here; when attachToParent is true the root is
    // added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_phone_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneResetPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    missingId: {
      // Lookups run in the order button, code field, number field, icon; a missing et_phone_code
      // stops the search before et_phone_number, so only the first absent id is ever reported.
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      EditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because findChildViewById searches only beneath rootView
      // and would never return the root itself.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new PhoneResetPasswordBinding((ConstraintLayout) rootView, btnContinue, etPhoneCode,
          etPhoneNumber, ivIcon, mainLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Binds the change-phone-number screen's layout to typed view references. inflate builds the view
 * tree from the layout and hands its root to bind, which looks up each required child by id in a
 * fixed order. bind then either builds the binding or throws, naming the first id it could not
 * find. The binding holds no other state: callers read its public fields, and getRoot returns the
 * top view of the inflated tree.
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

public final class FragmentChangePhoneNumberBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the given view to ConstraintLayout, so a layout whose root is
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextInputEditText etEditPhone;

  @NonNull
  public final TextInputEditText etEditPhoneNumber;

  /**
   * Filled from the view with id et_phone_code, while layoutPhoneNumber comes from
   * et_phone_number.
   */
  @NonNull
  public final TextInputLayout layoutPhoneCode;

  @NonNull
  public final TextInputLayout layoutPhoneNumber;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null.
   */
  private FragmentChangePhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull TextInputEditText etEditPhone,
      @NonNull TextInputEditText etEditPhoneNumber, @NonNull TextInputLayout layoutPhoneCode,
      @NonNull TextInputLayout layoutPhoneNumber, @NonNull Guideline guideline,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull ConstraintLayout container,
      @NonNull TextView tvHeader, @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etEditPhone = etEditPhone;
    this.etEditPhoneNumber = etEditPhoneNumber;
    this.layoutPhoneCode = layoutPhoneCode;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.container = container;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so bind receives the inflated layout
    // itself rather than the parent. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can be reported by name.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block. Reaching
    // the return means all ten looked-up views exist.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_editPhone;
      TextInputEditText etEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEditPhone == null) {
        break missingId;
      }

      id = R.id.et_editPhoneNumber;
      TextInputEditText etEditPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEditPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      TextInputLayout layoutPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Not looked up: container is the root itself, so this cast needs no id and fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_sub_header;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      return new FragmentChangePhoneNumberBinding((ConstraintLayout) rootView, btnContinue,
          etEditPhone, etEditPhoneNumber, layoutPhoneCode, layoutPhoneNumber, guideline, ivBack,
          ivIcon, container, tvHeader, tvSubHeader);
    }
    // Reached only after a break, with id still holding the failed lookup. Example: if
    // btn_continue and et_editPhone are found but et_editPhoneNumber is not, the message ends with
    // the resource name for et_editPhoneNumber, and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the change-password layout's buttons, inputs, input layouts, icon and headers to typed
 * fields. inflate builds the tree detached, adds it to the parent on request, and calls bind. bind
 * checks each required ID in order and either constructs the binding or throws with the first
 * missing ID. The content field is the root view itself, not a child that was looked up.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tordebex.customer.R;

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * content refers to the same ConstraintLayout object as rootView and getRoot(), so a change made
   * through one is seen through the others.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText editConfirmPassword;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView subHeader;

  /**
   * The parameter order differs from the field order, and several parameters share a type: two
   * TextInputLayouts, two EditTexts, two TextInputEditTexts and two TextViews. A misordered
   * argument in bind therefore compiles and silently binds the wrong view.
   */
  private ChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton save, @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull EditText confirmPassword, @NonNull TextInputEditText editConfirmPassword,
      @NonNull TextInputEditText editPassword, @NonNull TextInputLayout passwordLayout,
      @NonNull EditText password, @NonNull ImageView icon, @NonNull ConstraintLayout content,
      @NonNull TextView header, @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.content = content;
    this.confirmPassword = confirmPassword;
    this.password = password;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.editConfirmPassword = editConfirmPassword;
    this.editPassword = editPassword;
    this.passwordLayout = passwordLayout;
    this.icon = icon;
    this.save = save;
    this.header = header;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // id is set before every required lookup, so the failure path always reports the view that was
    // just found missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // et_confirm_password is read as a TextInputLayout, while et_confirm_password1 is read as an
      // EditText. The generic lookup casts to the declared type, so a type mismatch with the
      // layout throws ClassCastException at the assignment.
      id = R.id.et_confirm_password;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.et_confirm_password1;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.et_editConfirmPassword;
      TextInputEditText editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_editPassword;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.et_password1;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is used directly because the lookup searches only below rootView. No null check
      // is needed, but a root that is not a ConstraintLayout throws ClassCastException here,
      // before the header lookups.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.tv_header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tv_sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      return new ChangePasswordBinding((ConstraintLayout) rootView, save, confirmPasswordLayout,
          confirmPassword, editConfirmPassword, editPassword, passwordLayout, password, icon,
          content, header, subHeader);
    }
    // id still holds the ID of the failed lookup, which is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

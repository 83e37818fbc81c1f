/*
 * Exposes the views of the fragment_forgot_password layout as final typed fields: a toolbar area
 * with back and logo icons, header texts, three email-related fields and a button. inflate builds
 * the layout and calls bind. bind looks up nine children by id in a set order. The first one that
 * is absent aborts the whole bind with a NullPointerException carrying that id's resource name, so
 * a partly filled binding is never returned. The private constructor takes views in the order bind
 * collects them, which differs from the order the fields are declared.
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

public final class ForgotPasswordBinding implements ViewBinding {
  /** Root of the fragment_forgot_password layout.*/
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not looked up by id: bind fills it with the root view cast to ConstraintLayout, so it
   * is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView subHeaderText;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /** Email input field.*/
  @NonNull
  public final TextInputEditText emailInput;

  /** Container for the email input field.*/
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ImageView logoIcon;

  /**
   * Parameters arrive in bind's lookup order. Passing two views of the same type in swapped
   * positions would still compile but would bind the wrong widget to a field.
   */
  private ForgotPasswordBinding(@NonNull final ConstraintLayout rootView,
                                @NonNull final MaterialButton loginButton, @NonNull final TextInputEditText emailInput,
                                @NonNull final TextInputLayout emailLayout, @NonNull final EditText emailEdit,
                                @NonNull final ImageView backIcon, @NonNull final ImageView logoIcon,
                                @NonNull final ConstraintLayout formLayout,
                                @NonNull final ConstraintLayout toolbarLayout, @NonNull final TextView headerText,
                                @NonNull final TextView subHeaderText) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.loginButton = loginButton;
    this.headerText = headerText;
    this.emailInput = emailInput;
    this.backIcon = backIcon;
    this.emailLayout = emailLayout;
    this.subHeaderText = subHeaderText;
    this.logoIcon = logoIcon;
    this.toolbarLayout = toolbarLayout;
    this.emailEdit = emailEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(
          @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // the addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent,
            false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ForgotPasswordBinding.bind(root);
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId:
    {
      id = R.id.btn_forgot_password_login;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // Three separate ids feed the email fields: et_editTextEmail, et_email and et_email1. Each
      // must exist and have the declared type, or assigning the result throws ClassCastException.
      id = R.id.et_editTextEmail;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.et_email1;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      ConstraintLayout formLayout = (ConstraintLayout) rootView;

      // This is resolved as a ConstraintLayout, so a different view type under toolbar_constraint
      // in this layout throws ClassCastException.
      id = R.id.toolbar_constraint;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tv_sub_header;
      TextView subHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderText == null) {
        break missingId;
      }

      return new ForgotPasswordBinding((ConstraintLayout) rootView, loginButton,
              emailInput, emailLayout, emailEdit, backIcon, logoIcon, formLayout, toolbarLayout, headerText,
              subHeaderText);
    }
    // This is reached only through a break, with id holding the last id tried. For example, if
    // iv_icon is absent, the message names iv_icon and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_contact_us layout. inflate builds the view tree and passes its root to bind.
 * bind looks up twenty-one views under that root by id, casts the root to ConstraintLayout and
 * stores every reference in a public final field. The binding keeps no other state and does
 * nothing after construction, so callers only read its fields. bind stops at the first id it
 * cannot find and throws, so a partly filled binding never exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tordebex.customer.R;

public final class ContactUsBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot. rootLayout refers to the same object.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton btnSubmit;

  public final TextInputLayout etContactEmail;

  public final EditText etContactEmail1;

  public final TextInputLayout etContactFullName;

  public final EditText etContactFullName1;

  public final TextInputLayout etContactPhone;

  public final EditText etContactPhone1;

  public final TextInputEditText etEditContactPhone;

  public final TextInputEditText etEditEmail;

  public final TextInputEditText etEditFullName;

  public final TextInputEditText etEditMessage;

  public final TextInputLayout etMessage;

  public final EditText etMessage1;

  public final ImageView ivBack;

  public final ConstraintLayout layoutMainConstraint;

  public final ConstraintLayout layoutParentConstraint;

  /**
   * Filled from the view whose id is bottomContainer, so the field name does not match its id.
   */
  public final LinearLayout linearLayout;

  /**
   * Never looked up: bind casts the root itself, so this is the same ConstraintLayout as rootView.
   */
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout toolbarConstraint;

  public final TextView tvCall;

  public final TextView tvHeader;

  public final TextView tvSubHeader;

  /**
   * Arguments are stored as given, with no checks. The order here must match the call in bind,
   * because many neighbouring parameters share a type and a swapped pair would still compile.
   */
  private ContactUsBinding(ConstraintLayout rootView, MaterialButton btnSubmit,
      TextInputLayout etContactEmail, EditText etContactEmail1,
      TextInputLayout etContactFullName, EditText etContactFullName1,
      TextInputLayout etContactPhone, EditText etContactPhone1,
      TextInputEditText etEditContactPhone, TextInputEditText etEditEmail,
      TextInputEditText etEditFullName, TextInputEditText etEditMessage,
      TextInputLayout etMessage, EditText etMessage1,
      ImageView ivBack, ConstraintLayout layoutMainConstraint,
      ConstraintLayout layoutParentConstraint, LinearLayout linearLayout,
      ConstraintLayout rootLayout, ConstraintLayout toolbarConstraint, TextView tvCall,
      TextView tvHeader, TextView tvSubHeader) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContactEmail = etContactEmail;
    this.etContactEmail1 = etContactEmail1;
    this.etContactFullName = etContactFullName;
    this.etContactFullName1 = etContactFullName1;
    this.etContactPhone = etContactPhone;
    this.etContactPhone1 = etContactPhone1;
    this.etEditContactPhone = etEditContactPhone;
    this.etEditEmail = etEditEmail;
    this.etEditFullName = etEditFullName;
    this.etEditMessage = etEditMessage;
    this.etMessage = etMessage;
    this.etMessage1 = etMessage1;
    this.ivBack = ivBack;
    this.layoutMainConstraint = layoutMainConstraint;
    this.layoutParentConstraint = layoutParentConstraint;
    this.linearLayout = linearLayout;
    this.rootLayout = rootLayout;
    this.toolbarConstraint = toolbarConstraint;
    this.tvCall = tvCall;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContactUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the layout's own root instead of parent, which is the view bind
    // needs. parent is used to add the view only when attachToParent is true, and a null parent
    // fails only in that case.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContactUsBinding bind(View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // Each lookup writes its id first, so when a check breaks out of this block, id still names
    // the view that was not found. Lookups run in a fixed order, and only the first missing view
    // is reported. For example, if et_contact_email1 and iv_back are both absent, the message
    // names only et_contact_email1.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_contact_email;
      TextInputLayout etContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (etContactEmail == null) {
        break missingId;
      }

      id = R.id.et_contact_email1;
      EditText etContactEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (etContactEmail1 == null) {
        break missingId;
      }

      id = R.id.et_contact_full_name;
      TextInputLayout etContactFullName = ViewBindings.findChildViewById(rootView, id);
      if (etContactFullName == null) {
        break missingId;
      }

      id = R.id.et_contact_full_name1;
      EditText etContactFullName1 = ViewBindings.findChildViewById(rootView, id);
      if (etContactFullName1 == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      TextInputLayout etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_contact_phone1;
      EditText etContactPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone1 == null) {
        break missingId;
      }

      id = R.id.et_editContactPhone;
      TextInputEditText etEditContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEditContactPhone == null) {
        break missingId;
      }

      id = R.id.et_editEmail;
      TextInputEditText etEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEditEmail == null) {
        break missingId;
      }

      id = R.id.et_editFullName;
      TextInputEditText etEditFullName = ViewBindings.findChildViewById(rootView, id);
      if (etEditFullName == null) {
        break missingId;
      }

      id = R.id.et_editMessage;
      TextInputEditText etEditMessage = ViewBindings.findChildViewById(rootView, id);
      if (etEditMessage == null) {
        break missingId;
      }

      id = R.id.et_message;
      TextInputLayout etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_message1;
      EditText etMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (etMessage1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_main_constraint;
      ConstraintLayout layoutMainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainConstraint == null) {
        break missingId;
      }

      id = R.id.layout_parent_constraint;
      ConstraintLayout layoutParentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentConstraint == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before toolbar_constraint and the later ids are checked, instead
      // of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar_constraint;
      ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }

      // The id does not follow the field name, so renaming one does not rename the other.
      id = R.id.tv_call_tordebex;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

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

      // rootLayout is passed twice, once as the root view and once for the rootLayout field.
      return new ContactUsBinding(rootLayout, btnSubmit, etContactEmail,
          etContactEmail1, etContactFullName, etContactFullName1, etContactPhone, etContactPhone1,
          etEditContactPhone, etEditEmail, etEditFullName, etEditMessage, etMessage, etMessage1,
          ivBack, layoutMainConstraint, layoutParentConstraint, linearLayout, rootLayout,
          toolbarConstraint, tvCall, tvHeader, tvSubHeader);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, and the exception goes to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

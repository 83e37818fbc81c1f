/*
 * Maps each widget of a registration form layout to a typed, final field, so callers can reach the
 * name, email, phone, address, birth date and gender inputs without repeated lookups. inflate
 * builds the view tree, attaches it to the parent only when asked, and hands the root to bind.
 * bind looks up every child view by ID in a fixed order and only builds an instance through the
 * private constructor once all of them are found. The first child that cannot be found stops the
 * lookups and raises a NullPointerException naming that resource. getRoot returns the scroll
 * container that was passed to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

/**
 * <p>View binding for the {@code fragment_registration_social} layout.</p>
 */
public final class RegistrationSocialBinding implements ViewBinding {
  /**
   * The same object that bind received as rootView, cast to NestedScrollView; bind makes that cast
   * only after every child lookup succeeds.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final MaterialButton btnUpdateUser;

  /**
   * The date of birth is split into three EditText fields, day, month and year; the binding only
   * holds them, so any joining or range checks are up to the caller.
   */
  @NonNull
  public final EditText etDobDd;

  @NonNull
  public final EditText etDobMm;

  @NonNull
  public final EditText etDobYyyy;

  @NonNull
  public final EditText etEditAddress1;

  @NonNull
  public final EditText etEditAddress2;

  @NonNull
  public final EditText etEditCity;

  @NonNull
  public final EditText etEditCode;

  @NonNull
  public final EditText etEditCountry;

  @NonNull
  public final EditText etEditEmail;

  @NonNull
  public final EditText etEditFullName;

  @NonNull
  public final EditText etEditMobileNumber;

  /**
   * Guidelines hold no user data but are bound like the other views, so each one must exist in the
   * inflated tree or bind throws; guideline2's ID comes from a different R class than the rest.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAddress2;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFullName;

  @NonNull
  public final ConstraintLayout layoutMainConstraint;

  @NonNull
  public final ConstraintLayout layoutParentConstraint;

  /**
   * The two gender buttons are bound separately from their RadioGroup, so a caller can compare the
   * group's checked ID against either button's ID.
   */
  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final RadioButton radioMale;

  /**
   * Plain text views paired with the three date-of-birth fields.
   */
  @NonNull
  public final TextView texViewDd;

  @NonNull
  public final TextView texViewMm;

  @NonNull
  public final TextView texViewYyyy;

  @NonNull
  public final TextView tvEditDob;

  @NonNull
  public final TextView tvEditGender;

  /**
   * Private, so an instance can only come from bind, which passes in references it has already
   * checked are non-null; the constructor only stores them and does no lookups.
   */
  private RegistrationSocialBinding(@NonNull NestedScrollView root,
      @NonNull MaterialButton btnUpdateUser, @NonNull EditText etDobDd, @NonNull EditText etDobMm,
      @NonNull EditText etDobYyyy, @NonNull EditText etEditAddress1, @NonNull EditText etEditAddress2,
      @NonNull EditText etEditCity, @NonNull EditText etEditCode, @NonNull EditText etEditCountry,
      @NonNull EditText etEditEmail, @NonNull EditText etEditFullName,
      @NonNull EditText etEditMobileNumber, @NonNull Guideline guideline10,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13, @NonNull Guideline guideline2,
      @NonNull Guideline guideline4, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull ImageView ivAddress, @NonNull ImageView ivAddress2,
      @NonNull ImageView ivCity, @NonNull ImageView ivCode, @NonNull ImageView ivCountry,
      @NonNull ImageView ivEmail, @NonNull ImageView ivFullName,
      @NonNull ConstraintLayout layoutMainConstraint,
      @NonNull ConstraintLayout layoutParentConstraint, @NonNull RadioButton radioFemale,
      @NonNull RadioGroup radioGroupGender, @NonNull RadioButton radioMale,
      @NonNull TextView texViewDd, @NonNull TextView texViewMm, @NonNull TextView texViewYyyy,
      @NonNull TextView tvEditDob, @NonNull TextView tvEditGender) {
    this.root = root;
    this.btnUpdateUser = btnUpdateUser;
    this.etDobDd = etDobDd;
    this.etDobMm = etDobMm;
    this.etDobYyyy = etDobYyyy;
    this.etEditAddress1 = etEditAddress1;
    this.etEditAddress2 = etEditAddress2;
    this.etEditCity = etEditCity;
    this.etEditCode = etEditCode;
    this.etEditCountry = etEditCountry;
    this.etEditEmail = etEditEmail;
    this.etEditFullName = etEditFullName;
    this.etEditMobileNumber = etEditMobileNumber;
    this.guideline10 = guideline10;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.ivAddress = ivAddress;
    this.ivAddress2 = ivAddress2;
    this.ivCity = ivCity;
    this.ivCode = ivCode;
    this.ivCountry = ivCountry;
    this.ivEmail = ivEmail;
    this.ivFullName = ivFullName;
    this.layoutMainConstraint = layoutMainConstraint;
    this.layoutParentConstraint = layoutParentConstraint;
    this.radioFemale = radioFemale;
    this.radioGroupGender = radioGroupGender;
    this.radioMale = radioMale;
    this.texViewDd = texViewDd;
    this.texViewMm = texViewMm;
    this.texViewYyyy = texViewYyyy;
    this.tvEditDob = tvEditDob;
    this.tvEditGender = tvEditGender;
  }

  /**
   * Satisfies ViewBinding; it returns the exact view that bind was given, not a newly found one.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * If attachToParent is true, parent must be non-null despite its annotation, because addView is
   * then called on it.
   */
  @NonNull
  public static RegistrationSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the false flag keeps it
    // from attaching the view at this point.
    View root = inflater.inflate(R.layout.fragment_registration_social, parent, false);
    if (attachToParent) {
      // Attaching happens here only on request, after inflation, so the same path serves both
      // attached and detached callers.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the same required-view checks apply to freshly inflated
    // trees and to trees a caller passes in directly.
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from this layout, for example a fragment's existing view,
   * and searches only below rootView.
   */
  @NonNull
  public static RegistrationSocialBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break the code below the block
    // knows which lookup failed.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, and success leaves only
    // through the return, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.btn_update_user;
      // findChildViewById searches the views below rootView and returns null when none has the ID,
      // which triggers the break.
      MaterialButton btnUpdateUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateUser == null) {
        break missingId;
      }

      id = R.id.et_dob_dd;
      EditText etDobDd = ViewBindings.findChildViewById(rootView, id);
      if (etDobDd == null) {
        break missingId;
      }

      id = R.id.et_dob_mm;
      EditText etDobMm = ViewBindings.findChildViewById(rootView, id);
      if (etDobMm == null) {
        break missingId;
      }

      id = R.id.et_dob_yyyy;
      EditText etDobYyyy = ViewBindings.findChildViewById(rootView, id);
      if (etDobYyyy == null) {
        break missingId;
      }

      id = R.id.et_edit_address_1;
      EditText etEditAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etEditAddress1 == null) {
        break missingId;
      }

      id = R.id.et_edit_address_2;
      EditText etEditAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etEditAddress2 == null) {
        break missingId;
      }

      id = R.id.et_edit_city;
      EditText etEditCity = ViewBindings.findChildViewById(rootView, id);
      if (etEditCity == null) {
        break missingId;
      }

      id = R.id.et_edit_code;
      EditText etEditCode = ViewBindings.findChildViewById(rootView, id);
      if (etEditCode == null) {
        break missingId;
      }

      id = R.id.et_edit_country;
      EditText etEditCountry = ViewBindings.findChildViewById(rootView, id);
      if (etEditCountry == null) {
        break missingId;
      }

      id = R.id.et_edit_email;
      EditText etEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEditEmail == null) {
        break missingId;
      }

      id = R.id.et_edit_full_name;
      EditText etEditFullName = ViewBindings.findChildViewById(rootView, id);
      if (etEditFullName == null) {
        break missingId;
      }

      id = R.id.et_edit_mobile_number;
      EditText etEditMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEditMobileNumber == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      // Resolved through another package's R class rather than this module's; the view with that
      // ID must still be present in this tree.
      id = com.tordebex.core.R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_address_2;
      ImageView ivAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress2 == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_full_name;
      ImageView ivFullName = ViewBindings.findChildViewById(rootView, id);
      if (ivFullName == null) {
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

      id = R.id.radio_female;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radio_group_gender;
      RadioGroup radioGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGender == null) {
        break missingId;
      }

      id = R.id.radio_male;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.tex_view_dd;
      TextView texViewDd = ViewBindings.findChildViewById(rootView, id);
      if (texViewDd == null) {
        break missingId;
      }

      id = R.id.tex_view_mm;
      TextView texViewMm = ViewBindings.findChildViewById(rootView, id);
      if (texViewMm == null) {
        break missingId;
      }

      id = R.id.tex_view_yyyy;
      TextView texViewYyyy = ViewBindings.findChildViewById(rootView, id);
      if (texViewYyyy == null) {
        break missingId;
      }

      id = R.id.tv_edit_dob;
      TextView tvEditDob = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDob == null) {
        break missingId;
      }

      id = R.id.tv_edit_gender;
      TextView tvEditGender = ViewBindings.findChildViewById(rootView, id);
      if (tvEditGender == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; swapping two EditText references
      // would compile and silently bind the wrong fields.
      return new RegistrationSocialBinding((NestedScrollView) rootView, btnUpdateUser, etDobDd,
          etDobMm, etDobYyyy, etEditAddress1, etEditAddress2, etEditCity, etEditCode,
          etEditCountry, etEditEmail, etEditFullName, etEditMobileNumber, guideline10, guideline12,
          guideline13, guideline2, guideline4, guideline7, guideline8, guideline9, ivAddress,
          ivAddress2, ivCity, ivCode, ivCountry, ivEmail, ivFullName, layoutMainConstraint,
          layoutParentConstraint, radioFemale, radioGroupGender, radioMale, texViewDd, texViewMm,
          texViewYyyy, tvEditDob, tvEditGender);
    }
    // getResourceName turns the numeric ID into package:type/entry form; for example, a missing
    // email field gives a message ending in id/et_edit_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

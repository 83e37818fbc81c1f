/*
 * Holds references to the views of the fragment_user_profile layout that it names, so callers
 * reach the profile form's inputs, buttons, icons, text labels and guidelines without their own id
 * lookups. Callers get an instance from inflate, which inflates the layout and hands its root to
 * bind, or from bind directly when the hierarchy already exists. bind looks up each id in a fixed
 * order, stops at the first one it cannot find, and throws with that view's resource name.
 * Otherwise it passes every found view to the private constructor, which stores them in public
 * final fields. getRoot then returns the root ConstraintLayout that was bound.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tordebex.customer.R;

/**
 * Instances cannot change once built, since the constructor is private and every field is final.
 * The class attaches no listeners, text or data to any view, so callers configure the views after
 * bind returns.
 */
public final class UserProfileBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the incoming view to
   * ConstraintLayout just before construction, so a layout whose root is another type fails with a
   * ClassCastException only after all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor. Because bind aborts on the first
   * missing id, none of them can be null on a constructed instance, which is what the NonNull
   * annotations promise callers.
   */
  @NonNull
  public final View borderView;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final MaterialButton btnUpdateUser;

  @NonNull
  public final TextView dopHint;

  /**
   * Several inputs appear as a TextInputLayout plus a plain EditText with the same base name and a
   * 1 suffix. Each has its own id and its own lookup in bind, and nothing in this class links one
   * to the other, so a caller must pick the field it means.
   */
  @NonNull
  public final TextInputLayout etConfirmPassword;

  @NonNull
  public final EditText etConfirmPassword1;

  @NonNull
  public final TextInputLayout etEditAddress1;

  @NonNull
  public final EditText etEditAddress11;

  @NonNull
  public final TextInputLayout etEditCity;

  @NonNull
  public final EditText etEditCity1;

  /**
   * TextInputEditText fields like this one are also found by their own ids, independent of any
   * TextInputLayout field.
   */
  @NonNull
  public final TextInputEditText etEditConfirmPassword;

  @NonNull
  public final TextInputLayout etEditCountry;

  @NonNull
  public final EditText etEditCountry1;

  @NonNull
  public final TextInputLayout etEditDop;

  @NonNull
  public final TextInputLayout etEditEmail;

  @NonNull
  public final EditText etEditEmail1;

  @NonNull
  public final TextInputLayout etEditFullName;

  @NonNull
  public final EditText etEditFullName1;

  @NonNull
  public final TextInputLayout etEditGender;

  @NonNull
  public final TextInputEditText etEditNewPassword;

  @NonNull
  public final TextInputEditText etEditOldPassword;

  @NonNull
  public final TextInputEditText etEditPhoneCode;

  @NonNull
  public final TextInputEditText etEditPhoneNumber;

  @NonNull
  public final TextInputEditText etEditTextAddress;

  @NonNull
  public final TextInputEditText etEditTextCity;

  @NonNull
  public final TextInputEditText etEditTextCountry;

  @NonNull
  public final TextInputEditText etEditTextEmail;

  @NonNull
  public final TextInputEditText etEditTextFullName;

  @NonNull
  public final TextInputEditText etEditdop;

  @NonNull
  public final TextInputEditText etEditgender;

  @NonNull
  public final TextInputLayout etNewPassword;

  @NonNull
  public final EditText etNewPassword1;

  @NonNull
  public final TextInputLayout etOldPassword;

  @NonNull
  public final EditText etOldPassword1;

  @NonNull
  public final TextInputLayout etPhoneCode;

  @NonNull
  public final EditText etPhoneCode1;

  @NonNull
  public final TextInputLayout etPhoneNumber;

  @NonNull
  public final EditText etPhoneNumber1;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final TextView genderhint;

  /**
   * Guidelines are ConstraintLayout helper views that position other children. They are bound like
   * any visible view, so removing one from the layout makes bind throw even if no code reads the
   * field.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDobYyyy;

  @NonNull
  public final ImageView ivEditCity;

  @NonNull
  public final ImageView ivEditCountry;

  @NonNull
  public final ImageView ivEditEmail;

  @NonNull
  public final ImageView ivEditPhone;

  /**
   * These ConstraintLayout fields are found by id among the root's descendants like any other
   * view, and are held apart from the private rootView field even though they share its type.
   */
  @NonNull
  public final ConstraintLayout layoutMainConstraint;

  @NonNull
  public final ConstraintLayout layoutParentConstraint;

  @NonNull
  public final ConstraintLayout layoutPasswordConstraint;

  @NonNull
  public final ConstraintLayout toolbarConstraint;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditGender;

  @NonNull
  public final TextView tvHeaderChangePassword;

  @NonNull
  public final TextView tvHeaderPersonalInfo;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked each
   * argument for null. The arguments are positional and many share a type, so a new view must go
   * at the same position in this parameter list and in the call in bind. A swap between two views
   * of the same type would compile without error.
   */
  private UserProfileBinding(@NonNull ConstraintLayout rootView, @NonNull View borderView,
      @NonNull LinearLayoutCompat bottomContainer, @NonNull MaterialButton btnUpdateUser,
      @NonNull TextView dopHint, @NonNull TextInputLayout etConfirmPassword,
      @NonNull EditText etConfirmPassword1, @NonNull TextInputLayout etEditAddress1,
      @NonNull EditText etEditAddress11, @NonNull TextInputLayout etEditCity,
      @NonNull EditText etEditCity1, @NonNull TextInputEditText etEditConfirmPassword,
      @NonNull TextInputLayout etEditCountry, @NonNull EditText etEditCountry1,
      @NonNull TextInputLayout etEditDop, @NonNull TextInputLayout etEditEmail,
      @NonNull EditText etEditEmail1, @NonNull TextInputLayout etEditFullName,
      @NonNull EditText etEditFullName1, @NonNull TextInputLayout etEditGender,
      @NonNull TextInputEditText etEditNewPassword, @NonNull TextInputEditText etEditOldPassword,
      @NonNull TextInputEditText etEditPhoneCode, @NonNull TextInputEditText etEditPhoneNumber,
      @NonNull TextInputEditText etEditTextAddress, @NonNull TextInputEditText etEditTextCity,
      @NonNull TextInputEditText etEditTextCountry, @NonNull TextInputEditText etEditTextEmail,
      @NonNull TextInputEditText etEditTextFullName, @NonNull TextInputEditText etEditdop,
      @NonNull TextInputEditText etEditgender, @NonNull TextInputLayout etNewPassword,
      @NonNull EditText etNewPassword1, @NonNull TextInputLayout etOldPassword,
      @NonNull EditText etOldPassword1, @NonNull TextInputLayout etPhoneCode,
      @NonNull EditText etPhoneCode1, @NonNull TextInputLayout etPhoneNumber,
      @NonNull EditText etPhoneNumber1, @NonNull ImageView gender, @NonNull TextView genderhint,
      @NonNull Guideline guideline10, @NonNull Guideline guideline11, @NonNull Guideline guideline12,
      @NonNull Guideline guideline13, @NonNull Guideline guideline14, @NonNull Guideline guideline2,
      @NonNull Guideline guideline28, @NonNull Guideline guideline31, @NonNull Guideline guideline32,
      @NonNull Guideline guideline4, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull ImageView ivBack, @NonNull ImageView ivDobYyyy,
      @NonNull ImageView ivEditCity, @NonNull ImageView ivEditCountry,
      @NonNull ImageView ivEditEmail, @NonNull ImageView ivEditPhone,
      @NonNull ConstraintLayout layoutMainConstraint,
      @NonNull ConstraintLayout layoutParentConstraint,
      @NonNull ConstraintLayout layoutPasswordConstraint,
      @NonNull ConstraintLayout toolbarConstraint, @NonNull TextView tvEdit,
      @NonNull TextView tvEditGender, @NonNull TextView tvHeaderChangePassword,
      @NonNull TextView tvHeaderPersonalInfo) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.borderView = borderView;
    this.bottomContainer = bottomContainer;
    this.btnUpdateUser = btnUpdateUser;
    this.dopHint = dopHint;
    this.etConfirmPassword = etConfirmPassword;
    this.etConfirmPassword1 = etConfirmPassword1;
    this.etEditAddress1 = etEditAddress1;
    this.etEditAddress11 = etEditAddress11;
    this.etEditCity = etEditCity;
    this.etEditCity1 = etEditCity1;
    this.etEditConfirmPassword = etEditConfirmPassword;
    this.etEditCountry = etEditCountry;
    this.etEditCountry1 = etEditCountry1;
    this.etEditDop = etEditDop;
    this.etEditEmail = etEditEmail;
    this.etEditEmail1 = etEditEmail1;
    this.etEditFullName = etEditFullName;
    this.etEditFullName1 = etEditFullName1;
    this.etEditGender = etEditGender;
    this.etEditNewPassword = etEditNewPassword;
    this.etEditOldPassword = etEditOldPassword;
    this.etEditPhoneCode = etEditPhoneCode;
    this.etEditPhoneNumber = etEditPhoneNumber;
    this.etEditTextAddress = etEditTextAddress;
    this.etEditTextCity = etEditTextCity;
    this.etEditTextCountry = etEditTextCountry;
    this.etEditTextEmail = etEditTextEmail;
    this.etEditTextFullName = etEditTextFullName;
    this.etEditdop = etEditdop;
    this.etEditgender = etEditgender;
    this.etNewPassword = etNewPassword;
    this.etNewPassword1 = etNewPassword1;
    this.etOldPassword = etOldPassword;
    this.etOldPassword1 = etOldPassword1;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneCode1 = etPhoneCode1;
    this.etPhoneNumber = etPhoneNumber;
    this.etPhoneNumber1 = etPhoneNumber1;
    this.gender = gender;
    this.genderhint = genderhint;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline2 = guideline2;
    this.guideline28 = guideline28;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline4 = guideline4;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.ivBack = ivBack;
    this.ivDobYyyy = ivDobYyyy;
    this.ivEditCity = ivEditCity;
    this.ivEditCountry = ivEditCountry;
    this.ivEditEmail = ivEditEmail;
    this.ivEditPhone = ivEditPhone;
    this.layoutMainConstraint = layoutMainConstraint;
    this.layoutParentConstraint = layoutParentConstraint;
    this.layoutPasswordConstraint = layoutPasswordConstraint;
    this.toolbarConstraint = toolbarConstraint;
    this.tvEdit = tvEdit;
    this.tvEditGender = tvEditGender;
    this.tvHeaderChangePassword = tvHeaderChangePassword;
    this.tvHeaderPersonalInfo = tvHeaderPersonalInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_user_profile and binds it. When attachToParent is true, parent must be
   * non-null because the root is added with parent.addView. When it is false, parent may be null;
   * a non-null parent then only supplies layout parameters during inflation.
   */
  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root. Passing true
    // would make it return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    // Attaching is done by hand after inflation. Because parent was passed to inflate, the root
    // already carries layout params generated by parent, and addView appends it as parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws on a missing view, the root stays added to
    // parent.
    return bind(root);
  }

  /**
   * Does not inflate anything, so rootView must already hold the fragment_user_profile hierarchy,
   * such as a view returned by inflate or one inflated elsewhere from that layout. It returns a
   * binding only if every required view is present; otherwise it throws a NullPointerException
   * naming the first missing id.
   */
  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error code after the block can still read the id
    // whose lookup failed.
    int id;
    // The labeled block acts as a structured jump: each break missingId skips the remaining
    // lookups and the return, landing on the error code after the block. If every lookup succeeds,
    // the block ends in a return, so the code after it runs only on failure.
    missingId: {
      // Each step stores the id first, then looks it up, then checks for null. Assigning id before
      // the lookup is what lets the error message name the right view; moving the assignment after
      // the check would report the previous id.
      id = R.id.border_view;
      // findChildViewById searches the descendants of rootView and returns null, rather than
      // throwing, when no view has the id. Its result is assigned to the declared type with an
      // unchecked cast, so a view of a different class under this id fails with a
      // ClassCastException instead of the missing-view error.
      View borderView = ViewBindings.findChildViewById(rootView, id);
      // The order of the checks decides which id is reported when several are absent. If both
      // border_view and btn_update_user are missing, only border_view is named, because the first
      // break ends the search.
      if (borderView == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // Example: if the layout lacks btn_update_user, the first two lookups succeed and id then
      // holds R.id.btn_update_user. The lookup returns null and the break fires, so the message
      // ends with that id's resource name, of the form package:id/btn_update_user.
      id = R.id.btn_update_user;
      MaterialButton btnUpdateUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateUser == null) {
        break missingId;
      }

      id = R.id.dophint;
      TextView dopHint = ViewBindings.findChildViewById(rootView, id);
      if (dopHint == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputLayout etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password1;
      EditText etConfirmPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword1 == null) {
        break missingId;
      }

      id = R.id.et_edit_address_1;
      TextInputLayout etEditAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etEditAddress1 == null) {
        break missingId;
      }

      id = R.id.et_edit_address_11;
      EditText etEditAddress11 = ViewBindings.findChildViewById(rootView, id);
      if (etEditAddress11 == null) {
        break missingId;
      }

      id = R.id.et_edit_city;
      TextInputLayout etEditCity = ViewBindings.findChildViewById(rootView, id);
      if (etEditCity == null) {
        break missingId;
      }

      id = R.id.et_edit_city1;
      EditText etEditCity1 = ViewBindings.findChildViewById(rootView, id);
      if (etEditCity1 == null) {
        break missingId;
      }

      id = R.id.et_editConfirmPassword;
      TextInputEditText etEditConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etEditConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_edit_country;
      TextInputLayout etEditCountry = ViewBindings.findChildViewById(rootView, id);
      if (etEditCountry == null) {
        break missingId;
      }

      id = R.id.et_edit_country1;
      EditText etEditCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (etEditCountry1 == null) {
        break missingId;
      }

      id = R.id.et_edit_dop;
      TextInputLayout etEditDop = ViewBindings.findChildViewById(rootView, id);
      if (etEditDop == null) {
        break missingId;
      }

      id = R.id.et_edit_email;
      TextInputLayout etEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEditEmail == null) {
        break missingId;
      }

      id = R.id.et_edit_email1;
      EditText etEditEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (etEditEmail1 == null) {
        break missingId;
      }

      id = R.id.et_edit_full_name;
      TextInputLayout etEditFullName = ViewBindings.findChildViewById(rootView, id);
      if (etEditFullName == null) {
        break missingId;
      }

      id = R.id.et_edit_full_name1;
      EditText etEditFullName1 = ViewBindings.findChildViewById(rootView, id);
      if (etEditFullName1 == null) {
        break missingId;
      }

      id = R.id.et_edit_gender;
      TextInputLayout etEditGender = ViewBindings.findChildViewById(rootView, id);
      if (etEditGender == null) {
        break missingId;
      }

      id = R.id.et_editNewPassword;
      TextInputEditText etEditNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etEditNewPassword == null) {
        break missingId;
      }

      id = R.id.et_editOldPassword;
      TextInputEditText etEditOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etEditOldPassword == null) {
        break missingId;
      }

      id = R.id.et_editPhoneCode;
      TextInputEditText etEditPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etEditPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_editPhoneNumber;
      TextInputEditText etEditPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEditPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_editTextAddress;
      TextInputEditText etEditTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEditTextAddress == null) {
        break missingId;
      }

      id = R.id.et_editTextCity;
      TextInputEditText etEditTextCity = ViewBindings.findChildViewById(rootView, id);
      if (etEditTextCity == null) {
        break missingId;
      }

      id = R.id.et_editTextCountry;
      TextInputEditText etEditTextCountry = ViewBindings.findChildViewById(rootView, id);
      if (etEditTextCountry == null) {
        break missingId;
      }

      id = R.id.et_editTextEmail;
      TextInputEditText etEditTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEditTextEmail == null) {
        break missingId;
      }

      id = R.id.et_editTextFullName;
      TextInputEditText etEditTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (etEditTextFullName == null) {
        break missingId;
      }

      id = R.id.et_editdop;
      TextInputEditText etEditdop = ViewBindings.findChildViewById(rootView, id);
      if (etEditdop == null) {
        break missingId;
      }

      id = R.id.et_editgender;
      TextInputEditText etEditgender = ViewBindings.findChildViewById(rootView, id);
      if (etEditgender == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputLayout etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password1;
      EditText etNewPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword1 == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      TextInputLayout etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password1;
      EditText etOldPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword1 == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      TextInputLayout etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_phone_code1;
      EditText etPhoneCode1 = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode1 == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputLayout etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_phone_number1;
      EditText etPhoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber1 == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderhint;
      TextView genderhint = ViewBindings.findChildViewById(rootView, id);
      if (genderhint == null) {
        break missingId;
      }

      // Lookups run in the order of the field names sorted as strings, not in layout order. That
      // is why guideline2 comes after guideline14 and guideline4 after guideline32. The order only
      // matters for which id is reported first.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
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

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      // This id comes from the core module's resources
      id = com.tordebex.core.R.id.guideline2;
      // Only the source of the id constant differs here. The lookup, the null check and the break
      // to the error path work as for every other view, and a failure reports this id's resource
      // name.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dob_yyyy;
      ImageView ivDobYyyy = ViewBindings.findChildViewById(rootView, id);
      if (ivDobYyyy == null) {
        break missingId;
      }

      id = R.id.iv_edit_city;
      ImageView ivEditCity = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCity == null) {
        break missingId;
      }

      id = R.id.iv_edit_country;
      ImageView ivEditCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCountry == null) {
        break missingId;
      }

      id = R.id.iv_edit_email;
      ImageView ivEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEditEmail == null) {
        break missingId;
      }

      id = R.id.iv_edit_phone;
      ImageView ivEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPhone == null) {
        break missingId;
      }

      // The container ConstraintLayouts go through the same all-or-nothing check as leaf views.
      // Views nested inside them are still found through rootView, because the search covers every
      // level below the root.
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

      id = R.id.layout_password_constraint;
      ConstraintLayout layoutPasswordConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordConstraint == null) {
        break missingId;
      }

      id = R.id.toolbar_constraint;
      ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_gender;
      TextView tvEditGender = ViewBindings.findChildViewById(rootView, id);
      if (tvEditGender == null) {
        break missingId;
      }

      id = R.id.tv_header_change_password;
      TextView tvHeaderChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_header_personal_info;
      TextView tvHeaderPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPersonalInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ConstraintLayout is the one type
      // check applied to rootView itself. The arguments must follow the constructor's parameter
      // order exactly.
      return new UserProfileBinding((ConstraintLayout) rootView, borderView, bottomContainer,
          btnUpdateUser, dopHint, etConfirmPassword, etConfirmPassword1, etEditAddress1,
          etEditAddress11, etEditCity, etEditCity1, etEditConfirmPassword, etEditCountry,
          etEditCountry1, etEditDop, etEditEmail, etEditEmail1, etEditFullName, etEditFullName1,
          etEditGender, etEditNewPassword, etEditOldPassword, etEditPhoneCode, etEditPhoneNumber,
          etEditTextAddress, etEditTextCity, etEditTextCountry, etEditTextEmail, etEditTextFullName,
          etEditdop, etEditgender, etNewPassword, etNewPassword1, etOldPassword, etOldPassword1,
          etPhoneCode, etPhoneCode1, etPhoneNumber, etPhoneNumber1, gender, genderhint, guideline10,
          guideline11, guideline12, guideline13, guideline14, guideline2, guideline28, guideline31,
          guideline32, guideline4, guideline7, guideline8, guideline9, ivBack, ivDobYyyy,
          ivEditCity, ivEditCountry, ivEditEmail, ivEditPhone, layoutMainConstraint,
          layoutParentConstraint, layoutPasswordConstraint, toolbarConstraint, tvEdit, tvEditGender,
          tvHeaderChangePassword, tvHeaderPersonalInfo);
    }
    // Runs only after a break, so id holds the id that was not found. getResourceName turns it
    // into a readable package:type/entry string for the message, and it throws
    // Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at binding time with the view's name, before any caller could read a
    // field for a view that is not there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the extra sign-up screen's layout to typed fields. `inflate` builds the layout and
 * passes its root to `bind`. `bind` resolves seventeen required children: a button, two check
 * boxes, three guidelines, four image views and seven text views. It then stores them with the
 * root `ConstraintLayout` in public final fields. The first child not found stops `bind` with a
 * `NullPointerException` naming that id, so callers either get a fully populated binding or none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class SignUpExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final CheckBox femaleCheckBox;

  @NonNull
  public final CheckBox maleCheckBox;

  /**
   * Bound from id `guideline28`. The first/second/third naming follows lookup order, not the
   * numbers in the ids.
   */
  @NonNull
  public final Guideline firstGuideline;

  /**
   * Bound from id `guideline31`.
   */
  @NonNull
  public final Guideline secondGuideline;

  /**
   * Bound from id `guideline32`.
   */
  @NonNull
  public final Guideline thirdGuideline;

  /**
   * Bound from id `iv_dob_dd`; the month and year icons below come from `iv_dob_mm` and
   * `iv_dob_yyyy` in the same way.
   */
  @NonNull
  public final ImageView dobDayIcon;

  @NonNull
  public final ImageView dobMonthIcon;

  @NonNull
  public final ImageView dobYearIcon;

  @NonNull
  public final ImageView logoImage;

  /**
   * Bound from id `tv_dob`, a separate view from the three `tv_dob_*` text fields that follow.
   */
  @NonNull
  public final TextView dobLabel;

  @NonNull
  public final TextView dobDayText;

  @NonNull
  public final TextView dobMonthText;

  @NonNull
  public final TextView dobYearText;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView skipText;

  /**
   * Parameters are positional, and several runs share a type: three `Guideline`s, four
   * `ImageView`s and seven `TextView`s. Swapping two of the same type compiles silently, so keep
   * this order aligned with the call at the end of `bind`.
   */
  private SignUpExtraBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton continueButton, @NonNull CheckBox femaleCheckBox,
      @NonNull CheckBox maleCheckBox, @NonNull Guideline firstGuideline,
      @NonNull Guideline secondGuideline, @NonNull Guideline thirdGuideline,
      @NonNull ImageView dobDayIcon, @NonNull ImageView dobMonthIcon,
      @NonNull ImageView dobYearIcon, @NonNull ImageView logoImage, @NonNull TextView dobLabel,
      @NonNull TextView dobDayText, @NonNull TextView dobMonthText, @NonNull TextView dobYearText,
      @NonNull TextView genderLabel, @NonNull TextView headerText, @NonNull TextView skipText) {
    this.rootLayout = rootLayout;
    this.continueButton = continueButton;
    this.femaleCheckBox = femaleCheckBox;
    this.maleCheckBox = maleCheckBox;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.dobDayIcon = dobDayIcon;
    this.dobMonthIcon = dobMonthIcon;
    this.dobYearIcon = dobYearIcon;
    this.logoImage = logoImage;
    this.dobLabel = dobLabel;
    this.dobDayText = dobDayText;
    this.dobMonthText = dobMonthText;
    this.dobYearText = dobYearText;
    this.genderLabel = genderLabel;
    this.headerText = headerText;
    this.skipText = skipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SignUpExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout parameters without adding the
    // view yet. `addView` below attaches it and requires a non-null `parent` when `attachToParent`
    // is true.
    View root = inflater.inflate(R.layout.fragment_sign_up_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpExtraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the successful return, so reaching the code after
    // it always means the id currently in `id` was not found.
    missingId: {
      id = R.id.btn_continue;
      // `findChildViewById` searches below the root only, and its generic result is cast at
      // assignment. A view with this id that is not a `MaterialButton` therefore throws
      // `ClassCastException` instead of being treated as missing.
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cb_female;
      CheckBox femaleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (femaleCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_male;
      CheckBox maleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (maleCheckBox == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child, so removing one from the layout makes
      // `bind` fail even though it only positions other views.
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

      id = R.id.iv_dob_dd;
      ImageView ivDobDd = ViewBindings.findChildViewById(rootView, id);
      if (ivDobDd == null) {
        break missingId;
      }

      id = R.id.iv_dob_mm;
      ImageView ivDobMm = ViewBindings.findChildViewById(rootView, id);
      if (ivDobMm == null) {
        break missingId;
      }

      id = R.id.iv_dob_yyyy;
      ImageView ivDobYyyy = ViewBindings.findChildViewById(rootView, id);
      if (ivDobYyyy == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Lookups stop at the first miss. For example, if `tv_dob` and `tv_skip` were both absent,
      // only `tv_dob` would appear in the message.
      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_dob_dd;
      TextView tvDobDd = ViewBindings.findChildViewById(rootView, id);
      if (tvDobDd == null) {
        break missingId;
      }

      id = R.id.tv_dob_mm;
      TextView tvDobMm = ViewBindings.findChildViewById(rootView, id);
      if (tvDobMm == null) {
        break missingId;
      }

      id = R.id.tv_dob_yyyy;
      TextView tvDobYyyy = ViewBindings.findChildViewById(rootView, id);
      if (tvDobYyyy == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout` only after every child has been found. The
      // guideline and text arguments map `guideline28` to first through `tvSkip` to `skipText` in
      // constructor order.
      return new SignUpExtraBinding((ConstraintLayout) rootView, continueButton, femaleCheckBox,
          maleCheckBox, guideline28, guideline31, guideline32, ivDobDd, ivDobMm, ivDobYyyy, ivLogo,
          tvDob, tvDobDd, tvDobMm, tvDobYyyy, tvGender, tvHeader, tvSkip);
    }
    // The failed id is converted to its full resource name for the message. The exception type is
    // `NullPointerException`, not a resource exception, so handlers must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

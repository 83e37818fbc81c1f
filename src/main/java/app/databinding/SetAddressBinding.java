/*
 * Binds the set-address screen inflated from fragment_set_address, whose root is a LinearLayout,
 * giving typed access to the map container, location texts, save button, the address form inputs
 * and a nested toolbar binding. inflate inflates and calls bind; bind looks up each child by ID in
 * order, returns only when all are found, and otherwise throws naming the first missing ID. Two
 * entries differ from plain lookups: llParent is the root view itself rather than a found child,
 * and toolbar is found as a View and then wrapped by ToolbarBinding.bind, so the toolbar's inner
 * views are reached through that nested object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public final class SetAddressBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot; llParent refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout constraintAddressForm;

  @NonNull
  public final ConstraintLayout constraintParent;

  /**
   * Address line, name, extra direction and house number each have three bound views here: a
   * TextInputLayout, a plain EditText and a TextInputEditText, all required by bind under distinct
   * IDs.
   */
  @NonNull
  public final TextInputLayout etAddressLine1;

  @NonNull
  public final EditText etAddressLine11;

  @NonNull
  public final TextInputLayout etAddressName;

  @NonNull
  public final EditText etAddressName1;

  @NonNull
  public final TextInputEditText etEditAddressLine;

  @NonNull
  public final TextInputEditText etEditAddressName;

  @NonNull
  public final TextInputEditText etEditExtraDirection;

  @NonNull
  public final TextInputEditText etEditHouseNumber;

  @NonNull
  public final TextInputLayout etExtraDirection;

  @NonNull
  public final EditText etExtraDirection1;

  @NonNull
  public final TextInputLayout etHouseNumber;

  @NonNull
  public final EditText etHouseNumber1;

  @NonNull
  public final FrameLayout flMap;

  /**
   * Not looked up: bind sets it to the root cast to LinearLayout, so it is the same view as
   * getRoot() and cannot be reported missing.
   */
  @NonNull
  public final LinearLayout llParent;

  /**
   * A nested binding rather than a View; the toolbar's inner views are reached through this
   * object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout toolbarConstraint;

  @NonNull
  public final TextView tvChangeLocation;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvYourLocation;

  @NonNull
  public final TextView tvYourLocationPlaceHolder;

  /**
   * Only bind calls this, after every lookup including the toolbar's has succeeded.
   */
  private SetAddressBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull ConstraintLayout constraintAddressForm, @NonNull ConstraintLayout constraintParent,
      @NonNull TextInputLayout etAddressLine1, @NonNull EditText etAddressLine11,
      @NonNull TextInputLayout etAddressName, @NonNull EditText etAddressName1,
      @NonNull TextInputEditText etEditAddressLine, @NonNull TextInputEditText etEditAddressName,
      @NonNull TextInputEditText etEditExtraDirection, @NonNull TextInputEditText etEditHouseNumber,
      @NonNull TextInputLayout etExtraDirection, @NonNull EditText etExtraDirection1,
      @NonNull TextInputLayout etHouseNumber, @NonNull EditText etHouseNumber1,
      @NonNull FrameLayout flMap, @NonNull LinearLayout llParent, @NonNull ToolbarBinding toolbar,
      @NonNull ConstraintLayout toolbarConstraint, @NonNull TextView tvChangeLocation,
      @NonNull TextView tvMessage, @NonNull TextView tvYourLocation,
      @NonNull TextView tvYourLocationPlaceHolder) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.constraintAddressForm = constraintAddressForm;
    this.constraintParent = constraintParent;
    this.etAddressLine1 = etAddressLine1;
    this.etAddressLine11 = etAddressLine11;
    this.etAddressName = etAddressName;
    this.etAddressName1 = etAddressName1;
    this.etEditAddressLine = etEditAddressLine;
    this.etEditAddressName = etEditAddressName;
    this.etEditExtraDirection = etEditExtraDirection;
    this.etEditHouseNumber = etEditHouseNumber;
    this.etExtraDirection = etExtraDirection;
    this.etExtraDirection1 = etExtraDirection1;
    this.etHouseNumber = etHouseNumber;
    this.etHouseNumber1 = etHouseNumber1;
    this.flMap = flMap;
    this.llParent = llParent;
    this.toolbar = toolbar;
    this.toolbarConstraint = toolbarConstraint;
    this.tvChangeLocation = tvChangeLocation;
    this.tvMessage = tvMessage;
    this.tvYourLocation = tvYourLocation;
    this.tvYourLocationPlaceHolder = tvYourLocationPlaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater never attaches; when attachToParent is true the root is added to parent below,
   * which then must not be null.
   */
  @NonNull
  public static SetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_set_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetAddressBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path after the block can report it.
    int id;
    // A break anywhere inside skips the constructor call and lands on the exception below.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.constraint_addressForm;
      ConstraintLayout constraintAddressForm = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddressForm == null) {
        break missingId;
      }

      id = R.id.constraint_parent;
      ConstraintLayout constraintParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintParent == null) {
        break missingId;
      }

      id = R.id.et_addressLine1;
      TextInputLayout etAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine1 == null) {
        break missingId;
      }

      id = R.id.et_addressLine11;
      EditText etAddressLine11 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine11 == null) {
        break missingId;
      }

      id = R.id.et_addressName;
      TextInputLayout etAddressName = ViewBindings.findChildViewById(rootView, id);
      if (etAddressName == null) {
        break missingId;
      }

      id = R.id.et_addressName1;
      EditText etAddressName1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressName1 == null) {
        break missingId;
      }

      id = R.id.et_editAddressLine;
      TextInputEditText etEditAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (etEditAddressLine == null) {
        break missingId;
      }

      id = R.id.et_editAddressName;
      TextInputEditText etEditAddressName = ViewBindings.findChildViewById(rootView, id);
      if (etEditAddressName == null) {
        break missingId;
      }

      id = R.id.et_editExtraDirection;
      TextInputEditText etEditExtraDirection = ViewBindings.findChildViewById(rootView, id);
      if (etEditExtraDirection == null) {
        break missingId;
      }

      id = R.id.et_editHouseNumber;
      TextInputEditText etEditHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEditHouseNumber == null) {
        break missingId;
      }

      id = R.id.et_extraDirection;
      TextInputLayout etExtraDirection = ViewBindings.findChildViewById(rootView, id);
      if (etExtraDirection == null) {
        break missingId;
      }

      id = R.id.et_extraDirection1;
      EditText etExtraDirection1 = ViewBindings.findChildViewById(rootView, id);
      if (etExtraDirection1 == null) {
        break missingId;
      }

      id = R.id.et_houseNumber;
      TextInputLayout etHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHouseNumber == null) {
        break missingId;
      }

      id = R.id.et_houseNumber1;
      EditText etHouseNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (etHouseNumber1 == null) {
        break missingId;
      }

      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a LinearLayout throws ClassCastException
      // here, before the toolbar and later lookups run.
      LinearLayout llParent = (LinearLayout) rootView;

      // The toolbar ID comes from the core module's R class, not this module's.
      id = com.tordebex.core.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view itself was found; the lookups inside the toolbar belong
      // to ToolbarBinding.bind and do not update this block's id.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.toolbar_constraint;
      ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }

      id = R.id.tv_changeLocation;
      TextView tvChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLocation == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_yourLocation;
      TextView tvYourLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvYourLocation == null) {
        break missingId;
      }

      id = R.id.tv_yourLocationPlaceHolder;
      TextView tvYourLocationPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvYourLocationPlaceHolder == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already stored as llParent.
      return new SetAddressBinding((LinearLayout) rootView, btnSave, constraintAddressForm,
          constraintParent, etAddressLine1, etAddressLine11, etAddressName, etAddressName1,
          etEditAddressLine, etEditAddressName, etEditExtraDirection, etEditHouseNumber,
          etExtraDirection, etExtraDirection1, etHouseNumber, etHouseNumber1, flMap, llParent,
          binding_toolbar, toolbarConstraint, tvChangeLocation, tvMessage, tvYourLocation,
          tvYourLocationPlaceHolder);
    }
    // Example: if tv_message is missing, id is R.id.tv_message when the break happens, and the
    // thrown message ends with that ID's resource name in the form package:id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

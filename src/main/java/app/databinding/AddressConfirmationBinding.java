/*
 * Wraps the views of the address confirmation dialog layout in one object, so callers reach them
 * through typed fields instead of repeated lookups. inflate builds the view tree from the layout
 * and hands it to bind. bind looks up each required child by id and stops at the first one it
 * cannot find, raising an error that names it; otherwise it passes all of them to the private
 * constructor. The object keeps the references for as long as the caller holds it, and getRoot
 * returns the tree's top ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class AddressConfirmationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView addressQuestion;

  /**
   * Holds the button found under the id btn_change_location, not under an id matching the field's
   * name.
   */
  public final MaterialButton btnCanel;

  public final MaterialButton btnContinue;

  public final TextView selectedAddress;

  public final TextView tvAddress;

  public final TextView tvAddressMessage;

  public final TextView tvAddressStreetName;

  private AddressConfirmationBinding(ConstraintLayout rootView,
      TextView addressQuestion, MaterialButton btnCanel,
      MaterialButton btnContinue, TextView selectedAddress,
      TextView tvAddress, TextView tvAddressMessage,
      TextView tvAddressStreetName) {
    this.rootView = rootView;
    this.addressQuestion = addressQuestion;
    this.btnCanel = btnCanel;
    this.btnContinue = btnContinue;
    this.selectedAddress = selectedAddress;
    this.tvAddress = tvAddress;
    this.tvAddressMessage = tvAddressMessage;
    this.tvAddressStreetName = tvAddressStreetName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToRoot fixed to false, so the new root takes layout params
   * from parent without being added to it. It is added afterwards only on request, so parent must
   * be non-null whenever attachToParent is true.
   */
  public static AddressConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dailog_address_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddressConfirmationBinding bind(View rootView) {
    // Each lookup first stores its id here, so a break out of the labelled block leaves the id of
    // the view that was not found. For example, if tv_address is absent, the three views before it
    // were found and the error names tv_address.
    int id;
    missingId: {
      id = R.id.btn_change_location;
      MaterialButton btnCanel = ViewBindings.findChildViewById(rootView, id);
      if (btnCanel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tc_address_question;
      TextView addressQuestion = ViewBindings.findChildViewById(rootView, id);
      if (addressQuestion == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_message;
      TextView tvAddressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressMessage == null) {
        break missingId;
      }

      id = R.id.tv_addressStreetName;
      TextView tvAddressStreetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStreetName == null) {
        break missingId;
      }

      id = R.id.tv_selected_address;
      TextView selectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's top view is not a ConstraintLayout, even
      // when every child was found.
      return new AddressConfirmationBinding((ConstraintLayout) rootView, addressQuestion, btnCanel,
          btnContinue, selectedAddress, tvAddress, tvAddressMessage, tvAddressStreetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

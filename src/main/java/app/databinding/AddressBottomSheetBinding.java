/*
 * Holds typed references to the views of the address bottom-sheet layout, so callers reach them as
 * fields instead of looking each one up by ID. Either inflate overload creates the layout and
 * passes its root to bind. bind resolves every required child in a fixed order and throws at the
 * first one it cannot find. Otherwise it builds an instance whose fields never change, and getRoot
 * returns the same root ConstraintLayout that was bound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * All fields are final and set only by the private constructor, so the only ways to get an
 * instance are inflate and bind.
 */
public final class AddressBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliverToText;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ConstraintLayout addAddressLayout;

  @NonNull
  public final TextView addAddressText;

  @NonNull
  public final ProgressBar paginationBar;

  @NonNull
  public final RecyclerView savedAddressesList;

  @NonNull
  public final FrameLayout saveAddressFrame;

  @NonNull
  public final View divider;

  private AddressBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliverToText, @NonNull ImageView addIcon,
      @NonNull ConstraintLayout addAddressLayout, @NonNull TextView addAddressText,
      @NonNull ProgressBar paginationBar, @NonNull RecyclerView savedAddressesList,
      @NonNull FrameLayout saveAddressFrame, @NonNull View divider) {
    this.rootView = rootView;
    this.deliverToText = deliverToText;
    this.addIcon = addIcon;
    this.addAddressLayout = addAddressLayout;
    this.addAddressText = addAddressText;
    this.paginationBar = paginationBar;
    this.savedAddressesList = savedAddressesList;
    this.saveAddressFrame = saveAddressFrame;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving attachment to the explicit addView below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.address_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBottomSheetBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that failed.
    // Lookups run in the written order, so the first absent view is the one reported.
    int id;
    missingId: {
      id = R.id.constraint_add_new_address;
      ConstraintLayout addAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressLayout == null) {
        break missingId;
      }

      id = R.id.deliver_to;
      TextView deliverToText = ViewBindings.findChildViewById(rootView, id);
      if (deliverToText == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.paginationBar;
      ProgressBar paginationBar = ViewBindings.findChildViewById(rootView, id);
      if (paginationBar == null) {
        break missingId;
      }

      id = R.id.rv_saved_addresses;
      RecyclerView savedAddressesList = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressesList == null) {
        break missingId;
      }

      id = R.id.saveAddressFrameLayout;
      FrameLayout saveAddressFrame = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressFrame == null) {
        break missingId;
      }

      id = R.id.tv_add_new_address;
      TextView addAddressText = ViewBindings.findChildViewById(rootView, id);
      if (addAddressText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new AddressBottomSheetBinding((ConstraintLayout) rootView, deliverToText, addIcon,
          addAddressLayout, addAddressText, paginationBar, savedAddressesList, saveAddressFrame,
          divider);
    }
    // Example: if deliver_to is absent but constraint_add_new_address was found, id still equals
    // R.id.deliver_to. getResourceName then returns its full "package:id/deliver_to" name, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_track_order_driver_vendor_info layout, a ConstraintLayout root with six text
 * views for a title, name, phone, street and two address lines. inflate builds the view tree and
 * calls bind. bind looks up the six ids in order and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class TrackOrderVendorInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressLine1;

  @NonNull
  public final TextView addressLine2;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView streetText;

  @NonNull
  public final TextView titleText;

  /**
   * All six parameters are TextViews of one type, so only the argument order in bind decides which
   * view lands in which field.
   */
  private TrackOrderVendorInfoBinding(@NonNull final ConstraintLayout rootView,
                                      @NonNull final TextView addressLine1, @NonNull final TextView addressLine2,
                                      @NonNull final TextView nameText, @NonNull final TextView phoneText,
                                      @NonNull final TextView streetText, @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.streetText = streetText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackOrderVendorInfoBinding inflate(
          @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_track_order_driver_vendor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TrackOrderVendorInfoBinding.bind(root);
  }

  @NonNull
  public static TrackOrderVendorInfoBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId:
    {
      // Lookups run top to bottom. If tvName and tvStreet are both absent, only tvName is
      // reported, because the block is left at the first null.
      id = R.id.tvAddress1;
      TextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.tvAddress2;
      TextView addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tvStreet;
      TextView streetText = ViewBindings.findChildViewById(rootView, id);
      if (streetText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all six views were found.
      return new TrackOrderVendorInfoBinding((ConstraintLayout) rootView, addressLine1,
              addressLine2, nameText, phoneText, streetText, titleText);
    }
    // getResourceName turns the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

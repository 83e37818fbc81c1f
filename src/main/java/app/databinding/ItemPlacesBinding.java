/*
 * Binds the address row inflated from item_places_list, holding its container, the two address
 * lines, the zip text and a border view. inflate produces the view and hands it to bind, which
 * finds each child by ID in order and throws naming the first missing one; the root must be a
 * ConstraintLayout for the cast in bind to pass.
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

public final class ItemPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout childConstraint;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressSecondary;

  @NonNull
  public final TextView tvZip;

  @NonNull
  public final View viewBorder;

  private ItemPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout childConstraint, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressSecondary, @NonNull TextView tvZip, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.childConstraint = childConstraint;
    this.tvAddress = tvAddress;
    this.tvAddressSecondary = tvAddressSecondary;
    this.tvZip = tvZip;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the row's root layout parameters are not applied from
   * any parent and the view is not attached; use the three-argument form when the parent's layout
   * parameters matter.
   */
  @NonNull
  public static ItemPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below via addView instead of by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_places_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, which the error path
    // turns into a resource name.
    missingId: {
      id = R.id.child_constraint;
      ConstraintLayout childConstraint = ViewBindings.findChildViewById(rootView, id);
      if (childConstraint == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_secondary;
      TextView tvAddressSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSecondary == null) {
        break missingId;
      }

      id = R.id.tv_zip;
      TextView tvZip = ViewBindings.findChildViewById(rootView, id);
      if (tvZip == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      return new ItemPlacesBinding((ConstraintLayout) rootView, childConstraint, tvAddress,
          tvAddressSecondary, tvZip, viewBorder);
    }
    // For example, a layout without tv_zip reaches here with id equal to R.id.tv_zip, and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the booking-occasion modal layout, whose only required child is the RecyclerView rv_guest.
 * inflate builds the tree without attaching it, adds it to the parent only on request, and then
 * calls bind. bind finds rv_guest and wraps it together with the root ConstraintLayout. If
 * rv_guest is absent, bind throws a NullPointerException naming that ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * View binding for R.layout.modal_table_booking_occasion.
 */
public final class TableBookingOccasionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvGuest;

  private TableBookingOccasionBinding(ConstraintLayout rootView,
      RecyclerView rvGuest) {
    this.rootView = rootView;
    this.rvGuest = rvGuest;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TableBookingOccasionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_guest;
      RecyclerView rvGuest = ViewBindings.findChildViewById(rootView, id);
      if (rvGuest == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so changing the layout's top element to another type
      // makes this line throw ClassCastException.
      return new TableBookingOccasionBinding((ConstraintLayout) rootView, rvGuest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TableBookingOccasionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_table_booking_occasion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Connects four required text views of a reservation info layout to typed fields. It offers only
 * bind and no inflate, so a caller must supply a view tree that already exists, with a
 * ConstraintLayout at its root. bind checks the four ids in order and either returns a fully
 * filled object or throws with the name of the first absent id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ReservationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGuestInfo;

  @NonNull
  public final TextView tvReservationDate;

  @NonNull
  public final TextView tvSeatingArea;

  private ReservationInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvGuestInfo, @NonNull TextView tvReservationDate,
      @NonNull TextView tvSeatingArea) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvGuestInfo = tvGuestInfo;
    this.tvReservationDate = tvReservationDate;
    this.tvSeatingArea = tvSeatingArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is stored before its search, so a break leaves id pointing at the view that was not
    // found; e.g. an absent tv_guestInfo after a present tv_address reports tv_guestInfo.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_guestInfo;
      TextView tvGuestInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestInfo == null) {
        break missingId;
      }

      id = R.id.tv_reservationDate;
      TextView tvReservationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationDate == null) {
        break missingId;
      }

      id = R.id.tv_seatingArea;
      TextView tvSeatingArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatingArea == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a precondition of bind; any other type throws a
      // ClassCastException.
      return new ReservationInfoBinding((ConstraintLayout) rootView, tvAddress, tvGuestInfo,
          tvReservationDate, tvSeatingArea);
    }
    // Throws NullPointerException, not an exception about resources, so callers that catch a
    // missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

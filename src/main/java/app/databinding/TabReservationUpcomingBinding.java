/*
 * Binds four views of the upcoming-reservations tab under a LinearLayout root: a RecyclerView, a
 * LinearLayout, an ImageView and a TextView. inflate builds the tree detached, attaches it on
 * request and calls bind. bind requires all four views and throws with the first missing ID
 * whenever a lookup fails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class TabReservationUpcomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noTrackOrderIcon;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView reservationHistory;

  @NonNull
  public final TextView noReservationHistory;

  private TabReservationUpcomingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noTrackOrderIcon, @NonNull LinearLayout empty,
      @NonNull RecyclerView reservationHistory, @NonNull TextView noReservationHistory) {
    this.rootView = rootView;
    this.noTrackOrderIcon = noTrackOrderIcon;
    this.empty = empty;
    this.reservationHistory = reservationHistory;
    this.noReservationHistory = noReservationHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabReservationUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_reservation_upcoming, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabReservationUpcomingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: iv_no_trackOrder, ll_empty, rv_reservationHistory, then
    // tv_noReservationHistory. The first one not found is the one reported, and later ones are
    // skipped.
    missingId: {
      id = R.id.iv_no_trackOrder;
      ImageView noTrackOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (noTrackOrderIcon == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.rv_reservationHistory;
      RecyclerView reservationHistory = ViewBindings.findChildViewById(rootView, id);
      if (reservationHistory == null) {
        break missingId;
      }

      id = R.id.tv_noReservationHistory;
      TextView noReservationHistory = ViewBindings.findChildViewById(rootView, id);
      if (noReservationHistory == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after all
      // four lookups pass.
      return new TabReservationUpcomingBinding((LinearLayout) rootView, noTrackOrderIcon, empty,
          reservationHistory, noReservationHistory);
    }
    // id holds the failed lookup's ID, which is converted to its resource name in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

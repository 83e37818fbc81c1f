/*
 * Binds the tab_reservation_past layout, whose root must be a LinearLayout, to four typed child
 * views: an ImageView, a LinearLayout, a RecyclerView and a TextView. inflate builds the tree and
 * calls bind, which looks the children up by id in order and throws a NullPointerException naming
 * the first id not found, so the constructor only receives non-null views.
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

public final class PastReservationTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoTrackOrder;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvReservationHistory;

  @NonNull
  public final TextView tvNoReservationHistory;

  private PastReservationTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoTrackOrder, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rvReservationHistory, @NonNull TextView tvNoReservationHistory) {
    this.rootView = rootView;
    this.ivNoTrackOrder = ivNoTrackOrder;
    this.llEmpty = llEmpty;
    this.rvReservationHistory = rvReservationHistory;
    this.tvNoReservationHistory = tvNoReservationHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastReservationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater can still use parent for layout params; attaching
    // then happens only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_reservation_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastReservationTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // A null lookup breaks out of this block to the throw below with id left at the failing entry;
    // for example, a missing rv_reservationHistory ends the search before tv_noReservationHistory
    // is looked up.
    missingId: {
      id = R.id.iv_no_trackOrder;
      ImageView ivNoTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivNoTrackOrder == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_reservationHistory;
      RecyclerView rvReservationHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvReservationHistory == null) {
        break missingId;
      }

      id = R.id.tv_noReservationHistory;
      TextView tvNoReservationHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReservationHistory == null) {
        break missingId;
      }

      // The (LinearLayout) cast is the only check on the root's type and throws ClassCastException
      // for any other root.
      return new PastReservationTabBinding((LinearLayout) rootView, ivNoTrackOrder, llEmpty,
          rvReservationHistory, tvNoReservationHistory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

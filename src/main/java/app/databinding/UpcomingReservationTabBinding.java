/*
 * Binds the upcoming-reservations tab, giving typed access to a progress bar, a RecyclerView and a
 * text view. inflate builds the tab from its layout resource and passes the root to bind; bind can
 * also wrap a tree inflated elsewhere. Each lookup must succeed, so an instance never holds a null
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class UpcomingReservationTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields are final and set only in the private constructor, so they keep pointing at
   * the same views for the binding's lifetime.
   */
  @NonNull
  public final ProgressBar paginationProgressBar;

  @NonNull
  public final RecyclerView rvReservationHistory;

  @NonNull
  public final TextView tvNoReservationHistory;

  private UpcomingReservationTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar paginationProgressBar, @NonNull RecyclerView rvReservationHistory,
      @NonNull TextView tvNoReservationHistory) {
    this.rootView = rootView;
    this.paginationProgressBar = paginationProgressBar;
    this.rvReservationHistory = rvReservationHistory;
    this.tvNoReservationHistory = tvNoReservationHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingReservationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sizes the root's layout params here; attaching happens below so the returned
    // view stays the tab root.
    View root = inflater.inflate(R.layout.tab_table_reservation_upcoming, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingReservationTabBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.paginationProgressBar;
      ProgressBar paginationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paginationProgressBar == null) {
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

      return new UpcomingReservationTabBinding((ConstraintLayout) rootView, paginationProgressBar,
          rvReservationHistory, tvNoReservationHistory);
    }
    // getResourceName turns the failing ID into its full resource name, so the message says which
    // view is absent, for example rv_reservationHistory when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

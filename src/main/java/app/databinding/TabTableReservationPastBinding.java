/*
 * Binds the past table reservations tab's layout: a pagination progress bar, the history list and
 * a no-history text. inflate builds the tree and hands its root to bind. bind finds the three
 * views by id in order, or throws naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class TabTableReservationPastBinding implements ViewBinding {
  /**
   * Kept as a plain View and never cast, so the layout's top element may be of any view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar paginationProgressBar;

  @NonNull
  public final RecyclerView rvReservationHistory;

  @NonNull
  public final TextView tvNoReservationHistory;

  private TabTableReservationPastBinding(@NonNull View rootView,
      @NonNull ProgressBar paginationProgressBar, @NonNull RecyclerView rvReservationHistory,
      @NonNull TextView tvNoReservationHistory) {
    this.rootView = rootView;
    this.paginationProgressBar = paginationProgressBar;
    this.rvReservationHistory = rvReservationHistory;
    this.tvNoReservationHistory = tvNoReservationHistory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTableReservationPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees this tab's root rather than the parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tab_table_reservation_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTableReservationPastBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can be reported by name.
    int id;
    // Each id is set just before its lookup, so a null result, which breaks out of the block,
    // leaves the failing id behind for the message.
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

      return new TabTableReservationPastBinding(rootView, paginationProgressBar,
          rvReservationHistory, tvNoReservationHistory);
    }
    // Example: if the progress bar and list exist but tv_noReservationHistory does not, the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the restaurant timing modal's layout: a nested header binding, a RecyclerView for time
 * shifts and a status text. inflate builds the tree and passes its root to bind. bind looks up the
 * children by id in order and throws, naming the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ModalRestaurantTimingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding rather than a view: bind wraps the included header view with
   * ModalHeaderBinding.bind.
   */
  @NonNull
  public final ModalHeaderBinding modalHeader;

  @NonNull
  public final RecyclerView rvTimeShift;

  @NonNull
  public final TextView tvRestaurantStatus;

  private ModalRestaurantTimingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModalHeaderBinding modalHeader, @NonNull RecyclerView rvTimeShift,
      @NonNull TextView tvRestaurantStatus) {
    this.rootView = rootView;
    this.modalHeader = modalHeader;
    this.rvTimeShift = rvTimeShift;
    this.tvRestaurantStatus = tvRestaurantStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalRestaurantTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind gets the modal's own root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.modal_restaurant_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalRestaurantTimingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.modal_header;
      // Found as a plain View, since its only use is as the root handed to
      // ModalHeaderBinding.bind.
      View modalHeader = ViewBindings.findChildViewById(rootView, id);
      if (modalHeader == null) {
        break missingId;
      }
      // Bound right away, before the remaining lookups; this result, not the header view, is what
      // the constructor stores.
      ModalHeaderBinding binding_modalHeader = ModalHeaderBinding.bind(modalHeader);

      id = R.id.rv_time_shift;
      RecyclerView rvTimeShift = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeShift == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_status;
      TextView tvRestaurantStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantStatus == null) {
        break missingId;
      }

      return new ModalRestaurantTimingBinding((ConstraintLayout) rootView, binding_modalHeader,
          rvTimeShift, tvRestaurantStatus);
    }
    // Reached only through a break. For example, a missing tv_restaurant_status leaves id at
    // R.id.tv_restaurant_status, whose resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

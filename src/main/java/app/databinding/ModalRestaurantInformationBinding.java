/*
 * Binds the restaurant information modal: a nested header binding plus description and header text
 * views, all under a NestedScrollView root. bind finds the header's root view by ID and wraps it
 * with ModalHeaderBinding.bind. It then checks the two text views and throws with the missing ID's
 * name if any required view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ModalRestaurantInformationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * modalHeader is a binding object rather than a view; the header's own views are reached through
   * its fields.
   */
  @NonNull
  public final ModalHeaderBinding modalHeader;

  @NonNull
  public final TextView restaurantDescription;

  @NonNull
  public final TextView restaurantHeader;

  private ModalRestaurantInformationBinding(@NonNull NestedScrollView rootView,
      @NonNull ModalHeaderBinding modalHeader, @NonNull TextView restaurantDescription,
      @NonNull TextView restaurantHeader) {
    this.rootView = rootView;
    this.modalHeader = modalHeader;
    this.restaurantDescription = restaurantDescription;
    this.restaurantHeader = restaurantHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalRestaurantInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_restaurant_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalRestaurantInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.modal_header;
      View modalHeader = ViewBindings.findChildViewById(rootView, id);
      if (modalHeader == null) {
        break missingId;
      }
      // The nested bind runs before the text views are checked. Any exception it throws propagates
      // out of this method, ahead of any missing-ID report for the later views.
      ModalHeaderBinding binding_modalHeader = ModalHeaderBinding.bind(modalHeader);

      id = R.id.tv_restaurant_description;
      TextView restaurantDescription = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDescription == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_header;
      TextView restaurantHeader = ViewBindings.findChildViewById(rootView, id);
      if (restaurantHeader == null) {
        break missingId;
      }

      // The cast assumes a NestedScrollView root; any other type throws ClassCastException after
      // all lookups succeed.
      return new ModalRestaurantInformationBinding((NestedScrollView) rootView, binding_modalHeader,
          restaurantDescription, restaurantHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

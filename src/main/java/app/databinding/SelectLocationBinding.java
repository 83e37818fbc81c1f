/*
 * Binds the fragment_select_location screen, a FrameLayout root holding a search field, a results
 * RecyclerView, an address-confirmation block and a set-location button. Either inflate a new
 * tree, which goes through bind, or call bind on an existing one. bind takes eight children by id
 * and reuses the root as the container field. It builds the instance only when all of them are
 * found, and otherwise throws a NullPointerException naming the first id that failed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class SelectLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSetLocation;

  @NonNull
  public final ConstraintLayout constraintShowAddress;

  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Not looked up by id: bind assigns the root view itself, so container and getRoot always return
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final TextView tvHeaderConfirmAddress;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStreetAddress;

  private SelectLocationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnSetLocation,
      @NonNull ConstraintLayout constraintShowAddress, @NonNull EditText etSearchQuery,
      @NonNull ImageView ivCancel, @NonNull FrameLayout container,
      @NonNull RecyclerView rvLocations, @NonNull TextView tvHeaderConfirmAddress,
      @NonNull TextView tvMessage, @NonNull TextView tvStreetAddress) {
    this.rootView = rootView;
    this.btnSetLocation = btnSetLocation;
    this.constraintShowAddress = constraintShowAddress;
    this.etSearchQuery = etSearchQuery;
    this.ivCancel = ivCancel;
    this.container = container;
    this.rvLocations = rvLocations;
    this.tvHeaderConfirmAddress = tvHeaderConfirmAddress;
    this.tvMessage = tvMessage;
    this.tvStreetAddress = tvStreetAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; a true attachToParent then calls
    // addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLocationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookups run in a fixed order, so with et_search_query missing the error names it, and
    // iv_cancel and later views are not searched.
    missingId: {
      id = R.id.btn_set_location;
      MaterialButton btnSetLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSetLocation == null) {
        break missingId;
      }

      id = R.id.constraint_show_address;
      ConstraintLayout constraintShowAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintShowAddress == null) {
        break missingId;
      }

      id = R.id.et_search_query;
      EditText etSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (etSearchQuery == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // This cast needs no null check, but it throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.rv_locations;
      RecyclerView rvLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvLocations == null) {
        break missingId;
      }

      id = R.id.tv_headerConfirmAddress;
      TextView tvHeaderConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderConfirmAddress == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_streetAddress;
      TextView tvStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetAddress == null) {
        break missingId;
      }

      // This repeats the cast from container, so both arguments receive the same root object.
      return new SelectLocationBinding((FrameLayout) rootView, btnSetLocation,
          constraintShowAddress, etSearchQuery, ivCancel, container, rvLocations,
          tvHeaderConfirmAddress, tvMessage, tvStreetAddress);
    }
    // id holds the lookup that broke out, and it becomes a full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

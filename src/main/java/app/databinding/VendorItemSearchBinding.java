/*
 * Binds a search layout rooted in a LinearLayout: a text input, a RelativeLayout, two images, a
 * results list and an empty-result label. Only bind is offered, so the caller supplies an inflated
 * tree. bind checks the six children in order and throws NullPointerException naming the first
 * missing id; otherwise it returns an instance whose fields are all non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class VendorItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchRestaurantItems;

  /**
   * Typed as RelativeLayout, not as a search widget, despite its name; it is whatever container
   * carries the mSearchView id.
   */
  @NonNull
  public final RelativeLayout mSearchView;

  @NonNull
  public final ImageView navigationBackFilterVendorItem;

  @NonNull
  public final ImageView searchCloseView;

  @NonNull
  public final RecyclerView searchedItemRecyclerView;

  /**
   * Only exposed here; this class never changes its text or visibility.
   */
  @NonNull
  public final TextView tvNoItemFound;

  /**
   * Private, so instances exist only after bind has found every argument.
   */
  private VendorItemSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchRestaurantItems, @NonNull RelativeLayout mSearchView,
      @NonNull ImageView navigationBackFilterVendorItem, @NonNull ImageView searchCloseView,
      @NonNull RecyclerView searchedItemRecyclerView, @NonNull TextView tvNoItemFound) {
    this.rootView = rootView;
    this.etSearchRestaurantItems = etSearchRestaurantItems;
    this.mSearchView = mSearchView;
    this.navigationBackFilterVendorItem = navigationBackFilterVendorItem;
    this.searchCloseView = searchCloseView;
    this.searchedItemRecyclerView = searchedItemRecyclerView;
    this.tvNoItemFound = tvNoItemFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorItemSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.etSearchRestaurantItems;
      EditText etSearchRestaurantItems = ViewBindings.findChildViewById(rootView, id);
      if (etSearchRestaurantItems == null) {
        break missingId;
      }

      id = R.id.mSearchView;
      RelativeLayout mSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchView == null) {
        break missingId;
      }

      id = R.id.navigationBackFilterVendorItem;
      ImageView navigationBackFilterVendorItem = ViewBindings.findChildViewById(rootView, id);
      if (navigationBackFilterVendorItem == null) {
        break missingId;
      }

      id = R.id.searchCloseView;
      ImageView searchCloseView = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseView == null) {
        break missingId;
      }

      id = R.id.searchedItemRecyclerView;
      RecyclerView searchedItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchedItemRecyclerView == null) {
        break missingId;
      }

      // The layout id is tv_noItemFound while the field is tvNoItemFound; renaming one does not
      // rename the other.
      id = R.id.tv_noItemFound;
      TextView tvNoItemFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItemFound == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all six
      // lookups succeed.
      return new VendorItemSearchBinding((LinearLayout) rootView, etSearchRestaurantItems,
          mSearchView, navigationBackFilterVendorItem, searchCloseView, searchedItemRecyclerView,
          tvNoItemFound);
    }
    // Example: if only searchCloseView is absent, the first three lookups succeed, the last two
    // never run, and the message ends with id/searchCloseView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

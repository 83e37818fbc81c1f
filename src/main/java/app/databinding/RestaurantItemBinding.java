/*
 * Wraps the views of one restaurant entry, with a RelativeLayout on top, in typed fields. These
 * are name, rating and vendor text, a distance label, two info containers, two dividers and a
 * RecyclerView for cuisines. Only bind is offered, so the caller must supply a view tree it has
 * inflated itself. bind finds the nine required children by id in a fixed order and builds the
 * object, or throws an error naming the first id not found.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class RestaurantItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * A nested list inside the entry; this class does not set its adapter or layout manager.
   */
  public final RecyclerView cuisinesRecyclerView;

  public final View divider;

  public final TextView labelVendorDistance;

  public final LinearLayout llVendorInformation;

  public final TextView ratingView;

  public final LinearLayout restaurantContentInfo;

  public final View restaurantInfoBottomDivider;

  public final TextView restaurantName;

  public final TextView vendorInfo;

  private RestaurantItemBinding(RelativeLayout rootView,
      RecyclerView cuisinesRecyclerView, View divider,
      TextView labelVendorDistance, LinearLayout llVendorInformation,
      TextView ratingView, LinearLayout restaurantContentInfo,
      View restaurantInfoBottomDivider, TextView restaurantName,
      TextView vendorInfo) {
    this.rootView = rootView;
    this.cuisinesRecyclerView = cuisinesRecyclerView;
    this.divider = divider;
    this.labelVendorDistance = labelVendorDistance;
    this.llVendorInformation = llVendorInformation;
    this.ratingView = ratingView;
    this.restaurantContentInfo = restaurantContentInfo;
    this.restaurantInfoBottomDivider = restaurantInfoBottomDivider;
    this.restaurantName = restaurantName;
    this.vendorInfo = vendorInfo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException for a missing child and ClassCastException when the root is not a
   * RelativeLayout. The cast is applied only after all nine lookups pass.
   */
  public static RestaurantItemBinding bind(View rootView) {
    // Holds the id of the lookup in progress, and after a break it is the id reported. For
    // example, with ratingView absent, the four views before it were found and ratingView is
    // named.
    int id;
    missingId: {
      id = R.id.cuisinesRecyclerView;
      RecyclerView cuisinesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cuisinesRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.labelVendorDistance;
      TextView labelVendorDistance = ViewBindings.findChildViewById(rootView, id);
      if (labelVendorDistance == null) {
        break missingId;
      }

      id = R.id.ll_vendorInformation;
      LinearLayout llVendorInformation = ViewBindings.findChildViewById(rootView, id);
      if (llVendorInformation == null) {
        break missingId;
      }

      id = R.id.ratingView;
      TextView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.restaurant_content_info;
      LinearLayout restaurantContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (restaurantContentInfo == null) {
        break missingId;
      }

      id = R.id.restaurantInfoBottomDivider;
      View restaurantInfoBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (restaurantInfoBottomDivider == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.vendorInfo;
      TextView vendorInfo = ViewBindings.findChildViewById(rootView, id);
      if (vendorInfo == null) {
        break missingId;
      }

      return new RestaurantItemBinding((RelativeLayout) rootView, cuisinesRecyclerView, divider,
          labelVendorDistance, llVendorInformation, ratingView, restaurantContentInfo,
          restaurantInfoBottomDivider, restaurantName, vendorInfo);
    }
    // Reached only by a break. getResourceName resolves the id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

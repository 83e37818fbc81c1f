/*
 * Binds the fragment_reservation_restaurant_detail layout, rooted in a CoordinatorLayout, to typed
 * fields for its app bar, cover and overlay images, navigation and title views, a tab layout with
 * a ViewPager2, and a nested vendor detail section. inflate creates the view tree and hands the
 * root to bind. bind looks up ten children in a fixed order and wraps one of them in
 * RestaurantItemBinding. It throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tordebex.customer.R;

public final class RestaurantDetailBinding implements ViewBinding {

  /**Main container layout for the restaurant detail screen.*/
  @NonNull
  private final CoordinatorLayout rootView;

  /** Top app bar layout.*/
  @NonNull
  public final AppBarLayout myAppBar;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final ImageView viewThreeSixty;

  /**
   * This is typed as a plain View, so whatever widget sits at firstView is accepted without a cast
   * check.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final ImageView favoriteView;

  /**Restaurant back navigation arrow.*/
  @NonNull
  public final ImageView navigationBack;

  /**Toolbar title.*/
  @NonNull
  public final TextView toolbarTitle;

  /**
   * This nested binding is built by RestaurantItemBinding.bind from the view at llVendorDetail, so
   * its own child views are reached through this field.
   */
  @NonNull
  public final RestaurantItemBinding vendorDetail;

  /**Tabs of the reservation menu.*/
  @NonNull
  public final TabLayout reservationMenuTabLayout;

  @NonNull
  public final ViewPager2 reservationMenuViewPager;

  /**
   * Parameters follow bind's lookup order rather than field order. Several ImageView parameters
   * are adjacent, so swapped arguments would compile but bind the wrong image to a field.
   */
  private RestaurantDetailBinding(@NonNull final CoordinatorLayout rootView,
                                  @NonNull final ImageView coverImageView, @NonNull final ImageView favoriteView,
                                  @NonNull final View firstView, @NonNull final RestaurantItemBinding vendorDetail,
                                  @NonNull final AppBarLayout myAppBar, @NonNull final ImageView navigationBack,
                                  @NonNull final TabLayout reservationMenuTabLayout,
                                  @NonNull final ViewPager2 reservationMenuViewPager,
                                  @NonNull final TextView toolbarTitle, @NonNull final ImageView viewThreeSixty) {
    this.rootView = rootView;
    this.coverImageView = coverImageView;
    this.favoriteView = favoriteView;
    this.firstView = firstView;
    this.vendorDetail = vendorDetail;
    this.myAppBar = myAppBar;
    this.navigationBack = navigationBack;
    this.reservationMenuTabLayout = reservationMenuTabLayout;
    this.reservationMenuViewPager = reservationMenuViewPager;
    this.toolbarTitle = toolbarTitle;
    this.viewThreeSixty = viewThreeSixty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantDetailBinding inflate(
          @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done by the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reservation_restaurant_detail, parent,
            false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RestaurantDetailBinding.bind(root);
  }

  @NonNull
  public static RestaurantDetailBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId:
    {
      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.favoriteView;
      ImageView favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.llVendorDetail;
      // The view is checked for null first, so an absent llVendorDetail is reported under that id.
      // Only after that does RestaurantItemBinding.bind run on it, and any failure inside that
      // call comes from that class.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      RestaurantItemBinding vendorDetail = RestaurantItemBinding.bind(view);

      id = R.id.myAppBar;
      AppBarLayout myAppBar = ViewBindings.findChildViewById(rootView, id);
      if (myAppBar == null) {
        break missingId;
      }

      id = R.id.navigationBack;
      ImageView navigationBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBack == null) {
        break missingId;
      }

      // The tab layout and the pager are only located here; linking them together is left to the
      // caller.
      id = R.id.reservationMenuTabLayout;
      TabLayout reservationMenuTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationMenuTabLayout == null) {
        break missingId;
      }

      id = R.id.reservationMenuViewPager;
      ViewPager2 reservationMenuViewPager = ViewBindings.findChildViewById(rootView, id);
      if (reservationMenuViewPager == null) {
        break missingId;
      }

      // The field is named toolbarTitle, but the id looked up is toolbarTitleView. An absent view
      // is reported under toolbarTitleView.
      id = R.id.toolbarTitleView;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewThreeSixty;
      ImageView viewThreeSixty = ViewBindings.findChildViewById(rootView, id);
      if (viewThreeSixty == null) {
        break missingId;
      }

      return new RestaurantDetailBinding((CoordinatorLayout) rootView, coverImageView,
              favoriteView, firstView, vendorDetail, myAppBar, navigationBack, reservationMenuTabLayout,
              reservationMenuViewPager, toolbarTitle, viewThreeSixty);
    }
    // id still holds the id tried last, because later lookups never ran. For example, it is
    // R.id.myAppBar when the app bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

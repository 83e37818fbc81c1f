/*
 * Maps the vendor item screen layout onto typed fields, from the collapsing toolbar and cover
 * image to the expandable list and several included sub-layouts. inflate creates the
 * CoordinatorLayout root without attaching it and passes it to bind, which resolves children in a
 * fixed order. For an included layout, bind finds the include's root by ID and then hands it
 * straight to that layout's own binding class. The result therefore nests CartIconBinding,
 * VendorItemSearchBinding, FreeDeliveryBinding, CloseMessageBinding, RestaurantItemBinding and
 * TabBarBinding. The first required view found absent ends binding with a NullPointerException
 * naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tordebex.customer.R;

public final class ItemFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names do not always match layout IDs: this field comes from collapsingToolbarLayout,
   * shareIcon from iv_share and toolbarTitle from toolbarTitleView. bind is the one place where
   * each pairing is set.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout collapsingToolbarMainChild;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final ExpandableListView expandableListView;

  /**
   * Built from the view whose ID is fabCartIconLayout, so searching the layout for the field name
   * will not find it.
   */
  @NonNull
  public final CartIconBinding cartIconLayout;

  @NonNull
  public final ImageView favouriteView;

  @NonNull
  public final VendorItemSearchBinding filterInclude;

  @NonNull
  public final LinearLayout filterLayout;

  /**
   * Typed as a plain View, so any view class at this ID satisfies bind, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final FreeDeliveryBinding freeDeliveryOnly;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final CloseMessageBinding restaurantClosed;

  @NonNull
  public final RestaurantItemBinding vendorDetail;

  @NonNull
  public final AppBarLayout myAppBar;

  @NonNull
  public final ImageView navigationBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TabBarBinding vendorDetailSearch;

  private ItemFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout collapsingToolbarMainChild, @NonNull ImageView coverImageView,
      @NonNull ExpandableListView expandableListView, @NonNull CartIconBinding cartIconLayout,
      @NonNull ImageView favouriteView, @NonNull VendorItemSearchBinding filterInclude,
      @NonNull LinearLayout filterLayout, @NonNull View firstView,
      @NonNull FreeDeliveryBinding freeDeliveryOnly, @NonNull ImageView shareIcon,
      @NonNull CloseMessageBinding restaurantClosed, @NonNull RestaurantItemBinding vendorDetail,
      @NonNull AppBarLayout myAppBar, @NonNull ImageView navigationBack,
      @NonNull TextView toolbarTitle, @NonNull TabBarBinding vendorDetailSearch) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.collapsingToolbarMainChild = collapsingToolbarMainChild;
    this.coverImageView = coverImageView;
    this.expandableListView = expandableListView;
    this.cartIconLayout = cartIconLayout;
    this.favouriteView = favouriteView;
    this.filterInclude = filterInclude;
    this.filterLayout = filterLayout;
    this.firstView = firstView;
    this.freeDeliveryOnly = freeDeliveryOnly;
    this.shareIcon = shareIcon;
    this.restaurantClosed = restaurantClosed;
    this.vendorDetail = vendorDetail;
    this.myAppBar = myAppBar;
    this.navigationBack = navigationBack;
    this.toolbarTitle = toolbarTitle;
    this.vendorDetailSearch = vendorDetailSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new CoordinatorLayout rather than parent; bind
    // casts that root, so it must receive the inflated view itself.
    View root = inflater.inflate(R.layout.fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentBinding bind(@NonNull View rootView) {
    // Lookups stop at the first absent view. For example, if both favouriteView and myAppBar are
    // missing, the exception names favouriteView because it is tried first, and myAppBar is never
    // checked.
    int id;
    missingId: {
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarMainChild;
      LinearLayout collapsingToolbarMainChild = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarMainChild == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.fabCartIconLayout;
      // Looked up as a plain View because only the include's root is needed here;
      // CartIconBinding.bind then finds the count view inside it.
      View fabCartIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabCartIconLayout == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups and throws its own NullPointerException
      // if the badge lacks noOfItemToCart. That error can therefore surface even when every later
      // ID in this layout is present.
      CartIconBinding cartIconLayout = CartIconBinding.bind(fabCartIconLayout);

      id = R.id.favouriteView;
      ImageView favouriteView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteView == null) {
        break missingId;
      }

      id = R.id.filterInclude;
      View filterInclude = ViewBindings.findChildViewById(rootView, id);
      if (filterInclude == null) {
        break missingId;
      }
      // This follows the cart icon pattern: the included layout's own binding class resolves its
      // children, and the break above covers only the include's root being absent.
      VendorItemSearchBinding binding_filterInclude = VendorItemSearchBinding.bind(filterInclude);

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.freeDeliveryOnly;
      View freeDeliveryOnly = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryOnly == null) {
        break missingId;
      }
      FreeDeliveryBinding binding_freeDeliveryOnly = FreeDeliveryBinding.bind(freeDeliveryOnly);

      id = R.id.iv_share;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.layout_restaurant_closed;
      View layoutRestaurantClosed = ViewBindings.findChildViewById(rootView, id);
      if (layoutRestaurantClosed == null) {
        break missingId;
      }
      // The break just above handles a missing layout_restaurant_closed; everything inside that
      // include is left to CloseMessageBinding.bind.
      CloseMessageBinding binding_restaurantClosed = CloseMessageBinding.bind(layoutRestaurantClosed);

      id = R.id.llVendorDetail;
      View llVendorDetail = ViewBindings.findChildViewById(rootView, id);
      if (llVendorDetail == null) {
        break missingId;
      }
      RestaurantItemBinding binding_vendorDetail = RestaurantItemBinding.bind(llVendorDetail);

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

      id = R.id.toolbarTitleView;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.vendorDetailSearchLayout;
      View vendorDetailSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailSearchLayout == null) {
        break missingId;
      }
      TabBarBinding binding_vendorDetailSearch = TabBarBinding.bind(vendorDetailSearchLayout);

      // The root is cast to CoordinatorLayout only here, so a root of another type throws
      // ClassCastException after every child lookup has succeeded.
      return new ItemFragmentBinding((CoordinatorLayout) rootView, collapsingToolbar,
          collapsingToolbarMainChild, coverImageView, expandableListView, cartIconLayout,
          favouriteView, binding_filterInclude, filterLayout, firstView, binding_freeDeliveryOnly,
          shareIcon, binding_restaurantClosed, binding_vendorDetail, myAppBar, navigationBack,
          toolbarTitle, binding_vendorDetailSearch);
    }
    // This runs only after a break. getResourceName turns the numeric ID into a package:id/name
    // string; if navigationBack was absent, for example, the message ends with id/navigationBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

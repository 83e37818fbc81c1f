/*
 * Gives the main screen typed access to its bottom navigation, drawer, navigation view, fragment
 * host, toolbar and its cart, title and filter parts. Callers use the one-argument inflate, which
 * inflates with no parent, the three-argument inflate, or bind on an existing tree; every path
 * ends in bind. bind looks up the children in a fixed order and throws at the first one absent, so
 * every public field of a returned instance holds a view. The rootLayout field is not looked up at
 * all; it is the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.tordebex.customer.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  /**
   * Same object as rootView, exposed publicly under this name; bind takes it from the cast root,
   * not from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final ImageView ivCartIcon;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout mCartToolbar;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final DrawerLayout navDrawer;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarRight;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerMain, @NonNull ImageView ivCartIcon,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout mCartToolbar,
      @NonNull FrameLayout mainFrameLayout, @NonNull DrawerLayout navDrawer,
      @NonNull FragmentContainerView navHost, @NonNull NavigationView navigationView,
      @NonNull Toolbar toolbar, @NonNull TextView tvCartCount, @NonNull TextView tvTitle,
      @NonNull TextView tvToolbarRight) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.rootLayout = rootLayout;
    this.containerMain = containerMain;
    this.ivCartIcon = ivCartIcon;
    this.llFilter = llFilter;
    this.mCartToolbar = mCartToolbar;
    this.mainFrameLayout = mainFrameLayout;
    this.navDrawer = navDrawer;
    this.navHost = navHost;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
    this.tvCartCount = tvCartCount;
    this.tvTitle = tvTitle;
    this.tvToolbarRight = tvToolbarRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root with no parent: no layout params are derived from a container and nothing
   * is attached, so the caller places the returned root itself.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root; returning
    // the parent would hand bind the wrong view to cast and search.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      // Taken by a cast rather than findChildViewById, since that lookup searches only the root's
      // descendants and would never match the root; this step cannot reach the missing-view error,
      // only a ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.container_main;
      ConstraintLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.iv_cart_icon;
      ImageView ivCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCartIcon == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.mCart_toolbar;
      LinearLayout mCartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mCartToolbar == null) {
        break missingId;
      }

      id = R.id.main_frame_layout;
      FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      id = R.id.nav_drawer;
      DrawerLayout navDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawer == null) {
        break missingId;
      }

      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // This ID comes from another package's R class, not this app's; a missing toolbar is still
      // reported by name through the same getResources lookup below.
      id = com.tordebex.core.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cartCount;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right;
      TextView tvToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root returned by getRoot and once as
      // rootLayout, so both fields refer to the same object.
      return new MainActivityBinding((ConstraintLayout) rootView, bottomNavView, rootLayout,
          containerMain, ivCartIcon, llFilter, mCartToolbar, mainFrameLayout, navDrawer, navHost,
          navigationView, toolbar, tvCartCount, tvTitle, tvToolbarRight);
    }
    // Only reached through a break, so id holds the first ID in lookup order whose view was
    // absent; for example, if both tv_title and tv_toolbar_right are missing, the message names
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

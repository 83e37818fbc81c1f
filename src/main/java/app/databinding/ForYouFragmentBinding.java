/*
 * Binds the fragment_for_you layout, whose root is a SwipeRefreshLayout, to typed fields for its
 * toolbar, cart icon, favorite icon, scroll container, component container and empty-message text.
 * bind resolves each child by id. The cart icon and the toolbar are wrapped in their own binding
 * types through their bind methods, so this binding nests them. inflate optionally adds the root
 * to a parent and then delegates to bind. Any absent id stops the lookup with a
 * NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * Binding for the fragment_for_you layout.
 */
public final class ForYouFragmentBinding implements ViewBinding {
  /** Root container of the screen, a SwipeRefreshLayout. */
  @NonNull
  private final SwipeRefreshLayout rootView;
  /** Cart icon layout.*/
  @NonNull
  public final CartIconBinding fabCartIconLayout;
  /** Top toolbar.*/
  @NonNull
  public final ToolbarBinding toolbarConstraint;
  /** Nested scroll view that holds the screen content.*/
  @NonNull
  public final NestedScrollView nsc_main;
  /** Favorite icon.*/
  @NonNull
  public final ImageView ivFavorite;
  /** The SwipeRefreshLayout that enables pull-to-refresh for the screen.*/
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmptyMessage;

  /** Container for the components of the layout.*/
  public final LinearLayout componentLayout;

  private ForYouFragmentBinding(@NonNull final SwipeRefreshLayout rootView, @NonNull final LinearLayout componentLayout, @NonNull final CartIconBinding fabCartIconLayout, @NonNull final ImageView ivFavorite, @NonNull final NestedScrollView nsc_main, @NonNull final SwipeRefreshLayout refreshLayout, @NonNull final ToolbarBinding toolbarConstraint, @NonNull final TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.componentLayout = componentLayout;
    this.fabCartIconLayout = fabCartIconLayout;
    this.toolbarConstraint = toolbarConstraint;
    this.nsc_main = nsc_main;
    this.ivFavorite = ivFavorite;
    this.refreshLayout = refreshLayout;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForYouFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here. When attachToParent is
    // true, the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ForYouFragmentBinding.bind(root);
  }

  @NonNull
  public static ForYouFragmentBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId:
    {
      id = R.id.componentLayout;
      LinearLayout componentLayout = ViewBindings.findChildViewById(rootView, id);
      if (componentLayout == null) {
        break missingId;
      }

      id = R.id.fabCartIconLayout;
      // The cart icon is fetched as a plain View and handed to CartIconBinding.bind, which
      // resolves its inner views. A null here is reported under fabCartIconLayout before that bind
      // runs.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      CartIconBinding fabCartIconLayout = CartIconBinding.bind(view);

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.nsc_main;
      NestedScrollView nsc_main = ViewBindings.findChildViewById(rootView, id);
      if (nsc_main == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is taken as the refresh layout, so getRoot() and
      // refreshLayout return the same object. The cast fails with ClassCastException if the layout
      // root is some other type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar_constraint;
      // The toolbar is handled like the cart icon: the view is found and null-checked first, then
      // wrapped by ToolbarBinding.bind.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }
      ToolbarBinding toolbarConstraint = ToolbarBinding.bind(view1);

      id = R.id.tv_emptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // refreshLayout fills both the root parameter and the refreshLayout parameter.
      return new ForYouFragmentBinding(refreshLayout, componentLayout,fabCartIconLayout,  ivFavorite,nsc_main, refreshLayout, toolbarConstraint, tvEmptyMessage
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an existing view tree whose root is a RelativeLayout, exposing that root, a
 * magnifying-glass image and a TabLayout. The constructor is private and the only factory is bind,
 * so instances come only from a view the caller has already inflated. bind casts the root first,
 * then finds the two children by id. It throws when either child is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.tordebex.customer.R;

public final class TabBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up: bind casts the root itself, so this is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView magnifyingGlass;

  @NonNull
  public final TabLayout menuTab;

  private TabBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView magnifyingGlass, @NonNull TabLayout menuTab) {
    this.rootView = rootView;
    this.container = container;
    this.magnifyingGlass = magnifyingGlass;
    this.menuTab = menuTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before either id is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.magnifyingGlass;
      ImageView magnifyingGlass = ViewBindings.findChildViewById(rootView, id);
      if (magnifyingGlass == null) {
        break missingId;
      }

      id = R.id.menuTab;
      TabLayout menuTab = ViewBindings.findChildViewById(rootView, id);
      if (menuTab == null) {
        break missingId;
      }

      return new TabBarBinding((RelativeLayout) rootView, container, magnifyingGlass, menuTab);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

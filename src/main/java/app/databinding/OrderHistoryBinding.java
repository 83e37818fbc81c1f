/*
 * Connects the order-history layout to typed fields. `inflate` builds the view tree and passes its
 * root to `bind`. `bind` looks up the tab strip, the toolbar container and the pager by id, and
 * wraps the toolbar container in its own `ToolbarBinding`. If any of the three is missing, `bind`
 * throws and no binding is returned, so a returned object never holds a null child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordebex.customer.R;

public final class OrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabOrderHistory;

  @NonNull
  public final ToolbarBinding toolbarConstraint;

  @NonNull
  public final ViewPager2 viewPager;

  private OrderHistoryBinding(@NonNull LinearLayout rootLayout,
      @NonNull TabLayout tabOrderHistory, @NonNull ToolbarBinding toolbarConstraint,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.tabOrderHistory = tabOrderHistory;
    this.toolbarConstraint = toolbarConstraint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply only layout parameters. Attaching
    // is left to the optional `addView` below, which needs a non-null parent whenever
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_order_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return below, so control
    // reaches the throw while `id` still holds the id that failed.
    missingId: {
      id = R.id.tab_order_history;
      TabLayout tabOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderHistory == null) {
        break missingId;
      }

      id = R.id.toolbar_constraint;
      View toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }
      // The toolbar's own children are bound by `ToolbarBinding`, so callers reach them through
      // `toolbarConstraint`.
      ToolbarBinding binding_toolbarConstraint = ToolbarBinding.bind(toolbarConstraint);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a `LinearLayout`, and it runs only after all three lookups
      // succeed.
      return new OrderHistoryBinding((LinearLayout) rootView, tabOrderHistory,
          binding_toolbarConstraint, viewPager);
    }
    // `getResourceName` turns the numeric id into its package:type/entry name, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

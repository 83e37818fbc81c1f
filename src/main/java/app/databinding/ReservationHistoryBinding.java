/*
 * Connects the reservation history layout to typed fields: a tab row, a ViewPager2 and a toolbar
 * area. inflate builds the tree and hands its root to bind. bind looks up the three descendants in
 * order. It wraps the toolbar descendant in a nested ToolbarBinding before the object is built. If
 * any lookup fails, bind throws with the name of the first absent id.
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

public final class ReservationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabReservationHistory;

  /**
   * A nested binding for the toolbar area, not a view, so the toolbar's children are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbarConstraint;

  @NonNull
  public final ViewPager2 viewPager;

  private ReservationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabReservationHistory, @NonNull ToolbarBinding toolbarConstraint,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabReservationHistory = tabReservationHistory;
    this.toolbarConstraint = toolbarConstraint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. It is attached by addView below, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reservation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tab_reservation_history;
      TabLayout tabReservationHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabReservationHistory == null) {
        break missingId;
      }

      id = R.id.toolbar_constraint;
      // Kept as a plain View since its only use is as the root handed to ToolbarBinding.bind.
      View toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }
      // Wrapping happens before viewPager is checked, so a failure inside the nested bind is
      // raised before a missing viewPager would be reported.
      ToolbarBinding binding_toolbarConstraint = ToolbarBinding.bind(toolbarConstraint);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws a ClassCastException.
      return new ReservationHistoryBinding((LinearLayout) rootView, tabReservationHistory,
          binding_toolbarConstraint, viewPager);
    }
    // id still holds the last assigned id, so the message names the first descendant whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

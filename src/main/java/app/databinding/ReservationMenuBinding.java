/*
 * Binds the reservation menu layout, a ConstraintLayout holding a ViewPager2 and a count label,
 * into two typed fields. inflate builds the tree and passes it to bind, which finds both children
 * by id or throws an error naming the first absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tordebex.customer.R;

public final class ReservationMenuBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView menuCount;

  public final ViewPager2 menuPager;

  private ReservationMenuBinding(ConstraintLayout rootView, TextView menuCount,
      ViewPager2 menuPager) {
    this.rootView = rootView;
    this.menuCount = menuCount;
    this.menuPager = menuPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ReservationMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reservation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReservationMenuBinding bind(View rootView) {
    int id;
    missingId: {
      // The count label is checked first, so if both views are absent the error names
      // tv_menu_count.
      id = R.id.tv_menu_count;
      TextView menuCount = ViewBindings.findChildViewById(rootView, id);
      if (menuCount == null) {
        break missingId;
      }

      id = R.id.vp_menu;
      ViewPager2 menuPager = ViewBindings.findChildViewById(rootView, id);
      if (menuPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ReservationMenuBinding((ConstraintLayout) rootView, menuCount, menuPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one reservation menu section: a name text, an arrow image, a LinearLayout, a RecyclerView
 * for food items and a plain view_order_list view. inflate creates the layout and hands it to
 * bind, and bind can also wrap a section inflated elsewhere. bind either sets every field or
 * throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ReservationMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llMenuItem;

  @NonNull
  public final RecyclerView rvFoodItem;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Typed as plain View, so bind accepts any view class under view_order_list.
   */
  @NonNull
  public final View viewOrderList;

  private ReservationMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llMenuItem, @NonNull RecyclerView rvFoodItem,
      @NonNull TextView tvMenuName, @NonNull View viewOrderList) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llMenuItem = llMenuItem;
    this.rvFoodItem = rvFoodItem;
    this.tvMenuName = tvMenuName;
    this.viewOrderList = viewOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters, but attach stays false so the section itself is
    // returned. The explicit addView attaches it only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_reservation_restaurant_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error below. Lookups run in the listed order, so
    // only the first absent view is named.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_menu_item;
      LinearLayout llMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (llMenuItem == null) {
        break missingId;
      }

      id = R.id.rv_food_item;
      RecyclerView rvFoodItem = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodItem == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.view_order_list;
      View viewOrderList = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderList == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five lookups, so a missing id is reported
      // before a wrong root type would raise ClassCastException.
      return new ReservationMenuItemBinding((LinearLayout) rootView, ivArrow, llMenuItem,
          rvFoodItem, tvMenuName, viewOrderList);
    }
    // A missing rv_food_item, for example, gives "Missing required view with ID:
    // <package>:id/rv_food_item". The exception is not caught, so it also escapes inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

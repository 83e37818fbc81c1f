/*
 * Holds typed references to every required child of the favorite-food item layout, so code that
 * fills a row uses fields instead of repeated ID lookups. inflate builds the view tree from the
 * layout, adds it to the given parent only when asked, and always ends by calling bind. bind finds
 * each child by ID under the root and, once all are found, passes them with the root to the
 * private constructor. getRoot returns that root. One missing ID stops binding with a
 * NullPointerException naming that ID, so the layout and the fields here must change together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tordebex.customer.R;

/**
 * View binding for R.layout.item_favorite_food_v2.
 */
public final class FavoriteFoodItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout's
   * top-level element must stay a LinearLayout or bind throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final ShapeableImageView categoryChildItemImage;

  public final TextView childItemDiscountPriceValue;

  public final TextView childItemInfo;

  public final TextView childItemName;

  public final TextView childItemPriceUnit;

  public final TextView childItemPriceUnitDiscount;

  public final TextView childItemPriceValue;

  public final TextView childItemPriceValueDiscount;

  public final ConstraintLayout constraintTag;

  public final View divider;

  public final FrameLayout flImage;

  public final LinearLayout llChildInfo;

  public final LinearLayout llPrice;

  /**
   * Found with an ID from the core module's R class rather than this module's, so the layout must
   * use the ID declared there.
   */
  public final RelativeLayout parent;

  public final RelativeLayout relativeDesc;

  public final View selectedView;

  public final ImageView tag;

  public final TextView tvCalories;

  /**
   * Like parent, this ID comes from the core module's R class, so renaming it there breaks this
   * lookup.
   */
  public final TextView tvDiscount;

  /**
   * Private and called only from bind, which has already checked every view for null, so each
   * field of a built binding is non-null.
   */
  private FavoriteFoodItemBinding(LinearLayout rootView,
      ShapeableImageView categoryChildItemImage,
      TextView childItemDiscountPriceValue, TextView childItemInfo,
      TextView childItemName, TextView childItemPriceUnit,
      TextView childItemPriceUnitDiscount, TextView childItemPriceValue,
      TextView childItemPriceValueDiscount,
      ConstraintLayout constraintTag, View divider, FrameLayout flImage,
      LinearLayout llChildInfo, LinearLayout llPrice,
      RelativeLayout parent, RelativeLayout relativeDesc,
      View selectedView, ImageView tag, TextView tvCalories,
      TextView tvDiscount) {
    this.rootView = rootView;
    this.categoryChildItemImage = categoryChildItemImage;
    this.childItemDiscountPriceValue = childItemDiscountPriceValue;
    this.childItemInfo = childItemInfo;
    this.childItemName = childItemName;
    this.childItemPriceUnit = childItemPriceUnit;
    this.childItemPriceUnitDiscount = childItemPriceUnitDiscount;
    this.childItemPriceValue = childItemPriceValue;
    this.childItemPriceValueDiscount = childItemPriceValueDiscount;
    this.constraintTag = constraintTag;
    this.divider = divider;
    this.flImage = flImage;
    this.llChildInfo = llChildInfo;
    this.llPrice = llPrice;
    this.parent = parent;
    this.relativeDesc = relativeDesc;
    this.selectedView = selectedView;
    this.tag = tag;
    this.tvCalories = tvCalories;
    this.tvDiscount = tvDiscount;
  }

  /**
   * Returns the same view object bind received, not a copy, so changes made through it show on
   * screen.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Runs 19 lookups in a fixed order. The shared id variable is set before each lookup, so when
   * one returns null the break leaves id holding that ID. Example: if childItemName is absent, the
   * first three lookups succeed, id holds R.id.childItemName, and the exception names that
   * resource. If several views are missing, only the first one in this order is reported.
   */
  public static FavoriteFoodItemBinding bind(View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. Only a pass in which all lookups
    // succeed reaches the return inside it.
    missingId: {
      id = R.id.categoryChildItemImage;
      // findChildViewById searches the views under the root, so a view nested deep inside another
      // container still matches.
      ShapeableImageView categoryChildItemImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryChildItemImage == null) {
        break missingId;
      }

      id = R.id.childItemDiscountPriceValue;
      TextView childItemDiscountPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (childItemDiscountPriceValue == null) {
        break missingId;
      }

      id = R.id.childItemInfo;
      TextView childItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (childItemInfo == null) {
        break missingId;
      }

      id = R.id.childItemName;
      TextView childItemName = ViewBindings.findChildViewById(rootView, id);
      if (childItemName == null) {
        break missingId;
      }

      id = R.id.childItemPriceUnit;
      TextView childItemPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (childItemPriceUnit == null) {
        break missingId;
      }

      id = R.id.childItemPriceUnitDiscount;
      TextView childItemPriceUnitDiscount = ViewBindings.findChildViewById(rootView, id);
      if (childItemPriceUnitDiscount == null) {
        break missingId;
      }

      id = R.id.childItemPriceValue;
      TextView childItemPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (childItemPriceValue == null) {
        break missingId;
      }

      id = R.id.childItemPriceValueDiscount;
      TextView childItemPriceValueDiscount = ViewBindings.findChildViewById(rootView, id);
      if (childItemPriceValueDiscount == null) {
        break missingId;
      }

      id = R.id.constraint_tag;
      ConstraintLayout constraintTag = ViewBindings.findChildViewById(rootView, id);
      if (constraintTag == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.ll_child_info;
      LinearLayout llChildInfo = ViewBindings.findChildViewById(rootView, id);
      if (llChildInfo == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // Here the ID is taken from the core module's R class, not the imported one.
      id = com.tordebex.core.R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.relative_desc;
      RelativeLayout relativeDesc = ViewBindings.findChildViewById(rootView, id);
      if (relativeDesc == null) {
        break missingId;
      }

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = com.tordebex.core.R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of the wrong type therefore fails
      // here with ClassCastException, not with the missing-view error.
      return new FavoriteFoodItemBinding((LinearLayout) rootView, categoryChildItemImage,
          childItemDiscountPriceValue, childItemInfo, childItemName, childItemPriceUnit,
          childItemPriceUnitDiscount, childItemPriceValue, childItemPriceValueDiscount,
          constraintTag, divider, flImage, llChildInfo, llPrice, parent, relativeDesc, selectedView,
          tag, tvCalories, tvDiscount);
    }
    // Reached only through a break. getResourceName turns the numeric ID held in id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToParent false so the inflater returns the layout's own root rather than
   * parent, then adds that root by hand when requested. parent must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  public static FavoriteFoodItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it even though the view
    // is not attached yet.
    View root = inflater.inflate(R.layout.item_favorite_food_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Gives typed access to the views of the item_favorite_food layout: a LinearLayout root and
 * nineteen required descendants exposed as final fields. inflate builds the view tree and passes
 * its root to bind. bind looks up each descendant by id in a fixed order and hands them all to the
 * private constructor, which only stores them. A binding is created only when every lookup
 * succeeds; the first absent view makes bind throw a NullPointerException that names its id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tordebex.customer.R;

/**
 * Every field is final and assigned once in the constructor; the class never changes the views
 * themselves.
 */
public final class FavoriteFoodItemBinding2 implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is private, so callers reach it through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView categoryChildItemImage;

  @NonNull
  public final ImageView childItemAddButton;

  @NonNull
  public final TextView childItemDiscountPriceValue;

  @NonNull
  public final TextView childItemInfo;

  @NonNull
  public final TextView childItemName;

  @NonNull
  public final TextView childItemPriceUnit;

  @NonNull
  public final TextView childItemPriceUnitDiscount;

  @NonNull
  public final TextView childItemPriceValue;

  @NonNull
  public final TextView childItemPriceValueDiscount;

  @NonNull
  public final ConstraintLayout constraintTag;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final LinearLayout llChildInfo;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Unrelated to the parent parameter of inflate: this is a RelativeLayout inside the item, whose
   * id comes from the fully qualified R class rather than the imported one, as does the id for
   * tvDiscount.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout relativeDesc;

  @NonNull
  public final View selectedView;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView tvDiscount;

  /**
   * Private, so instances come only from bind, after all lookups have succeeded. Nine of the
   * arguments are TextViews, so they match by position alone, and bind must pass them in exactly
   * this order.
   */
  private FavoriteFoodItemBinding2(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView categoryChildItemImage, @NonNull ImageView childItemAddButton,
      @NonNull TextView childItemDiscountPriceValue, @NonNull TextView childItemInfo,
      @NonNull TextView childItemName, @NonNull TextView childItemPriceUnit,
      @NonNull TextView childItemPriceUnitDiscount, @NonNull TextView childItemPriceValue,
      @NonNull TextView childItemPriceValueDiscount, @NonNull ConstraintLayout constraintTag,
      @NonNull View divider, @NonNull FrameLayout flImage, @NonNull LinearLayout llChildInfo,
      @NonNull LinearLayout llPrice, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout relativeDesc, @NonNull View selectedView, @NonNull ImageView tag,
      @NonNull TextView tvDiscount) {
    this.rootView = rootView;
    this.categoryChildItemImage = categoryChildItemImage;
    this.childItemAddButton = childItemAddButton;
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
    this.tvDiscount = tvDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteFoodItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to build layout params and returns
    // the layout's own root, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_favorite_food, parent, false);
    // Attaching is done by hand here, so parent must not be null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the ids below. rootView itself must be a
   * LinearLayout, or the cast in the final return throws a ClassCastException after every lookup
   * has passed.
   */
  @NonNull
  public static FavoriteFoodItemBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and skips the return. When several views are
    // missing, only the first one in this order is reported.
    missingId: {
      id = R.id.categoryChildItemImage;
      // The generic return type is inferred from the variable, so a view of another class under
      // this id causes a ClassCastException here rather than a null.
      ShapeableImageView categoryChildItemImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryChildItemImage == null) {
        break missingId;
      }

      id = R.id.childItemAddButton;
      ImageView childItemAddButton = ViewBindings.findChildViewById(rootView, id);
      if (childItemAddButton == null) {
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

      id = com.tordebex.core.R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      return new FavoriteFoodItemBinding2((LinearLayout) rootView, categoryChildItemImage,
          childItemAddButton, childItemDiscountPriceValue, childItemInfo, childItemName,
          childItemPriceUnit, childItemPriceUnitDiscount, childItemPriceValue,
          childItemPriceValueDiscount, constraintTag, divider, flImage, llChildInfo, llPrice, parent,
          relativeDesc, selectedView, tag, tvDiscount);
    }
    // getResourceName turns the int id into a "package:id/name" string. For example, if
    // childItemName were the first missing view, the message would end in "id/childItemName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

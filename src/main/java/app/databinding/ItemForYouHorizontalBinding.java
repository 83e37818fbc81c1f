/*
 * Holds direct references to the views of one horizontal item row inflated from
 * item_component_for_you_item_horizontal, so callers reach the image, name, price, discount and
 * tag views without repeated lookups. Instances come only from bind, which inflate calls after
 * inflating the layout; the private constructor just stores what bind found. bind looks up each
 * required child by ID in a fixed order and stops at the first one it cannot find, turning that ID
 * into its resource name for the exception message. The row's root must be a LinearLayout, because
 * bind casts it before building the object.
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

public final class ItemForYouHorizontalBinding implements ViewBinding {
  /**
   * The inflated root, kept private and handed out through getRoot as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the view with ID categoryChildItemImage, not an ID matching this field's name, so
   * renaming that ID in the layout means updating bind.
   */
  @NonNull
  public final ShapeableImageView categoryImage;

  @NonNull
  public final ImageView childItemAddButton;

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
   * Looked up with an ID from the core module's R class rather than this module's, so that ID must
   * be declared there for bind to succeed.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout relativeDesc;

  @NonNull
  public final View selectedView;

  @NonNull
  public final ImageView tag;

  /**
   * Like parentLayout, this comes from a core-module ID rather than one in this module's R class.
   */
  @NonNull
  public final TextView tvDiscount;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each public field is
   * non-null for the object's whole lifetime.
   */
  private ItemForYouHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView categoryImage, @NonNull ImageView childItemAddButton,
      @NonNull TextView childItemInfo, @NonNull TextView childItemName,
      @NonNull TextView childItemPriceUnit, @NonNull TextView childItemPriceUnitDiscount,
      @NonNull TextView childItemPriceValue, @NonNull TextView childItemPriceValueDiscount,
      @NonNull ConstraintLayout constraintTag, @NonNull View divider, @NonNull FrameLayout flImage,
      @NonNull LinearLayout llChildInfo, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout relativeDesc,
      @NonNull View selectedView, @NonNull ImageView tag, @NonNull TextView tvDiscount) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.childItemAddButton = childItemAddButton;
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
    this.parentLayout = parentLayout;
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

  /**
   * Inflates with the attach flag forced to false and adds the root to parent itself afterward, so
   * bind sees the same view either way; passing true with a null parent fails at parent.addView
   * with a NullPointerException.
   */
  @NonNull
  public static ItemForYouHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's own root, using parent only for
    // layout parameters, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_component_for_you_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForYouHorizontalBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each break jumps past the return to the error path below; reaching the return means all
    // required views were found.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first missing one,
      // starting here, is reported.
      id = R.id.categoryChildItemImage;
      ShapeableImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.childItemAddButton;
      ImageView childItemAddButton = ViewBindings.findChildViewById(rootView, id);
      if (childItemAddButton == null) {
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
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child was found.
      return new ItemForYouHorizontalBinding((LinearLayout) rootView, categoryImage,
          childItemAddButton, childItemInfo, childItemName, childItemPriceUnit,
          childItemPriceUnitDiscount, childItemPriceValue, childItemPriceValueDiscount,
          constraintTag, divider, flImage, llChildInfo, llPrice, parentLayout, relativeDesc,
          selectedView, tag, tvDiscount);
    }
    // Example: if childItemName is absent, id still equals R.id.childItemName here,
    // getResourceName yields a string of the form package:id/childItemName, and the message
    // becomes "Missing required view with ID: " followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never need a null check
    // on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

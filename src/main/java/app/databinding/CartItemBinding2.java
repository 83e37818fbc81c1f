/*
 * Holds direct references to the views of one cart row whose root is a SwipeRevealLayout, so a
 * caller can fill in title, price, quantity, size, add-on and instruction views and reach the
 * delete area without repeated lookups. inflate creates the row from item_cart_new and then calls
 * bind, and bind can also be used on a row that already exists. bind checks the views one by one
 * in a fixed order. It either returns a binding with every field set or throws naming the first
 * view it could not find. The root is stored twice: as the private rootView returned by getRoot
 * and as the public swipeRoot field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.tordebex.customer.R;

public final class CartItemBinding2 implements ViewBinding {
  /**
   * Same object as swipeRoot; getRoot returns it typed as SwipeRevealLayout, so callers need no
   * cast to use the swipe container.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final CardView cardViewImage;

  /**
   * Kept as a plain View, so any view type carrying this ID is accepted; the typed fields cast to
   * their declared type, so a type mismatch in the layout fails with ClassCastException rather
   * than a null.
   */
  @NonNull
  public final View cartItemBottomView;

  @NonNull
  public final ConstraintLayout childConstraint;

  @NonNull
  public final ConstraintLayout constraintDiscount;

  @NonNull
  public final ImageView ivCartRecipe;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llCartDelete;

  @NonNull
  public final ConstraintLayout llMainCartAdapter;

  @NonNull
  public final LinearLayout llPrepTime;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView prepTimeTitle;

  @NonNull
  public final TextView prepTimeValue;

  @NonNull
  public final RecyclerView rvAddons;

  /**
   * Not found by ID: bind sets it to the root view itself, so this field and getRoot() refer to
   * the same object.
   */
  @NonNull
  public final SwipeRevealLayout swipeRoot;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView tvAddon;

  @NonNull
  public final TextView tvAddonHeader;

  @NonNull
  public final TextView tvCartFoodPrice;

  @NonNull
  public final TextView tvCartFoodPriceCurrency;

  @NonNull
  public final TextView tvCartFoodPriceUnit;

  @NonNull
  public final TextView tvCartFoodPriceUnitOld;

  @NonNull
  public final TextView tvCartFoodTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvInstructionHeader;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeHeader;

  /**
   * Private and called only from bind, and only after every lookup has returned a view, so no
   * field of a constructed instance is null.
   */
  private CartItemBinding2(@NonNull SwipeRevealLayout rootView, @NonNull CardView cardViewImage,
      @NonNull View cartItemBottomView, @NonNull ConstraintLayout childConstraint,
      @NonNull ConstraintLayout constraintDiscount, @NonNull ImageView ivCartRecipe,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llCartDelete,
      @NonNull ConstraintLayout llMainCartAdapter, @NonNull LinearLayout llPrepTime,
      @NonNull LinearLayout llPrice, @NonNull TextView prepTimeTitle,
      @NonNull TextView prepTimeValue, @NonNull RecyclerView rvAddons,
      @NonNull SwipeRevealLayout swipeRoot, @NonNull ImageView tag, @NonNull TextView tvAddon,
      @NonNull TextView tvAddonHeader, @NonNull TextView tvCartFoodPrice,
      @NonNull TextView tvCartFoodPriceCurrency, @NonNull TextView tvCartFoodPriceUnit,
      @NonNull TextView tvCartFoodPriceUnitOld, @NonNull TextView tvCartFoodTitle,
      @NonNull TextView tvDiscount, @NonNull TextView tvInstruction,
      @NonNull TextView tvInstructionHeader, @NonNull TextView tvQuantity,
      @NonNull TextView tvSize, @NonNull TextView tvSizeHeader) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.cartItemBottomView = cartItemBottomView;
    this.childConstraint = childConstraint;
    this.constraintDiscount = constraintDiscount;
    this.ivCartRecipe = ivCartRecipe;
    this.ivDelete = ivDelete;
    this.llCartDelete = llCartDelete;
    this.llMainCartAdapter = llMainCartAdapter;
    this.llPrepTime = llPrepTime;
    this.llPrice = llPrice;
    this.prepTimeTitle = prepTimeTitle;
    this.prepTimeValue = prepTimeValue;
    this.rvAddons = rvAddons;
    this.swipeRoot = swipeRoot;
    this.tag = tag;
    this.tvAddon = tvAddon;
    this.tvAddonHeader = tvAddonHeader;
    this.tvCartFoodPrice = tvCartFoodPrice;
    this.tvCartFoodPriceCurrency = tvCartFoodPriceCurrency;
    this.tvCartFoodPriceUnit = tvCartFoodPriceUnit;
    this.tvCartFoodPriceUnitOld = tvCartFoodPriceUnitOld;
    this.tvCartFoodTitle = tvCartFoodTitle;
    this.tvDiscount = tvDiscount;
    this.tvInstruction = tvInstruction;
    this.tvInstructionHeader = tvInstructionHeader;
    this.tvQuantity = tvQuantity;
    this.tvSize = tvSize;
    this.tvSizeHeader = tvSizeHeader;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout parameters
    // for the row, while the code below decides whether to attach it. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_cart_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only once the row has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static CartItemBinding2 bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed, so no
    // later lookup runs. If both iv_delete and tag are absent, iv_delete is checked first and is
    // the one named.
    missingId: {
      id = R.id.card_view_image;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when nothing matches, which is what sends each check below to the error path.
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.cart_item_bottom_view;
      View cartItemBottomView = ViewBindings.findChildViewById(rootView, id);
      if (cartItemBottomView == null) {
        break missingId;
      }

      id = R.id.child_constraint;
      ConstraintLayout childConstraint = ViewBindings.findChildViewById(rootView, id);
      if (childConstraint == null) {
        break missingId;
      }

      id = R.id.constraint_discount;
      ConstraintLayout constraintDiscount = ViewBindings.findChildViewById(rootView, id);
      if (constraintDiscount == null) {
        break missingId;
      }

      id = R.id.iv_cart_recipe;
      ImageView ivCartRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivCartRecipe == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_cart_delete;
      LinearLayout llCartDelete = ViewBindings.findChildViewById(rootView, id);
      if (llCartDelete == null) {
        break missingId;
      }

      id = R.id.ll_main_cartAdapter;
      ConstraintLayout llMainCartAdapter = ViewBindings.findChildViewById(rootView, id);
      if (llMainCartAdapter == null) {
        break missingId;
      }

      id = R.id.ll_prep_time;
      LinearLayout llPrepTime = ViewBindings.findChildViewById(rootView, id);
      if (llPrepTime == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.prepTimeTitle;
      TextView prepTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (prepTimeTitle == null) {
        break missingId;
      }

      id = R.id.prepTimeValue;
      TextView prepTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (prepTimeValue == null) {
        break missingId;
      }

      id = R.id.rv_addons;
      RecyclerView rvAddons = ViewBindings.findChildViewById(rootView, id);
      if (rvAddons == null) {
        break missingId;
      }

      // This cast runs after the first thirteen lookups. A root that is not a SwipeRevealLayout
      // therefore throws ClassCastException here even when all later views exist. A view missing
      // among those first thirteen is reported before the cast is reached.
      SwipeRevealLayout swipeRoot = (SwipeRevealLayout) rootView;

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_addon;
      TextView tvAddon = ViewBindings.findChildViewById(rootView, id);
      if (tvAddon == null) {
        break missingId;
      }

      id = R.id.tv_addonHeader;
      TextView tvAddonHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAddonHeader == null) {
        break missingId;
      }

      id = R.id.tv_cart_food_price;
      TextView tvCartFoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartFoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_cart_food_priceCurrency;
      TextView tvCartFoodPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCartFoodPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_cart_food_price_unit;
      TextView tvCartFoodPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCartFoodPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_cart_food_price_unit_old;
      TextView tvCartFoodPriceUnitOld = ViewBindings.findChildViewById(rootView, id);
      if (tvCartFoodPriceUnitOld == null) {
        break missingId;
      }

      id = R.id.tv_cart_food_title;
      TextView tvCartFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartFoodTitle == null) {
        break missingId;
      }

      // This ID comes from the com.tordebex.core R class rather than this package's R, so the row
      // layout must use that resource ID for the view to be found.
      id = com.tordebex.core.R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_instructionHeader;
      TextView tvInstructionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionHeader == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_sizeHeader;
      TextView tvSizeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeHeader == null) {
        break missingId;
      }

      // rootView is cast again here, and swipeRoot already holds the same object, so both
      // arguments are one view. The arguments must stay in the constructor's parameter order:
      // fifteen of them are TextViews, so a swapped pair would still compile but wire the wrong
      // view.
      return new CartItemBinding2((SwipeRevealLayout) rootView, cardViewImage, cartItemBottomView,
          childConstraint, constraintDiscount, ivCartRecipe, ivDelete, llCartDelete,
          llMainCartAdapter, llPrepTime, llPrice, prepTimeTitle, prepTimeValue, rvAddons, swipeRoot,
          tag, tvAddon, tvAddonHeader, tvCartFoodPrice, tvCartFoodPriceCurrency, tvCartFoodPriceUnit,
          tvCartFoodPriceUnitOld, tvCartFoodTitle, tvDiscount, tvInstruction, tvInstructionHeader,
          tvQuantity, tvSize, tvSizeHeader);
    }
    // Reached only through a break, never after the return. getResourceName turns the failing int
    // ID back into its package:type/entry name, so the message identifies the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

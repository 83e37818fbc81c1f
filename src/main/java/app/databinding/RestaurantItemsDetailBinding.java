/*
 * Binds fragment_restaurant_items_detail, a CoordinatorLayout screen, so callers reach its views
 * through public fields. inflate builds the tree and passes it to bind, which looks up thirty-one
 * required ids and one optional id in a fixed order, throwing on the first required one that is
 * absent. Two children, addToCartLayout and radioGroupLayout, are kept as nested CartItemBinding
 * and SizeListBinding instances rather than as views. The tv_discount id is taken from a different
 * R class than the rest.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tordebex.customer.R;

public final class RestaurantItemsDetailBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout because bind casts the root to it; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExpandableListView addOnCategoryExpandableListView;

  /**
   * Holds the CartItemBinding built from the addToCartLayout child, so its inner views are reached
   * through that nested binding.
   */
  @NonNull
  public final CartItemBinding addToCartLayout;

  @NonNull
  public final LinearLayout addToCartMainLayout;

  @NonNull
  public final ConstraintLayout constraintTag;

  @NonNull
  public final NestedScrollView containerScrollView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final ImageView favouriteView;

  /**
   * Bound from the firstView id, not firstView2; search by id to find it.
   */
  @NonNull
  public final View firstView2;

  @NonNull
  public final TextView foodItemDetail;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final ImageView iconVegetarian;

  /**
   * The only editable field in this binding.
   */
  @NonNull
  public final EditText inputSpecialInstruction;

  @NonNull
  public final ImageView ivRemoveMessage;

  @NonNull
  public final LinearLayout llPrepTime;

  @NonNull
  public final LinearLayout llVegNonVegContainer;

  @NonNull
  public final TextView menuVegetarian;

  @NonNull
  public final TextView moreInfoLabel;

  @NonNull
  public final TabLayout moreInfoTab;

  @NonNull
  public final ViewPager2 moreInfoViewPager;

  @NonNull
  public final AppBarLayout myAppBar;

  @NonNull
  public final ImageView navigationBack;

  @NonNull
  public final LinearLayout parentContainerLayout;

  @NonNull
  public final TextView prepTimeTitle;

  @NonNull
  public final TextView prepTimeValue;

  /**
   * Holds the SizeListBinding built from the radioGroupLayout child rather than that child view.
   */
  @NonNull
  public final SizeListBinding radioGroupLayout;

  @NonNull
  public final TextView resCloseMessage;

  @NonNull
  public final ConstraintLayout restaurantClosedToMessageLayout;

  @NonNull
  public final TextView specialInstructionLabel;

  /**
   * An ImageView bound from R.id.tag; it is a binding field, separate from the View tag set with
   * setTag.
   */
  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView toolbarTitleView;

  /**
   * The only field that may be null: bind stores whatever the tv_description lookup returns
   * without a check, so callers must test it before use.
   */
  @Nullable
  public final TextView tvDescription;

  /**
   * Required, though its id comes from a different R class than most others here.
   */
  @NonNull
  public final TextView tvDiscount;

  /**
   * Each parameter maps one to one onto a field. The order must match the argument list in bind,
   * where many neighbours share a type and a swap would compile but bind the wrong views.
   */
  private RestaurantItemsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExpandableListView addOnCategoryExpandableListView,
      @NonNull CartItemBinding addToCartLayout, @NonNull LinearLayout addToCartMainLayout,
      @NonNull ConstraintLayout constraintTag, @NonNull NestedScrollView containerScrollView,
      @NonNull ImageView coverImageView, @NonNull ImageView favouriteView,
      @NonNull View firstView2, @NonNull TextView foodItemDetail, @NonNull TextView foodName,
      @NonNull ImageView iconVegetarian, @NonNull EditText inputSpecialInstruction,
      @NonNull ImageView ivRemoveMessage, @NonNull LinearLayout llPrepTime,
      @NonNull LinearLayout llVegNonVegContainer, @NonNull TextView menuVegetarian,
      @NonNull TextView moreInfoLabel, @NonNull TabLayout moreInfoTab,
      @NonNull ViewPager2 moreInfoViewPager, @NonNull AppBarLayout myAppBar,
      @NonNull ImageView navigationBack, @NonNull LinearLayout parentContainerLayout,
      @NonNull TextView prepTimeTitle, @NonNull TextView prepTimeValue,
      @NonNull SizeListBinding radioGroupLayout, @NonNull TextView resCloseMessage,
      @NonNull ConstraintLayout restaurantClosedToMessageLayout,
      @NonNull TextView specialInstructionLabel, @NonNull ImageView tag,
      @NonNull TextView toolbarTitleView, @Nullable TextView tvDescription,
      @NonNull TextView tvDiscount) {
    // Fields are final and set once here, so a binding stays tied to the one view tree it was
    // built from; a new tree needs a new bind call.
    this.rootView = rootView;
    this.addOnCategoryExpandableListView = addOnCategoryExpandableListView;
    this.addToCartLayout = addToCartLayout;
    this.addToCartMainLayout = addToCartMainLayout;
    this.constraintTag = constraintTag;
    this.containerScrollView = containerScrollView;
    this.coverImageView = coverImageView;
    this.favouriteView = favouriteView;
    this.firstView2 = firstView2;
    this.foodItemDetail = foodItemDetail;
    this.foodName = foodName;
    this.iconVegetarian = iconVegetarian;
    this.inputSpecialInstruction = inputSpecialInstruction;
    this.ivRemoveMessage = ivRemoveMessage;
    this.llPrepTime = llPrepTime;
    this.llVegNonVegContainer = llVegNonVegContainer;
    this.menuVegetarian = menuVegetarian;
    this.moreInfoLabel = moreInfoLabel;
    this.moreInfoTab = moreInfoTab;
    this.moreInfoViewPager = moreInfoViewPager;
    this.myAppBar = myAppBar;
    this.navigationBack = navigationBack;
    this.parentContainerLayout = parentContainerLayout;
    this.prepTimeTitle = prepTimeTitle;
    this.prepTimeValue = prepTimeValue;
    this.radioGroupLayout = radioGroupLayout;
    this.resCloseMessage = resCloseMessage;
    this.restaurantClosedToMessageLayout = restaurantClosedToMessageLayout;
    this.specialInstructionLabel = specialInstructionLabel;
    this.tag = tag;
    this.toolbarTitleView = toolbarTitleView;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
  }

  /**
   * Returns the CoordinatorLayout passed to bind, which is the tree inflate created or the one the
   * caller supplied.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantItemsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below lets a non-null parent supply layout params without
    // adding the root twice. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_restaurant_items_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantItemsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked top to bottom. If several are absent, only the first is named: if
      // addOnCategoryExpandableListView and tv_discount are both missing, the message names
      // addOnCategoryExpandableListView.
      id = R.id.addOnCategoryExpandableListView;
      ExpandableListView addOnCategoryExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (addOnCategoryExpandableListView == null) {
        break missingId;
      }

      id = R.id.addToCartLayout;
      // Found as a plain View and then handed to CartItemBinding.bind, so only the nested binding
      // is kept.
      View addToCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLayout == null) {
        break missingId;
      }
      // Runs inside the block as soon as the child is found, before the remaining required ids are
      // checked.
      CartItemBinding binding_addToCartLayout = CartItemBinding.bind(addToCartLayout);

      id = R.id.addToCartMainLayout;
      LinearLayout addToCartMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToCartMainLayout == null) {
        break missingId;
      }

      id = R.id.constraint_tag;
      ConstraintLayout constraintTag = ViewBindings.findChildViewById(rootView, id);
      if (constraintTag == null) {
        break missingId;
      }

      id = R.id.containerScrollView;
      NestedScrollView containerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (containerScrollView == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.favouriteView;
      ImageView favouriteView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteView == null) {
        break missingId;
      }

      id = R.id.firstView;
      // The local and the field are firstView2 while the id is firstView.
      View firstView2 = ViewBindings.findChildViewById(rootView, id);
      if (firstView2 == null) {
        break missingId;
      }

      id = R.id.foodItemDetail;
      TextView foodItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (foodItemDetail == null) {
        break missingId;
      }

      id = R.id.foodName;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.iconVegetarian;
      ImageView iconVegetarian = ViewBindings.findChildViewById(rootView, id);
      if (iconVegetarian == null) {
        break missingId;
      }

      id = R.id.inputSpecialInstruction;
      EditText inputSpecialInstruction = ViewBindings.findChildViewById(rootView, id);
      if (inputSpecialInstruction == null) {
        break missingId;
      }

      // iv_remove_message, ll_prep_time and ll_veg_non_veg_container are underscore ids mapped to
      // camel-case fields. Most other ids here match their field names exactly.
      id = R.id.iv_remove_message;
      ImageView ivRemoveMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveMessage == null) {
        break missingId;
      }

      id = R.id.ll_prep_time;
      LinearLayout llPrepTime = ViewBindings.findChildViewById(rootView, id);
      if (llPrepTime == null) {
        break missingId;
      }

      id = R.id.ll_veg_non_veg_container;
      LinearLayout llVegNonVegContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVegNonVegContainer == null) {
        break missingId;
      }

      id = R.id.menuVegetarian;
      TextView menuVegetarian = ViewBindings.findChildViewById(rootView, id);
      if (menuVegetarian == null) {
        break missingId;
      }

      id = R.id.moreInfoLabel;
      TextView moreInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLabel == null) {
        break missingId;
      }

      id = R.id.moreInfoTab;
      TabLayout moreInfoTab = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTab == null) {
        break missingId;
      }

      id = R.id.moreInfoViewPager;
      ViewPager2 moreInfoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoViewPager == null) {
        break missingId;
      }

      id = R.id.myAppBar;
      // AppBarLayout, like TabLayout, comes from the Material components library; both are looked
      // up the same way as platform views.
      AppBarLayout myAppBar = ViewBindings.findChildViewById(rootView, id);
      if (myAppBar == null) {
        break missingId;
      }

      id = R.id.navigationBack;
      ImageView navigationBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBack == null) {
        break missingId;
      }

      id = R.id.parentContainerLayout;
      LinearLayout parentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentContainerLayout == null) {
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

      id = R.id.radioGroupLayout;
      // Like addToCartLayout, this child is found as a plain View and kept only as the
      // SizeListBinding made from it.
      View radioGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupLayout == null) {
        break missingId;
      }
      SizeListBinding binding_radioGroupLayout = SizeListBinding.bind(radioGroupLayout);

      id = R.id.res_close_message;
      TextView resCloseMessage = ViewBindings.findChildViewById(rootView, id);
      if (resCloseMessage == null) {
        break missingId;
      }

      id = R.id.restaurant_closed_to_message_layout;
      // Another underscore id feeding a camel-case field, as res_close_message feeds
      // resCloseMessage.
      ConstraintLayout restaurantClosedToMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantClosedToMessageLayout == null) {
        break missingId;
      }

      id = R.id.specialInstructionLabel;
      TextView specialInstructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionLabel == null) {
        break missingId;
      }

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.toolbarTitleView;
      TextView toolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleView == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);

      // id is set again here because the tv_description lookup above never writes it. That
      // optional view can therefore never be the id named in the exception, and a tv_discount
      // failure reports its own id.
      id = com.tordebex.core.R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // The two nested bindings, not the raw child views, are passed on, and tvDescription goes
      // through as found, possibly null.
      return new RestaurantItemsDetailBinding((CoordinatorLayout) rootView,
          addOnCategoryExpandableListView, binding_addToCartLayout, addToCartMainLayout,
          constraintTag, containerScrollView, coverImageView, favouriteView, firstView2,
          foodItemDetail, foodName, iconVegetarian, inputSpecialInstruction, ivRemoveMessage,
          llPrepTime, llVegNonVegContainer, menuVegetarian, moreInfoLabel, moreInfoTab,
          moreInfoViewPager, myAppBar, navigationBack, parentContainerLayout, prepTimeTitle,
          prepTimeValue, binding_radioGroupLayout, resCloseMessage, restaurantClosedToMessageLayout,
          specialInstructionLabel, tag, toolbarTitleView, tvDescription, tvDiscount);
    }
    // Reached only through a break, with id holding the first required id that was absent;
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

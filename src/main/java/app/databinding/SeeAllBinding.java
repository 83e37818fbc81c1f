/*
 * Gives typed access to a screen layout holding a query field, back, search, cancel and filter
 * icons, four RecyclerViews, several message and title texts, and a nested view bound through
 * CartIconBinding. inflate builds fragment_see_all and calls bind. bind finds each view in a fixed
 * order, wraps the fabCartIconLayout view with CartIconBinding.bind, and either returns a binding
 * with every field set or throws naming the first missing ID. The root is held both as the private
 * rootView returned by getRoot and as the public field main.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class SeeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout childConstraint;

  @NonNull
  public final TextView clearAll;

  /**
   * Named differently from its ID: bind finds it with R.id.constraint_cuisine, and an error
   * message for it shows that ID name, not the field name.
   */
  @NonNull
  public final ConstraintLayout cuisineConstraint;

  @NonNull
  public final EditText etSearchQuery;

  /**
   * Holds a nested binding rather than a view: bind finds the view with ID fabCartIconLayout and
   * passes it to CartIconBinding.bind, storing what that call returns.
   */
  @NonNull
  public final CartIconBinding fabCartIconLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Set to the root itself rather than found by ID, so this field and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvFilteredCuisine;

  @NonNull
  public final RecyclerView rvFinalSearchedItems;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvSearchedItems;

  @NonNull
  public final ConstraintLayout toolbarConstraint;

  @NonNull
  public final TextView tvFilterMessage;

  @NonNull
  public final TextView tvHeaderRestaurants;

  @NonNull
  public final TextView tvNoItemFound;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBorder;

  /**
   * Private and called only from bind, and only after every lookup has succeeded, so every field
   * of an instance is non-null.
   */
  private SeeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout childConstraint, @NonNull TextView clearAll,
      @NonNull ConstraintLayout cuisineConstraint, @NonNull EditText etSearchQuery,
      @NonNull CartIconBinding fabCartIconLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivCancel, @NonNull ImageView ivFilter,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvFilteredCuisine, @NonNull RecyclerView rvFinalSearchedItems,
      @NonNull RecyclerView rvItems, @NonNull RecyclerView rvSearchedItems,
      @NonNull ConstraintLayout toolbarConstraint, @NonNull TextView tvFilterMessage,
      @NonNull TextView tvHeaderRestaurants, @NonNull TextView tvNoItemFound,
      @NonNull TextView tvTitle, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.childConstraint = childConstraint;
    this.clearAll = clearAll;
    this.cuisineConstraint = cuisineConstraint;
    this.etSearchQuery = etSearchQuery;
    this.fabCartIconLayout = fabCartIconLayout;
    this.ivBack = ivBack;
    this.ivBackButton = ivBackButton;
    this.ivCancel = ivCancel;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.main = main;
    this.rvFilteredCuisine = rvFilteredCuisine;
    this.rvFinalSearchedItems = rvFinalSearchedItems;
    this.rvItems = rvItems;
    this.rvSearchedItems = rvSearchedItems;
    this.toolbarConstraint = toolbarConstraint;
    this.tvFilterMessage = tvFilterMessage;
    this.tvHeaderRestaurants = tvHeaderRestaurants;
    this.tvNoItemFound = tvNoItemFound;
    this.tvTitle = tvTitle;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters only. The view is added below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeAllBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // A break skips every later lookup, so only the first absent view is reported. With both
    // iv_cancel and tv_title missing, the message names iv_cancel.
    missingId: {
      id = R.id.child_constraint;
      ConstraintLayout childConstraint = ViewBindings.findChildViewById(rootView, id);
      if (childConstraint == null) {
        break missingId;
      }

      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.constraint_cuisine;
      ConstraintLayout cuisineConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cuisineConstraint == null) {
        break missingId;
      }

      id = R.id.et_search_query;
      EditText etSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (etSearchQuery == null) {
        break missingId;
      }

      id = R.id.fabCartIconLayout;
      // Kept as a plain View because it is only passed on to CartIconBinding.bind, not stored
      // directly.
      View fabCartIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabCartIconLayout == null) {
        break missingId;
      }
      // This nested bind runs in the middle of the sequence, outside the error path below.
      // Anything it throws propagates before iv_back and the lookups after it are checked.
      CartIconBinding binding_fabCartIconLayout = CartIconBinding.bind(fabCartIconLayout);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_backButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The cast runs after ten lookups and the nested bind. A root that is not a ConstraintLayout
      // throws ClassCastException here, even if every later view exists.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_filtered_cuisine;
      RecyclerView rvFilteredCuisine = ViewBindings.findChildViewById(rootView, id);
      if (rvFilteredCuisine == null) {
        break missingId;
      }

      id = R.id.rv_finalSearchedItems;
      RecyclerView rvFinalSearchedItems = ViewBindings.findChildViewById(rootView, id);
      if (rvFinalSearchedItems == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.rv_searchedItems;
      RecyclerView rvSearchedItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedItems == null) {
        break missingId;
      }

      id = R.id.toolbar_constraint;
      ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }

      id = R.id.tv_filterMessage;
      TextView tvFilterMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMessage == null) {
        break missingId;
      }

      id = R.id.tv_headerRestaurants;
      TextView tvHeaderRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRestaurants == null) {
        break missingId;
      }

      id = R.id.tv_noItemFound;
      TextView tvNoItemFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItemFound == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_border;
      // A plain View, so any view type with ID view_border is accepted.
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Five are ImageViews, five
      // TextViews and four RecyclerViews, so a swapped pair would still compile but bind the wrong
      // view. The nested binding, not the raw fabCartIconLayout view, is passed.
      return new SeeAllBinding((ConstraintLayout) rootView, childConstraint, clearAll,
          cuisineConstraint, etSearchQuery, binding_fabCartIconLayout, ivBack, ivBackButton,
          ivCancel, ivFilter, ivSearch, main, rvFilteredCuisine, rvFinalSearchedItems, rvItems,
          rvSearchedItems, toolbarConstraint, tvFilterMessage, tvHeaderRestaurants, tvNoItemFound,
          tvTitle, viewBorder);
    }
    // Reached only through a break. getResourceName maps the failing int ID back to its
    // package:type/entry name, so the message shows the layout ID, for example constraint_cuisine
    // rather than cuisineConstraint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

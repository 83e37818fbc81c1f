/*
 * Maps the views of a vendor listing and search layout to typed fields for callers. inflate and
 * bind follow a fixed pattern: inflate without attaching, attach only if asked, then look up each
 * child by ID and throw a NullPointerException naming the first one that is missing. Three cases
 * differ from the others. The toolbar is looked up without any check and may be null. The
 * fabCartIconLayout view is wrapped in its own CartIconBinding. rootLayout is not looked up at all
 * but is the root view itself, so it is the same object that getRoot returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * <p>View binding for the {@code fragment_vendor} layout.</p>
 */
public final class VendorBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is the same object stored in rootLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ConstraintLayout childConstraint;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final ConstraintLayout constraintCuisine;

  @NonNull
  public final EditText etSearchQuery;

  /**
   * A nested binding rather than a plain view; its root is the view found under fabCartIconLayout,
   * and its own fields come from inside that subtree.
   */
  @NonNull
  public final CartIconBinding fabCartIconLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLang;

  @NonNull
  public final ImageView ivPaginationProgressBar;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A framework Switch rather than a library widget; bind still requires it to be present.
   */
  @NonNull
  public final Switch langSwitch;

  @NonNull
  public final ConstraintLayout llLocationContainer;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Not found by ID: bind assigns rootView itself here, so this field and getRoot refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvCuisine;

  @NonNull
  public final RecyclerView rvFilteredCuisine;

  @NonNull
  public final RecyclerView rvFinalSearchedItems;

  /**
   * Each list has its own refresh wrapper, rvFinalSearchedItemsRefresh and
   * viewTypeRecyclerViewRefresh, and all four views are required by bind.
   */
  @NonNull
  public final SwipeRefreshLayout rvFinalSearchedItemsRefresh;

  @NonNull
  public final ExpandableListView searchExpandableListView;

  /** Optional: absent from some layout variants. */
  @Nullable
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvFilterMessage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvNoItemFound;

  @NonNull
  public final TextView tvVendorHeader;

  /**
   * Typed only as View, so any widget type with this ID satisfies bind.
   */
  @NonNull
  public final View viewBorder;

  @NonNull
  public final RecyclerView viewTypeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout viewTypeRecyclerViewRefresh;

  /**
   * Private so only bind builds instances; toolbar is the only parameter that may be null, and all
   * the others have already been checked by bind.
   */
  private VendorBinding(@NonNull ConstraintLayout root, @NonNull Barrier bottomBarrier,
      @NonNull ConstraintLayout childConstraint, @NonNull TextView clearAll,
      @NonNull ConstraintLayout constraintCuisine, @NonNull EditText etSearchQuery,
      @NonNull CartIconBinding fabCartIconLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivCancel, @NonNull ImageView ivDown, @NonNull ImageView ivFilter,
      @NonNull ImageView ivLang, @NonNull ImageView ivPaginationProgressBar,
      @NonNull ImageView ivSearch, @NonNull Switch langSwitch,
      @NonNull ConstraintLayout llLocationContainer, @NonNull RelativeLayout relativeLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvCuisine,
      @NonNull RecyclerView rvFilteredCuisine, @NonNull RecyclerView rvFinalSearchedItems,
      @NonNull SwipeRefreshLayout rvFinalSearchedItemsRefresh,
      @NonNull ExpandableListView searchExpandableListView, @Nullable LinearLayout toolbar,
      @NonNull TextView tvFilterMessage, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationName, @NonNull TextView tvNoItemFound,
      @NonNull TextView tvVendorHeader, @NonNull View viewBorder,
      @NonNull RecyclerView viewTypeRecyclerView,
      @NonNull SwipeRefreshLayout viewTypeRecyclerViewRefresh) {
    this.root = root;
    this.bottomBarrier = bottomBarrier;
    this.childConstraint = childConstraint;
    this.clearAll = clearAll;
    this.constraintCuisine = constraintCuisine;
    this.etSearchQuery = etSearchQuery;
    this.fabCartIconLayout = fabCartIconLayout;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivDown = ivDown;
    this.ivFilter = ivFilter;
    this.ivLang = ivLang;
    this.ivPaginationProgressBar = ivPaginationProgressBar;
    this.ivSearch = ivSearch;
    this.langSwitch = langSwitch;
    this.llLocationContainer = llLocationContainer;
    this.relativeLayout = relativeLayout;
    this.rootLayout = rootLayout;
    this.rvCuisine = rvCuisine;
    this.rvFilteredCuisine = rvFilteredCuisine;
    this.rvFinalSearchedItems = rvFinalSearchedItems;
    this.rvFinalSearchedItemsRefresh = rvFinalSearchedItemsRefresh;
    this.searchExpandableListView = searchExpandableListView;
    this.toolbar = toolbar;
    this.tvFilterMessage = tvFilterMessage;
    this.tvLocation = tvLocation;
    this.tvLocationName = tvLocationName;
    this.tvNoItemFound = tvNoItemFound;
    this.tvVendorHeader = tvVendorHeader;
    this.viewBorder = viewBorder;
    this.viewTypeRecyclerView = viewTypeRecyclerView;
    this.viewTypeRecyclerViewRefresh = viewTypeRecyclerViewRefresh;
  }

  /**
   * Returns the root ConstraintLayout, the same object as rootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static VendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params from it, while the false flag defers attaching to the
    // optional addView below.
    View root = inflater.inflate(R.layout.fragment_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order; the first missing one ends the search, so later
   * missing views are not reported in the same error.
   */
  @NonNull
  public static VendorBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block for the throw below; the only other way out is the return at its
    // end.
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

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
      ConstraintLayout constraintCuisine = ViewBindings.findChildViewById(rootView, id);
      if (constraintCuisine == null) {
        break missingId;
      }

      id = R.id.et_search_query;
      EditText etSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (etSearchQuery == null) {
        break missingId;
      }

      id = R.id.fabCartIconLayout;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested binding.
      View fabCartIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabCartIconLayout == null) {
        break missingId;
      }
      // Runs only after a non-null check, so CartIconBinding.bind always receives the included
      // subtree's root; id is not changed by this call.
      CartIconBinding binding_fabCartIconLayout = CartIconBinding.bind(fabCartIconLayout);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_lang;
      ImageView ivLang = ViewBindings.findChildViewById(rootView, id);
      if (ivLang == null) {
        break missingId;
      }

      id = R.id.ivPaginationProgressBar;
      ImageView ivPaginationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivPaginationProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lang_switch;
      Switch langSwitch = ViewBindings.findChildViewById(rootView, id);
      if (langSwitch == null) {
        break missingId;
      }

      id = R.id.ll_location_container;
      ConstraintLayout llLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLocationContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_cuisine;
      RecyclerView rvCuisine = ViewBindings.findChildViewById(rootView, id);
      if (rvCuisine == null) {
        break missingId;
      }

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

      id = R.id.rv_finalSearchedItems_refresh;
      SwipeRefreshLayout rvFinalSearchedItemsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rvFinalSearchedItemsRefresh == null) {
        break missingId;
      }

      id = R.id.search_expandableListView;
      ExpandableListView searchExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (searchExpandableListView == null) {
        break missingId;
      }

      // No id assignment and no null check: a missing toolbar leaves the field null instead of
      // failing, and its ID comes from another package's R class, so callers must null-check it.
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, com.tordebex.core.R.id.toolbar);

      id = R.id.tv_filterMessage;
      TextView tvFilterMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMessage == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_locationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_noItemFound;
      TextView tvNoItemFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItemFound == null) {
        break missingId;
      }

      id = R.id.tv_vendorHeader;
      TextView tvVendorHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorHeader == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.viewTypeRecyclerView;
      RecyclerView viewTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewTypeRecyclerViewRefresh;
      SwipeRefreshLayout viewTypeRecyclerViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeRecyclerViewRefresh == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order exactly;
      // binding_fabCartIconLayout is passed where the nested binding belongs, not the raw view.
      return new VendorBinding((ConstraintLayout) rootView, bottomBarrier, childConstraint, clearAll,
          constraintCuisine, etSearchQuery, binding_fabCartIconLayout, ivBack, ivCancel, ivDown,
          ivFilter, ivLang, ivPaginationProgressBar, ivSearch, langSwitch, llLocationContainer,
          relativeLayout, rootLayout, rvCuisine, rvFilteredCuisine, rvFinalSearchedItems,
          rvFinalSearchedItemsRefresh, searchExpandableListView, toolbar, tvFilterMessage,
          tvLocation, tvLocationName, tvNoItemFound, tvVendorHeader, viewBorder, viewTypeRecyclerView,
          viewTypeRecyclerViewRefresh);
    }
    // Reached only by a break, with id still set to the lookup that failed; getResourceName gives
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_search layout, whose top view is a ConstraintLayout. bind finds the required
 * child views in order and throws naming the first absent one. The dialog_loading view is not
 * stored directly: it is wrapped by LoadingDialogBinding.bind, so dialogLoading holds a nested
 * binding object. The root itself fills the main field, and inflate builds the layout and
 * delegates to bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordebex.customer.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the view with id dialog_loading, not a View; its own widgets are reached
   * through this object.
   */
  @NonNull
  public final LoadingDialogBinding dialogLoading;

  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Same object as rootView; bind fills it by casting, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvSearcheditems;

  @NonNull
  public final TextView searchMessage;

  @NonNull
  public final ConstraintLayout tabsContainer;

  @NonNull
  public final TabLayout tabsSearch;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoItemFound;

  @NonNull
  public final ViewPager2 viewPager;

  private SearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingDialogBinding dialogLoading, @NonNull EditText etSearchQuery,
      @NonNull ImageView ivBack, @NonNull ImageView ivCancel, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvSearcheditems,
      @NonNull TextView searchMessage, @NonNull ConstraintLayout tabsContainer,
      @NonNull TabLayout tabsSearch, @NonNull TextView tvHeader, @NonNull TextView tvNoItemFound,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dialogLoading = dialogLoading;
    this.etSearchQuery = etSearchQuery;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivSearch = ivSearch;
    this.main = main;
    this.rvSearcheditems = rvSearcheditems;
    this.searchMessage = searchMessage;
    this.tabsContainer = tabsContainer;
    this.tabsSearch = tabsSearch;
    this.tvHeader = tvHeader;
    this.tvNoItemFound = tvNoItemFound;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating with false, so bind receives the fragment's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the first required view that was not
    // found.
    missingId: {
      id = R.id.dialog_loading;
      // Kept as a plain View because it is only handed to LoadingDialogBinding.bind below.
      View dialogLoading = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoading == null) {
        break missingId;
      }
      // Runs before the remaining lookups, and there is no try here. Anything this nested bind
      // throws leaves this method before the later views are checked.
      LoadingDialogBinding binding_dialogLoading = LoadingDialogBinding.bind(dialogLoading);

      id = R.id.et_search_query;
      EditText etSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (etSearchQuery == null) {
        break missingId;
      }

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

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout; no null
      // check is needed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_searchedItems;
      RecyclerView rvSearcheditems = ViewBindings.findChildViewById(rootView, id);
      if (rvSearcheditems == null) {
        break missingId;
      }

      id = R.id.searchMessage;
      TextView searchMessage = ViewBindings.findChildViewById(rootView, id);
      if (searchMessage == null) {
        break missingId;
      }

      id = R.id.tabsContainer;
      ConstraintLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.tabsSearch;
      TabLayout tabsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabsSearch == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_noItemFound;
      TextView tvNoItemFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItemFound == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the nested binding_dialogLoading, not the raw view found for it.
      return new SearchFragmentBinding((ConstraintLayout) rootView, binding_dialogLoading,
          etSearchQuery, ivBack, ivCancel, ivSearch, main, rvSearcheditems, searchMessage,
          tabsContainer, tabsSearch, tvHeader, tvNoItemFound, viewPager);
    }
    // Turns the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

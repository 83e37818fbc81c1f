/*
 * Connects the country-code bottom sheet layout to typed fields. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up six required descendants by id
 * and hands them, with the root, to the private constructor. A finished instance therefore holds a
 * non-null reference for each of the six views. When any of them is absent, bind throws instead of
 * returning a partly filled object.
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

public final class CountryCodeBottomSheetBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned by getRoot, whose return type is narrowed from
   * View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final TextView selectCountryCode;

  @NonNull
  public final View view;

  private CountryCodeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchQuery, @NonNull ImageView ivCancel, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvCountries, @NonNull TextView selectCountryCode,
      @NonNull View view) {
    this.rootView = rootView;
    this.etSearchQuery = etSearchQuery;
    this.ivCancel = ivCancel;
    this.ivSearch = ivSearch;
    this.rvCountries = rvCountries;
    this.selectCountryCode = selectCountryCode;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the root gets no layout
    // params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so a parent can supply layout params without the inflater
    // attaching the view; attaching is done by hand below. parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.country_code_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodeBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id still holds
    // the id of the view that was not found. The checks run in this fixed order, so if several
    // views are absent only the first one is reported.
    missingId: {
      id = R.id.et_search_query;
      EditText etSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (etSearchQuery == null) {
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

      id = R.id.rv_countries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.select_country_code;
      TextView selectCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryCode == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new CountryCodeBottomSheetBinding((ConstraintLayout) rootView, etSearchQuery, ivCancel,
          ivSearch, rvCountries, selectCountryCode, view);
    }
    // getResourceName returns the package:type/entry form, so a missing iv_cancel produces a
    // message ending in ":id/iv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

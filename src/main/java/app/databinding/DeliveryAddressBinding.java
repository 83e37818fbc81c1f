/*
 * Binds the views of the fragment_delivery_address layout to typed, non-null fields, so callers
 * reach them without repeated lookups. A caller either calls inflate, which builds the view tree
 * and passes its root to bind, or calls bind directly on a tree that is already inflated. bind
 * looks up every required id under the root in a fixed order. It builds the object only when every
 * lookup succeeds; otherwise it throws, naming the first id that was not found. Fields are final,
 * so the object never changes after construction, and getRoot returns the tree's root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * The constructor is private, so bind is the only way to get an instance. By the time bind
 * returns, every public field has passed a null check, or, for rootLayout, is the root itself.
 */
public final class DeliveryAddressBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind passes the same object here and to rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addNewAddressLayout;

  @NonNull
  public final ConstraintLayout childLayout;

  @NonNull
  public final ConstraintLayout currentLocationLayout;

  @NonNull
  public final ScrollView savedAddressesScroll;

  @NonNull
  public final EditText searchQueryInput;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final ImageView searchIcon;

  /**
   * No id lookup fills this field: bind casts the root view itself into it, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar paginationBar;

  @NonNull
  public final RecyclerView locationsList;

  @NonNull
  public final RecyclerView savedAddressesList;

  @NonNull
  public final ConstraintLayout toolbarConstraint;

  @NonNull
  public final TextView addNewAddressText;

  @NonNull
  public final TextView locationNotFoundText;

  @NonNull
  public final TextView savedAddressHeaderText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView useCurrentLocationText;

  @NonNull
  public final View borderView;

  @NonNull
  public final View addBorderView;

  @NonNull
  public final View notFoundBorderView;

  @NonNull
  public final View searchBorderView;

  /**
   * Arguments must arrive in exactly the order bind passes them. Many parameters share a type, so
   * swapping two, such as locationsList and savedAddressesList, would still compile and silently
   * bind the wrong view.
   */
  private DeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addNewAddressLayout, @NonNull ConstraintLayout childLayout,
      @NonNull ConstraintLayout currentLocationLayout, @NonNull ScrollView savedAddressesScroll,
      @NonNull EditText searchQueryInput, @NonNull ImageView addIcon, @NonNull ImageView backIcon,
      @NonNull ImageView cancelIcon, @NonNull ImageView logoIcon, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout rootLayout, @NonNull ProgressBar paginationBar,
      @NonNull RecyclerView locationsList, @NonNull RecyclerView savedAddressesList,
      @NonNull ConstraintLayout toolbarConstraint, @NonNull TextView addNewAddressText,
      @NonNull TextView locationNotFoundText, @NonNull TextView savedAddressHeaderText,
      @NonNull TextView titleText, @NonNull TextView useCurrentLocationText,
      @NonNull View borderView, @NonNull View addBorderView, @NonNull View notFoundBorderView,
      @NonNull View searchBorderView) {
    this.rootView = rootView;
    this.addNewAddressLayout = addNewAddressLayout;
    this.childLayout = childLayout;
    this.currentLocationLayout = currentLocationLayout;
    this.savedAddressesScroll = savedAddressesScroll;
    this.searchQueryInput = searchQueryInput;
    this.addIcon = addIcon;
    this.backIcon = backIcon;
    this.cancelIcon = cancelIcon;
    this.logoIcon = logoIcon;
    this.searchIcon = searchIcon;
    this.rootLayout = rootLayout;
    this.paginationBar = paginationBar;
    this.locationsList = locationsList;
    this.savedAddressesList = savedAddressesList;
    this.toolbarConstraint = toolbarConstraint;
    this.addNewAddressText = addNewAddressText;
    this.locationNotFoundText = locationNotFoundText;
    this.savedAddressHeaderText = savedAddressHeaderText;
    this.titleText = titleText;
    this.useCurrentLocationText = useCurrentLocationText;
    this.borderView = borderView;
    this.addBorderView = addBorderView;
    this.notFoundBorderView = notFoundBorderView;
    this.searchBorderView = searchBorderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view. With attachToRoot true the inflater would return the parent instead, and
    // bind would search the wrong root, so the add is done by hand below.
    View root = inflater.inflate(R.layout.fragment_delivery_address, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // Every failed lookup jumps past the return to the error path, and id still holds the id that
    // failed. For example, if et_search_query is absent, the four containers before it were
    // already found, id equals R.id.et_search_query, and the exception names that id.
    missingId: {
      id = R.id.constraint_add_new_address;
      ConstraintLayout addNewAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressLayout == null) {
        break missingId;
      }

      id = R.id.constraint_child;
      ConstraintLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.constraint_currentLocation;
      ConstraintLayout currentLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationLayout == null) {
        break missingId;
      }

      id = R.id.constraint_savedAddresses;
      ScrollView savedAddressesScroll = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressesScroll == null) {
        break missingId;
      }

      id = R.id.et_search_query;
      EditText searchQueryInput = ViewBindings.findChildViewById(rootView, id);
      if (searchQueryInput == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // This is a cast, not a lookup. If the root is not a ConstraintLayout, it throws
      // ClassCastException rather than the missing-view exception, and only after the ten lookups
      // before it have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.paginationBar;
      ProgressBar paginationBar = ViewBindings.findChildViewById(rootView, id);
      if (paginationBar == null) {
        break missingId;
      }

      id = R.id.rv_locations;
      RecyclerView locationsList = ViewBindings.findChildViewById(rootView, id);
      if (locationsList == null) {
        break missingId;
      }

      id = R.id.rv_savedAddresses;
      RecyclerView savedAddressesList = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressesList == null) {
        break missingId;
      }

      id = R.id.toolbar_constraint;
      ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }

      id = R.id.tv_add_new_address;
      TextView addNewAddressText = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressText == null) {
        break missingId;
      }

      id = R.id.tv_locationNotFound;
      TextView locationNotFoundText = ViewBindings.findChildViewById(rootView, id);
      if (locationNotFoundText == null) {
        break missingId;
      }

      id = R.id.tv_savedAddressHeader;
      TextView savedAddressHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_useCurrentLocation;
      TextView useCurrentLocationText = ViewBindings.findChildViewById(rootView, id);
      if (useCurrentLocationText == null) {
        break missingId;
      }

      id = R.id.view_border;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.view_border_add;
      View addBorderView = ViewBindings.findChildViewById(rootView, id);
      if (addBorderView == null) {
        break missingId;
      }

      id = R.id.view_border_notFound;
      View notFoundBorderView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundBorderView == null) {
        break missingId;
      }

      id = R.id.view_borderSearch;
      View searchBorderView = ViewBindings.findChildViewById(rootView, id);
      if (searchBorderView == null) {
        break missingId;
      }

      // rootLayout is passed twice, as the private root and as the public rootLayout field, so
      // both refer to one object.
      return new DeliveryAddressBinding(rootLayout, addNewAddressLayout, childLayout,
          currentLocationLayout, savedAddressesScroll, searchQueryInput, addIcon, backIcon,
          cancelIcon, logoIcon, searchIcon, rootLayout, paginationBar, locationsList,
          savedAddressesList, toolbarConstraint, addNewAddressText, locationNotFoundText,
          savedAddressHeaderText, titleText, useCurrentLocationText, borderView, addBorderView,
          notFoundBorderView, searchBorderView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/rv_locations rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, instead of leaving a null
    // field to crash later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to every view of the add-address form: a submit button, the address text
 * fields, map containers, the LinearLayout sections, a scroll view and a radio group with two
 * radio buttons. inflate builds the layout and delegates to bind, and bind can also be called
 * alone on a view tree inflated elsewhere. bind fills every field or none, so a returned binding
 * never holds a null field. Its root FrameLayout is reachable both through getRoot and through the
 * public root field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class FragmentAddAddressBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot. It is the same object as the public root field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnAddNewAddress;

  @NonNull
  public final EditText etAddressName;

  @NonNull
  public final EditText etBuildingName;

  @NonNull
  public final EditText etCityName;

  @NonNull
  public final EditText etCountryName;

  @NonNull
  public final EditText etDistrictName;

  @NonNull
  public final EditText etFloorNumber;

  @NonNull
  public final EditText etHouseNumber;

  @NonNull
  public final EditText etInstruction;

  @NonNull
  public final EditText etStreetName;

  @NonNull
  public final EditText etZipCode;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final FrameLayout flMapFragment;

  /**
   * Set by casting rootView rather than by lookup, so it is always the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout llInner;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSelectCity;

  @NonNull
  public final LinearLayout llSelectCountry;

  @NonNull
  public final LinearLayout llSelectDistrict;

  @NonNull
  public final LinearLayout llSelectZip;

  @NonNull
  public final NestedScrollView nscMainDeliveryAddress;

  @NonNull
  public final RadioButton rbBuilding;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioGroup rdAddressType;

  @NonNull
  public final TextView tvShowAddMsg;

  /**
   * Private, so instances come only from bind, which checks every argument for null and finds each
   * one under the same root.
   */
  private FragmentAddAddressBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnAddNewAddress, @NonNull EditText etAddressName,
      @NonNull EditText etBuildingName, @NonNull EditText etCityName,
      @NonNull EditText etCountryName, @NonNull EditText etDistrictName,
      @NonNull EditText etFloorNumber, @NonNull EditText etHouseNumber,
      @NonNull EditText etInstruction, @NonNull EditText etStreetName,
      @NonNull EditText etZipCode, @NonNull FrameLayout flMap,
      @NonNull FrameLayout flMapFragment, @NonNull FrameLayout root,
      @NonNull LinearLayout llInner, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llSelectCity, @NonNull LinearLayout llSelectCountry,
      @NonNull LinearLayout llSelectDistrict, @NonNull LinearLayout llSelectZip,
      @NonNull NestedScrollView nscMainDeliveryAddress, @NonNull RadioButton rbBuilding,
      @NonNull RadioButton rbHome, @NonNull RadioGroup rdAddressType,
      @NonNull TextView tvShowAddMsg) {
    this.rootView = rootView;
    this.btnAddNewAddress = btnAddNewAddress;
    this.etAddressName = etAddressName;
    this.etBuildingName = etBuildingName;
    this.etCityName = etCityName;
    this.etCountryName = etCountryName;
    this.etDistrictName = etDistrictName;
    this.etFloorNumber = etFloorNumber;
    this.etHouseNumber = etHouseNumber;
    this.etInstruction = etInstruction;
    this.etStreetName = etStreetName;
    this.etZipCode = etZipCode;
    this.flMap = flMap;
    this.flMapFragment = flMapFragment;
    this.root = root;
    this.llInner = llInner;
    this.llMain = llMain;
    this.llSelectCity = llSelectCity;
    this.llSelectCountry = llSelectCountry;
    this.llSelectDistrict = llSelectDistrict;
    this.llSelectZip = llSelectZip;
    this.nscMainDeliveryAddress = nscMainDeliveryAddress;
    this.rbBuilding = rbBuilding;
    this.rbHome = rbHome;
    this.rdAddressType = rdAddressType;
    this.tvShowAddMsg = tvShowAddMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the top FrameLayout typed more narrowly than the ViewBinding interface's View, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout parameters for the root. Keeping attach
    // false makes the call return the inflated FrameLayout rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    // Attaching is done by hand and only on request. A true flag with a null parent makes addView
    // throw NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and falls through to the error after it.
    // Lookups run in the listed order, so if several views are absent, only the first one in this
    // order is named.
    missingId: {
      id = R.id.btn_add_new_address;
      MaterialButton btnAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewAddress == null) {
        break missingId;
      }

      id = R.id.et_address_name;
      EditText etAddressName = ViewBindings.findChildViewById(rootView, id);
      if (etAddressName == null) {
        break missingId;
      }

      id = R.id.et_building_name;
      EditText etBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (etBuildingName == null) {
        break missingId;
      }

      id = R.id.et_city_name;
      EditText etCityName = ViewBindings.findChildViewById(rootView, id);
      if (etCityName == null) {
        break missingId;
      }

      id = R.id.et_country_name;
      EditText etCountryName = ViewBindings.findChildViewById(rootView, id);
      if (etCountryName == null) {
        break missingId;
      }

      id = R.id.et_district_name;
      EditText etDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (etDistrictName == null) {
        break missingId;
      }

      id = R.id.et_floor_number;
      EditText etFloorNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFloorNumber == null) {
        break missingId;
      }

      id = R.id.et_house_number;
      EditText etHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHouseNumber == null) {
        break missingId;
      }

      id = R.id.et_instruction;
      EditText etInstruction = ViewBindings.findChildViewById(rootView, id);
      if (etInstruction == null) {
        break missingId;
      }

      id = R.id.et_street_name;
      EditText etStreetName = ViewBindings.findChildViewById(rootView, id);
      if (etStreetName == null) {
        break missingId;
      }

      id = R.id.et_zip_code;
      EditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.fl_map_fragment;
      FrameLayout flMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (flMapFragment == null) {
        break missingId;
      }

      // The root element is not looked up, because findChildViewById searches only beneath
      // rootView. It comes from a cast instead. A root that is not a FrameLayout throws
      // ClassCastException here, after the map lookups have already passed.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.ll_inner;
      LinearLayout llInner = ViewBindings.findChildViewById(rootView, id);
      if (llInner == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_select_city;
      LinearLayout llSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCity == null) {
        break missingId;
      }

      id = R.id.ll_select_country;
      LinearLayout llSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCountry == null) {
        break missingId;
      }

      id = R.id.ll_select_district;
      LinearLayout llSelectDistrict = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDistrict == null) {
        break missingId;
      }

      id = R.id.ll_select_zip;
      LinearLayout llSelectZip = ViewBindings.findChildViewById(rootView, id);
      if (llSelectZip == null) {
        break missingId;
      }

      // The scroll view is required like any other view. Without it the whole bind fails, even if
      // every form field exists.
      id = R.id.nsc_main_deliveryAddress;
      NestedScrollView nscMainDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (nscMainDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.rb_building;
      RadioButton rbBuilding = ViewBindings.findChildViewById(rootView, id);
      if (rbBuilding == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rd_address_type;
      RadioGroup rdAddressType = ViewBindings.findChildViewById(rootView, id);
      if (rdAddressType == null) {
        break missingId;
      }

      id = R.id.tv_show_add_msg;
      TextView tvShowAddMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAddMsg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is passed twice, once for the private
      // rootView and once, through the earlier cast, as the public root.
      return new FragmentAddAddressBinding((FrameLayout) rootView, btnAddNewAddress, etAddressName,
          etBuildingName, etCityName, etCountryName, etDistrictName, etFloorNumber, etHouseNumber,
          etInstruction, etStreetName, etZipCode, flMap, flMapFragment, root, llInner, llMain,
          llSelectCity, llSelectCountry, llSelectDistrict, llSelectZip, nscMainDeliveryAddress,
          rbBuilding, rbHome, rdAddressType, tvShowAddMsg);
    }
    // id still holds the lookup that failed. getResourceName turns it into package:type/entry
    // form, so a missing et_zip_code is reported as "Missing required view with ID:
    // <package>:id/et_zip_code".
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here. It leaves bind and, through it, inflate, so a layout missing any listed id
    // can never produce a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_track_order layout: a ConstraintLayout root with thirty-six
 * required parts. These are the map container, the order, driver and address sections and their
 * text views, plus two included layouts held as nested bindings. inflate builds the tree and calls
 * bind. bind looks up each id in a fixed order, turns the two include roots into
 * OrderStatusBinding and ToolbarBinding instances, and passes everything to the private
 * constructor, which only assigns fields. The first missing id aborts bind with a
 * NullPointerException that names it, so no binding is built with a view missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class TrackOrderBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so the cast in bind's return requires the inflated root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccDriverInfo;

  /**
   * Declared as LinearLayout; the lookup checks a view against this declared type, not against its
   * id name.
   */
  @NonNull
  public final LinearLayout constraintAddress;

  @NonNull
  public final ConstraintLayout constraintOrderStatus;

  /**
   * A separate view from tvDriverName. This one is found under id driver_name, the other under id
   * tvDriverName, so setting text on one leaves the other unchanged.
   */
  @NonNull
  public final TextView driverName;

  /**
   * The binding only holds the container view; any fragment placed in it is reached through a
   * FragmentManager, not through this class.
   */
  @NonNull
  public final FragmentContainerView fcMap;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final LinearLayout llNameContainer;

  @NonNull
  public final LinearLayout llNumberContainer;

  @NonNull
  public final LinearLayout llNumberPlateContainer;

  @NonNull
  public final LinearLayout llVehicleModelContainer;

  /**
   * A nested binding for the included layout at id order_track_status_layout; its inner views are
   * its own fields, not fields of this class.
   */
  @NonNull
  public final OrderStatusBinding orderTrackStatusLayout;

  /**
   * A ToolbarBinding bound from id toolbar_constraint. In PostUserReviewBinding the same id maps
   * to a plain ConstraintLayout field, so the same name does not mean the same type across these
   * layouts.
   */
  @NonNull
  public final ToolbarBinding toolbarConstraint;

  @NonNull
  public final TextView tvChangeLocation;

  @NonNull
  public final TextView tvDriverAddress1;

  @NonNull
  public final TextView tvDriverAddress2;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverNumber;

  @NonNull
  public final TextView tvDriverNumberPlate;

  @NonNull
  public final TextView tvDriverStreet;

  @NonNull
  public final TextView tvDriverVehicleModel;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvEstimatedTimeHeader;

  @NonNull
  public final TextView tvHeaderDeliverTo;

  @NonNull
  public final TextView tvHeaderDriverName;

  @NonNull
  public final TextView tvHeaderDriverNumber;

  @NonNull
  public final TextView tvHeaderDriverNumberPlate;

  @NonNull
  public final TextView tvHeaderOrderFrom;

  @NonNull
  public final TextView tvHeaderVehicleModel;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatusDesc;

  @NonNull
  public final TextView tvOrderStatusHeader;

  @NonNull
  public final TextView tvUserAddress1;

  @NonNull
  public final TextView tvUserAddress2;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStreet;

  /**
   * Takes the root plus thirty-six values, twenty-five of them TextViews. Arguments match by
   * position alone, so the single call in bind must list them in exactly this order.
   */
  private TrackOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccDriverInfo, @NonNull LinearLayout constraintAddress,
      @NonNull ConstraintLayout constraintOrderStatus, @NonNull TextView driverName,
      @NonNull FragmentContainerView fcMap, @NonNull FrameLayout flMap,
      @NonNull LinearLayout llNameContainer, @NonNull LinearLayout llNumberContainer,
      @NonNull LinearLayout llNumberPlateContainer,
      @NonNull LinearLayout llVehicleModelContainer,
      @NonNull OrderStatusBinding orderTrackStatusLayout,
      @NonNull ToolbarBinding toolbarConstraint, @NonNull TextView tvChangeLocation,
      @NonNull TextView tvDriverAddress1, @NonNull TextView tvDriverAddress2,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverNumber,
      @NonNull TextView tvDriverNumberPlate, @NonNull TextView tvDriverStreet,
      @NonNull TextView tvDriverVehicleModel, @NonNull TextView tvEstimatedTime,
      @NonNull TextView tvEstimatedTimeHeader, @NonNull TextView tvHeaderDeliverTo,
      @NonNull TextView tvHeaderDriverName, @NonNull TextView tvHeaderDriverNumber,
      @NonNull TextView tvHeaderDriverNumberPlate, @NonNull TextView tvHeaderOrderFrom,
      @NonNull TextView tvHeaderVehicleModel, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderStatusDesc,
      @NonNull TextView tvOrderStatusHeader, @NonNull TextView tvUserAddress1,
      @NonNull TextView tvUserAddress2, @NonNull TextView tvUserName,
      @NonNull TextView tvUserStreet) {
    this.rootView = rootView;
    this.ccDriverInfo = ccDriverInfo;
    this.constraintAddress = constraintAddress;
    this.constraintOrderStatus = constraintOrderStatus;
    this.driverName = driverName;
    this.fcMap = fcMap;
    this.flMap = flMap;
    this.llNameContainer = llNameContainer;
    this.llNumberContainer = llNumberContainer;
    this.llNumberPlateContainer = llNumberPlateContainer;
    this.llVehicleModelContainer = llVehicleModelContainer;
    this.orderTrackStatusLayout = orderTrackStatusLayout;
    this.toolbarConstraint = toolbarConstraint;
    this.tvChangeLocation = tvChangeLocation;
    this.tvDriverAddress1 = tvDriverAddress1;
    this.tvDriverAddress2 = tvDriverAddress2;
    this.tvDriverName = tvDriverName;
    this.tvDriverNumber = tvDriverNumber;
    this.tvDriverNumberPlate = tvDriverNumberPlate;
    this.tvDriverStreet = tvDriverStreet;
    this.tvDriverVehicleModel = tvDriverVehicleModel;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvEstimatedTimeHeader = tvEstimatedTimeHeader;
    this.tvHeaderDeliverTo = tvHeaderDeliverTo;
    this.tvHeaderDriverName = tvHeaderDriverName;
    this.tvHeaderDriverNumber = tvHeaderDriverNumber;
    this.tvHeaderDriverNumberPlate = tvHeaderDriverNumberPlate;
    this.tvHeaderOrderFrom = tvHeaderOrderFrom;
    this.tvHeaderVehicleModel = tvHeaderVehicleModel;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatusDesc = tvOrderStatusDesc;
    this.tvOrderStatusHeader = tvOrderStatusHeader;
    this.tvUserAddress1 = tvUserAddress1;
    this.tvUserAddress2 = tvUserAddress2;
    this.tvUserName = tvUserName;
    this.tvUserStreet = tvUserStreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_track_order, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed id must be found beneath rootView, and rootView itself must be a ConstraintLayout
   * for the final cast to succeed.
   */
  @NonNull
  public static TrackOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this block with id still set, skipping the return. When
    // several views are missing, only the first one in this order is named.
    missingId: {
      id = R.id.cc_driver_info;
      // The result type is inferred from the variable, so a view of another class under this id
      // causes a ClassCastException here instead of a null.
      ConstraintLayout ccDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (ccDriverInfo == null) {
        break missingId;
      }

      id = R.id.constraint_address;
      LinearLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
        break missingId;
      }

      // Id names mix snake_case and camelCase, such as constraint_orderStatus here and
      // tvDriverAddress1 below. Each field name is the camel-cased id, which is how to find a
      // field's id when editing the layout.
      id = R.id.constraint_orderStatus;
      ConstraintLayout constraintOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintOrderStatus == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.fc_map;
      FragmentContainerView fcMap = ViewBindings.findChildViewById(rootView, id);
      if (fcMap == null) {
        break missingId;
      }

      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.ll_name_container;
      LinearLayout llNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNameContainer == null) {
        break missingId;
      }

      id = R.id.ll_number_container;
      LinearLayout llNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNumberContainer == null) {
        break missingId;
      }

      id = R.id.ll_number_plate_container;
      LinearLayout llNumberPlateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNumberPlateContainer == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_model_container;
      LinearLayout llVehicleModelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleModelContainer == null) {
        break missingId;
      }

      id = R.id.order_track_status_layout;
      // Looked up as a plain View because it is the root of an included layout; this step checks
      // only that it exists.
      View orderTrackStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTrackStatusLayout == null) {
        break missingId;
      }
      // OrderStatusBinding.bind resolves the include's own children. Because it runs before the
      // remaining lookups, any exception it throws comes before a later missing id here would be
      // reported.
      OrderStatusBinding binding_orderTrackStatusLayout = OrderStatusBinding.bind(orderTrackStatusLayout);

      id = R.id.toolbar_constraint;
      // Also an include root, so it is fetched as a plain View and checked only for presence.
      View toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }
      // The ToolbarBinding built here is stored in the toolbarConstraint field; the View itself is
      // not kept.
      ToolbarBinding binding_toolbarConstraint = ToolbarBinding.bind(toolbarConstraint);

      id = R.id.tv_changeLocation;
      TextView tvChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLocation == null) {
        break missingId;
      }

      id = R.id.tvDriverAddress1;
      TextView tvDriverAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAddress1 == null) {
        break missingId;
      }

      id = R.id.tvDriverAddress2;
      TextView tvDriverAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAddress2 == null) {
        break missingId;
      }

      // This lookup fills tvDriverName, which is separate from the driverName view found earlier
      // under id driver_name.
      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_number;
      TextView tvDriverNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNumber == null) {
        break missingId;
      }

      id = R.id.tv_driver_number_plate;
      TextView tvDriverNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNumberPlate == null) {
        break missingId;
      }

      id = R.id.tvDriverStreet;
      TextView tvDriverStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverStreet == null) {
        break missingId;
      }

      id = R.id.tv_driver_vehicle_model;
      TextView tvDriverVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverVehicleModel == null) {
        break missingId;
      }

      id = R.id.tv_estimatedTime;
      TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tv_estimatedTimeHeader;
      TextView tvEstimatedTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTimeHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_deliverTo;
      TextView tvHeaderDeliverTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDeliverTo == null) {
        break missingId;
      }

      id = R.id.tv_header_driver_name;
      TextView tvHeaderDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDriverName == null) {
        break missingId;
      }

      id = R.id.tv_header_driver_number;
      TextView tvHeaderDriverNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDriverNumber == null) {
        break missingId;
      }

      id = R.id.tv_header_driver_number_plate;
      TextView tvHeaderDriverNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDriverNumberPlate == null) {
        break missingId;
      }

      id = R.id.tv_header_orderFrom;
      TextView tvHeaderOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderOrderFrom == null) {
        break missingId;
      }

      id = R.id.tv_header_vehicle_model;
      TextView tvHeaderVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderVehicleModel == null) {
        break missingId;
      }

      id = R.id.tv_orderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_orderStatusDesc;
      TextView tvOrderStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_orderStatusHeader;
      TextView tvOrderStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusHeader == null) {
        break missingId;
      }

      id = R.id.tvUserAddress1;
      TextView tvUserAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress1 == null) {
        break missingId;
      }

      id = R.id.tvUserAddress2;
      TextView tvUserAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress2 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserStreet;
      TextView tvUserStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStreet == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups and both nested binds succeed. The cast of
      // rootView is the only check on the root's own type.
      return new TrackOrderBinding((ConstraintLayout) rootView, ccDriverInfo, constraintAddress,
          constraintOrderStatus, driverName, fcMap, flMap, llNameContainer, llNumberContainer,
          llNumberPlateContainer, llVehicleModelContainer, binding_orderTrackStatusLayout,
          binding_toolbarConstraint, tvChangeLocation, tvDriverAddress1, tvDriverAddress2,
          tvDriverName, tvDriverNumber, tvDriverNumberPlate, tvDriverStreet, tvDriverVehicleModel,
          tvEstimatedTime, tvEstimatedTimeHeader, tvHeaderDeliverTo, tvHeaderDriverName,
          tvHeaderDriverNumber, tvHeaderDriverNumberPlate, tvHeaderOrderFrom, tvHeaderVehicleModel,
          tvOrderDate, tvOrderId, tvOrderStatusDesc, tvOrderStatusHeader, tvUserAddress1,
          tvUserAddress2, tvUserName, tvUserStreet);
    }
    // getResourceName turns the int id into a "package:id/name" string. For example, if tv_orderId
    // were the first missing view, the message would end in "id/tv_orderId".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

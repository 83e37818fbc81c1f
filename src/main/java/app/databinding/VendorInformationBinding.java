/*
 * Gives typed access to a ConstraintLayout root and the 34 child views beneath it. By type, these
 * include a Barrier, several ConstraintLayout sections, a NestedScrollView, a
 * FragmentContainerView, a FrameLayout, image and text views, two RecyclerViews and five plain
 * Views. Callers either inflate the layout through inflate, which ends in bind, or pass an already
 * inflated tree to bind directly. bind looks each id up in the same alphabetical order as the
 * fields and throws on the first missing one, so a returned binding never has a null field. The
 * class holds no other state and does no view setup; adapters, fragments and text are left to
 * callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class VendorInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier positions other views rather than drawing anything, yet it is still
   * required here: removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout constraintFreeDelivery;

  @NonNull
  public final ConstraintLayout constraintRating;

  /**
   * Typed as NestedScrollView despite its constraint prefix; use it by that type, not by its name.
   */
  @NonNull
  public final NestedScrollView constraintScrollable;

  @NonNull
  public final ConstraintLayout constraintWorkingHour;

  @NonNull
  public final LinearLayout cuisineLayout;

  /**
   * Only stored here; the binding never adds a fragment to this container.
   */
  @NonNull
  public final FragmentContainerView fcMap;

  /**
   * A FrameLayout looked up independently of fcMap; both are required, and this class assumes
   * nothing about whether one contains the other.
   */
  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView ivBack;

  /**
   * Uses the same iv_cancel id as FilteredCuisineItemBinding.ivCancel; each binding resolves it
   * under the root it is given.
   */
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivFreeDelivery;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMarkerLocation;

  @NonNull
  public final ImageView ivMarkerVendor;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final ImageView ivTime;

  /**
   * A ConstraintLayout child distinct from the root; getRoot returns the root, not this view.
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  /**
   * Both RecyclerViews are handed out without an adapter or layout manager being set here.
   */
  @NonNull
  public final RecyclerView rvCuisines;

  @NonNull
  public final RecyclerView rvWorkingHours;

  @NonNull
  public final ConstraintLayout toolbarConstraint;

  @NonNull
  public final TextView tvFreeDeliveryStatus;

  @NonNull
  public final TextView tvHeaderWorkingHours;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayWorkingHour;

  @NonNull
  public final TextView tvTodayWorkingHourDay;

  @NonNull
  public final TextView tvVendorName;

  /**
   * The five viewBorder fields are plain View objects found by id like the rest; bind requires all
   * five, so dropping any one from the layout makes it throw.
   */
  @NonNull
  public final View viewBorder;

  @NonNull
  public final View viewBorder2;

  @NonNull
  public final View viewBorder3;

  @NonNull
  public final View viewBorder4;

  @NonNull
  public final View viewBorder5;

  /**
   * Takes the root and 34 children in the order bind passes them; adding a view means changing the
   * field, this parameter list, the assignments and the bind call together.
   */
  private VendorInformationBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout constraintFreeDelivery, @NonNull ConstraintLayout constraintRating,
      @NonNull NestedScrollView constraintScrollable,
      @NonNull ConstraintLayout constraintWorkingHour, @NonNull LinearLayout cuisineLayout,
      @NonNull FragmentContainerView fcMap, @NonNull FrameLayout flMap, @NonNull ImageView ivBack,
      @NonNull ImageView ivCancel, @NonNull ImageView ivDown, @NonNull ImageView ivFreeDelivery,
      @NonNull ImageView ivLocation, @NonNull ImageView ivMarkerLocation,
      @NonNull ImageView ivMarkerVendor, @NonNull ImageView ivRating, @NonNull ImageView ivTime,
      @NonNull ConstraintLayout mainConstraint, @NonNull RecyclerView rvCuisines,
      @NonNull RecyclerView rvWorkingHours, @NonNull ConstraintLayout toolbarConstraint,
      @NonNull TextView tvFreeDeliveryStatus, @NonNull TextView tvHeaderWorkingHours,
      @NonNull TextView tvLocationName, @NonNull TextView tvRating, @NonNull TextView tvTitle,
      @NonNull TextView tvTodayWorkingHour, @NonNull TextView tvTodayWorkingHourDay,
      @NonNull TextView tvVendorName, @NonNull View viewBorder, @NonNull View viewBorder2,
      @NonNull View viewBorder3, @NonNull View viewBorder4, @NonNull View viewBorder5) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.constraintFreeDelivery = constraintFreeDelivery;
    this.constraintRating = constraintRating;
    this.constraintScrollable = constraintScrollable;
    this.constraintWorkingHour = constraintWorkingHour;
    this.cuisineLayout = cuisineLayout;
    this.fcMap = fcMap;
    this.flMap = flMap;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivDown = ivDown;
    this.ivFreeDelivery = ivFreeDelivery;
    this.ivLocation = ivLocation;
    this.ivMarkerLocation = ivMarkerLocation;
    this.ivMarkerVendor = ivMarkerVendor;
    this.ivRating = ivRating;
    this.ivTime = ivTime;
    this.mainConstraint = mainConstraint;
    this.rvCuisines = rvCuisines;
    this.rvWorkingHours = rvWorkingHours;
    this.toolbarConstraint = toolbarConstraint;
    this.tvFreeDeliveryStatus = tvFreeDeliveryStatus;
    this.tvHeaderWorkingHours = tvHeaderWorkingHours;
    this.tvLocationName = tvLocationName;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
    this.tvTodayWorkingHour = tvTodayWorkingHour;
    this.tvTodayWorkingHourDay = tvTodayWorkingHourDay;
    this.tvVendorName = tvVendorName;
    this.viewBorder = viewBorder;
    this.viewBorder2 = viewBorder2;
    this.viewBorder3 = viewBorder3;
    this.viewBorder4 = viewBorder4;
    this.viewBorder5 = viewBorder5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, typed as ConstraintLayout; after inflate this is the newly
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static VendorInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout parameters still come from parent, then attaches by
    // hand when asked; attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_vendor_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorInformationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are absent:
      // with both ivBack and tvTitle missing, bind stops at iv_back and never tries tv_title.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.constraint_freeDelivery;
      ConstraintLayout constraintFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (constraintFreeDelivery == null) {
        break missingId;
      }

      id = R.id.constraint_rating;
      ConstraintLayout constraintRating = ViewBindings.findChildViewById(rootView, id);
      if (constraintRating == null) {
        break missingId;
      }

      id = R.id.constraint_scrollable;
      NestedScrollView constraintScrollable = ViewBindings.findChildViewById(rootView, id);
      if (constraintScrollable == null) {
        break missingId;
      }

      id = R.id.constraint_workingHour;
      ConstraintLayout constraintWorkingHour = ViewBindings.findChildViewById(rootView, id);
      if (constraintWorkingHour == null) {
        break missingId;
      }

      id = R.id.cuisineLayout;
      LinearLayout cuisineLayout = ViewBindings.findChildViewById(rootView, id);
      if (cuisineLayout == null) {
        break missingId;
      }

      id = R.id.fc_map;
      // findChildViewById is generic, so the type check happens at this assignment: a view of
      // another class at fc_map causes ClassCastException, not the missing-view exception.
      FragmentContainerView fcMap = ViewBindings.findChildViewById(rootView, id);
      if (fcMap == null) {
        break missingId;
      }

      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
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

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_freeDelivery;
      ImageView ivFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeDelivery == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_markerLocation;
      ImageView ivMarkerLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkerLocation == null) {
        break missingId;
      }

      id = R.id.iv_markerVendor;
      ImageView ivMarkerVendor = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkerVendor == null) {
        break missingId;
      }

      id = R.id.iv_rating;
      ImageView ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.main_constraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.rv_cuisines;
      RecyclerView rvCuisines = ViewBindings.findChildViewById(rootView, id);
      if (rvCuisines == null) {
        break missingId;
      }

      id = R.id.rv_workingHours;
      RecyclerView rvWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkingHours == null) {
        break missingId;
      }

      id = R.id.toolbar_constraint;
      ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }

      id = R.id.tv_freeDeliveryStatus;
      TextView tvFreeDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tv_headerWorkingHours;
      TextView tvHeaderWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderWorkingHours == null) {
        break missingId;
      }

      id = R.id.tv_locationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_todayWorkingHour;
      TextView tvTodayWorkingHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWorkingHour == null) {
        break missingId;
      }

      id = R.id.tv_todayWorkingHourDay;
      TextView tvTodayWorkingHourDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWorkingHourDay == null) {
        break missingId;
      }

      id = R.id.tv_vendorName;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.view_border2;
      View viewBorder2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder2 == null) {
        break missingId;
      }

      id = R.id.view_border3;
      View viewBorder3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder3 == null) {
        break missingId;
      }

      id = R.id.view_border4;
      View viewBorder4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder4 == null) {
        break missingId;
      }

      id = R.id.view_border5;
      View viewBorder5 = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder5 == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed; the cast to ConstraintLayout throws
      // ClassCastException if the root has another type.
      return new VendorInformationBinding((ConstraintLayout) rootView, barrier,
          constraintFreeDelivery, constraintRating, constraintScrollable, constraintWorkingHour,
          cuisineLayout, fcMap, flMap, ivBack, ivCancel, ivDown, ivFreeDelivery, ivLocation,
          ivMarkerLocation, ivMarkerVendor, ivRating, ivTime, mainConstraint, rvCuisines,
          rvWorkingHours, toolbarConstraint, tvFreeDeliveryStatus, tvHeaderWorkingHours,
          tvLocationName, tvRating, tvTitle, tvTodayWorkingHour, tvTodayWorkingHourDay,
          tvVendorName, viewBorder, viewBorder2, viewBorder3, viewBorder4, viewBorder5);
    }
    // The message carries the full package:type/entry name of the failing id. For example, if only
    // the last lookup fails after 33 successes, it ends with id/view_border5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

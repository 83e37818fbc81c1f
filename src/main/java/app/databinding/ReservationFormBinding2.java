/*
 * Gives typed, non-null access to the views of the reservation form layout, whose root is a
 * NestedScrollView. inflate creates the layout from R.layout.modal_reservation_form and hands it
 * to bind. bind searches the root for each required child id in a fixed order and, only when all
 * are present, passes them plus a nested ModalHeaderBinding to the private constructor. If any
 * lookup comes back null, bind stops at that id and throws a NullPointerException naming it, so
 * callers get either a complete binding or none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class ReservationFormBinding2 implements ViewBinding {
  /**
   * The inflated or supplied root, kept as a NestedScrollView so getRoot can return it without a
   * cast; bind performs the cast once.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CheckBox cbConfirmed;

  @NonNull
  public final ConstraintLayout childConstraintLayout;

  @NonNull
  public final EditText etBookingDate;

  @NonNull
  public final EditText etEditEmail;

  @NonNull
  public final EditText etEditFullName;

  @NonNull
  public final EditText etGuest;

  @NonNull
  public final EditText etInstruction;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView headerTime;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFullName;

  @NonNull
  public final ImageView ivGuest;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivRestaurant;

  @NonNull
  public final FrameLayout ivRestaurantCard;

  @NonNull
  public final ConstraintLayout layoutParentConstraint;

  @NonNull
  public final ConstraintLayout layoutTermsAgree;

  /**
   * Unlike the other fields this is a binding object, not a view: bind finds the included header
   * view and wraps it with ModalHeaderBinding.bind, so the header's children are reached through
   * this field.
   */
  @NonNull
  public final ModalHeaderBinding modalHeader;

  @NonNull
  public final RecyclerView rvTimeSlots;

  @NonNull
  public final TextView tvHeaderSpecialInstruction;

  @NonNull
  public final TextView tvRestaurantAddress;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private and reached only through bind; every argument has already passed its null check there,
   * so the constructor just stores references in parameter order.
   */
  private ReservationFormBinding2(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSubmit, @NonNull CheckBox cbConfirmed,
      @NonNull ConstraintLayout childConstraintLayout, @NonNull EditText etBookingDate,
      @NonNull EditText etEditEmail, @NonNull EditText etEditFullName, @NonNull EditText etGuest,
      @NonNull EditText etInstruction, @NonNull EditText etPhone, @NonNull TextView headerTime,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivEmail, @NonNull ImageView ivFullName,
      @NonNull ImageView ivGuest, @NonNull ImageView ivPhone, @NonNull ImageView ivRestaurant,
      @NonNull FrameLayout ivRestaurantCard, @NonNull ConstraintLayout layoutParentConstraint,
      @NonNull ConstraintLayout layoutTermsAgree, @NonNull ModalHeaderBinding modalHeader,
      @NonNull RecyclerView rvTimeSlots, @NonNull TextView tvHeaderSpecialInstruction,
      @NonNull TextView tvRestaurantAddress, @NonNull TextView tvRestaurantName,
      @NonNull TextView tvSubTotal, @NonNull TextView tvTax, @NonNull TextView tvTerms,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbConfirmed = cbConfirmed;
    this.childConstraintLayout = childConstraintLayout;
    this.etBookingDate = etBookingDate;
    this.etEditEmail = etEditEmail;
    this.etEditFullName = etEditFullName;
    this.etGuest = etGuest;
    this.etInstruction = etInstruction;
    this.etPhone = etPhone;
    this.headerTime = headerTime;
    this.ivCalendar = ivCalendar;
    this.ivEmail = ivEmail;
    this.ivFullName = ivFullName;
    this.ivGuest = ivGuest;
    this.ivPhone = ivPhone;
    this.ivRestaurant = ivRestaurant;
    this.ivRestaurantCard = ivRestaurantCard;
    this.layoutParentConstraint = layoutParentConstraint;
    this.layoutTermsAgree = layoutTermsAgree;
    this.modalHeader = modalHeader;
    this.rvTimeSlots = rvTimeSlots;
    this.tvHeaderSpecialInstruction = tvHeaderSpecialInstruction;
    this.tvRestaurantAddress = tvRestaurantAddress;
    this.tvRestaurantName = tvRestaurantName;
    this.tvSubTotal = tvSubTotal;
    this.tvTax = tvTax;
    this.tvTerms = tvTerms;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the form and binds it in one call; parent may be null only when attachToParent is
   * false, since a true flag calls parent.addView directly.
   */
  @NonNull
  public static ReservationFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from parent without adding it yet, so the returned view is the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.modal_reservation_form, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the new view, and bind then runs
      // on a view that already sits in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, for example one inflated elsewhere; it
   * returns a new binding on each call and keeps no state between calls.
   */
  @NonNull
  public static ReservationFormBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both et_guest and tv_tax are
      // absent, id still holds R.id.et_guest when the block is left, so the message names et_guest
      // and tv_tax is never searched.
      id = R.id.btn_submit;
      // findChildViewById returns its match typed to the declared local, so a view with this id
      // but a different class fails with ClassCastException on assignment rather than with the
      // missing-view error.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_confirmed;
      CheckBox cbConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmed == null) {
        break missingId;
      }

      id = R.id.child_constraint_layout;
      ConstraintLayout childConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (childConstraintLayout == null) {
        break missingId;
      }

      id = R.id.et_booking_date;
      EditText etBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (etBookingDate == null) {
        break missingId;
      }

      id = R.id.et_edit_email;
      EditText etEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEditEmail == null) {
        break missingId;
      }

      id = R.id.et_edit_full_name;
      EditText etEditFullName = ViewBindings.findChildViewById(rootView, id);
      if (etEditFullName == null) {
        break missingId;
      }

      id = R.id.et_guest;
      EditText etGuest = ViewBindings.findChildViewById(rootView, id);
      if (etGuest == null) {
        break missingId;
      }

      id = R.id.et_instruction;
      EditText etInstruction = ViewBindings.findChildViewById(rootView, id);
      if (etInstruction == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.header_time;
      TextView headerTime = ViewBindings.findChildViewById(rootView, id);
      if (headerTime == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_full_name;
      ImageView ivFullName = ViewBindings.findChildViewById(rootView, id);
      if (ivFullName == null) {
        break missingId;
      }

      id = R.id.iv_guest;
      ImageView ivGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivGuest == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_restaurant;
      ImageView ivRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (ivRestaurant == null) {
        break missingId;
      }

      id = R.id.iv_restaurant_card;
      FrameLayout ivRestaurantCard = ViewBindings.findChildViewById(rootView, id);
      if (ivRestaurantCard == null) {
        break missingId;
      }

      id = R.id.layout_parent_constraint;
      ConstraintLayout layoutParentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentConstraint == null) {
        break missingId;
      }

      id = R.id.layout_terms_agree;
      ConstraintLayout layoutTermsAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsAgree == null) {
        break missingId;
      }

      id = R.id.modal_header;
      // Held as a plain View first because only its presence is checked here; the view's own
      // children are left to the nested binding.
      View modalHeader = ViewBindings.findChildViewById(rootView, id);
      if (modalHeader == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so any exception it raises leaves this
      // method before rv_time_slots and the later ids are looked up.
      ModalHeaderBinding binding_modalHeader = ModalHeaderBinding.bind(modalHeader);

      id = R.id.rv_time_slots;
      RecyclerView rvTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeSlots == null) {
        break missingId;
      }

      id = R.id.tv_header_special_instruction;
      TextView tvHeaderSpecialInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSpecialInstruction == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_address;
      TextView tvRestaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantAddress == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_name;
      TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tv_subTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeeded; the root is cast to NestedScrollView only
      // now, so a root of another type fails with ClassCastException even though every child was
      // found.
      return new ReservationFormBinding2((NestedScrollView) rootView, btnSubmit, cbConfirmed,
          childConstraintLayout, etBookingDate, etEditEmail, etEditFullName, etGuest, etInstruction,
          etPhone, headerTime, ivCalendar, ivEmail, ivFullName, ivGuest, ivPhone, ivRestaurant,
          ivRestaurantCard, layoutParentConstraint, layoutTermsAgree, binding_modalHeader,
          rvTimeSlots, tvHeaderSpecialInstruction, tvRestaurantAddress, tvRestaurantName,
          tvSubTotal, tvTax, tvTerms, tvTotal);
    }
    // getResourceName turns the saved integer id into its readable package:type/entry form, for
    // example one ending in id/tv_total, so the error names the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

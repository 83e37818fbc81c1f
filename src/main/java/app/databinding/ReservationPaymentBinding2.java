/*
 * Collects the views of the fragment_reservation_payment_new layout into one object with
 * forty-three public final fields and a NestedScrollView root. inflate builds the layout and
 * passes the root to bind, and bind may also be called on a view the caller already has. bind
 * looks up each required id among the root's descendants in a fixed order and builds the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first id it
 * could not find, so a binding never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class ReservationPaymentBinding2 implements ViewBinding {
  /**
   * Exposed only through getRoot. A NestedScrollView holds a single direct child, so every field
   * below sits somewhere deeper in the tree, which is why bind searches descendants rather than
   * direct children.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each field is assigned once in the constructor and never reassigned, so the binding always
   * points at the same view objects. Only the state of those views, such as text or visibility,
   * changes afterwards.
   */
  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final Spinner cardSpinner;

  @NonNull
  public final ConstraintLayout clBookingDetails;

  /**
   * The divider fields are typed as plain View, so whatever widget class the layout uses under
   * these ids is accepted without a cast failure.
   */
  @NonNull
  public final View dividerBooking;

  @NonNull
  public final View dividerGuestName;

  @NonNull
  public final View dividerOccasion;

  @NonNull
  public final View dividerPhoneNumber;

  @NonNull
  public final View dividerPreference;

  @NonNull
  public final View dividerRestaurantDetail;

  @NonNull
  public final ConstraintLayout etReservationForm;

  /**
   * Guidelines, like the Barrier below, are ConstraintLayout helpers that position their siblings.
   * They are bound as ordinary fields so code can reach them by reference like any other child.
   */
  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final TextView headerPay;

  @NonNull
  public final ImageView ivCalendarLogo;

  @NonNull
  public final ImageView ivClockLogo;

  @NonNull
  public final ImageView ivGuestLogo;

  @NonNull
  public final ImageView ivPhoneIcon;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ConstraintLayout layoutPaymentConstraint;

  /**
   * These containers are bound on their own, while their children are looked up from the root
   * directly. No field depends on another field being found first.
   */
  @NonNull
  public final LinearLayout llPaymentSelectCard;

  @NonNull
  public final LinearLayout llReservationDetail;

  @NonNull
  public final LinearLayout llSelectCard;

  @NonNull
  public final Barrier paymentTotalBarrier;

  @NonNull
  public final RecyclerView rvPaymentOptions;

  @NonNull
  public final View selectCardView;

  @NonNull
  public final TextView tvBookingType;

  @NonNull
  public final TextView tvCancellationPolicy;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGuestCount;

  @NonNull
  public final TextView tvGuestDetail;

  @NonNull
  public final TextView tvHeaderCard;

  @NonNull
  public final TextView tvHeaderTotal;

  @NonNull
  public final TextView tvOccasion;

  @NonNull
  public final TextView tvPreference;

  @NonNull
  public final TextView tvRestaurantAddress;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvSpecialInstruction;

  @NonNull
  public final TextView tvTimeSlot;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhoneNumber;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Many
   * parameters share a type, TextView in eighteen cases, so the argument list in bind must follow
   * this exact order. A swapped pair would still compile and silently bind one view under the
   * other's name.
   */
  private ReservationPaymentBinding2(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnPay,
      @NonNull Spinner cardSpinner, @NonNull ConstraintLayout clBookingDetails,
      @NonNull View dividerBooking, @NonNull View dividerGuestName, @NonNull View dividerOccasion,
      @NonNull View dividerPhoneNumber, @NonNull View dividerPreference,
      @NonNull View dividerRestaurantDetail, @NonNull ConstraintLayout etReservationForm,
      @NonNull Guideline guidelineVerticalEnd, @NonNull Guideline guidelineVerticalStart,
      @NonNull TextView headerPay, @NonNull ImageView ivCalendarLogo, @NonNull ImageView ivClockLogo,
      @NonNull ImageView ivGuestLogo, @NonNull ImageView ivPhoneIcon, @NonNull ImageView ivUserIcon,
      @NonNull ConstraintLayout layoutPaymentConstraint, @NonNull LinearLayout llPaymentSelectCard,
      @NonNull LinearLayout llReservationDetail, @NonNull LinearLayout llSelectCard,
      @NonNull Barrier paymentTotalBarrier, @NonNull RecyclerView rvPaymentOptions,
      @NonNull View selectCardView, @NonNull TextView tvBookingType,
      @NonNull TextView tvCancellationPolicy, @NonNull TextView tvCardName,
      @NonNull TextView tvCurrency, @NonNull TextView tvDate, @NonNull TextView tvGuestCount,
      @NonNull TextView tvGuestDetail, @NonNull TextView tvHeaderCard,
      @NonNull TextView tvHeaderTotal, @NonNull TextView tvOccasion, @NonNull TextView tvPreference,
      @NonNull TextView tvRestaurantAddress, @NonNull TextView tvRestaurantName,
      @NonNull TextView tvSpecialInstruction, @NonNull TextView tvTimeSlot,
      @NonNull TextView tvTotalCost, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhoneNumber) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cardSpinner = cardSpinner;
    this.clBookingDetails = clBookingDetails;
    this.dividerBooking = dividerBooking;
    this.dividerGuestName = dividerGuestName;
    this.dividerOccasion = dividerOccasion;
    this.dividerPhoneNumber = dividerPhoneNumber;
    this.dividerPreference = dividerPreference;
    this.dividerRestaurantDetail = dividerRestaurantDetail;
    this.etReservationForm = etReservationForm;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.headerPay = headerPay;
    this.ivCalendarLogo = ivCalendarLogo;
    this.ivClockLogo = ivClockLogo;
    this.ivGuestLogo = ivGuestLogo;
    this.ivPhoneIcon = ivPhoneIcon;
    this.ivUserIcon = ivUserIcon;
    this.layoutPaymentConstraint = layoutPaymentConstraint;
    this.llPaymentSelectCard = llPaymentSelectCard;
    this.llReservationDetail = llReservationDetail;
    this.llSelectCard = llSelectCard;
    this.paymentTotalBarrier = paymentTotalBarrier;
    this.rvPaymentOptions = rvPaymentOptions;
    this.selectCardView = selectCardView;
    this.tvBookingType = tvBookingType;
    this.tvCancellationPolicy = tvCancellationPolicy;
    this.tvCardName = tvCardName;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.tvGuestCount = tvGuestCount;
    this.tvGuestDetail = tvGuestDetail;
    this.tvHeaderCard = tvHeaderCard;
    this.tvHeaderTotal = tvHeaderTotal;
    this.tvOccasion = tvOccasion;
    this.tvPreference = tvPreference;
    this.tvRestaurantAddress = tvRestaurantAddress;
    this.tvRestaurantName = tvRestaurantName;
    this.tvSpecialInstruction = tvSpecialInstruction;
    this.tvTimeSlot = tvTimeSlot;
    this.tvTotalCost = tvTotalCost;
    this.tvUserName = tvUserName;
    this.tvUserPhoneNumber = tvUserPhoneNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationPaymentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can create layout params suited to that
    // container. Attaching is left to the next line, so the inflated root, not the parent, is
    // returned and bound.
    View root = inflater.inflate(R.layout.fragment_reservation_payment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works through the ids in alphabetical order of their names, matching the field order. One int
   * variable always holds the id currently being checked, and when a lookup returns null the
   * labeled block is left with that id still set.
   */
  @NonNull
  public static ReservationPaymentBinding2 bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_pay;
      // findChildViewById is generic, so its result is cast to MaterialButton on assignment. A
      // view that exists under btn_pay but has another class fails here with ClassCastException
      // instead of the missing-view error.
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // Worked case: if btn_pay is found but card_spinner is not, id equals R.id.card_spinner when
      // the block is left. The message then names card_spinner, and none of the later ids, such as
      // cl_booking_details, is ever checked.
      id = R.id.card_spinner;
      Spinner cardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cardSpinner == null) {
        break missingId;
      }

      id = R.id.cl_booking_details;
      ConstraintLayout clBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (clBookingDetails == null) {
        break missingId;
      }

      id = R.id.divider_booking;
      View dividerBooking = ViewBindings.findChildViewById(rootView, id);
      if (dividerBooking == null) {
        break missingId;
      }

      id = R.id.divider_guest_name;
      View dividerGuestName = ViewBindings.findChildViewById(rootView, id);
      if (dividerGuestName == null) {
        break missingId;
      }

      id = R.id.divider_occasion;
      View dividerOccasion = ViewBindings.findChildViewById(rootView, id);
      if (dividerOccasion == null) {
        break missingId;
      }

      id = R.id.divider_phone_number;
      View dividerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.divider_preference;
      View dividerPreference = ViewBindings.findChildViewById(rootView, id);
      if (dividerPreference == null) {
        break missingId;
      }

      id = R.id.divider_restaurant_detail;
      View dividerRestaurantDetail = ViewBindings.findChildViewById(rootView, id);
      if (dividerRestaurantDetail == null) {
        break missingId;
      }

      // Bound as a ConstraintLayout; a different view class under et_reservation_form would fail
      // the assignment cast, not the null check.
      id = R.id.et_reservation_form;
      ConstraintLayout etReservationForm = ViewBindings.findChildViewById(rootView, id);
      if (etReservationForm == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalEnd;
      Guideline guidelineVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalEnd == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalStart;
      Guideline guidelineVerticalStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalStart == null) {
        break missingId;
      }

      id = R.id.header_pay;
      TextView headerPay = ViewBindings.findChildViewById(rootView, id);
      if (headerPay == null) {
        break missingId;
      }

      id = R.id.iv_calendar_logo;
      ImageView ivCalendarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarLogo == null) {
        break missingId;
      }

      id = R.id.iv_clock_logo;
      ImageView ivClockLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivClockLogo == null) {
        break missingId;
      }

      id = R.id.iv_guest_logo;
      ImageView ivGuestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestLogo == null) {
        break missingId;
      }

      id = R.id.iv_phone_icon;
      ImageView ivPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.layout_payment_constraint;
      ConstraintLayout layoutPaymentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentConstraint == null) {
        break missingId;
      }

      id = R.id.ll_payment_select_card;
      LinearLayout llPaymentSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentSelectCard == null) {
        break missingId;
      }

      id = R.id.ll_reservation_detail;
      LinearLayout llReservationDetail = ViewBindings.findChildViewById(rootView, id);
      if (llReservationDetail == null) {
        break missingId;
      }

      id = R.id.ll_select_card;
      LinearLayout llSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCard == null) {
        break missingId;
      }

      // A Barrier is a View in the tree like any other, so findChildViewById finds it by id and a
      // missing one is reported the same way.
      id = R.id.payment_total_barrier;
      Barrier paymentTotalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotalBarrier == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound; its item views are not part of this layout and are
      // not fields of this binding.
      id = R.id.rv_payment_options;
      RecyclerView rvPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentOptions == null) {
        break missingId;
      }

      id = R.id.select_card_view;
      View selectCardView = ViewBindings.findChildViewById(rootView, id);
      if (selectCardView == null) {
        break missingId;
      }

      // All remaining lookups are TextViews, each required. The first absent one in this order
      // decides the message, even if several are missing.
      id = R.id.tv_booking_type;
      TextView tvBookingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingType == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_policy;
      TextView tvCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_guest_count;
      TextView tvGuestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestCount == null) {
        break missingId;
      }

      id = R.id.tv_guest_detail;
      TextView tvGuestDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestDetail == null) {
        break missingId;
      }

      id = R.id.tv_header_card;
      TextView tvHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCard == null) {
        break missingId;
      }

      id = R.id.tv_header_total;
      TextView tvHeaderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTotal == null) {
        break missingId;
      }

      id = R.id.tv_occasion;
      TextView tvOccasion = ViewBindings.findChildViewById(rootView, id);
      if (tvOccasion == null) {
        break missingId;
      }

      id = R.id.tv_preference;
      TextView tvPreference = ViewBindings.findChildViewById(rootView, id);
      if (tvPreference == null) {
        break missingId;
      }

      // tv_restaurant_address is checked before tv_restaurant_name, so if both are absent only the
      // address id appears in the message.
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

      id = R.id.tv_special_instruction;
      TextView tvSpecialInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialInstruction == null) {
        break missingId;
      }

      id = R.id.tv_time_slot;
      TextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      // Like every other id, tv_total_cost is required. A layout without it makes bind throw
      // rather than leaving tvTotalCost null.
      id = R.id.tv_total_cost;
      TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone_number;
      TextView tvUserPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhoneNumber == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after every child was found. A root of another type
      // with all children present fails here with ClassCastException, while a missing child is
      // always reported first.
      return new ReservationPaymentBinding2((NestedScrollView) rootView, btnPay, cardSpinner,
          clBookingDetails, dividerBooking, dividerGuestName, dividerOccasion, dividerPhoneNumber,
          dividerPreference, dividerRestaurantDetail, etReservationForm, guidelineVerticalEnd,
          guidelineVerticalStart, headerPay, ivCalendarLogo, ivClockLogo, ivGuestLogo, ivPhoneIcon,
          ivUserIcon, layoutPaymentConstraint, llPaymentSelectCard, llReservationDetail,
          llSelectCard, paymentTotalBarrier, rvPaymentOptions, selectCardView, tvBookingType,
          tvCancellationPolicy, tvCardName, tvCurrency, tvDate, tvGuestCount, tvGuestDetail,
          tvHeaderCard, tvHeaderTotal, tvOccasion, tvPreference, tvRestaurantAddress,
          tvRestaurantName, tvSpecialInstruction, tvTimeSlot, tvTotalCost, tvUserName,
          tvUserPhoneNumber);
    }
    // Only reached by leaving the block early. getResourceName turns the numeric id back into its
    // package:type/entry name, so the message shows the id as written in the layout, for example
    // ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a binding with every field set or this exception, never a
    // partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

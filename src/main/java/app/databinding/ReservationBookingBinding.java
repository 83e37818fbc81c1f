/*
 * Gives typed access to the views of the tab_reservation_booking layout: the reserve button, the
 * subtotal, tax and grand total rows with their currency labels, the payment and summary sections,
 * the payment method list and two included sub-layouts. inflate creates the tree, optionally adds
 * it to a parent, then passes it to bind. bind resolves twenty-six child views in a fixed order
 * and wraps payment_form and reservation_summary through their own binding classes. The private
 * constructor stores all of them with the root, and if any id is missing bind throws rather than
 * returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class ReservationBookingBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton reserveButton;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final ConstraintLayout paymentLayout;

  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final LinearLayoutCompat bottomItemLayout;

  @NonNull
  public final LinearLayout grandTotalLayout;

  @NonNull
  public final LinearLayout subTotalLayout;

  @NonNull
  public final LinearLayout taxLayout;

  @NonNull
  public final NestedScrollView mainScroll;

  /**
   * Holds the binding that PaymentDetailBinding.bind built from the view with id payment_form, not
   * that view itself, so the form's inner views are reached through this object's own fields.
   */
  @NonNull
  public final PaymentDetailBinding paymentForm;

  @NonNull
  public final TextView reservationNote;

  /**
   * Like paymentForm, this is the binding built by ReservationInfoBinding.bind from the view with
   * id reservation_summary, not the raw view.
   */
  @NonNull
  public final ReservationInfoBinding reservationSummary;

  @NonNull
  public final RecyclerView paymentMethodList;

  @NonNull
  public final TextView cartTotalAmount;

  @NonNull
  public final TextView headerDetailText;

  @NonNull
  public final TextView headerSubTotalText;

  @NonNull
  public final TextView headerTaxText;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final TextView subtotalCurrency;

  @NonNull
  public final TextView taxAmount;

  @NonNull
  public final TextView taxCurrency;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalCurrency;

  /**
   * Typed only as View, so just View methods are available on it without a cast.
   */
  @NonNull
  public final View borderView;

  @NonNull
  public final View upView;

  /**
   * Private and called only from bind, so every instance comes from a bind that found all
   * twenty-six children, and none of the fields is ever null.
   */
  private ReservationBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton reserveButton, @NonNull TextView subtotalText,
      @NonNull ConstraintLayout paymentLayout, @NonNull ConstraintLayout paymentMethodLayout,
      @NonNull ConstraintLayout summaryLayout, @NonNull LinearLayoutCompat bottomItemLayout,
      @NonNull LinearLayout grandTotalLayout, @NonNull LinearLayout subTotalLayout,
      @NonNull LinearLayout taxLayout,
      @NonNull NestedScrollView mainScroll, @NonNull PaymentDetailBinding paymentForm,
      @NonNull TextView reservationNote, @NonNull ReservationInfoBinding reservationSummary,
      @NonNull RecyclerView paymentMethodList, @NonNull TextView cartTotalAmount,
      @NonNull TextView headerDetailText, @NonNull TextView headerSubTotalText,
      @NonNull TextView headerTaxText, @NonNull TextView paymentMethodText,
      @NonNull TextView subtotalCurrency, @NonNull TextView taxAmount,
      @NonNull TextView taxCurrency, @NonNull TextView totalAmount,
      @NonNull TextView totalCurrency, @NonNull View borderView, @NonNull View upView) {
    this.rootView = rootView;
    this.reserveButton = reserveButton;
    this.subtotalText = subtotalText;
    this.paymentLayout = paymentLayout;
    this.paymentMethodLayout = paymentMethodLayout;
    this.summaryLayout = summaryLayout;
    this.bottomItemLayout = bottomItemLayout;
    this.grandTotalLayout = grandTotalLayout;
    this.subTotalLayout = subTotalLayout;
    this.taxLayout = taxLayout;
    this.mainScroll = mainScroll;
    this.paymentForm = paymentForm;
    this.reservationNote = reservationNote;
    this.reservationSummary = reservationSummary;
    this.paymentMethodList = paymentMethodList;
    this.cartTotalAmount = cartTotalAmount;
    this.headerDetailText = headerDetailText;
    this.headerSubTotalText = headerSubTotalText;
    this.headerTaxText = headerTaxText;
    this.paymentMethodText = paymentMethodText;
    this.subtotalCurrency = subtotalCurrency;
    this.taxAmount = taxAmount;
    this.taxCurrency = taxCurrency;
    this.totalAmount = totalAmount;
    this.totalCurrency = totalCurrency;
    this.borderView = borderView;
    this.upView = upView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the call returns the root itself while still
    // taking layout params from parent; addView then attaches it. Passing attachToParent as true
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.tab_reservation_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationBookingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Views are checked in the order written, so only the first missing one is reported: if both
    // ll_tax and tv_total_amount were absent, the exception would name ll_tax.
    missingId: {
      id = R.id.btn_reserve;
      MaterialButton reserveButton = ViewBindings.findChildViewById(rootView, id);
      if (reserveButton == null) {
        break missingId;
      }

      id = R.id.cart_main_tv_subtotal;
      TextView subtotalText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalText == null) {
        break missingId;
      }

      id = R.id.constraint_payment;
      ConstraintLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.constraint_payment_method;
      ConstraintLayout paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.constraint_summary;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_item;
      LinearLayoutCompat bottomItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomItemLayout == null) {
        break missingId;
      }

      id = R.id.ll_grandTotal;
      LinearLayout grandTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalLayout == null) {
        break missingId;
      }

      id = R.id.ll_subTotal;
      LinearLayout subTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTotalLayout == null) {
        break missingId;
      }

      id = R.id.ll_tax;
      LinearLayout taxLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxLayout == null) {
        break missingId;
      }

      id = R.id.nsc_main;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.payment_form;
      // Looked up as a plain View because it is then handed to PaymentDetailBinding.bind rather
      // than stored directly.
      View paymentForm = ViewBindings.findChildViewById(rootView, id);
      if (paymentForm == null) {
        break missingId;
      }
      // This runs before reservationNote and the later views are looked up, so an exception from
      // the nested bind surfaces ahead of any check that follows.
      PaymentDetailBinding binding_paymentForm = PaymentDetailBinding.bind(paymentForm);

      id = R.id.reservationNote;
      TextView reservationNote = ViewBindings.findChildViewById(rootView, id);
      if (reservationNote == null) {
        break missingId;
      }

      id = R.id.reservation_summary;
      // Also fetched as a plain View so ReservationInfoBinding.bind can wrap it; an exception from
      // that call stops bind before rv_paymentMethod is checked.
      View reservationSummary = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummary == null) {
        break missingId;
      }
      ReservationInfoBinding binding_reservationSummary = ReservationInfoBinding.bind(reservationSummary);

      id = R.id.rv_paymentMethod;
      RecyclerView paymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodList == null) {
        break missingId;
      }

      id = R.id.tv_cart_main_total_amount;
      TextView cartTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_headerDetail;
      TextView headerDetailText = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailText == null) {
        break missingId;
      }

      id = R.id.tv_headerSubTotal;
      TextView headerSubTotalText = ViewBindings.findChildViewById(rootView, id);
      if (headerSubTotalText == null) {
        break missingId;
      }

      id = R.id.tv_headerTax;
      TextView headerTaxText = ViewBindings.findChildViewById(rootView, id);
      if (headerTaxText == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_currency;
      TextView subtotalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (subtotalCurrency == null) {
        break missingId;
      }

      id = R.id.tv_tax_amount;
      TextView taxAmount = ViewBindings.findChildViewById(rootView, id);
      if (taxAmount == null) {
        break missingId;
      }

      id = R.id.tv_tax_currency;
      TextView taxCurrency = ViewBindings.findChildViewById(rootView, id);
      if (taxCurrency == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_currency;
      TextView totalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (totalCurrency == null) {
        break missingId;
      }

      id = R.id.view_border_cart;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.view_up;
      View upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; a different root type fails
      // here with ClassCastException even after every child was found.
      return new ReservationBookingBinding((ConstraintLayout) rootView, reserveButton, subtotalText,
          paymentLayout, paymentMethodLayout, summaryLayout, bottomItemLayout, grandTotalLayout,
          subTotalLayout, taxLayout, mainScroll, binding_paymentForm, reservationNote,
          binding_reservationSummary, paymentMethodList, cartTotalAmount, headerDetailText,
          headerSubTotalText, headerTaxText, paymentMethodText, subtotalCurrency, taxAmount,
          taxCurrency, totalAmount, totalCurrency, borderView, upView);
    }
    // id still holds the last value assigned before the break, so getResourceName turns that one
    // id into its full name in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a reservation detail layout made of header and value text views for reservation ID,
 * status, date, time, guests and payment method, separated by five border views. Most bindings in
 * this package have an inflate method, but this one does not, so the caller must supply an already
 * inflated view whose root is a ConstraintLayout. bind checks all seventeen children by ID in a
 * fixed order. It throws a NullPointerException naming the first absent child, and otherwise
 * returns a binding that holds them all.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ReservationDetailBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five borders are typed as plain View, so any view class at those IDs satisfies bind; only
   * their existence is checked.
   */
  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final View border3;

  @NonNull
  public final View border4;

  @NonNull
  public final View border5;

  @NonNull
  public final TextView guests;

  /**
   * Field names drop the tv_ prefix and camel-case the rest, so this field maps to
   * tv_header_dateReservation and headerPaymentMethod maps to tv_header_payment_method; bind holds
   * every such mapping.
   */
  @NonNull
  public final TextView headerDateReservation;

  @NonNull
  public final TextView headerGuests;

  @NonNull
  public final TextView headerPaymentMethod;

  @NonNull
  public final TextView headerReservationId;

  @NonNull
  public final TextView headerReservationStatus;

  @NonNull
  public final TextView headerTime;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView reservationDate;

  @NonNull
  public final TextView reservationId;

  @NonNull
  public final TextView reservationStatus;

  @NonNull
  public final TextView reservationTime;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and it runs only
   * after all seventeen lookups succeed.
   */
  private ReservationDetailBinding2(@NonNull ConstraintLayout rootView, @NonNull View border1,
      @NonNull View border2, @NonNull View border3, @NonNull View border4, @NonNull View border5,
      @NonNull TextView guests, @NonNull TextView headerDateReservation,
      @NonNull TextView headerGuests, @NonNull TextView headerPaymentMethod,
      @NonNull TextView headerReservationId, @NonNull TextView headerReservationStatus,
      @NonNull TextView headerTime, @NonNull TextView paymentMethod,
      @NonNull TextView reservationDate, @NonNull TextView reservationId,
      @NonNull TextView reservationStatus, @NonNull TextView reservationTime) {
    this.rootView = rootView;
    this.border1 = border1;
    this.border2 = border2;
    this.border3 = border3;
    this.border4 = border4;
    this.border5 = border5;
    this.guests = guests;
    this.headerDateReservation = headerDateReservation;
    this.headerGuests = headerGuests;
    this.headerPaymentMethod = headerPaymentMethod;
    this.headerReservationId = headerReservationId;
    this.headerReservationStatus = headerReservationStatus;
    this.headerTime = headerTime;
    this.paymentMethod = paymentMethod;
    this.reservationDate = reservationDate;
    this.reservationId = reservationId;
    this.reservationStatus = reservationStatus;
    this.reservationTime = reservationTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Works on an existing view tree: nothing is inflated or attached here, so the caller decides
   * where the view lives.
   */
  @NonNull
  public static ReservationDetailBinding2 bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a break fires it holds the ID that failed. For
    // example, with border3 and tv_reservationTime both missing, bind stops at border3 and names
    // it, and tv_reservationTime is never checked.
    int id;
    missingId: {
      id = R.id.border1;
      View border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.border3;
      View border3 = ViewBindings.findChildViewById(rootView, id);
      if (border3 == null) {
        break missingId;
      }

      id = R.id.border4;
      View border4 = ViewBindings.findChildViewById(rootView, id);
      if (border4 == null) {
        break missingId;
      }

      id = R.id.border5;
      View border5 = ViewBindings.findChildViewById(rootView, id);
      if (border5 == null) {
        break missingId;
      }

      // Lookups follow the IDs' alphabetical order, borders first and then the tv_ views, and that
      // is the order in which a missing view gets reported.
      id = R.id.tv_guests;
      TextView guests = ViewBindings.findChildViewById(rootView, id);
      if (guests == null) {
        break missingId;
      }

      id = R.id.tv_header_dateReservation;
      TextView headerDateReservation = ViewBindings.findChildViewById(rootView, id);
      if (headerDateReservation == null) {
        break missingId;
      }

      id = R.id.tv_header_guests;
      TextView headerGuests = ViewBindings.findChildViewById(rootView, id);
      if (headerGuests == null) {
        break missingId;
      }

      id = R.id.tv_header_payment_method;
      TextView headerPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (headerPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_header_reservationId;
      TextView headerReservationId = ViewBindings.findChildViewById(rootView, id);
      if (headerReservationId == null) {
        break missingId;
      }

      id = R.id.tv_header_reservationStatus;
      TextView headerReservationStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerReservationStatus == null) {
        break missingId;
      }

      id = R.id.tv_header_time;
      TextView headerTime = ViewBindings.findChildViewById(rootView, id);
      if (headerTime == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_reservationDate;
      TextView reservationDate = ViewBindings.findChildViewById(rootView, id);
      if (reservationDate == null) {
        break missingId;
      }

      id = R.id.tv_reservationId;
      TextView reservationId = ViewBindings.findChildViewById(rootView, id);
      if (reservationId == null) {
        break missingId;
      }

      id = R.id.tv_reservationStatus;
      TextView reservationStatus = ViewBindings.findChildViewById(rootView, id);
      if (reservationStatus == null) {
        break missingId;
      }

      id = R.id.tv_reservationTime;
      TextView reservationTime = ViewBindings.findChildViewById(rootView, id);
      if (reservationTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after all seventeen lookups have passed.
      return new ReservationDetailBinding2((ConstraintLayout) rootView, border1, border2, border3,
          border4, border5, guests, headerDateReservation, headerGuests, headerPaymentMethod,
          headerReservationId, headerReservationStatus, headerTime, paymentMethod, reservationDate,
          reservationId, reservationStatus, reservationTime);
    }
    // getResourceName yields the package:id/name form, so if tv_header_time was the first absent
    // view, the message ends with id/tv_header_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

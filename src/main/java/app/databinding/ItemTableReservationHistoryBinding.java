/*
 * Binds the reservation history item layout and splits its views into two groups. Required views
 * are checked in bind, and an absent one is reported by ID; optional views may simply be null.
 * inflate builds the tree detached, attaches it when asked and delegates to bind. Six fields are
 * @Nullable: arrow, clickCatcher, both dividers, guestCount and reservationId. Code that uses them
 * must check for null, while every other field is non-null once bind returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class ItemTableReservationHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @Nullable
  public final ImageView arrow;

  @NonNull
  public final MaterialButton writeReviewButton;

  @Nullable
  public final View clickCatcher;

  @NonNull
  public final LinearLayout changeStatus;

  /**
   * content is the root ConstraintLayout itself, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @Nullable
  public final View icDateDivider;

  @Nullable
  public final View icTimeDivider;

  @NonNull
  public final ImageView share;

  @Nullable
  public final TextView guestCount;

  @NonNull
  public final TextView reservationDate;

  @Nullable
  public final TextView reservationId;

  @NonNull
  public final TextView reservationStatus;

  @NonNull
  public final TextView reservationTime;

  @NonNull
  public final TextView restaurantName;

  /**
   * Arguments are matched by position and ordered differently from the fields: arrow comes after
   * the dividers, and guestCount comes after reservationDate. Several Views, ImageViews and
   * TextViews share types, so a misordered call still compiles.
   */
  private ItemTableReservationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton writeReviewButton,
      @Nullable View clickCatcher, @Nullable View icDateDivider, @Nullable View icTimeDivider,
      @Nullable ImageView arrow, @NonNull ImageView share, @NonNull LinearLayout changeStatus,
      @NonNull ConstraintLayout content, @NonNull TextView reservationDate,
      @Nullable TextView guestCount, @Nullable TextView reservationId,
      @NonNull TextView reservationStatus, @NonNull TextView reservationTime,
      @NonNull TextView restaurantName) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.arrow = arrow;
    this.writeReviewButton = writeReviewButton;
    this.clickCatcher = clickCatcher;
    this.changeStatus = changeStatus;
    this.content = content;
    this.icDateDivider = icDateDivider;
    this.icTimeDivider = icTimeDivider;
    this.share = share;
    this.guestCount = guestCount;
    this.reservationDate = reservationDate;
    this.reservationId = reservationId;
    this.reservationStatus = reservationStatus;
    this.reservationTime = reservationTime;
    this.restaurantName = restaurantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableReservationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; a recycled list item
    // can then be bound without being added yet.
    View root = inflater.inflate(R.layout.item_table_reservation_history, parent, false);
    // A true flag requires a non-null parent, which is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableReservationHistoryBinding bind(@NonNull View rootView) {
    // id is updated only before required lookups, so on failure it names a required view and never
    // an optional one.
    int id;
    missingId: {
      id = R.id.btn_cancel_reservation;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_write_review;
      MaterialButton writeReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewButton == null) {
        break missingId;
      }

      // These views are optional in the layout and may be null
      View clickCatcher = ViewBindings.findChildViewById(rootView, R.id.click_catcher);

      View icDateDivider = ViewBindings.findChildViewById(rootView, R.id.ic_date_divider);

      View icTimeDivider = ViewBindings.findChildViewById(rootView, R.id.ic_time_divider);

      // iv_arrow is handled like the optional views above: a null result is stored as is, bind
      // continues, and id is left unchanged.
      ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.iv_arrow);

      id = R.id.iv_share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.ll_change_reservation_status;
      LinearLayout changeStatus = ViewBindings.findChildViewById(rootView, id);
      if (changeStatus == null) {
        break missingId;
      }

      // The root is not among its own children, so it is cast directly instead of looked up. A
      // root of another type throws ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.tv_reservation_date;
      TextView reservationDate = ViewBindings.findChildViewById(rootView, id);
      if (reservationDate == null) {
        break missingId;
      }

      // guestCount and reservationId are also optional and fetched without touching id. If
      // tv_reservation_status is missing later, the message still names that status ID.
      TextView guestCount = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_guest_count);

      TextView reservationId = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_id);

      id = R.id.tv_reservation_status;
      TextView reservationStatus = ViewBindings.findChildViewById(rootView, id);
      if (reservationStatus == null) {
        break missingId;
      }

      id = R.id.tv_reservation_time;
      TextView reservationTime = ViewBindings.findChildViewById(rootView, id);
      if (reservationTime == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      // Every required reference is non-null at this point, and the optional ones carry whatever
      // the lookups returned, including null.
      return new ItemTableReservationHistoryBinding((ConstraintLayout) rootView, cancelButton,
          writeReviewButton, clickCatcher, icDateDivider, icTimeDivider, arrow, share, changeStatus,
          content, reservationDate, guestCount, reservationId, reservationStatus, reservationTime,
          restaurantName);
    }
    // The failed ID is converted to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

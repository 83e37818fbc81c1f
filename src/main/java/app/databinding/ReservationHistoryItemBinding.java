/*
 * Connects one reservation-history list item to typed fields. `inflate` builds the item layout and
 * hands its root to `bind`. `bind` finds seventeen required children by id and stores them in
 * public final fields alongside the root `ConstraintLayout`. The lookups run in a fixed order and
 * stop at the first missing view, whose resource name is put into a `NullPointerException`.
 * Because of this, a binding is only ever built with every child present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ReservationHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CardView imageCard;

  /**
   * Comes from id `child_constraint`; it is a nested layout and a different object from the root
   * held in `rootLayout`.
   */
  @NonNull
  public final ConstraintLayout childLayout;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final ImageView guestIcon;

  /**
   * Bound from id `iv_qrShare`; the field names here are derived from the ids but do not match
   * them letter for letter, so search by id when tracing a field to the layout.
   */
  @NonNull
  public final ImageView qrShareIcon;

  @NonNull
  public final ImageView restaurantIcon;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView guestText;

  @NonNull
  public final TextView headerStatusText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView vendorNameText;

  /**
   * Typed as a plain `View`, so `bind` accepts any widget class under `view_border` without a cast
   * failure.
   */
  @NonNull
  public final View borderView;

  /**
   * Arguments are positional, and nine `ImageView`/`TextView` parameters share types. A view
   * passed in the wrong slot still compiles, so the argument order in `bind` must match this
   * parameter list exactly.
   */
  private ReservationHistoryItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView imageCard, @NonNull ConstraintLayout childLayout,
      @NonNull ImageView addressIcon, @NonNull ImageView dateIcon, @NonNull ImageView guestIcon,
      @NonNull ImageView qrShareIcon, @NonNull ImageView restaurantIcon,
      @NonNull ImageView timeIcon, @NonNull TextView addressText, @NonNull TextView dateText,
      @NonNull TextView guestText, @NonNull TextView headerStatusText, @NonNull TextView shareText,
      @NonNull TextView statusText, @NonNull TextView timeText, @NonNull TextView vendorNameText,
      @NonNull View borderView) {
    this.rootLayout = rootLayout;
    this.imageCard = imageCard;
    this.childLayout = childLayout;
    this.addressIcon = addressIcon;
    this.dateIcon = dateIcon;
    this.guestIcon = guestIcon;
    this.qrShareIcon = qrShareIcon;
    this.restaurantIcon = restaurantIcon;
    this.timeIcon = timeIcon;
    this.addressText = addressText;
    this.dateText = dateText;
    this.guestText = guestText;
    this.headerStatusText = headerStatusText;
    this.shareText = shareText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.vendorNameText = vendorNameText;
    this.borderView = borderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReservationHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the parent only provides layout parameters. The `addView` below
    // does the attaching and dereferences `parent`, which must therefore be non-null when
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.item_reservation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labelled block, which jumps past the constructor call to
    // the throw at the end with `id` left at the id that failed.
    missingId: {
      id = R.id.card_view_image;
      // `ViewBindings.findChildViewById` searches only the root's children and their descendants,
      // never the root itself. Its generic result is cast to the declared type at assignment, so a
      // view of another class with this id fails with `ClassCastException` rather than the
      // missing-view message.
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.child_constraint;
      ConstraintLayout childConstraint = ViewBindings.findChildViewById(rootView, id);
      if (childConstraint == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_guest;
      ImageView ivGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivGuest == null) {
        break missingId;
      }

      id = R.id.iv_qrShare;
      ImageView ivQrShare = ViewBindings.findChildViewById(rootView, id);
      if (ivQrShare == null) {
        break missingId;
      }

      id = R.id.iv_restaurant;
      ImageView ivRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (ivRestaurant == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      TextView tvGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      // Order decides which id is reported. If both `tv_headerStatus` and `tv_status` were absent,
      // the message would name `tv_headerStatus`, because it is checked first and the block exits
      // at once.
      id = R.id.tv_headerStatus;
      TextView tvHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStatus == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vendorName;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      // Checked last, so a missing border view is only detected after all sixteen earlier lookups
      // have succeeded.
      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout` only here, after every child lookup has passed, so
      // a root of another type surfaces as `ClassCastException` at this point.
      return new ReservationHistoryItemBinding((ConstraintLayout) rootView, cardViewImage,
          childConstraint, ivAddress, ivDate, ivGuest, ivQrShare, ivRestaurant, ivTime, tvAddress,
          tvDate, tvGuest, tvHeaderStatus, tvShare, tvStatus, tvTime, tvVendorName, viewBorder);
    }
    // `getResourceName` yields the package:type/entry form of the failed id, which is appended to
    // the fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the reservation confirmation screen: a toolbar container with a back icon, an order status
 * block with a success image and several message texts, and three further icon views. inflate
 * creates the ConstraintLayout root unattached and passes it to bind. bind resolves children by ID
 * in order and throws a NullPointerException naming the first required one it cannot find. One
 * view, footerMessage, is optional: it is looked up without touching id and is stored even when
 * null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ReservationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built from constraint_orderStatus, so despite its name this is a ConstraintLayout container
   * and has no text of its own.
   */
  @NonNull
  public final ConstraintLayout orderStatus;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final ImageView orderSuccess;

  @NonNull
  public final ImageView twitter;

  /**
   * Built from toolbar_constraint, a ConstraintLayout rather than a Toolbar widget, so Toolbar
   * methods are not available on it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Null when the inflated layout has no tv_footerMessage, so every use needs a null check.
   */
  @Nullable
  public final TextView footerMessage;

  @NonNull
  public final TextView headerFollowMessage;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView orderMessage;

  @NonNull
  public final TextView thanksMessage;

  private ReservationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orderStatus, @NonNull ImageView back, @NonNull ImageView facebook,
      @NonNull ImageView instagram, @NonNull ImageView orderSuccess, @NonNull ImageView twitter,
      @NonNull ConstraintLayout toolbar, @Nullable TextView footerMessage,
      @NonNull TextView headerFollowMessage, @NonNull TextView notificationMessage,
      @NonNull TextView orderMessage, @NonNull TextView thanksMessage) {
    this.rootView = rootView;
    this.orderStatus = orderStatus;
    this.back = back;
    this.facebook = facebook;
    this.instagram = instagram;
    this.orderSuccess = orderSuccess;
    this.twitter = twitter;
    this.toolbar = toolbar;
    this.footerMessage = footerMessage;
    this.headerFollowMessage = headerFollowMessage;
    this.notificationMessage = notificationMessage;
    this.orderMessage = orderMessage;
    this.thanksMessage = thanksMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new screen root rather than parent, which
    // is the view bind must cast and search.
    View root = inflater.inflate(R.layout.fragment_reservation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationSuccessBinding bind(@NonNull View rootView) {
    // The first required view found absent stops binding. For example, if iv_back and
    // tv_orderMessage are both missing, only iv_back is named.
    int id;
    missingId: {
      id = R.id.constraint_orderStatus;
      ConstraintLayout orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.iv_instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.iv_orderSuccess;
      ImageView orderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccess == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.toolbar_constraint;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Not required; may be null.
      TextView footerMessage = ViewBindings.findChildViewById(rootView, R.id.tv_footerMessage);

      // The footer lookup above passes its ID directly instead of assigning id, so an absent
      // footer never breaks out of the block; id still held toolbar_constraint until this
      // assignment.
      id = R.id.tv_headerFollowMessage;
      TextView headerFollowMessage = ViewBindings.findChildViewById(rootView, id);
      if (headerFollowMessage == null) {
        break missingId;
      }

      id = R.id.tv_notificationMessage;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.tv_orderMessage;
      TextView orderMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderMessage == null) {
        break missingId;
      }

      id = R.id.tv_thanksMessage;
      TextView thanksMessage = ViewBindings.findChildViewById(rootView, id);
      if (thanksMessage == null) {
        break missingId;
      }

      // footerMessage is passed through exactly as found and may be null; every other argument has
      // passed a null check above.
      return new ReservationSuccessBinding((ConstraintLayout) rootView, orderStatus, back, facebook,
          instagram, orderSuccess, twitter, toolbar, footerMessage, headerFollowMessage,
          notificationMessage, orderMessage, thanksMessage);
    }
    // This runs only after a break on a required ID, e.g. the message ends with
    // id/tv_thanksMessage when that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

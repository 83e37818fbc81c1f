/*
 * Binds the views of fragment_reservation_history_detail_new under a CoordinatorLayout root. The
 * view found as form_reservation is not kept as a raw view: bind hands it to
 * ReservationFormBinding.bind, and the resulting nested binding is stored, so the form's own views
 * are reached through formReservation. inflate builds the tree and passes its root to bind. bind
 * checks each id in a fixed order and throws, naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

/**
 * The private constructor leaves bind as the only source of instances, so each field is set once
 * and has passed its check.
 */
public final class ReservationHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnCancelReservation;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final ImageView coverImageView;

  /**
   * Holds a nested binding object, not a View; the form's inner views are read through its fields.
   */
  @NonNull
  public final ReservationFormBinding formReservation;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AppBarLayout myAppBar;

  @NonNull
  public final ImageView navigationBack;

  @NonNull
  public final TextView toolbarTitleView;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ImageView viewThreeSixty;

  private ReservationHistoryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnCancelReservation, @NonNull CollapsingToolbarLayout collapse,
      @NonNull ImageView coverImageView, @NonNull ReservationFormBinding formReservation,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivShare, @NonNull AppBarLayout myAppBar,
      @NonNull ImageView navigationBack, @NonNull TextView toolbarTitleView,
      @NonNull TextView tvRestaurantName, @NonNull TextView tvShare,
      @NonNull ImageView viewThreeSixty) {
    this.rootView = rootView;
    this.btnCancelReservation = btnCancelReservation;
    this.collapse = collapse;
    this.coverImageView = coverImageView;
    this.formReservation = formReservation;
    this.ivQrCode = ivQrCode;
    this.ivShare = ivShare;
    this.myAppBar = myAppBar;
    this.navigationBack = navigationBack;
    this.toolbarTitleView = toolbarTitleView;
    this.tvRestaurantName = tvRestaurantName;
    this.tvShare = tvShare;
    this.viewThreeSixty = viewThreeSixty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which bind
    // requires. The parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_reservation_history_detail_new, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationHistoryDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // A failed lookup leaves id holding the id that failed. For example, if navigationBack is
    // missing, id equals R.id.navigationBack and the message names it.
    missingId: {
      id = R.id.btn_cancel_reservation;
      MaterialButton btnCancelReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelReservation == null) {
        break missingId;
      }

      id = R.id.collapse;
      CollapsingToolbarLayout collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.form_reservation;
      // Looked up as a plain View because it is only passed on to the nested bind below.
      View formReservation = ViewBindings.findChildViewById(rootView, id);
      if (formReservation == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before iv_qr_code is checked. If that
      // call throws, the lookups after it never run, and its exception is what the caller sees.
      ReservationFormBinding binding_formReservation = ReservationFormBinding.bind(formReservation);

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.myAppBar;
      AppBarLayout myAppBar = ViewBindings.findChildViewById(rootView, id);
      if (myAppBar == null) {
        break missingId;
      }

      id = R.id.navigationBack;
      ImageView navigationBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBack == null) {
        break missingId;
      }

      id = R.id.toolbarTitleView;
      TextView toolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleView == null) {
        break missingId;
      }

      id = R.id.tv_restaurantName;
      TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewThreeSixty;
      ImageView viewThreeSixty = ViewBindings.findChildViewById(rootView, id);
      if (viewThreeSixty == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a CoordinatorLayout
      // therefore fails with ClassCastException only after every required view was found.
      return new ReservationHistoryDetailBinding((CoordinatorLayout) rootView,
          btnCancelReservation, collapse, coverImageView, binding_formReservation, ivQrCode, ivShare,
          myAppBar, navigationBack, toolbarTitleView, tvRestaurantName, tvShare, viewThreeSixty);
    }
    // Maps the failing id to its package:type/entry name for the message, for example one ending
    // in id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

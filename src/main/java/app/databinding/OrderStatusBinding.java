/*
 * Wraps an order-status view that already exists with typed fields for its status icons, texts and
 * dividers. There is no inflate method here, so a caller must pass a view whose tree already
 * contains every required ID. bind checks ten IDs in sequence and throws with the first missing
 * name; otherwise it returns an instance whose getRoot is that view cast to ConstraintLayout. The
 * binding only finds views and does not change their state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * Fields are final and set only by the private constructor, which is reachable only through bind.
 */
public final class OrderStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View deliveredView;

  /**
   * stepIcon6 and stepIcon6White, like stepIcon7 and stepIcon7Brand, are separate views with
   * distinct IDs. Each one must exist even though both share a position in the name.
   */
  @NonNull
  public final ImageView stepIcon6;

  @NonNull
  public final ImageView stepIcon6White;

  @NonNull
  public final ImageView stepIcon7;

  @NonNull
  public final ImageView stepIcon7Brand;

  @NonNull
  public final ImageView stepIcon8;

  @NonNull
  public final ConstraintLayout statusIconLayout;

  @NonNull
  public final TextView deliveredText;

  @NonNull
  public final TextView onItsWayText;

  @NonNull
  public final View view4;

  /**
   * The eleven parameters are positional, with five ImageViews in a row. Swapping two of them
   * still compiles but binds the wrong view to a field.
   */
  private OrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull View deliveredView, @NonNull ImageView stepIcon6,
      @NonNull ImageView stepIcon6White, @NonNull ImageView stepIcon7,
      @NonNull ImageView stepIcon7Brand, @NonNull ImageView stepIcon8,
      @NonNull ConstraintLayout statusIconLayout, @NonNull TextView deliveredText,
      @NonNull TextView onItsWayText, @NonNull View view4) {
    this.rootView = rootView;
    this.deliveredView = deliveredView;
    this.stepIcon6 = stepIcon6;
    this.stepIcon6White = stepIcon6White;
    this.stepIcon7 = stepIcon7;
    this.stepIcon7Brand = stepIcon7Brand;
    this.stepIcon8 = stepIcon8;
    this.statusIconLayout = statusIconLayout;
    this.deliveredText = deliveredText;
    this.onItsWayText = onItsWayText;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break, it names the ID that was not found.
    int id;
    missingId: {
      id = R.id.delivered_view;
      View deliveredView = ViewBindings.findChildViewById(rootView, id);
      if (deliveredView == null) {
        break missingId;
      }

      // The icons are checked in ID order. If imageView6White and imageView7 are both absent, only
      // imageView6White is reported, because the first break ends the block.
      id = R.id.imageView6;
      ImageView stepIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon6 == null) {
        break missingId;
      }

      id = R.id.imageView6White;
      ImageView stepIcon6White = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon6White == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView stepIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon7 == null) {
        break missingId;
      }

      id = R.id.imageView7Brand;
      ImageView stepIcon7Brand = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon7Brand == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView stepIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon8 == null) {
        break missingId;
      }

      id = R.id.statusIconLayout;
      ConstraintLayout statusIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusIconLayout == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      // findChildViewById infers its return type from the assignment, so a view carrying this ID
      // that is not a TextView fails with ClassCastException here.
      TextView deliveredText = ViewBindings.findChildViewById(rootView, id);
      if (deliveredText == null) {
        break missingId;
      }

      id = R.id.tv_on_its_way;
      TextView onItsWayText = ViewBindings.findChildViewById(rootView, id);
      if (onItsWayText == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all ten lookups succeed.
      return new OrderStatusBinding((ConstraintLayout) rootView, deliveredView,
          stepIcon6, stepIcon6White, stepIcon7, stepIcon7Brand, stepIcon8, statusIconLayout,
          deliveredText, onItsWayText, view4);
    }
    // The message carries the full resource name of the first missing ID, from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a payment option row built from item_payment_option_reservation, exposing its check box
 * and icon. inflate creates the row and calls bind, which finds both views and wraps them with the
 * ConstraintLayout root. If either view is absent, bind throws a NullPointerException naming the
 * first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class PaymentOptionBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPayment;

  @NonNull
  public final ImageView ivPaymentIcon;

  private PaymentOptionBinding2(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbPayment,
      @NonNull ImageView ivPaymentIcon) {
    this.rootView = rootView;
    this.cbPayment = cbPayment;
    this.ivPaymentIcon = ivPaymentIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the row is not added to parent here. Only attachToParent set to true
    // adds it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_payment_option_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionBinding2 bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // cb_payment is checked before iv_payment_icon, so with both absent the message names
    // cb_payment.
    missingId: {
      id = R.id.cb_payment;
      CheckBox cbPayment = ViewBindings.findChildViewById(rootView, id);
      if (cbPayment == null) {
        break missingId;
      }

      id = R.id.iv_payment_icon;
      ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new PaymentOptionBinding2((ConstraintLayout) rootView, cbPayment, ivPaymentIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

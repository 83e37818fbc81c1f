/*
 * Binds the item_order_place_payment_option layout, a ConstraintLayout row with a payment check
 * box and icon. inflate builds the tree and passes it to bind, which requires both children and
 * throws naming the first one it cannot find.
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

public final class PaymentOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the cb_payment id; as a CheckBox, callers can read or set its checked state
   * directly.
   */
  @NonNull
  public final CheckBox paymentCheckBox;

  @NonNull
  public final ImageView paymentIcon;

  private PaymentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox paymentCheckBox, @NonNull ImageView paymentIcon) {
    this.rootView = rootView;
    this.paymentCheckBox = paymentCheckBox;
    this.paymentIcon = paymentIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below means a non-null parent still supplies layout
    // params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_place_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check box is looked up before the icon, so if both are absent the message names
      // cb_payment.
      id = R.id.cb_payment;
      CheckBox paymentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (paymentCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_payment_icon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      return new PaymentOptionBinding((ConstraintLayout) rootView, paymentCheckBox, paymentIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

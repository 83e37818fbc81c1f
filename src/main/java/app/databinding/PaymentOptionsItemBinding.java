/*
 * Binds one item_payment_options row to its single CheckBox. inflate builds the row and calls
 * bind; bind requires the cb_payment child and throws a NullPointerException with its resource
 * name when it is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class PaymentOptionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPayment;

  private PaymentOptionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPayment) {
    this.rootView = rootView;
    this.cbPayment = cbPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the addView below attaches the row when asked, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionsItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cb_payment;
      // Null here means the given view holds no cb_payment, for example because it was inflated
      // from a different layout.
      CheckBox cbPayment = ViewBindings.findChildViewById(rootView, id);
      if (cbPayment == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new PaymentOptionsItemBinding((ConstraintLayout) rootView, cbPayment);
    }
    // Only cb_payment can be reported, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to one payment-method row: a checkbox, an icon, a balance text inside its own
 * LinearLayout, a nested ConstraintLayout and a border view. inflate builds the row and passes it
 * to bind, which can also wrap a row inflated elsewhere. bind either sets every field or throws,
 * naming the first absent id. The row's ConstraintLayout root is available both through getRoot
 * and through the root field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final CheckBox cbPayment;

  @NonNull
  public final ConstraintLayout childConstraint;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final LinearLayout llAvailableBalance;

  /**
   * Set by casting rootView, so it is always the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as plain View, so any view class carrying view_border satisfies bind.
   */
  @NonNull
  public final View viewBorder;

  /**
   * Private. Instances come only from bind, after every argument has been found.
   */
  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableBalance, @NonNull CheckBox cbPayment,
      @NonNull ConstraintLayout childConstraint, @NonNull ImageView ivPaymentIcon,
      @NonNull LinearLayout llAvailableBalance, @NonNull ConstraintLayout root,
      @NonNull View viewBorder) {
    this.rootView = rootView;
    this.availableBalance = availableBalance;
    this.cbPayment = cbPayment;
    this.childConstraint = childConstraint;
    this.ivPaymentIcon = ivPaymentIcon;
    this.llAvailableBalance = llAvailableBalance;
    this.root = root;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the row rather than the parent, while the parent
    // still supplies layout parameters. addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the error after this block. The checks run in the listed
    // order, so only the first absent view is reported.
    missingId: {
      id = R.id.available_balance;
      TextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.cb_payment;
      CheckBox cbPayment = ViewBindings.findChildViewById(rootView, id);
      if (cbPayment == null) {
        break missingId;
      }

      id = R.id.child_constraint;
      ConstraintLayout childConstraint = ViewBindings.findChildViewById(rootView, id);
      if (childConstraint == null) {
        break missingId;
      }

      id = R.id.iv_payment_icon;
      ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.ll_available_balance;
      LinearLayout llAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableBalance == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is the wrong type and only view_border is
      // missing, the ClassCastException thrown here is what callers see.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, availableBalance, cbPayment,
          childConstraint, ivPaymentIcon, llAvailableBalance, root, viewBorder);
    }
    // A missing cb_payment, for example, yields "Missing required view with ID:
    // <package>:id/cb_payment". The exception is not caught here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gathers the views of a payment detail section into one immutable object: three section
 * containers, card detail texts and an icon, a payment method list and its label, and a note
 * field. Only bind exists, so callers inflate or include the layout themselves and pass its root
 * view. bind resolves twelve children in alphabetical id order and returns a binding only when
 * every lookup succeeds. The first absent id raises a NullPointerException with its resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class PaymentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout paymentDetailLayout;

  @NonNull
  public final ConstraintLayout noteLayout;

  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView cardHolderText;

  @NonNull
  public final TextView cardExpiryText;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView selectCardText;

  @NonNull
  public final TextView changeCardText;

  @NonNull
  public final RecyclerView paymentMethodList;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final EditText noteEdit;

  /**
   * Views are taken in the order bind collects them, not in field order. Several TextView
   * parameters sit side by side, so reordering the arguments compiles but swaps which text lands
   * in which field.
   */
  private PaymentDetailBinding(@NonNull final ConstraintLayout rootView,
                               @NonNull final ConstraintLayout noteLayout,
                               @NonNull final ConstraintLayout paymentDetailLayout,
                               @NonNull final ConstraintLayout paymentMethodLayout,
                               @NonNull final TextView cardNumberText, @NonNull final TextView cardHolderText,
                               @NonNull final TextView cardExpiryText, @NonNull final ImageView cardIcon,
                               @NonNull final TextView selectCardText, @NonNull final TextView changeCardText,
                               @NonNull final RecyclerView paymentMethodList, @NonNull final TextView paymentMethodText,
                               @NonNull final EditText noteEdit) {
    this.rootView = rootView;
    this.paymentDetailLayout = paymentDetailLayout;
    this.noteLayout = noteLayout;
    this.paymentMethodLayout = paymentMethodLayout;
    this.cardNumberText = cardNumberText;
    this.cardHolderText = cardHolderText;
    this.cardExpiryText = cardExpiryText;
    this.cardIcon = cardIcon;
    this.selectCardText = selectCardText;
    this.changeCardText = changeCardText;
    this.paymentMethodList = paymentMethodList;
    this.paymentMethodText = paymentMethodText;
    this.noteEdit = noteEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only factory here. rootView must already be inflated, must contain all twelve ids
   * below, and must itself be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static PaymentDetailBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId:
    {
      // Each step records its id before searching, so after a break id still names the view that
      // was not found. For instance, an absent et_note leaves id at R.id.et_note, while the three
      // containers before it were found.
      id = R.id.constraint_note;
      ConstraintLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.constraint_payment_detail;
      ConstraintLayout paymentDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailLayout == null) {
        break missingId;
      }

      id = R.id.constraint_payment_method;
      ConstraintLayout paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.et_note;
      // The field is declared as EditText, so any EditText subclass at et_note is accepted.
      EditText noteEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.rv_paymentMethod;
      // The list is only located here; setting its adapter and layout manager is left to the
      // caller.
      RecyclerView paymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodList == null) {
        break missingId;
      }

      id = R.id.tv_cardExpiryDate;
      TextView cardExpiryText = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryText == null) {
        break missingId;
      }

      id = R.id.tv_cardHolderName;
      TextView cardHolderText = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderText == null) {
        break missingId;
      }

      id = R.id.tv_cardNumber;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.tv_changeCard;
      TextView changeCardText = ViewBindings.findChildViewById(rootView, id);
      if (changeCardText == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.tv_selectCard;
      TextView selectCardText = ViewBindings.findChildViewById(rootView, id);
      if (selectCardText == null) {
        break missingId;
      }

      // The cast of rootView happens only after all twelve lookups succeed. A wrong root type
      // therefore shows up as ClassCastException, not as a missing-view error.
      return new PaymentDetailBinding((ConstraintLayout) rootView, noteLayout,
              paymentDetailLayout, paymentMethodLayout, cardNumberText, cardHolderText, cardExpiryText,
              cardIcon, selectCardText, changeCardText, paymentMethodList, paymentMethodText, noteEdit);
    }
    // getResourceName maps the numeric id back to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

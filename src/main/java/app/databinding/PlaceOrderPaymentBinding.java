/*
 * Binds the payment step view inflated from tab_place_order_payment, whose root is a
 * ConstraintLayout, giving typed access to the next button, card spinner, two option lists,
 * selection containers and header texts. Callers get an instance from inflate, which inflates and
 * then calls bind, or from bind directly on an already inflated view. bind checks twelve children
 * by ID in a fixed order; the first one missing stops the search and is reported by resource name
 * in a NullPointerException, so a returned object has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class PlaceOrderPaymentBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * This binding only references the spinner; its items and selection listeners have to be set by
   * the caller.
   */
  @NonNull
  public final Spinner cardSpinner;

  /**
   * Both this and the root are ConstraintLayouts: getRoot returns the root, while this field is
   * the view found under ID layout_main_constraint.
   */
  @NonNull
  public final ConstraintLayout layoutMainConstraint;

  @NonNull
  public final LinearLayout llPaymentSelectCard;

  @NonNull
  public final LinearLayout llSelectCard;

  /**
   * rvBillChange and rvPaymentOptions are two separate lists, each needing its own adapter from
   * the caller.
   */
  @NonNull
  public final RecyclerView rvBillChange;

  @NonNull
  public final RecyclerView rvPaymentOptions;

  @NonNull
  public final View selectCardView;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvHeaderBill;

  @NonNull
  public final TextView tvHeaderCard;

  @NonNull
  public final TextView tvHeaderPayment;

  /**
   * Private so that only bind, after all twelve lookups pass, can build an instance.
   */
  private PlaceOrderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull Spinner cardSpinner,
      @NonNull ConstraintLayout layoutMainConstraint, @NonNull LinearLayout llPaymentSelectCard,
      @NonNull LinearLayout llSelectCard, @NonNull RecyclerView rvBillChange,
      @NonNull RecyclerView rvPaymentOptions, @NonNull View selectCardView,
      @NonNull TextView tvCardName, @NonNull TextView tvHeaderBill, @NonNull TextView tvHeaderCard,
      @NonNull TextView tvHeaderPayment) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardSpinner = cardSpinner;
    this.layoutMainConstraint = layoutMainConstraint;
    this.llPaymentSelectCard = llPaymentSelectCard;
    this.llSelectCard = llSelectCard;
    this.rvBillChange = rvBillChange;
    this.rvPaymentOptions = rvPaymentOptions;
    this.selectCardView = selectCardView;
    this.tvCardName = tvCardName;
    this.tvHeaderBill = tvHeaderBill;
    this.tvHeaderCard = tvHeaderCard;
    this.tvHeaderPayment = tvHeaderPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Forces the inflater's attach flag to false and adds the root to parent afterward when asked,
   * so with attachToParent true a null parent throws at addView.
   */
  @NonNull
  public static PlaceOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_place_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceOrderPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes id first; a break therefore exits with id naming the missing view,
    // and falling through to the return means none were missing.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_spinner;
      Spinner cardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cardSpinner == null) {
        break missingId;
      }

      id = R.id.layout_main_constraint;
      ConstraintLayout layoutMainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainConstraint == null) {
        break missingId;
      }

      id = R.id.ll_payment_select_card;
      LinearLayout llPaymentSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentSelectCard == null) {
        break missingId;
      }

      id = R.id.ll_select_card;
      LinearLayout llSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCard == null) {
        break missingId;
      }

      id = R.id.rv_bill_change;
      RecyclerView rvBillChange = ViewBindings.findChildViewById(rootView, id);
      if (rvBillChange == null) {
        break missingId;
      }

      id = R.id.rv_payment_options;
      RecyclerView rvPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentOptions == null) {
        break missingId;
      }

      id = R.id.select_card_view;
      View selectCardView = ViewBindings.findChildViewById(rootView, id);
      if (selectCardView == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_header_bill;
      TextView tvHeaderBill = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBill == null) {
        break missingId;
      }

      id = R.id.tv_header_card;
      TextView tvHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCard == null) {
        break missingId;
      }

      id = R.id.tv_header_payment;
      TextView tvHeaderPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPayment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PlaceOrderPaymentBinding((ConstraintLayout) rootView, btnNext, cardSpinner,
          layoutMainConstraint, llPaymentSelectCard, llSelectCard, rvBillChange, rvPaymentOptions,
          selectCardView, tvCardName, tvHeaderBill, tvHeaderCard, tvHeaderPayment);
    }
    // Example: if select_card_view is absent, the seven lookups before it succeed, the break
    // leaves id as R.id.select_card_view, and the message reads "Missing required view with ID: "
    // plus its name in the form package:id/select_card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order-review tab's views to typed fields, with a NestedScrollView as root. inflate
 * creates the tree and hands it to bind. bind checks each required id in a fixed order and breaks
 * out with the first missing id to throw an exception naming it; otherwise it passes every view to
 * the private constructor. One guideline is looked up without a check and may be null, and the
 * root is stored twice, as rootView and as rootScrollView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class PlaceOrderReviewBinding implements ViewBinding {
  /**
   * The same object as rootScrollView; getRoot returns it as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View border;

  @NonNull
  public final View borderPlaceOrder;

  @NonNull
  public final MaterialButton btnPlaceOrder;

  @NonNull
  public final EditText etInstruction;

  /**
   * The guidelines are checked like any other view, so a layout without guideline19, guideline20
   * or guideline21 fails in bind even though they only position other views.
   */
  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  /**
   * The only field that may be null; bind stores whatever the lookup returns, so callers must
   * check it before use.
   */
  @Nullable
  public final Guideline guideline24;

  @NonNull
  public final ConstraintLayout layoutInnerConstraint;

  /**
   * A Space draws nothing, but it is still required, so bind fails if the layout drops it.
   */
  @NonNull
  public final Space negativeMargin;

  /**
   * Found by the id nv_scoll_view under the root, while rootScrollView is the root itself, so
   * scrolling code must pick the right one of the two.
   */
  @NonNull
  public final NestedScrollView nvScrollView;

  /**
   * Holds the root itself, the same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final RecyclerView rvPlaceFoodOrder;

  /**
   * The binding sets no text on the currency or amount TextViews; callers fill each of them.
   */
  @NonNull
  public final TextView tvCurrencyGrandTotal;

  @NonNull
  public final TextView tvCurrencyServiceCharge;

  @NonNull
  public final TextView tvCurrencyTax;

  @NonNull
  public final TextView tvCurrencyTotal;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvGrandTotal;

  /**
   * The header TextViews are required like the value TextViews, so removing a header label from
   * the layout makes bind throw.
   */
  @NonNull
  public final TextView tvHeaderDeliveryAddress;

  @NonNull
  public final TextView tvHeaderDeliveryMethod;

  @NonNull
  public final TextView tvHeaderGrandTotal;

  @NonNull
  public final TextView tvHeaderPaymentMethod;

  @NonNull
  public final TextView tvHeaderServiceCharge;

  @NonNull
  public final TextView tvHeaderSpecialInstruction;

  @NonNull
  public final TextView tvHeaderTax;

  @NonNull
  public final TextView tvHeaderTotal;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so only bind builds a binding; guideline24 is the one argument allowed to be null.
   */
  private PlaceOrderReviewBinding(@NonNull NestedScrollView rootView, @NonNull View border,
      @NonNull View borderPlaceOrder, @NonNull MaterialButton btnPlaceOrder,
      @NonNull EditText etInstruction, @NonNull Guideline guideline19, @NonNull Guideline guideline20,
      @NonNull Guideline guideline21, @Nullable Guideline guideline24,
      @NonNull ConstraintLayout layoutInnerConstraint, @NonNull Space negativeMargin,
      @NonNull NestedScrollView nvScrollView, @NonNull NestedScrollView rootScrollView,
      @NonNull RecyclerView rvPlaceFoodOrder, @NonNull TextView tvCurrencyGrandTotal,
      @NonNull TextView tvCurrencyServiceCharge, @NonNull TextView tvCurrencyTax,
      @NonNull TextView tvCurrencyTotal, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDeliveryMethod, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvHeaderDeliveryAddress, @NonNull TextView tvHeaderDeliveryMethod,
      @NonNull TextView tvHeaderGrandTotal, @NonNull TextView tvHeaderPaymentMethod,
      @NonNull TextView tvHeaderServiceCharge, @NonNull TextView tvHeaderSpecialInstruction,
      @NonNull TextView tvHeaderTax, @NonNull TextView tvHeaderTotal,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvRestaurantName,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvTax, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.border = border;
    this.borderPlaceOrder = borderPlaceOrder;
    this.btnPlaceOrder = btnPlaceOrder;
    this.etInstruction = etInstruction;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline24 = guideline24;
    this.layoutInnerConstraint = layoutInnerConstraint;
    this.negativeMargin = negativeMargin;
    this.nvScrollView = nvScrollView;
    this.rootScrollView = rootScrollView;
    this.rvPlaceFoodOrder = rvPlaceFoodOrder;
    this.tvCurrencyGrandTotal = tvCurrencyGrandTotal;
    this.tvCurrencyServiceCharge = tvCurrencyServiceCharge;
    this.tvCurrencyTax = tvCurrencyTax;
    this.tvCurrencyTotal = tvCurrencyTotal;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvGrandTotal = tvGrandTotal;
    this.tvHeaderDeliveryAddress = tvHeaderDeliveryAddress;
    this.tvHeaderDeliveryMethod = tvHeaderDeliveryMethod;
    this.tvHeaderGrandTotal = tvHeaderGrandTotal;
    this.tvHeaderPaymentMethod = tvHeaderPaymentMethod;
    this.tvHeaderServiceCharge = tvHeaderServiceCharge;
    this.tvHeaderSpecialInstruction = tvHeaderSpecialInstruction;
    this.tvHeaderTax = tvHeaderTax;
    this.tvHeaderTotal = tvHeaderTotal;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRestaurantName = tvRestaurantName;
    this.tvServiceCharge = tvServiceCharge;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object that rootScrollView holds.
    return rootView;
  }

  @NonNull
  public static PlaceOrderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, yet gets parent so the root receives the parent's layout
    // params; attaching happens below only on request.
    View root = inflater.inflate(R.layout.tab_place_order_review, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceOrderReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before its lookup. Example: if border and border_place_order are
      // found but btn_cart_place_order is not, the exception names btn_cart_place_order and no
      // later lookups run.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_place_order;
      View borderPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (borderPlaceOrder == null) {
        break missingId;
      }

      // The layout id btn_cart_place_order feeds the field btnPlaceOrder; the names differ, so
      // searching the layout for the field name will not find it.
      id = R.id.btn_cart_place_order;
      MaterialButton btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      // The only EditText bound here; any special-instruction text the user types is read through
      // this field.
      id = R.id.et_instruction;
      EditText etInstruction = ViewBindings.findChildViewById(rootView, id);
      if (etInstruction == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      Guideline guideline24 = ViewBindings.findChildViewById(rootView, R.id.guideline24);

      // id was not updated for guideline24, so it still held guideline21's id until this line;
      // that causes no wrong message, because an absent guideline24 never breaks out.
      id = R.id.layout_inner_constraint;
      ConstraintLayout layoutInnerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutInnerConstraint == null) {
        break missingId;
      }

      id = R.id.negative_margin;
      Space negativeMargin = ViewBindings.findChildViewById(rootView, id);
      if (negativeMargin == null) {
        break missingId;
      }

      // The id keeps the spelling nv_scoll_view, and this lookup must match the layout exactly as
      // spelled.
      id = R.id.nv_scoll_view;
      NestedScrollView nvScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nvScrollView == null) {
        break missingId;
      }

      // The cast happens here, before the remaining lookups, so a root of another type throws
      // ClassCastException even if later views are missing too; rootView is cast again in the
      // return.
      NestedScrollView rootScrollView = (NestedScrollView) rootView;

      id = R.id.rv_place_food_order;
      RecyclerView rvPlaceFoodOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceFoodOrder == null) {
        break missingId;
      }

      id = R.id.tv_currency_grand_total;
      TextView tvCurrencyGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyGrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_currency_service_charge;
      TextView tvCurrencyServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_currency_tax;
      TextView tvCurrencyTax = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTax == null) {
        break missingId;
      }

      id = R.id.tv_currency_total;
      TextView tvCurrencyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTotal == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_method;
      TextView tvDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.tv_grand_total;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_header_delivery_address;
      TextView tvHeaderDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_header_delivery_method;
      TextView tvHeaderDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.tv_header_grand_total;
      TextView tvHeaderGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_header_payment_method;
      TextView tvHeaderPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_header_service_charge;
      TextView tvHeaderServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_header_special_instruction;
      TextView tvHeaderSpecialInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSpecialInstruction == null) {
        break missingId;
      }

      id = R.id.tv_header_tax;
      TextView tvHeaderTax = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTax == null) {
        break missingId;
      }

      id = R.id.tv_header_total;
      TextView tvHeaderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTotal == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_name;
      TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after every required lookup succeeded, so all arguments except guideline24
      // are non-null.
      return new PlaceOrderReviewBinding((NestedScrollView) rootView, border, borderPlaceOrder,
          btnPlaceOrder, etInstruction, guideline19, guideline20, guideline21, guideline24,
          layoutInnerConstraint, negativeMargin, nvScrollView, rootScrollView, rvPlaceFoodOrder,
          tvCurrencyGrandTotal, tvCurrencyServiceCharge, tvCurrencyTax, tvCurrencyTotal,
          tvDeliveryAddress, tvDeliveryMethod, tvGrandTotal, tvHeaderDeliveryAddress,
          tvHeaderDeliveryMethod, tvHeaderGrandTotal, tvHeaderPaymentMethod, tvHeaderServiceCharge,
          tvHeaderSpecialInstruction, tvHeaderTax, tvHeaderTotal, tvPaymentMethod, tvRestaurantName,
          tvServiceCharge, tvTax, tvTotal);
    }
    // The stored id is turned into its resource name for the message; it is always one of the
    // required ids, never guideline24's.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no binding with a null required field is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

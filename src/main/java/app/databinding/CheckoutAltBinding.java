/*
 * Gives typed access to every view that the fragment_checkout_alt layout must contain, so callers
 * need no findViewById calls of their own. inflate builds the view tree from that layout and
 * passes its root to bind. bind looks up each required child by id, wraps the two included
 * sub-layouts in their own binding classes, and hands everything to the private constructor, which
 * stores it in final fields. getRoot returns the layout's root for the caller to attach or
 * display. If any required view is absent, bind throws a NullPointerException naming that id, so
 * no binding is ever built with a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding keeps pointing at the same views for its whole life. When a view tree is
 * re-inflated, a new binding must be made through inflate or bind; an old one still points at the
 * old views.
 */
public final class CheckoutAltBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, and exposed only through getRoot. It holds the view passed
   * to bind, cast to ConstraintLayout, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amountContainer;

  /**
   * Not a raw view but a binding built by RemoveMessageBinding.bind from the child with id
   * R.id.banner. Its own views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final RemoveMessageBinding banner;

  /**
   * A ConstraintLayout Barrier sits at the outer edge of the views it references and has no
   * content of its own. Holding it here lets code read or change that set of views at run time.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final View border;

  @NonNull
  public final View borderCoupon;

  @NonNull
  public final MaterialButton btnApplyCoupon;

  @NonNull
  public final MaterialButton btnApplyLugCredit;

  @NonNull
  public final MaterialButton btnPlaceOrder;

  @NonNull
  public final MaterialButton btnRemoveLugCredit;

  @NonNull
  public final ConstraintLayout ccCoupon;

  @NonNull
  public final ConstraintLayout ccLugCredit;

  @NonNull
  public final ConstraintLayout constraintCouponCode;

  @NonNull
  public final ConstraintLayout constraintDeliveryDetail;

  @NonNull
  public final ConstraintLayout constraintDeliveryMethod;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ConstraintLayout constraintNote;

  @NonNull
  public final ConstraintLayout constraintPaymentDetail;

  @NonNull
  public final ConstraintLayout constraintPaymentMethod;

  @NonNull
  public final ConstraintLayout corporateDelivery;

  @NonNull
  public final TextView couponMessage;

  /**
   * Another Barrier, looked up by R.id.deliveryAddressBarrier. Its position follows whichever of
   * its referenced views extends furthest, so hiding those views moves it.
   */
  @NonNull
  public final Barrier deliveryAddressBarrier;

  @NonNull
  public final Barrier errorBarrier;

  @NonNull
  public final EditText etCorporateName;

  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final EditText etCustomerNote;

  @NonNull
  public final EditText etFatoorahNumber;

  /**
   * The et prefix notwithstanding, this is the LinearLayout under
   * R.id.et_fatoorah_number_container, distinct from the EditText in etFatoorahNumber.
   */
  @NonNull
  public final LinearLayout etFatoorahNumberContainer;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etTableNumber;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivRemoveMessage;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llApplyLugCredit;

  @NonNull
  public final LinearLayout llPhoneNumber;

  @NonNull
  public final LinearLayout llRemoveLugCredit;

  @NonNull
  public final Barrier lugCreditBarrier;

  /**
   * Scroll container under R.id.nestedScrollView. It is bound as a single field; the views inside
   * it are still bound as separate fields.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout orderSummaryContainer;

  /**
   * Like banner, a nested binding, here built by ProgressPercentBinding.bind from the child with
   * id R.id.progress_dialog.
   */
  @NonNull
  public final ProgressPercentBinding progressDialog;

  /**
   * bind attaches no adapter or layout manager to this list or to rvPaymentMethod, so the owning
   * screen must set both before the lists can show rows.
   */
  @NonNull
  public final RecyclerView rvDeliveryMethod;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final ConstraintLayout tableDelivery;

  @NonNull
  public final View tableDeliveryBorder;

  @NonNull
  public final ConstraintLayout toolbarConstraint;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAppliedCreditMessage;

  @NonNull
  public final TextView tvCardExpiryDate;

  @NonNull
  public final TextView tvCardHolderName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvChangeCard;

  @NonNull
  public final TextView tvCouponHeader;

  @NonNull
  public final TextView tvCreditLeft;

  @NonNull
  public final TextView tvDeliverMethod;

  @NonNull
  public final TextView tvDeliverTo;

  /**
   * The tv prefix notwithstanding, this field is a ConstraintLayout, found under
   * R.id.tv_deliver_to_message_layout, and not a TextView.
   */
  @NonNull
  public final ConstraintLayout tvDeliverToMessageLayout;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalCurrency;

  @NonNull
  public final TextView tvGrandTotalHeader;

  @NonNull
  public final TextView tvLugCredit;

  @NonNull
  public final TextView tvPaymentDetail;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvRemainingLugCredit;

  @NonNull
  public final TextView tvSelectCard;

  @NonNull
  public final TextView tvUserName;

  /**
   * The view found under the id R.id.view. Its type here is plain View, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Bound to R.id.view_border. viewBorderMain below uses a different id, R.id.viewBorder, so the
   * two names are easy to mix up.
   */
  @NonNull
  public final View viewBorder;

  @NonNull
  public final View viewBorder1;

  @NonNull
  public final View viewBorder2;

  @NonNull
  public final View viewBorder3;

  /**
   * Bound to R.id.viewBorder, without the underscore. Renaming either id in the layout without
   * changing bind would make it fail for this id with the missing-view exception.
   */
  @NonNull
  public final View viewBorderMain;

  @NonNull
  public final View viewBorder4;

  /**
   * Only bind calls this. Many parameters share a type (View, TextView, ConstraintLayout,
   * EditText), so swapping two of the same type in this list or in the call inside bind still
   * compiles but silently points fields at the wrong views. The order here must match that call
   * argument by argument.
   */
  private CheckoutAltBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountContainer, @NonNull RemoveMessageBinding banner,
      @NonNull Barrier barrier2, @NonNull View border, @NonNull View borderCoupon,
      @NonNull MaterialButton btnApplyCoupon, @NonNull MaterialButton btnApplyLugCredit,
      @NonNull MaterialButton btnPlaceOrder, @NonNull MaterialButton btnRemoveLugCredit,
      @NonNull ConstraintLayout ccCoupon, @NonNull ConstraintLayout ccLugCredit,
      @NonNull ConstraintLayout constraintCouponCode,
      @NonNull ConstraintLayout constraintDeliveryDetail,
      @NonNull ConstraintLayout constraintDeliveryMethod,
      @NonNull ConstraintLayout constraintMain, @NonNull ConstraintLayout constraintNote,
      @NonNull ConstraintLayout constraintPaymentDetail,
      @NonNull ConstraintLayout constraintPaymentMethod,
      @NonNull ConstraintLayout corporateDelivery, @NonNull TextView couponMessage,
      @NonNull Barrier deliveryAddressBarrier, @NonNull Barrier errorBarrier,
      @NonNull EditText etCorporateName, @NonNull EditText etCouponCode,
      @NonNull EditText etCustomerNote, @NonNull EditText etFatoorahNumber,
      @NonNull LinearLayout etFatoorahNumberContainer, @NonNull EditText etPhoneNumber,
      @NonNull EditText etTableNumber, @NonNull ImageView ivAdd, @NonNull ImageView ivAddress,
      @NonNull ImageView ivBack, @NonNull ImageView ivCard, @NonNull ImageView ivPhone,
      @NonNull ImageView ivRemoveMessage, @NonNull ImageView ivUser,
      @NonNull LinearLayout llApplyLugCredit, @NonNull LinearLayout llPhoneNumber,
      @NonNull LinearLayout llRemoveLugCredit, @NonNull Barrier lugCreditBarrier,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout orderSummaryContainer,
      @NonNull ProgressPercentBinding progressDialog, @NonNull RecyclerView rvDeliveryMethod,
      @NonNull RecyclerView rvPaymentMethod, @NonNull ConstraintLayout tableDelivery,
      @NonNull View tableDeliveryBorder, @NonNull ConstraintLayout toolbarConstraint,
      @NonNull TextView tvAddAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvAppliedCreditMessage, @NonNull TextView tvCardExpiryDate,
      @NonNull TextView tvCardHolderName, @NonNull TextView tvCardNumber,
      @NonNull TextView tvChangeAddress, @NonNull TextView tvChangeCard,
      @NonNull TextView tvCouponHeader, @NonNull TextView tvCreditLeft,
      @NonNull TextView tvDeliverMethod, @NonNull TextView tvDeliverTo,
      @NonNull ConstraintLayout tvDeliverToMessageLayout, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvGrandTotalCurrency,
      @NonNull TextView tvGrandTotalHeader, @NonNull TextView tvLugCredit,
      @NonNull TextView tvPaymentDetail, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneCode,
      @NonNull TextView tvRemainingLugCredit, @NonNull TextView tvSelectCard,
      @NonNull TextView tvUserName, @NonNull View view, @NonNull View viewBorder,
      @NonNull View viewBorder1, @NonNull View viewBorder2, @NonNull View viewBorder3,
      @NonNull View viewBorderMain, @NonNull View viewBorder4) {
    // Each assignment copies one argument into the field of the same name; nothing is checked
    // here, because bind has already rejected any null view before calling.
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.banner = banner;
    this.barrier2 = barrier2;
    this.border = border;
    this.borderCoupon = borderCoupon;
    this.btnApplyCoupon = btnApplyCoupon;
    this.btnApplyLugCredit = btnApplyLugCredit;
    this.btnPlaceOrder = btnPlaceOrder;
    this.btnRemoveLugCredit = btnRemoveLugCredit;
    this.ccCoupon = ccCoupon;
    this.ccLugCredit = ccLugCredit;
    this.constraintCouponCode = constraintCouponCode;
    this.constraintDeliveryDetail = constraintDeliveryDetail;
    this.constraintDeliveryMethod = constraintDeliveryMethod;
    this.constraintMain = constraintMain;
    this.constraintNote = constraintNote;
    this.constraintPaymentDetail = constraintPaymentDetail;
    this.constraintPaymentMethod = constraintPaymentMethod;
    this.corporateDelivery = corporateDelivery;
    this.couponMessage = couponMessage;
    this.deliveryAddressBarrier = deliveryAddressBarrier;
    this.errorBarrier = errorBarrier;
    this.etCorporateName = etCorporateName;
    this.etCouponCode = etCouponCode;
    this.etCustomerNote = etCustomerNote;
    this.etFatoorahNumber = etFatoorahNumber;
    this.etFatoorahNumberContainer = etFatoorahNumberContainer;
    this.etPhoneNumber = etPhoneNumber;
    this.etTableNumber = etTableNumber;
    this.ivAdd = ivAdd;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivPhone = ivPhone;
    this.ivRemoveMessage = ivRemoveMessage;
    this.ivUser = ivUser;
    this.llApplyLugCredit = llApplyLugCredit;
    this.llPhoneNumber = llPhoneNumber;
    this.llRemoveLugCredit = llRemoveLugCredit;
    this.lugCreditBarrier = lugCreditBarrier;
    this.nestedScrollView = nestedScrollView;
    this.orderSummaryContainer = orderSummaryContainer;
    // Stores the nested binding object, not the view found under R.id.progress_dialog, matching
    // the field's declared type.
    this.progressDialog = progressDialog;
    this.rvDeliveryMethod = rvDeliveryMethod;
    this.rvPaymentMethod = rvPaymentMethod;
    this.tableDelivery = tableDelivery;
    this.tableDeliveryBorder = tableDeliveryBorder;
    this.toolbarConstraint = toolbarConstraint;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvAppliedCreditMessage = tvAppliedCreditMessage;
    this.tvCardExpiryDate = tvCardExpiryDate;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardNumber = tvCardNumber;
    this.tvChangeAddress = tvChangeAddress;
    this.tvChangeCard = tvChangeCard;
    this.tvCouponHeader = tvCouponHeader;
    this.tvCreditLeft = tvCreditLeft;
    this.tvDeliverMethod = tvDeliverMethod;
    this.tvDeliverTo = tvDeliverTo;
    this.tvDeliverToMessageLayout = tvDeliverToMessageLayout;
    this.tvErrorMessage = tvErrorMessage;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalCurrency = tvGrandTotalCurrency;
    this.tvGrandTotalHeader = tvGrandTotalHeader;
    this.tvLugCredit = tvLugCredit;
    this.tvPaymentDetail = tvPaymentDetail;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPhone = tvPhone;
    this.tvPhoneCode = tvPhoneCode;
    this.tvRemainingLugCredit = tvRemainingLugCredit;
    this.tvSelectCard = tvSelectCard;
    this.tvUserName = tvUserName;
    this.view = view;
    this.viewBorder = viewBorder;
    this.viewBorder1 = viewBorder1;
    this.viewBorder2 = viewBorder2;
    this.viewBorder3 = viewBorder3;
    this.viewBorderMain = viewBorderMain;
    this.viewBorder4 = viewBorder4;
  }

  /**
   * Returns the same root instance bind received. The return type is narrowed to ConstraintLayout,
   * so callers can use its constraint-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since the code then calls parent.addView
   * on it. With attachToParent false, parent may be null, and it then only affects how the root's
   * layout parameters are read during inflation.
   */
  @NonNull
  public static CheckoutAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always makes the inflater return the layout's own root, not parent, which is
    // the view bind needs. Attaching is then done separately below, only when asked.
    View root = inflater.inflate(R.layout.fragment_checkout_alt, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. This happens before bind, so a missing view
      // still throws after the root has been attached.
      parent.addView(root);
    }
    // Binding runs on every inflate, so a layout that lacks any required id fails at this point,
    // not later when a field is first used.
    return bind(root);
  }

  /**
   * rootView should be the root of fragment_checkout_alt. Each lookup below searches the views
   * under it, and it is finally cast to ConstraintLayout, so a root of another class ends in
   * ClassCastException. Given the right layout, the result is a fully populated binding; otherwise
   * an exception is thrown.
   */
  @NonNull
  public static CheckoutAltBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves with its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the code after it. id is assigned
    // before each lookup, so it still holds the failing view's id when control arrives there.
    missingId: {
      // Example: if the layout had no amountContainer, the first break leaves id equal to
      // R.id.amountContainer, and the message names that entry.
      id = R.id.amountContainer;
      ConstraintLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.banner;
      // Looked up as a plain View first, because it is only the root of an included layout. The
      // typed wrapper is made after the null check, so RemoveMessageBinding.bind never receives
      // null.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // Only bannerBinding is passed on to the constructor; the banner view itself is not kept in
      // a field here.
      RemoveMessageBinding bannerBinding = RemoveMessageBinding.bind(banner);

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_coupon;
      View borderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (borderCoupon == null) {
        break missingId;
      }

      id = R.id.btn_apply_coupon;
      MaterialButton btnApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCoupon == null) {
        break missingId;
      }

      id = R.id.btn_apply_lug_credit;
      MaterialButton btnApplyLugCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyLugCredit == null) {
        break missingId;
      }

      id = R.id.btn_place_order;
      MaterialButton btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.btn_remove_lug_credit;
      MaterialButton btnRemoveLugCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveLugCredit == null) {
        break missingId;
      }

      id = R.id.cc_coupon;
      ConstraintLayout ccCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ccCoupon == null) {
        break missingId;
      }

      id = R.id.cc_lug_credit;
      ConstraintLayout ccLugCredit = ViewBindings.findChildViewById(rootView, id);
      if (ccLugCredit == null) {
        break missingId;
      }

      id = R.id.constraint_coupon_code;
      ConstraintLayout constraintCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (constraintCouponCode == null) {
        break missingId;
      }

      id = R.id.constraint_delivery_detail;
      ConstraintLayout constraintDeliveryDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintDeliveryDetail == null) {
        break missingId;
      }

      id = R.id.constraint_delivery_method;
      ConstraintLayout constraintDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (constraintDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.constraint_main;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.constraint_note;
      ConstraintLayout constraintNote = ViewBindings.findChildViewById(rootView, id);
      if (constraintNote == null) {
        break missingId;
      }

      id = R.id.constraint_payment_detail;
      ConstraintLayout constraintPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintPaymentDetail == null) {
        break missingId;
      }

      id = R.id.constraint_payment_method;
      ConstraintLayout constraintPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (constraintPaymentMethod == null) {
        break missingId;
      }

      id = R.id.corporate_delivery;
      ConstraintLayout corporateDelivery = ViewBindings.findChildViewById(rootView, id);
      if (corporateDelivery == null) {
        break missingId;
      }

      id = R.id.coupon_message;
      TextView couponMessage = ViewBindings.findChildViewById(rootView, id);
      if (couponMessage == null) {
        break missingId;
      }

      id = R.id.deliveryAddressBarrier;
      // Barriers are looked up like any other child, so a layout without this barrier fails bind
      // even though nothing would be visibly missing on screen.
      Barrier deliveryAddressBarrier = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressBarrier == null) {
        break missingId;
      }

      id = R.id.error_barrier;
      Barrier errorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (errorBarrier == null) {
        break missingId;
      }

      id = R.id.et_corporate_name;
      EditText etCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (etCorporateName == null) {
        break missingId;
      }

      id = R.id.et_coupon_code;
      EditText etCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (etCouponCode == null) {
        break missingId;
      }

      id = R.id.et_customerNote;
      EditText etCustomerNote = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerNote == null) {
        break missingId;
      }

      id = R.id.et_fatoorah_number;
      EditText etFatoorahNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFatoorahNumber == null) {
        break missingId;
      }

      id = R.id.et_fatoorah_number_container;
      // The declared type decides the cast. If the view under this id is not a LinearLayout, this
      // assignment throws ClassCastException instead of the missing-view exception.
      LinearLayout etFatoorahNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (etFatoorahNumberContainer == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_table_number;
      EditText etTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTableNumber == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_remove_message;
      ImageView ivRemoveMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveMessage == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_apply_lug_credit;
      LinearLayout llApplyLugCredit = ViewBindings.findChildViewById(rootView, id);
      if (llApplyLugCredit == null) {
        break missingId;
      }

      id = R.id.ll_phone_number;
      LinearLayout llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ll_remove_lug_credit;
      LinearLayout llRemoveLugCredit = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveLugCredit == null) {
        break missingId;
      }

      id = R.id.lug_credit_barrier;
      Barrier lugCreditBarrier = ViewBindings.findChildViewById(rootView, id);
      if (lugCreditBarrier == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // A scroll container is searched for like any other view, and views inside it are found by
      // their own ids in later lookups.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.order_summary_container;
      LinearLayout orderSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryContainer == null) {
        break missingId;
      }

      id = R.id.progress_dialog;
      // Same two-step pattern as banner: a null check on the plain View, then
      // ProgressPercentBinding.bind wraps it at the next line.
      View progressDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressDialog == null) {
        break missingId;
      }
      ProgressPercentBinding progressDialogBinding = ProgressPercentBinding.bind(progressDialog);

      id = R.id.rv_deliveryMethod;
      RecyclerView rvDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.rv_paymentMethod;
      RecyclerView rvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.table_delivery;
      ConstraintLayout tableDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tableDelivery == null) {
        break missingId;
      }

      id = R.id.table_delivery_border;
      View tableDeliveryBorder = ViewBindings.findChildViewById(rootView, id);
      if (tableDeliveryBorder == null) {
        break missingId;
      }

      id = R.id.toolbar_constraint;
      ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_applied_credit_message;
      TextView tvAppliedCreditMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedCreditMessage == null) {
        break missingId;
      }

      id = R.id.tv_cardExpiryDate;
      TextView tvCardExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_cardHolderName;
      TextView tvCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      id = R.id.tv_cardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_changeAddress;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tv_changeCard;
      TextView tvChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCard == null) {
        break missingId;
      }

      id = R.id.tv_coupon_header;
      TextView tvCouponHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponHeader == null) {
        break missingId;
      }

      id = R.id.tv_credit_left;
      TextView tvCreditLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLeft == null) {
        break missingId;
      }

      id = R.id.tv_deliver_method;
      TextView tvDeliverMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverMethod == null) {
        break missingId;
      }

      id = R.id.tv_deliver_to;
      TextView tvDeliverTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverTo == null) {
        break missingId;
      }

      id = R.id.tv_deliver_to_message_layout;
      // Found as a ConstraintLayout even though its id begins with tv; a TextView under this id
      // would throw ClassCastException here.
      ConstraintLayout tvDeliverToMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverToMessageLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_grand_total;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_grandTotalCurrency;
      TextView tvGrandTotalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalCurrency == null) {
        break missingId;
      }

      id = R.id.tv_grand_total_header;
      TextView tvGrandTotalHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalHeader == null) {
        break missingId;
      }

      id = R.id.tv_lug_credit;
      TextView tvLugCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvLugCredit == null) {
        break missingId;
      }

      id = R.id.tv_payment_detail;
      TextView tvPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetail == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_remaining_lug_credit;
      TextView tvRemainingLugCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingLugCredit == null) {
        break missingId;
      }

      id = R.id.tv_selectCard;
      TextView tvSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCard == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // view_border and, further down, viewBorder are separate ids that differ only by underscore
      // and case, each filling its own field.
      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.view_border1;
      View viewBorder1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder1 == null) {
        break missingId;
      }

      id = R.id.view_border2;
      View viewBorder2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder2 == null) {
        break missingId;
      }

      id = R.id.view_border3;
      View viewBorder3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder3 == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      // The local name viewBorderMain, not viewBorder, keeps this result apart from the one found
      // under R.id.view_border above.
      View viewBorderMain = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderMain == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every view was found, so the
      // constructor receives no null.
      id = R.id.view_border4;
      View viewBorder4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder4 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast of rootView is
      // unchecked until run time and throws if the root is not a ConstraintLayout. The two nested
      // bindings go in place of their raw views.
      return new CheckoutAltBinding((ConstraintLayout) rootView, amountContainer, bannerBinding,
          barrier2, border, borderCoupon, btnApplyCoupon, btnApplyLugCredit, btnPlaceOrder,
          btnRemoveLugCredit, ccCoupon, ccLugCredit, constraintCouponCode, constraintDeliveryDetail,
          constraintDeliveryMethod, constraintMain, constraintNote, constraintPaymentDetail,
          constraintPaymentMethod, corporateDelivery, couponMessage, deliveryAddressBarrier,
          errorBarrier, etCorporateName, etCouponCode, etCustomerNote, etFatoorahNumber,
          etFatoorahNumberContainer, etPhoneNumber, etTableNumber, ivAdd, ivAddress, ivBack, ivCard,
          ivPhone, ivRemoveMessage, ivUser, llApplyLugCredit, llPhoneNumber, llRemoveLugCredit,
          lugCreditBarrier, nestedScrollView, orderSummaryContainer, progressDialogBinding,
          rvDeliveryMethod, rvPaymentMethod, tableDelivery, tableDeliveryBorder, toolbarConstraint,
          tvAddAddress, tvAddress, tvAppliedCreditMessage, tvCardExpiryDate, tvCardHolderName,
          tvCardNumber, tvChangeAddress, tvChangeCard, tvCouponHeader, tvCreditLeft,
          tvDeliverMethod, tvDeliverTo, tvDeliverToMessageLayout, tvErrorMessage, tvGrandTotal,
          tvGrandTotalCurrency, tvGrandTotalHeader, tvLugCredit, tvPaymentDetail, tvPaymentMethod,
          tvPhone, tvPhoneCode, tvRemainingLugCredit, tvSelectCard, tvUserName, view, viewBorder,
          viewBorder1, viewBorder2, viewBorder3, viewBorderMain, viewBorder4);
    }
    // Reached only through a break, with id naming the first missing view. getResourceName gives
    // the full package:type/entry form, such as one ending in id/btn_place_order when that button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, not returning null, means callers never receive a partly filled binding. The
    // message carries the resource name so the missing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

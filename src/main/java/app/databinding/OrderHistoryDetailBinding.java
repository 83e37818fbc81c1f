/*
 * Holds typed references to every view in the order-history detail layout, so screen code can
 * reach each widget without its own id lookups. The only way to get an instance is the static bind
 * method, either directly on an existing view tree or through inflate, which inflates the layout
 * first and then calls bind. bind looks up each id among the root's descendants. It stops at the
 * first one that is absent and throws, so a returned binding never holds a null reference. Two
 * entries are themselves bindings of nested layouts, built by handing the found container view to
 * that layout's own bind method. The binding keeps no state beyond these final references and adds
 * no listeners, adapters or data, so any configuration is left to the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class OrderHistoryDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed back by getRoot. bind casts the view it receives to
   * ConstraintLayout, so this class can only wrap a tree whose root really is a ConstraintLayout;
   * any other root fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Barrier references are looked up like every other view. If a barrier is removed from
   * the layout, bind fails even though a barrier draws nothing, so layout edits must be matched by
   * edits here.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  /**
   * The borders and separators are typed as plain View. Any widget class placed under these ids
   * still satisfies the lookup, and callers can only use View methods such as visibility on them.
   */
  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final View border3;

  @NonNull
  public final View border4;

  @NonNull
  public final View border5;

  @NonNull
  public final View border50;

  @NonNull
  public final View borderCoupon;

  @NonNull
  public final View borderCouponTries;

  @NonNull
  public final View borderDeliveryMethod;

  @NonNull
  public final View borderLugCredit;

  @NonNull
  public final View borderPaymentMethod;

  /**
   * The four bottom images are ImageView references, so the layout must keep an ImageView (or
   * subclass) under each of their ids, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView bottomImage1;

  @NonNull
  public final ImageView bottomImage2;

  @NonNull
  public final ImageView bottomImage3;

  @NonNull
  public final ImageView bottomImage4;

  /**
   * Typed as MaterialButton, so the layout must keep a view of that class (or a subclass) under
   * this id. A plain Button there would pass the null check but fail at the typed assignment in
   * bind.
   */
  @NonNull
  public final MaterialButton btnTrackOrder;

  @NonNull
  public final ConstraintLayout callConstraintLayout;

  /**
   * The resource id for this field does not share its name, so renaming either one does not rename
   * the other. Match them through the lookup in bind, not by name.
   */
  @NonNull
  public final TextView callSupport;

  @NonNull
  public final TextView callRestaurant;

  /**
   * ccCoupon and the other ConstraintLayout fields below are container references. The binding
   * only holds them; showing, hiding or constraining them is done by callers.
   */
  @NonNull
  public final ConstraintLayout ccCoupon;

  /**
   * The four circle views are plain View references, held only for callers to style or toggle.
   */
  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final View circle3;

  @NonNull
  public final View circle4;

  /**
   * The constraint containers group sections of the screen. Each one is required, so removing a
   * section from the layout requires removing its field, parameter, assignment and lookup
   * together.
   */
  @NonNull
  public final ConstraintLayout constraintBlack;

  @NonNull
  public final ConstraintLayout constraintDetail;

  @NonNull
  public final ConstraintLayout constraintLogo;

  @NonNull
  public final ConstraintLayout constraintOrderMessage;

  @NonNull
  public final ConstraintLayout constraintTag;

  @NonNull
  public final ConstraintLayout constraintVendor;

  /**
   * A second group of barrier references, found and required under the same rule as the first
   * three.
   */
  @NonNull
  public final Barrier couponBarrier;

  /**
   * Holds a nested binding, not a view. bind finds the container view under its id and passes it
   * to FreeDeliveryBinding.bind, so every view required by that binding must also be present
   * inside the container.
   */
  @NonNull
  public final FreeDeliveryBinding freeDeliveryOnly;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llCartRv;

  /**
   * The rating bar comes from an external rating-bar library class. rbRatingOverlay is a separate
   * LinearLayout found independently, so the two can be shown or hidden separately.
   */
  @NonNull
  public final ScaleRatingBar rbRating;

  @NonNull
  public final LinearLayout rbRatingOverlay;

  /**
   * The cart list. The binding only stores the RecyclerView, so the caller must attach a layout
   * manager and adapter before items can appear.
   */
  @NonNull
  public final RecyclerView rvCartMainList;

  @NonNull
  public final ImageView tag;

  /**
   * The second nested binding. Its id comes from a different R class than most lookups in bind, so
   * the toolbar layout lives outside this module's resources and its ids must stay stable there.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout toolbarConstraint;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTries;

  @NonNull
  public final TextView tvCurrencyLugCredit;

  @NonNull
  public final TextView tvCurrencyService;

  @NonNull
  public final TextView tvDeliveredFrom;

  @NonNull
  public final TextView tvDeliveredTo;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryFeeCurrency;

  @NonNull
  public final TextView tvDeliveryMethod;

  /**
   * The discount text view is also resolved through that other R class. Changing it to this
   * module's R would look up a different id value and could fail in bind.
   */
  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEstimatedTime;

  /**
   * The grand total and its currency are two separate TextViews, so a caller updating the amount
   * must update the currency view itself.
   */
  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalCurrency;

  /**
   * The tvHeader fields are label views paired by name with the value views around them. Each is
   * looked up and required independently, so hiding a value does not hide its header.
   */
  @NonNull
  public final TextView tvHeaderCoupon;

  @NonNull
  public final TextView tvHeaderCouponTries;

  @NonNull
  public final TextView tvHeaderDeliveredFrom;

  @NonNull
  public final TextView tvHeaderDeliveredTo;

  @NonNull
  public final TextView tvHeaderDeliveryMethod;

  @NonNull
  public final TextView tvHeaderEstimatedTime;

  @NonNull
  public final TextView tvHeaderGrandTotal;

  @NonNull
  public final TextView tvHeaderLugCredit;

  @NonNull
  public final TextView tvHeaderLugCreditApplied;

  @NonNull
  public final TextView tvHeaderOrderNumber;

  @NonNull
  public final TextView tvHeaderOrderStatus;

  @NonNull
  public final TextView tvHeaderPayment;

  @NonNull
  public final TextView tvHeaderPaymentMethod;

  @NonNull
  public final TextView tvHeaderServiceCharge;

  @NonNull
  public final TextView tvHeaderTableNo;

  @NonNull
  public final TextView tvHeaderTotal;

  /**
   * The tvLugCredit field and its status and currency views are three independent lookups; the
   * binding does not tie their visibility together.
   */
  @NonNull
  public final TextView tvLugCredit;

  @NonNull
  public final TextView tvLugCreditStatus;

  @NonNull
  public final TextView tvOrderDetailHeader;

  @NonNull
  public final TextView tvOrderExperienceMessage;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvTableNoStatus;

  @NonNull
  public final TextView tvTimeOfDelivery;

  @NonNull
  public final TextView tvTimeOfDeliveryStatus;

  @NonNull
  public final TextView tvVendorName;

  /**
   * The final three separator views, typed as plain View like the other borders.
   */
  @NonNull
  public final View viewBorder;

  @NonNull
  public final View viewBorderTable;

  @NonNull
  public final View viewBottomBorder;

  /**
   * Private, so bind is the only caller. It does no checks of its own, because bind has already
   * confirmed every argument is non-null before calling it.
   */
  private OrderHistoryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull View border1,
      @NonNull View border2, @NonNull View border3, @NonNull View border4,
      @NonNull View border5, @NonNull View border50, @NonNull View borderCoupon,
      @NonNull View borderCouponTries, @NonNull View borderDeliveryMethod,
      @NonNull View borderLugCredit, @NonNull View borderPaymentMethod,
      @NonNull ImageView bottomImage1, @NonNull ImageView bottomImage2,
      @NonNull ImageView bottomImage3, @NonNull ImageView bottomImage4,
      @NonNull MaterialButton btnTrackOrder, @NonNull ConstraintLayout callConstraintLayout,
      @NonNull TextView callSupport, @NonNull TextView callRestaurant,
      @NonNull ConstraintLayout ccCoupon, @NonNull View circle1, @NonNull View circle2,
      @NonNull View circle3, @NonNull View circle4, @NonNull ConstraintLayout constraintBlack,
      @NonNull ConstraintLayout constraintDetail, @NonNull ConstraintLayout constraintLogo,
      @NonNull ConstraintLayout constraintOrderMessage,
      @NonNull ConstraintLayout constraintTag, @NonNull ConstraintLayout constraintVendor,
      @NonNull Barrier couponBarrier, @NonNull FreeDeliveryBinding freeDeliveryOnly,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull LinearLayout llCartRv,
      @NonNull ScaleRatingBar rbRating, @NonNull LinearLayout rbRatingOverlay,
      @NonNull RecyclerView rvCartMainList, @NonNull ImageView tag, @NonNull ToolbarBinding toolbar,
      @NonNull ConstraintLayout toolbarConstraint, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponTries, @NonNull TextView tvCurrencyLugCredit,
      @NonNull TextView tvCurrencyService, @NonNull TextView tvDeliveredFrom,
      @NonNull TextView tvDeliveredTo, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvDeliveryFeeCurrency, @NonNull TextView tvDeliveryMethod,
      @NonNull TextView tvDiscount, @NonNull TextView tvEstimatedTime,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvGrandTotalCurrency,
      @NonNull TextView tvHeaderCoupon, @NonNull TextView tvHeaderCouponTries,
      @NonNull TextView tvHeaderDeliveredFrom, @NonNull TextView tvHeaderDeliveredTo,
      @NonNull TextView tvHeaderDeliveryMethod, @NonNull TextView tvHeaderEstimatedTime,
      @NonNull TextView tvHeaderGrandTotal, @NonNull TextView tvHeaderLugCredit,
      @NonNull TextView tvHeaderLugCreditApplied, @NonNull TextView tvHeaderOrderNumber,
      @NonNull TextView tvHeaderOrderStatus, @NonNull TextView tvHeaderPayment,
      @NonNull TextView tvHeaderPaymentMethod, @NonNull TextView tvHeaderServiceCharge,
      @NonNull TextView tvHeaderTableNo, @NonNull TextView tvHeaderTotal,
      @NonNull TextView tvLugCredit, @NonNull TextView tvLugCreditStatus,
      @NonNull TextView tvOrderDetailHeader, @NonNull TextView tvOrderExperienceMessage,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvTableNoStatus, @NonNull TextView tvTimeOfDelivery,
      @NonNull TextView tvTimeOfDeliveryStatus, @NonNull TextView tvVendorName,
      @NonNull View viewBorder, @NonNull View viewBorderTable, @NonNull View viewBottomBorder) {
    // Each parameter is copied into the field of the same name. Many parameters share a type, so
    // if two same-typed arguments are swapped at the call in bind, the code still compiles but the
    // fields point at the wrong widgets.
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.border1 = border1;
    this.border2 = border2;
    this.border3 = border3;
    this.border4 = border4;
    this.border5 = border5;
    this.border50 = border50;
    this.borderCoupon = borderCoupon;
    this.borderCouponTries = borderCouponTries;
    this.borderDeliveryMethod = borderDeliveryMethod;
    this.borderLugCredit = borderLugCredit;
    this.borderPaymentMethod = borderPaymentMethod;
    this.bottomImage1 = bottomImage1;
    this.bottomImage2 = bottomImage2;
    this.bottomImage3 = bottomImage3;
    this.bottomImage4 = bottomImage4;
    this.btnTrackOrder = btnTrackOrder;
    this.callConstraintLayout = callConstraintLayout;
    this.callSupport = callSupport;
    this.callRestaurant = callRestaurant;
    this.ccCoupon = ccCoupon;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.constraintBlack = constraintBlack;
    this.constraintDetail = constraintDetail;
    this.constraintLogo = constraintLogo;
    this.constraintOrderMessage = constraintOrderMessage;
    this.constraintTag = constraintTag;
    this.constraintVendor = constraintVendor;
    this.couponBarrier = couponBarrier;
    this.freeDeliveryOnly = freeDeliveryOnly;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llCartRv = llCartRv;
    this.rbRating = rbRating;
    this.rbRatingOverlay = rbRatingOverlay;
    this.rvCartMainList = rvCartMainList;
    this.tag = tag;
    this.toolbar = toolbar;
    this.toolbarConstraint = toolbarConstraint;
    this.tvCoupon = tvCoupon;
    this.tvCouponTries = tvCouponTries;
    this.tvCurrencyLugCredit = tvCurrencyLugCredit;
    this.tvCurrencyService = tvCurrencyService;
    this.tvDeliveredFrom = tvDeliveredFrom;
    this.tvDeliveredTo = tvDeliveredTo;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryFeeCurrency = tvDeliveryFeeCurrency;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDiscount = tvDiscount;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalCurrency = tvGrandTotalCurrency;
    this.tvHeaderCoupon = tvHeaderCoupon;
    this.tvHeaderCouponTries = tvHeaderCouponTries;
    this.tvHeaderDeliveredFrom = tvHeaderDeliveredFrom;
    this.tvHeaderDeliveredTo = tvHeaderDeliveredTo;
    this.tvHeaderDeliveryMethod = tvHeaderDeliveryMethod;
    this.tvHeaderEstimatedTime = tvHeaderEstimatedTime;
    this.tvHeaderGrandTotal = tvHeaderGrandTotal;
    this.tvHeaderLugCredit = tvHeaderLugCredit;
    this.tvHeaderLugCreditApplied = tvHeaderLugCreditApplied;
    this.tvHeaderOrderNumber = tvHeaderOrderNumber;
    this.tvHeaderOrderStatus = tvHeaderOrderStatus;
    this.tvHeaderPayment = tvHeaderPayment;
    this.tvHeaderPaymentMethod = tvHeaderPaymentMethod;
    this.tvHeaderServiceCharge = tvHeaderServiceCharge;
    this.tvHeaderTableNo = tvHeaderTableNo;
    this.tvHeaderTotal = tvHeaderTotal;
    this.tvLugCredit = tvLugCredit;
    this.tvLugCreditStatus = tvLugCreditStatus;
    this.tvOrderDetailHeader = tvOrderDetailHeader;
    this.tvOrderExperienceMessage = tvOrderExperienceMessage;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvServiceCharge = tvServiceCharge;
    this.tvTableNoStatus = tvTableNoStatus;
    this.tvTimeOfDelivery = tvTimeOfDelivery;
    this.tvTimeOfDeliveryStatus = tvTimeOfDeliveryStatus;
    this.tvVendorName = tvVendorName;
    this.viewBorder = viewBorder;
    this.viewBorderTable = viewBorderTable;
    this.viewBottomBorder = viewBottomBorder;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. It is the same object bind received, typed
   * as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the order-history detail layout and binds it in one step. When attachToParent is
   * true, parent must be non-null, because it is dereferenced to add the view.
   */
  @NonNull
  public static OrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use parent to build layout params without attaching the
    // view. That keeps attaching under the control of the attachToParent flag below.
    View root = inflater.inflate(R.layout.fragment_order_history_detail_new, parent, false);
    // The view is attached by hand only when asked, before binding. bind therefore sees the same
    // tree either way, and a failed bind after attaching leaves the view already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the freshly inflated layout surfaces here as the exception thrown by
    // bind.
    return bind(root);
  }

  /**
   * Finds all required views under rootView in a fixed order and returns a fully filled binding,
   * or throws if any is absent. Example: if the first two barriers are present but barrier2 is
   * not, the third lookup returns null, the block is left, and the message names barrier2's
   * resource. Later views are not even searched.
   */
  @NonNull
  public static OrderHistoryDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // A labelled block is used so any failed lookup can jump straight past the constructor call to
    // the error code. The label and the String variable below share the name missingId, which Java
    // allows because labels and variables live in separate namespaces.
    missingId: {
      // id is set before each lookup, not after, so that when a break happens it still holds the
      // id that just failed. The error message depends on this order.
      id = R.id.barrier;
      // ViewBindings.findChildViewById searches the views under rootView for this id and returns
      // null when none matches. Its generic result is cast to the declared local type at this
      // assignment.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      // Every lookup is followed by this same null check. A null here means the layout has no view
      // with this id, and execution leaves the block with id still naming it.
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.border1;
      View border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.border3;
      View border3 = ViewBindings.findChildViewById(rootView, id);
      if (border3 == null) {
        break missingId;
      }

      id = R.id.border4;
      View border4 = ViewBindings.findChildViewById(rootView, id);
      if (border4 == null) {
        break missingId;
      }

      id = R.id.border5;
      View border5 = ViewBindings.findChildViewById(rootView, id);
      if (border5 == null) {
        break missingId;
      }

      id = R.id.border50;
      View border50 = ViewBindings.findChildViewById(rootView, id);
      if (border50 == null) {
        break missingId;
      }

      // Resource ids use the names from the layout file, which here differ in case style from the
      // field names. Matching a field to its view means reading the id on the lookup, not
      // converting the field name.
      id = R.id.border_coupon;
      View borderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (borderCoupon == null) {
        break missingId;
      }

      id = R.id.border_coupon_tries;
      View borderCouponTries = ViewBindings.findChildViewById(rootView, id);
      if (borderCouponTries == null) {
        break missingId;
      }

      id = R.id.borderDeliveryMethod;
      View borderDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (borderDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.border_lug_credit;
      View borderLugCredit = ViewBindings.findChildViewById(rootView, id);
      if (borderLugCredit == null) {
        break missingId;
      }

      id = R.id.borderPaymentMethod;
      View borderPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (borderPaymentMethod == null) {
        break missingId;
      }

      id = R.id.bottomImage_1;
      ImageView bottomImage1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage1 == null) {
        break missingId;
      }

      id = R.id.bottomImage_2;
      ImageView bottomImage2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage2 == null) {
        break missingId;
      }

      id = R.id.bottomImage_3;
      ImageView bottomImage3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage3 == null) {
        break missingId;
      }

      id = R.id.bottomImage_4;
      ImageView bottomImage4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage4 == null) {
        break missingId;
      }

      // The MaterialButton local type turns a wrong widget class under this id into a
      // ClassCastException on this line, instead of a null result.
      id = R.id.btn_trackOrder;
      MaterialButton btnTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackOrder == null) {
        break missingId;
      }

      id = R.id.callConstraintLayout;
      ConstraintLayout callConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (callConstraintLayout == null) {
        break missingId;
      }

      // This is where the callSupport field gets its view. The id name differs from the field
      // name.
      id = R.id.callTordebex;
      TextView callSupport = ViewBindings.findChildViewById(rootView, id);
      if (callSupport == null) {
        break missingId;
      }

      id = R.id.callRestaurant;
      TextView callRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (callRestaurant == null) {
        break missingId;
      }

      id = R.id.cc_coupon;
      ConstraintLayout ccCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ccCoupon == null) {
        break missingId;
      }

      id = R.id.circle_1;
      View circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle_2;
      View circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle_3;
      View circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle_4;
      View circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.constraint_black;
      ConstraintLayout constraintBlack = ViewBindings.findChildViewById(rootView, id);
      if (constraintBlack == null) {
        break missingId;
      }

      id = R.id.constraint_detail;
      ConstraintLayout constraintDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetail == null) {
        break missingId;
      }

      id = R.id.constraint_logo;
      ConstraintLayout constraintLogo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLogo == null) {
        break missingId;
      }

      id = R.id.constraint_OrderMessage;
      ConstraintLayout constraintOrderMessage = ViewBindings.findChildViewById(rootView, id);
      if (constraintOrderMessage == null) {
        break missingId;
      }

      id = R.id.constraint_tag;
      ConstraintLayout constraintTag = ViewBindings.findChildViewById(rootView, id);
      if (constraintTag == null) {
        break missingId;
      }

      id = R.id.constraint_vendor;
      ConstraintLayout constraintVendor = ViewBindings.findChildViewById(rootView, id);
      if (constraintVendor == null) {
        break missingId;
      }

      id = R.id.coupon_barrier;
      Barrier couponBarrier = ViewBindings.findChildViewById(rootView, id);
      if (couponBarrier == null) {
        break missingId;
      }

      // The container is fetched as a plain View and checked for null first. Only after that is it
      // passed on to build the nested binding, so the nested bind never receives null.
      id = R.id.freeDeliveryOnly;
      View freeDeliveryOnly = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryOnly == null) {
        break missingId;
      }
      // FreeDeliveryBinding.bind runs before the remaining lookups. An exception it throws
      // propagates out of this bind, and the remaining ids are never checked.
      FreeDeliveryBinding binding_freeDeliveryOnly = FreeDeliveryBinding.bind(freeDeliveryOnly);

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_cartRv;
      LinearLayout llCartRv = ViewBindings.findChildViewById(rootView, id);
      if (llCartRv == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      ScaleRatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.rb_rating_overlay;
      LinearLayout rbRatingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingOverlay == null) {
        break missingId;
      }

      id = R.id.rv_cart_main_list;
      RecyclerView rvCartMainList = ViewBindings.findChildViewById(rootView, id);
      if (rvCartMainList == null) {
        break missingId;
      }

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Resolved through a different R class than the surrounding lookups, so this id's value
      // comes from that module's resources.
      id = com.tordebex.core.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar container is wrapped in its own binding here. That binding object, not the raw
      // view, is what the constructor receives.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.toolbar_constraint;
      ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tries;
      TextView tvCouponTries = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTries == null) {
        break missingId;
      }

      id = R.id.tv_currency_lug_credit;
      TextView tvCurrencyLugCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyLugCredit == null) {
        break missingId;
      }

      id = R.id.tv_currencyService;
      TextView tvCurrencyService = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyService == null) {
        break missingId;
      }

      id = R.id.tv_delivered_from;
      TextView tvDeliveredFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveredFrom == null) {
        break missingId;
      }

      id = R.id.tv_delivered_to;
      TextView tvDeliveredTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveredTo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_delivery_feeCurrency;
      TextView tvDeliveryFeeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFeeCurrency == null) {
        break missingId;
      }

      id = R.id.tv_deliveryMethod;
      TextView tvDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethod == null) {
        break missingId;
      }

      // Another lookup through the other module's R class. The resulting view is still searched
      // for under this layout's root.
      id = com.tordebex.core.R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_estimatedTime;
      TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tv_GrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_grandTotalCurrency;
      TextView tvGrandTotalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalCurrency == null) {
        break missingId;
      }

      id = R.id.tv_header_coupon;
      TextView tvHeaderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCoupon == null) {
        break missingId;
      }

      id = R.id.tv_header_coupon_tries;
      TextView tvHeaderCouponTries = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCouponTries == null) {
        break missingId;
      }

      id = R.id.tv_header_delivered_from;
      TextView tvHeaderDeliveredFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDeliveredFrom == null) {
        break missingId;
      }

      id = R.id.tv_header_delivered_to;
      TextView tvHeaderDeliveredTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDeliveredTo == null) {
        break missingId;
      }

      id = R.id.tv_header_delivery_method;
      TextView tvHeaderDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.tv_header_estimatedTime;
      TextView tvHeaderEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tv_header_grandTotal;
      TextView tvHeaderGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_header_lug_credit;
      TextView tvHeaderLugCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLugCredit == null) {
        break missingId;
      }

      id = R.id.tv_header_lug_credit_applied;
      TextView tvHeaderLugCreditApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLugCreditApplied == null) {
        break missingId;
      }

      id = R.id.tv_header_order_number;
      TextView tvHeaderOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_header_order_status;
      TextView tvHeaderOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_header_payment;
      TextView tvHeaderPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPayment == null) {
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

      id = R.id.tv_header_table_no;
      TextView tvHeaderTableNo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTableNo == null) {
        break missingId;
      }

      id = R.id.tv_header_total;
      TextView tvHeaderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTotal == null) {
        break missingId;
      }

      id = R.id.tv_lug_credit;
      TextView tvLugCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvLugCredit == null) {
        break missingId;
      }

      id = R.id.tv_lug_credit_status;
      TextView tvLugCreditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLugCreditStatus == null) {
        break missingId;
      }

      id = R.id.tv_orderDetailHeader;
      TextView tvOrderDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailHeader == null) {
        break missingId;
      }

      id = R.id.tv_orderExperienceMessage;
      TextView tvOrderExperienceMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderExperienceMessage == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_paymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_serviceCharge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_table_no_status;
      TextView tvTableNoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNoStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_of_delivery;
      TextView tvTimeOfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOfDelivery == null) {
        break missingId;
      }

      id = R.id.tv_time_of_delivery_status;
      TextView tvTimeOfDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOfDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tv_vendorName;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.view_border_table;
      View viewBorderTable = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderTable == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all lookups succeeded, including both nested
      // bindings.
      id = R.id.view_bottomBorder;
      View viewBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBorder == null) {
        break missingId;
      }

      // The only exit with a result. The cast is safe only for a ConstraintLayout root, as noted
      // on the field. Argument order must match the constructor's parameter order exactly.
      return new OrderHistoryDetailBinding((ConstraintLayout) rootView, barrier, barrier1, barrier2,
          border1, border2, border3, border4, border5, border50, borderCoupon, borderCouponTries,
          borderDeliveryMethod, borderLugCredit, borderPaymentMethod, bottomImage1, bottomImage2,
          bottomImage3, bottomImage4, btnTrackOrder, callConstraintLayout, callSupport,
          callRestaurant, ccCoupon, circle1, circle2, circle3, circle4, constraintBlack,
          constraintDetail, constraintLogo, constraintOrderMessage, constraintTag, constraintVendor,
          couponBarrier, binding_freeDeliveryOnly, imageView4, imageView5, line1, line2, line3,
          llCartRv, rbRating, rbRatingOverlay, rvCartMainList, tag, binding_toolbar,
          toolbarConstraint, tvCoupon, tvCouponTries, tvCurrencyLugCredit, tvCurrencyService,
          tvDeliveredFrom, tvDeliveredTo, tvDeliveryFee, tvDeliveryFeeCurrency, tvDeliveryMethod,
          tvDiscount, tvEstimatedTime, tvGrandTotal, tvGrandTotalCurrency, tvHeaderCoupon,
          tvHeaderCouponTries, tvHeaderDeliveredFrom, tvHeaderDeliveredTo, tvHeaderDeliveryMethod,
          tvHeaderEstimatedTime, tvHeaderGrandTotal, tvHeaderLugCredit, tvHeaderLugCreditApplied,
          tvHeaderOrderNumber, tvHeaderOrderStatus, tvHeaderPayment, tvHeaderPaymentMethod,
          tvHeaderServiceCharge, tvHeaderTableNo, tvHeaderTotal, tvLugCredit, tvLugCreditStatus,
          tvOrderDetailHeader, tvOrderExperienceMessage, tvOrderNumber, tvOrderStatus,
          tvPaymentMethod, tvServiceCharge, tvTableNoStatus, tvTimeOfDelivery,
          tvTimeOfDeliveryStatus, tvVendorName, viewBorder, viewBorderTable, viewBottomBorder);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so a layout that
    // has lost any required id fails at bind time. It does not return a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to every view the cart screen layout needs, so callers avoid
 * repeated id lookups. inflate builds the tree from R.layout.fragment_cart and hands its root to
 * bind. bind looks up each required child by id in a fixed order, wraps the two included layouts
 * in their own binding classes, and passes everything to the private constructor. The first lookup
 * that returns null stops bind, which then throws a NullPointerException naming that id, so an
 * instance exists only with all fields filled. The root must be a LinearLayout and is exposed both
 * by getRoot and as llMain.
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

/**
 * Every field is final and assigned once in the private constructor, and only bind calls that
 * constructor, so a binding cannot be built with missing views or re-pointed afterwards.
 */
public final class CartFragmentBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same object as llMain, because bind passes
     * the cast root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the binding of the included layout found under R.id.banner rather than the raw view,
     * so its children are reached through that binding's own fields.
     */
    @NonNull
    public final ItemCartErrorBinding banner;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final MaterialButton btnCartPlaceOrder;

    @NonNull
    public final MaterialButton btnClearCart;

    @NonNull
    public final TextView cartMainTvSubtotal;

    @NonNull
    public final ConstraintLayout constraintTag;

    /**
     * Looked up with an id from the other R class that bind imports by full name, not the local R;
     * the same applies to tvDiscount.
     */
    @NonNull
    public final ImageView dot;

    /**
     * freeDelivery is the ConstraintLayout with id freeDelivery itself, while freeDeliveryOnly
     * below wraps the view with id freeDeliveryOnly in FreeDeliveryBinding; the two are separate
     * views.
     */
    @NonNull
    public final ConstraintLayout freeDelivery;

    @NonNull
    public final FreeDeliveryBinding freeDeliveryOnly;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelivery;

    @NonNull
    public final ImageView ivEmptyCart;

    @NonNull
    public final LinearLayout llBottomItem;

    @NonNull
    public final LinearLayout llCartItem;

    @NonNull
    public final LinearLayout llCartRv;

    @NonNull
    public final LinearLayout llLugCredit;

    /**
     * The root view cast to LinearLayout, not a child found by id, so changing llMain's layout
     * params or visibility affects the whole screen.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llNoItemFound;

    @NonNull
    public final RecyclerView rvCartMainList;

    @NonNull
    public final ImageView tag;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout toolbarConstraint;

    @NonNull
    public final TextView tvCartMainTotalAmount;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvEmptyCartErrorMessage;

    @NonNull
    public final TextView tvFreeDelivery;

    @NonNull
    public final TextView tvLugCreditAmount;

    @NonNull
    public final TextView tvLugCreditCurrency;

    @NonNull
    public final TextView tvSubtotalCurrency;

    @NonNull
    public final TextView tvTaxAmount;

    @NonNull
    public final TextView tvTaxCurrency;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalCurrency;

    @NonNull
    public final TextView tvVendorName;

    @NonNull
    public final View viewBorder;

    @NonNull
    public final View viewBorderCart;

    /**
     * Only stores its arguments and checks nothing; the non-null guarantee comes from bind, which
     * reaches this call only after every lookup succeeded.
     */
    private CartFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ItemCartErrorBinding banner, @NonNull Barrier barrier,
            @NonNull MaterialButton btnCartPlaceOrder, @NonNull MaterialButton btnClearCart,
            @NonNull TextView cartMainTvSubtotal, @NonNull ConstraintLayout constraintTag,
            @NonNull ImageView dot, @NonNull ConstraintLayout freeDelivery,
            @NonNull FreeDeliveryBinding freeDeliveryOnly, @NonNull ImageView ivBack,
            @NonNull ImageView ivDelivery, @NonNull ImageView ivEmptyCart,
            @NonNull LinearLayout llBottomItem, @NonNull LinearLayout llCartItem,
            @NonNull LinearLayout llCartRv, @NonNull LinearLayout llLugCredit,
            @NonNull LinearLayout llMain, @NonNull LinearLayout llNoItemFound,
            @NonNull RecyclerView rvCartMainList, @NonNull ImageView tag, @NonNull TextView title,
            @NonNull ConstraintLayout toolbarConstraint, @NonNull TextView tvCartMainTotalAmount,
            @NonNull TextView tvDiscount, @NonNull TextView tvEmptyCartErrorMessage,
            @NonNull TextView tvFreeDelivery, @NonNull TextView tvLugCreditAmount,
            @NonNull TextView tvLugCreditCurrency, @NonNull TextView tvSubtotalCurrency,
            @NonNull TextView tvTaxAmount, @NonNull TextView tvTaxCurrency,
            @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalCurrency,
            @NonNull TextView tvVendorName, @NonNull View viewBorder,
            @NonNull View viewBorderCart) {
        this.rootView = rootView;
        this.banner = banner;
        this.barrier = barrier;
        this.btnCartPlaceOrder = btnCartPlaceOrder;
        this.btnClearCart = btnClearCart;
        this.cartMainTvSubtotal = cartMainTvSubtotal;
        this.constraintTag = constraintTag;
        this.dot = dot;
        this.freeDelivery = freeDelivery;
        this.freeDeliveryOnly = freeDeliveryOnly;
        this.ivBack = ivBack;
        this.ivDelivery = ivDelivery;
        this.ivEmptyCart = ivEmptyCart;
        this.llBottomItem = llBottomItem;
        this.llCartItem = llCartItem;
        this.llCartRv = llCartRv;
        this.llLugCredit = llLugCredit;
        this.llMain = llMain;
        this.llNoItemFound = llNoItemFound;
        this.rvCartMainList = rvCartMainList;
        this.tag = tag;
        this.title = title;
        this.toolbarConstraint = toolbarConstraint;
        this.tvCartMainTotalAmount = tvCartMainTotalAmount;
        this.tvDiscount = tvDiscount;
        this.tvEmptyCartErrorMessage = tvEmptyCartErrorMessage;
        this.tvFreeDelivery = tvFreeDelivery;
        this.tvLugCreditAmount = tvLugCreditAmount;
        this.tvLugCreditCurrency = tvLugCreditCurrency;
        this.tvSubtotalCurrency = tvSubtotalCurrency;
        this.tvTaxAmount = tvTaxAmount;
        this.tvTaxCurrency = tvTaxCurrency;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalCurrency = tvTotalCurrency;
        this.tvVendorName = tvVendorName;
        this.viewBorder = viewBorder;
        this.viewBorderCart = viewBorderCart;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, the root type that bind casts to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates R.layout.fragment_cart and binds it in one step; when attachToParent is true,
     * parent must be non-null because the root is added to it with addView.
     */
    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater create layout params from parent for the
        // root without attaching it, so attaching stays under this method's control below.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view makes bind throw here, after the root may already have been added to
        // parent.
        return bind(root);
    }

    /**
     * Works on any view already holding this layout, for example one inflated elsewhere; rootView
     * must be a LinearLayout or the casts throw ClassCastException.
     */
    @NonNull
    public static CartFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, for the error message.
        int id;
        // Each lookup sets id first and breaks out of this labeled block on null, skipping every
        // later lookup and the constructor, so control reaches the throw with id still holding the
        // failing id. For example, if btn_clear_cart is absent, the lookups for banner, barrier
        // and btn_cart_place_order pass, id becomes R.id.btn_clear_cart, the search returns null
        // and the break jumps straight to the exception.
        missingId: {
            id = R.id.banner;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns the first match; the result is cast to the declared type, so a view of
            // another class under this id throws ClassCastException instead of breaking out.
            View banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            // The banner view is handed to ItemCartErrorBinding.bind only after the null check, so
            // that binding never receives null from here.
            ItemCartErrorBinding binding_banner = ItemCartErrorBinding.bind(banner);

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btn_cart_place_order;
            MaterialButton btnCartPlaceOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnCartPlaceOrder == null) {
                break missingId;
            }

            id = R.id.btn_clear_cart;
            MaterialButton btnClearCart = ViewBindings.findChildViewById(rootView, id);
            if (btnClearCart == null) {
                break missingId;
            }

            id = R.id.cart_main_tv_subtotal;
            TextView cartMainTvSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (cartMainTvSubtotal == null) {
                break missingId;
            }

            id = R.id.constraint_tag;
            ConstraintLayout constraintTag = ViewBindings.findChildViewById(rootView, id);
            if (constraintTag == null) {
                break missingId;
            }

            // This id comes from the other R class imported by full name; it is still searched
            // only under rootView.
            id = com.tordebex.core.R.id.dot;
            ImageView dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.freeDelivery;
            ConstraintLayout freeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (freeDelivery == null) {
                break missingId;
            }

            id = R.id.freeDeliveryOnly;
            // Kept as a plain View because it is wrapped by FreeDeliveryBinding.bind on the next
            // line rather than stored directly.
            View freeDeliveryOnly = ViewBindings.findChildViewById(rootView, id);
            if (freeDeliveryOnly == null) {
                break missingId;
            }
            FreeDeliveryBinding binding_freeDeliveryOnly = FreeDeliveryBinding
                    .bind(freeDeliveryOnly);

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_delivery;
            ImageView ivDelivery = ViewBindings.findChildViewById(rootView, id);
            if (ivDelivery == null) {
                break missingId;
            }

            id = R.id.iv_empty_cart;
            ImageView ivEmptyCart = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyCart == null) {
                break missingId;
            }

            id = R.id.ll_bottom_item;
            LinearLayout llBottomItem = ViewBindings.findChildViewById(rootView, id);
            if (llBottomItem == null) {
                break missingId;
            }

            id = R.id.ll_cart_item;
            LinearLayout llCartItem = ViewBindings.findChildViewById(rootView, id);
            if (llCartItem == null) {
                break missingId;
            }

            id = R.id.ll_cartRv;
            LinearLayout llCartRv = ViewBindings.findChildViewById(rootView, id);
            if (llCartRv == null) {
                break missingId;
            }

            id = R.id.ll_lug_credit;
            LinearLayout llLugCredit = ViewBindings.findChildViewById(rootView, id);
            if (llLugCredit == null) {
                break missingId;
            }

            // The root itself supplies llMain, since findChildViewById never returns rootView;
            // this cast sits between lookups, so a root that is not a LinearLayout throws
            // ClassCastException here after the earlier lookups have passed and before the later
            // ones run.
            LinearLayout llMain = (LinearLayout) rootView;

            id = R.id.ll_no_item_found;
            LinearLayout llNoItemFound = ViewBindings.findChildViewById(rootView, id);
            if (llNoItemFound == null) {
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

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar_constraint;
            ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
            if (toolbarConstraint == null) {
                break missingId;
            }

            id = R.id.tv_cart_main_total_amount;
            TextView tvCartMainTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvCartMainTotalAmount == null) {
                break missingId;
            }

            // Like dot, tv_discount comes from the other R class rather than the local one.
            id = com.tordebex.core.R.id.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_empty_cart_error_message;
            TextView tvEmptyCartErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyCartErrorMessage == null) {
                break missingId;
            }

            id = R.id.tv_free_delivery;
            TextView tvFreeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeDelivery == null) {
                break missingId;
            }

            id = R.id.tv_lug_credit_amount;
            TextView tvLugCreditAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvLugCreditAmount == null) {
                break missingId;
            }

            id = R.id.tv_lug_credit_currency;
            TextView tvLugCreditCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvLugCreditCurrency == null) {
                break missingId;
            }

            id = R.id.tv_subtotal_currency;
            TextView tvSubtotalCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtotalCurrency == null) {
                break missingId;
            }

            id = R.id.tv_tax_amount;
            TextView tvTaxAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxAmount == null) {
                break missingId;
            }

            id = R.id.tv_tax_currency;
            TextView tvTaxCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxCurrency == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tv_total_currency;
            TextView tvTotalCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCurrency == null) {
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

            id = R.id.view_border_cart;
            View viewBorderCart = ViewBindings.findChildViewById(rootView, id);
            if (viewBorderCart == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the argument order must match the
            // constructor's parameter list, since many neighbouring parameters share a type and a
            // swap would still compile.
            return new CartFragmentBinding((LinearLayout) rootView, binding_banner, barrier,
                    btnCartPlaceOrder, btnClearCart, cartMainTvSubtotal, constraintTag, dot,
                    freeDelivery, binding_freeDeliveryOnly, ivBack, ivDelivery, ivEmptyCart,
                    llBottomItem, llCartItem, llCartRv, llLugCredit, llMain, llNoItemFound,
                    rvCartMainList, tag, title, toolbarConstraint, tvCartMainTotalAmount, tvDiscount,
                    tvEmptyCartErrorMessage, tvFreeDelivery, tvLugCreditAmount, tvLugCreditCurrency,
                    tvSubtotalCurrency, tvTaxAmount, tvTaxCurrency, tvTotalAmount, tvTotalCurrency,
                    tvVendorName, viewBorder, viewBorderCart);
        }
        // getResourceName turns the stored id into its full name, package:id/entry, so a missing
        // tv_tax_amount yields "Missing required view with ID: " followed by a name ending in
        // id/tv_tax_amount.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds every view of a reservation payment screen, twenty-nine child views under a
 * NestedScrollView root, so screen code can fill restaurant details, contact fields, card choice,
 * payment options and the total through named fields. inflate creates the layout and passes its
 * root to bind, and bind may also wrap a root inflated elsewhere. bind looks up each child in a
 * fixed order and calls the constructor only when all are present. A partly matching layout
 * therefore throws on the first missing ID instead of producing an object with null fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class ReservationPaymentBinding implements ViewBinding {
    /**
     * The scroll container at the top of the layout, returned by getRoot; bind casts the root to
     * NestedScrollView only after all 29 lookups.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * A Material button; this binding attaches no click listener, so any action on it is wired by
     * screen code.
     */
    @NonNull
    public final MaterialButton btnPay;

    /**
     * A plain Spinner whose items and selection this binding never sets; it only keeps the
     * reference found under card_spinner.
     */
    @NonNull
    public final Spinner cardSpinner;

    /**
     * Declared as a LinearLayout, so it is a container rather than a text field; a view under
     * et_reservation_form that is not a LinearLayout fails the cast in bind.
     */
    @NonNull
    public final LinearLayout etReservationForm;

    /**
     * The header text views are held apart from the matching value views below, such as
     * headerEmail and tvEmail, so a label and its value are set through different fields.
     */
    @NonNull
    public final TextView headerContact;

    @NonNull
    public final TextView headerEmail;

    @NonNull
    public final TextView headerFullName;

    @NonNull
    public final TextView headerPay;

    @NonNull
    public final TextView headerPhoneNumber;

    @NonNull
    public final TextView headerSpecialInstructions;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivRestaurant;

    /**
     * Declared as a FrameLayout, not an ImageView, so it offers no image setters; images go
     * through ivRestaurant.
     */
    @NonNull
    public final FrameLayout ivRestaurantCard;

    @NonNull
    public final ConstraintLayout layoutPaymentConstraint;

    /**
     * llPaymentSelectCard and llSelectCard are looked up under different IDs, and both must exist
     * for bind to succeed, whatever their visibility in the layout.
     */
    @NonNull
    public final LinearLayout llPaymentSelectCard;

    @NonNull
    public final LinearLayout llSelectCard;

    /**
     * Only the list reference is held; no adapter or layout manager is set here, so the list shows
     * nothing until screen code supplies both.
     */
    @NonNull
    public final RecyclerView rvPaymentOptions;

    /**
     * Held as a plain View, so only View methods such as visibility and click listeners are
     * reachable without a cast.
     */
    @NonNull
    public final View selectCardView;

    @NonNull
    public final TextView tvCancellationPolicy;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvFullName;

    @NonNull
    public final TextView tvHeaderCard;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvReservationForm;

    @NonNull
    public final TextView tvRestaurantAddress;

    @NonNull
    public final TextView tvRestaurantName;

    @NonNull
    public final TextView tvSpecialInstruction;

    /**
     * Separate from tvCurrency, so the total and its currency are set independently; the binding
     * formats neither.
     */
    @NonNull
    public final TextView tvTotalCost;

    /**
     * Called only from bind, with 30 arguments in declaration order. Adding a view means changing
     * this signature, the field list and the call in bind together, because arguments are matched
     * by position and many share the TextView type, so a swapped pair would still compile.
     */
    private ReservationPaymentBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton btnPay, @NonNull Spinner cardSpinner,
            @NonNull LinearLayout etReservationForm, @NonNull TextView headerContact,
            @NonNull TextView headerEmail, @NonNull TextView headerFullName,
            @NonNull TextView headerPay, @NonNull TextView headerPhoneNumber,
            @NonNull TextView headerSpecialInstructions, @NonNull ImageView ivEdit,
            @NonNull ImageView ivRestaurant, @NonNull FrameLayout ivRestaurantCard,
            @NonNull ConstraintLayout layoutPaymentConstraint,
            @NonNull LinearLayout llPaymentSelectCard, @NonNull LinearLayout llSelectCard,
            @NonNull RecyclerView rvPaymentOptions, @NonNull View selectCardView,
            @NonNull TextView tvCancellationPolicy, @NonNull TextView tvCardName,
            @NonNull TextView tvCurrency, @NonNull TextView tvEmail, @NonNull TextView tvFullName,
            @NonNull TextView tvHeaderCard, @NonNull TextView tvPhoneNumber,
            @NonNull TextView tvReservationForm, @NonNull TextView tvRestaurantAddress,
            @NonNull TextView tvRestaurantName, @NonNull TextView tvSpecialInstruction,
            @NonNull TextView tvTotalCost) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.cardSpinner = cardSpinner;
        this.etReservationForm = etReservationForm;
        this.headerContact = headerContact;
        this.headerEmail = headerEmail;
        this.headerFullName = headerFullName;
        this.headerPay = headerPay;
        this.headerPhoneNumber = headerPhoneNumber;
        this.headerSpecialInstructions = headerSpecialInstructions;
        this.ivEdit = ivEdit;
        this.ivRestaurant = ivRestaurant;
        this.ivRestaurantCard = ivRestaurantCard;
        this.layoutPaymentConstraint = layoutPaymentConstraint;
        this.llPaymentSelectCard = llPaymentSelectCard;
        this.llSelectCard = llSelectCard;
        this.rvPaymentOptions = rvPaymentOptions;
        this.selectCardView = selectCardView;
        this.tvCancellationPolicy = tvCancellationPolicy;
        this.tvCardName = tvCardName;
        this.tvCurrency = tvCurrency;
        this.tvEmail = tvEmail;
        this.tvFullName = tvFullName;
        this.tvHeaderCard = tvHeaderCard;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvReservationForm = tvReservationForm;
        this.tvRestaurantAddress = tvRestaurantAddress;
        this.tvRestaurantName = tvRestaurantName;
        this.tvSpecialInstruction = tvSpecialInstruction;
        this.tvTotalCost = tvTotalCost;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passing parent when not attaching still lets the inflater build the root's layout params
     * from it; attachToParent true needs a non-null parent because addView is called on it.
     */
    @NonNull
    public static ReservationPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so root stays the NestedScrollView itself; inflating with
        // attach true would return parent, and bind would then cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_reservation_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The 29 lookups run in a fixed order that matches the constructor's parameters, and each
     * writes id before searching, so a break leaves id at the first view not found. If btn_pay and
     * card_spinner exist but et_reservation_form does not, the third step breaks, the message
     * names et_reservation_form, and the remaining 26 views are never searched.
     */
    @NonNull
    public static ReservationPaymentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_pay;
            // The generic lookup result is cast to the declared type at this assignment, so a
            // btn_pay view of another class throws ClassCastException rather than reaching the
            // null check.
            MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.card_spinner;
            Spinner cardSpinner = ViewBindings.findChildViewById(rootView, id);
            if (cardSpinner == null) {
                break missingId;
            }

            id = R.id.et_reservation_form;
            LinearLayout etReservationForm = ViewBindings.findChildViewById(rootView, id);
            if (etReservationForm == null) {
                break missingId;
            }

            id = R.id.header_contact;
            TextView headerContact = ViewBindings.findChildViewById(rootView, id);
            if (headerContact == null) {
                break missingId;
            }

            id = R.id.header_email;
            TextView headerEmail = ViewBindings.findChildViewById(rootView, id);
            if (headerEmail == null) {
                break missingId;
            }

            id = R.id.header_fullName;
            TextView headerFullName = ViewBindings.findChildViewById(rootView, id);
            if (headerFullName == null) {
                break missingId;
            }

            id = R.id.header_pay;
            TextView headerPay = ViewBindings.findChildViewById(rootView, id);
            if (headerPay == null) {
                break missingId;
            }

            id = R.id.header_phone_number;
            TextView headerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (headerPhoneNumber == null) {
                break missingId;
            }

            id = R.id.header_specialInstructions;
            TextView headerSpecialInstructions = ViewBindings.findChildViewById(rootView, id);
            if (headerSpecialInstructions == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_restaurant;
            ImageView ivRestaurant = ViewBindings.findChildViewById(rootView, id);
            if (ivRestaurant == null) {
                break missingId;
            }

            id = R.id.iv_restaurant_card;
            FrameLayout ivRestaurantCard = ViewBindings.findChildViewById(rootView, id);
            if (ivRestaurantCard == null) {
                break missingId;
            }

            id = R.id.layout_payment_constraint;
            ConstraintLayout layoutPaymentConstraint = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaymentConstraint == null) {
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

            id = R.id.rv_payment_options;
            RecyclerView rvPaymentOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentOptions == null) {
                break missingId;
            }

            id = R.id.select_card_view;
            // Looked up as a plain View, so any view type under select_card_view passes; only a
            // missing ID can fail this step.
            View selectCardView = ViewBindings.findChildViewById(rootView, id);
            if (selectCardView == null) {
                break missingId;
            }

            id = R.id.tv_cancellation_policy;
            TextView tvCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvCancellationPolicy == null) {
                break missingId;
            }

            id = R.id.tv_card_name;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tv_currency;
            TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_fullName;
            TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvFullName == null) {
                break missingId;
            }

            id = R.id.tv_header_card;
            TextView tvHeaderCard = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderCard == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_reservation_form;
            TextView tvReservationForm = ViewBindings.findChildViewById(rootView, id);
            if (tvReservationForm == null) {
                break missingId;
            }

            id = R.id.tv_restaurant_address;
            TextView tvRestaurantAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurantAddress == null) {
                break missingId;
            }

            id = R.id.tv_restaurant_name;
            TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurantName == null) {
                break missingId;
            }

            id = R.id.tv_special_instruction;
            TextView tvSpecialInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialInstruction == null) {
                break missingId;
            }

            id = R.id.tv_total_cost;
            TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCost == null) {
                break missingId;
            }

            // Reached only after all 29 lookups succeed, and this is where the root cast happens;
            // a root that is not a NestedScrollView passes every lookup and fails here.
            return new ReservationPaymentBinding((NestedScrollView) rootView, btnPay, cardSpinner,
                    etReservationForm, headerContact, headerEmail, headerFullName, headerPay,
                    headerPhoneNumber, headerSpecialInstructions, ivEdit, ivRestaurant,
                    ivRestaurantCard, layoutPaymentConstraint, llPaymentSelectCard, llSelectCard,
                    rvPaymentOptions, selectCardView, tvCancellationPolicy, tvCardName, tvCurrency,
                    tvEmail, tvFullName, tvHeaderCard, tvPhoneNumber, tvReservationForm,
                    tvRestaurantAddress, tvRestaurantName, tvSpecialInstruction, tvTotalCost);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its package,
        // type and entry name, so the message names the resource rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate or bind need no try block, and
        // a layout that drops any of these views fails on first binding rather than later, when a
        // field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

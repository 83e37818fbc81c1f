/*
 * Wraps the reservation form layout so callers get typed references to its views, including three
 * included sub-layouts that each get their own binding. inflate builds the tree, optionally adds
 * it to the parent, and hands the root to bind. bind checks 36 required children in a fixed order
 * and passes each included view to its own binding's bind. Only after every lookup succeeds is the
 * root cast and the binding built. The first missing id is turned into an exception carrying its
 * resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * @noinspection ALL
 */
public final class ReservationFormBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. Unlike the other fields it is not looked up by id; it
     * is the view passed to bind, cast to ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final com.google.android.material.button.MaterialButton btnReserve;
    public final LinearLayout calendarLayout;
    /**
     * Not a raw view. It is a CalendarBinding made from the included view found under
     * calendarLayoutInclude, so the calendar's own views are reached through this object.
     */
    public final CalendarBinding calendarLayoutInclude;
    public final TextView cartMainTvSubtotal;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintCalendar;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintChangeGuest;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintDetail;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintMain;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintReservationForm;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintSeating;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintTime;
    /**
     * A QuantityStepperBinding made from the view found under incrementDecrementLayout. The
     * stepper's inner views are reached through this object, not through fields of this class.
     */
    public final QuantityStepperBinding incrementDecrementLayout;
    public final LinearLayout llBottomItem;
    public final LinearLayout llGrandTotal;
    public final LinearLayout llSubTotal;
    public final LinearLayout llTax;
    public final androidx.core.widget.NestedScrollView nscMain;
    /**
     * A ContactInfoBinding made from the view found under reservation_form. It is distinct from
     * constraintReservationForm, which is a plain ConstraintLayout under another id.
     */
    public final ContactInfoBinding reservationForm;
    public final TextView reservationNote;
    public final RecyclerView rvSeating;
    public final RecyclerView rvTimeSlots;
    public final TextView tvCartMainTotalAmount;
    public final TextView tvHeaderBooking;
    public final TextView tvHeaderDetail;
    public final TextView tvHeaderGuest;
    public final TextView tvHeaderSeating;
    public final TextView tvHeaderSubTotal;
    public final TextView tvHeaderTax;
    public final TextView tvHeaderTime;
    public final TextView tvSubtotalCurrency;
    public final TextView tvTaxAmount;
    public final TextView tvTaxCurrency;
    public final TextView tvTotalAmount;
    public final TextView tvTotalCurrency;
    public final View viewBorderCart;
    public final View viewUp;

    /**
     * Private, so bind is the only source of instances. Arguments are stored in order with no
     * checks. The three include arguments are already wrapped bindings, not raw views.
     */
    private ReservationFormBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.google.android.material.button.MaterialButton btnReserve, LinearLayout calendarLayout, CalendarBinding calendarLayoutInclude, TextView cartMainTvSubtotal, androidx.constraintlayout.widget.ConstraintLayout constraintCalendar, androidx.constraintlayout.widget.ConstraintLayout constraintChangeGuest, androidx.constraintlayout.widget.ConstraintLayout constraintDetail, androidx.constraintlayout.widget.ConstraintLayout constraintMain, androidx.constraintlayout.widget.ConstraintLayout constraintReservationForm, androidx.constraintlayout.widget.ConstraintLayout constraintSeating, androidx.constraintlayout.widget.ConstraintLayout constraintTime, QuantityStepperBinding incrementDecrementLayout, LinearLayout llBottomItem, LinearLayout llGrandTotal, LinearLayout llSubTotal, LinearLayout llTax, androidx.core.widget.NestedScrollView nscMain, ContactInfoBinding reservationForm, TextView reservationNote, RecyclerView rvSeating, RecyclerView rvTimeSlots, TextView tvCartMainTotalAmount, TextView tvHeaderBooking, TextView tvHeaderDetail, TextView tvHeaderGuest, TextView tvHeaderSeating, TextView tvHeaderSubTotal, TextView tvHeaderTax, TextView tvHeaderTime, TextView tvSubtotalCurrency, TextView tvTaxAmount, TextView tvTaxCurrency, TextView tvTotalAmount, TextView tvTotalCurrency, View viewBorderCart, View viewUp) {
        this.rootView = rootView;
        this.btnReserve = btnReserve;
        this.calendarLayout = calendarLayout;
        this.calendarLayoutInclude = calendarLayoutInclude;
        this.cartMainTvSubtotal = cartMainTvSubtotal;
        this.constraintCalendar = constraintCalendar;
        this.constraintChangeGuest = constraintChangeGuest;
        this.constraintDetail = constraintDetail;
        this.constraintMain = constraintMain;
        this.constraintReservationForm = constraintReservationForm;
        this.constraintSeating = constraintSeating;
        this.constraintTime = constraintTime;
        this.incrementDecrementLayout = incrementDecrementLayout;
        this.llBottomItem = llBottomItem;
        this.llGrandTotal = llGrandTotal;
        this.llSubTotal = llSubTotal;
        this.llTax = llTax;
        this.nscMain = nscMain;
        this.reservationForm = reservationForm;
        this.reservationNote = reservationNote;
        this.rvSeating = rvSeating;
        this.rvTimeSlots = rvTimeSlots;
        this.tvCartMainTotalAmount = tvCartMainTotalAmount;
        this.tvHeaderBooking = tvHeaderBooking;
        this.tvHeaderDetail = tvHeaderDetail;
        this.tvHeaderGuest = tvHeaderGuest;
        this.tvHeaderSeating = tvHeaderSeating;
        this.tvHeaderSubTotal = tvHeaderSubTotal;
        this.tvHeaderTax = tvHeaderTax;
        this.tvHeaderTime = tvHeaderTime;
        this.tvSubtotalCurrency = tvSubtotalCurrency;
        this.tvTaxAmount = tvTaxAmount;
        this.tvTaxCurrency = tvTaxCurrency;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalCurrency = tvTotalCurrency;
        this.viewBorderCart = viewBorderCart;
        this.viewUp = viewUp;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ReservationFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflated root gets matching layout params. Attaching is
        // done by hand right after, when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.tab_reservation_form_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind may throw for a missing child even though the root is already in the parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ReservationFormBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Kept outside the labeled block so the error block can read the id of the lookup that
        // broke out.
        int id;
        // A break from any failed check jumps past the return to the throwing block. A successful
        // run returns from inside and never reaches it.
        missingId:
        {
        // Each step sets id before searching, so when a step breaks, id names the view that is
        // missing. The order of these steps decides which id is reported when several are absent.
        id = R.id.btn_reserve;
        com.google.android.material.button.MaterialButton btnReserve = ViewBindings.findChildViewById(rootView, id);
        if (btnReserve == null) {
            break missingId;
        }

        id = R.id.calendarLayout;
        LinearLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
        if (calendarLayout == null) {
            break missingId;
        }

        id = R.id.calendarLayoutInclude;
        // Looked up as a plain View because only its presence is checked here. Its typed wrapper
        // is made on the next step.
        View calendarLayoutInclude = ViewBindings.findChildViewById(rootView, id);
        if (calendarLayoutInclude == null) {
            break missingId;
        }
        // Runs as soon as the include is found, before any later id is checked. Anything
        // CalendarBinding.bind does with the included view therefore happens ahead of those
        // lookups.
        CalendarBinding calendarLayoutInclude2 = CalendarBinding.bind(calendarLayoutInclude);

        id = R.id.cart_main_tv_subtotal;
        TextView cartMainTvSubtotal = ViewBindings.findChildViewById(rootView, id);
        if (cartMainTvSubtotal == null) {
            break missingId;
        }

        id = R.id.constraint_calendar;
        androidx.constraintlayout.widget.ConstraintLayout constraintCalendar = ViewBindings.findChildViewById(rootView, id);
        if (constraintCalendar == null) {
            break missingId;
        }

        id = R.id.constraint_changeGuest;
        androidx.constraintlayout.widget.ConstraintLayout constraintChangeGuest = ViewBindings.findChildViewById(rootView, id);
        if (constraintChangeGuest == null) {
            break missingId;
        }

        id = R.id.constraint_detail;
        androidx.constraintlayout.widget.ConstraintLayout constraintDetail = ViewBindings.findChildViewById(rootView, id);
        if (constraintDetail == null) {
            break missingId;
        }

        id = R.id.constraint_main;
        androidx.constraintlayout.widget.ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
        if (constraintMain == null) {
            break missingId;
        }

        id = R.id.constraint_reservationForm;
        androidx.constraintlayout.widget.ConstraintLayout constraintReservationForm = ViewBindings.findChildViewById(rootView, id);
        if (constraintReservationForm == null) {
            break missingId;
        }

        id = R.id.constraint_seating;
        androidx.constraintlayout.widget.ConstraintLayout constraintSeating = ViewBindings.findChildViewById(rootView, id);
        if (constraintSeating == null) {
            break missingId;
        }

        id = R.id.constraint_time;
        androidx.constraintlayout.widget.ConstraintLayout constraintTime = ViewBindings.findChildViewById(rootView, id);
        if (constraintTime == null) {
            break missingId;
        }

        id = R.id.incrementDecrementLayout;
        // Same pattern as the calendar include: find the view, null-check it, then wrap it in its
        // own binding.
        View incrementDecrementLayout = ViewBindings.findChildViewById(rootView, id);
        if (incrementDecrementLayout == null) {
            break missingId;
        }
        // Called before the ll_bottom_item lookup and the rest. The stepper's binding is built
        // even if a later required view turns out to be missing.
        QuantityStepperBinding incrementDecrementLayout2 = QuantityStepperBinding.bind(incrementDecrementLayout);

        id = R.id.ll_bottom_item;
        LinearLayout llBottomItem = ViewBindings.findChildViewById(rootView, id);
        if (llBottomItem == null) {
            break missingId;
        }

        id = R.id.ll_grandTotal;
        LinearLayout llGrandTotal = ViewBindings.findChildViewById(rootView, id);
        if (llGrandTotal == null) {
            break missingId;
        }

        id = R.id.ll_subTotal;
        LinearLayout llSubTotal = ViewBindings.findChildViewById(rootView, id);
        if (llSubTotal == null) {
            break missingId;
        }

        id = R.id.ll_tax;
        LinearLayout llTax = ViewBindings.findChildViewById(rootView, id);
        if (llTax == null) {
            break missingId;
        }

        id = R.id.nsc_main;
        androidx.core.widget.NestedScrollView nscMain = ViewBindings.findChildViewById(rootView, id);
        if (nscMain == null) {
            break missingId;
        }

        id = R.id.reservation_form;
        // Found as a plain View and wrapped on the next step.
        View reservationForm = ViewBindings.findChildViewById(rootView, id);
        if (reservationForm == null) {
            break missingId;
        }
        // The third and last include. After this, every remaining lookup is a direct typed view.
        ContactInfoBinding reservationForm2 = ContactInfoBinding.bind(reservationForm);

        id = R.id.reservationNote;
        TextView reservationNote = ViewBindings.findChildViewById(rootView, id);
        if (reservationNote == null) {
            break missingId;
        }

        id = R.id.rv_seating;
        RecyclerView rvSeating = ViewBindings.findChildViewById(rootView, id);
        if (rvSeating == null) {
            break missingId;
        }

        id = R.id.rv_timeSlots;
        RecyclerView rvTimeSlots = ViewBindings.findChildViewById(rootView, id);
        if (rvTimeSlots == null) {
            break missingId;
        }

        id = R.id.tv_cart_main_total_amount;
        TextView tvCartMainTotalAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvCartMainTotalAmount == null) {
            break missingId;
        }

        id = R.id.tv_headerBooking;
        TextView tvHeaderBooking = ViewBindings.findChildViewById(rootView, id);
        if (tvHeaderBooking == null) {
            break missingId;
        }

        id = R.id.tv_headerDetail;
        TextView tvHeaderDetail = ViewBindings.findChildViewById(rootView, id);
        if (tvHeaderDetail == null) {
            break missingId;
        }

        id = R.id.tv_headerGuest;
        TextView tvHeaderGuest = ViewBindings.findChildViewById(rootView, id);
        if (tvHeaderGuest == null) {
            break missingId;
        }

        id = R.id.tv_headerSeating;
        TextView tvHeaderSeating = ViewBindings.findChildViewById(rootView, id);
        if (tvHeaderSeating == null) {
            break missingId;
        }

        id = R.id.tv_headerSubTotal;
        TextView tvHeaderSubTotal = ViewBindings.findChildViewById(rootView, id);
        if (tvHeaderSubTotal == null) {
            break missingId;
        }

        id = R.id.tv_headerTax;
        TextView tvHeaderTax = ViewBindings.findChildViewById(rootView, id);
        if (tvHeaderTax == null) {
            break missingId;
        }

        id = R.id.tv_headerTime;
        TextView tvHeaderTime = ViewBindings.findChildViewById(rootView, id);
        if (tvHeaderTime == null) {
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

        id = R.id.view_border_cart;
        View viewBorderCart = ViewBindings.findChildViewById(rootView, id);
        if (viewBorderCart == null) {
            break missingId;
        }

        id = R.id.view_up;
        // The last of the 36 checks. Reaching the return below means every required child was
        // found.
        View viewUp = ViewBindings.findChildViewById(rootView, id);
        if (viewUp == null) {
            break missingId;
        }

        // The root is cast here, at the very end. A root that is not a ConstraintLayout is
        // reported by ClassCastException only after all lookups have passed.
        return new ReservationFormBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnReserve, calendarLayout, calendarLayoutInclude2, cartMainTvSubtotal, constraintCalendar, constraintChangeGuest, constraintDetail, constraintMain, constraintReservationForm, constraintSeating, constraintTime, incrementDecrementLayout2, llBottomItem, llGrandTotal, llSubTotal, llTax, nscMain, reservationForm2, reservationNote, rvSeating, rvTimeSlots, tvCartMainTotalAmount, tvHeaderBooking, tvHeaderDetail, tvHeaderGuest, tvHeaderSeating, tvHeaderSubTotal, tvHeaderTax, tvHeaderTime, tvSubtotalCurrency, tvTaxAmount, tvTaxCurrency, tvTotalAmount, tvTotalCurrency, viewBorderCart, viewUp);
        }
        {
            // For example, if tv_tax_amount is absent, id still holds R.id.tax_amount's id from
            // that step. getResourceName gives the package-qualified name ending in
            // id/tv_tax_amount, which is appended to the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}

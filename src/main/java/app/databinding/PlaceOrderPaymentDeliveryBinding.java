/*
 * Binds the delivery and payment tab's views to typed fields: the next button, district spinner,
 * map frame and container, address rows, delivery options list, select-address view and three
 * header or city texts. inflate inflates the tab's layout and passes the root to bind. bind looks
 * up eleven ids in a fixed order, throwing a NullPointerException that names the first absent one,
 * then casts the root to ScrollView and builds the binding through the private constructor. The
 * binding configures none of these views; it only holds the references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

/**
 * Generated binding class for the delivery/payment tab in the place order flow.
 */
public final class PlaceOrderPaymentDeliveryBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which narrows the return type to ScrollView.
     */
    private final ScrollView scrollRoot;

    @NonNull
    public final MaterialButton nextButton;

    /**
     * The binding sets no adapter on the spinner.
     */
    @NonNull
    public final Spinner districtSpinner;

    @NonNull
    public final FrameLayout mapFrameLayout;

    @NonNull
    public final LinearLayout placeOrderAddressLayout;

    @NonNull
    public final LinearLayout selectAddressLayout;

    /**
     * This is the container view only; a fragment hosted in it is reached through a
     * FragmentManager by the container's id, not through this field.
     */
    @NonNull
    public final FragmentContainerView mapFragment;

    /**
     * No adapter is attached here.
     */
    @NonNull
    public final RecyclerView deliveryOptionsList;

    @NonNull
    public final View selectAddressView;

    @NonNull
    public final TextView cityNameText;

    @NonNull
    public final TextView addressHeaderText;

    @NonNull
    public final TextView deliveryHeaderText;

    /**
     * Private, so every instance comes from bind with all twelve arguments already non-null.
     */
    private PlaceOrderPaymentDeliveryBinding(
            @NonNull ScrollView scrollRoot,
            @NonNull MaterialButton nextButton,
            @NonNull Spinner districtSpinner,
            @NonNull FrameLayout mapFrameLayout,
            @NonNull LinearLayout placeOrderAddressLayout,
            @NonNull LinearLayout selectAddressLayout,
            @NonNull FragmentContainerView mapFragment,
            @NonNull RecyclerView deliveryOptionsList,
            @NonNull View selectAddressView,
            @NonNull TextView cityNameText,
            @NonNull TextView addressHeaderText,
            @NonNull TextView deliveryHeaderText
    ) {
        this.scrollRoot = scrollRoot;
        this.nextButton = nextButton;
        this.districtSpinner = districtSpinner;
        this.mapFrameLayout = mapFrameLayout;
        this.placeOrderAddressLayout = placeOrderAddressLayout;
        this.selectAddressLayout = selectAddressLayout;
        this.mapFragment = mapFragment;
        this.deliveryOptionsList = deliveryOptionsList;
        this.selectAddressView = selectAddressView;
        this.cityNameText = cityNameText;
        this.addressHeaderText = addressHeaderText;
        this.deliveryHeaderText = deliveryHeaderText;
    }

    /**
     * Requires rootView to be a ScrollView containing all eleven ids. The cast follows the
     * lookups, so a missing child is reported before a wrong root type would raise
     * ClassCastException.
     */
    @NonNull
    public static PlaceOrderPaymentDeliveryBinding bind(@NonNull View rootView) {
        // viewId is reused so the throw reports the failing id. If map is absent, the five earlier
        // lookups have passed, the message names map, and the last five are skipped.
        int viewId = R.id.btn_next;
        MaterialButton nextButton = ViewBindings.findChildViewById(rootView, viewId);
        if (nextButton == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.district_spinner;
        Spinner districtSpinner = ViewBindings.findChildViewById(rootView, viewId);
        if (districtSpinner == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.fl_map_fragment;
        FrameLayout mapFrameLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (mapFrameLayout == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.ll_place_order_select_address;
        LinearLayout placeOrderAddressLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (placeOrderAddressLayout == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.ll_select_address;
        LinearLayout selectAddressLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (selectAddressLayout == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.map;
        FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, viewId);
        if (mapFragment == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.rv_delivery_options;
        RecyclerView deliveryOptionsList = ViewBindings.findChildViewById(rootView, viewId);
        if (deliveryOptionsList == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.select_address_view;
        View selectAddressView = ViewBindings.findChildViewById(rootView, viewId);
        if (selectAddressView == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.tv_city_name;
        TextView cityNameText = ViewBindings.findChildViewById(rootView, viewId);
        if (cityNameText == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.tv_header_address;
        TextView addressHeaderText = ViewBindings.findChildViewById(rootView, viewId);
        if (addressHeaderText == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.tv_header_delivery;
        TextView deliveryHeaderText = ViewBindings.findChildViewById(rootView, viewId);
        if (deliveryHeaderText == null) {
            throw missingView(rootView, viewId);
        }

        // Reached only when every lookup found its view; the order must match the constructor's
        // parameters, where adjacent LinearLayout and TextView parameters could be swapped without
        // a compile error.
        return new PlaceOrderPaymentDeliveryBinding((ScrollView) rootView, nextButton,
                districtSpinner, mapFrameLayout, placeOrderAddressLayout, selectAddressLayout,
                mapFragment, deliveryOptionsList, selectAddressView, cityNameText, addressHeaderText,
                deliveryHeaderText);
    }

    /**
     * Returned rather than thrown so each caller can use throw. getResourceName maps the int id to
     * its package:type/entry name for the message. It throws Resources.NotFoundException instead
     * if the id has no name in rootView's resources.
     */
    private static NullPointerException missingView(View rootView, int viewId) {
        String resourceName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PlaceOrderPaymentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // parent lets the inflater give the root LayoutParams of parent's type, and false keeps
        // the returned view the ScrollView root that bind casts, rather than parent.
        View root = inflater.inflate(R.layout.tab_place_order_payment_delivery, parent, false);
        // parent is dereferenced here, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows attachment, so a layout missing a required view throws with its root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return scrollRoot;
    }
}

/*
 * Gives typed access to the views of the vendor filter layout: text inputs and icons for city,
 * cuisine and district, header and sort labels, a payment options RecyclerView, an apply button, a
 * check box and a nested binding for an included distance control. inflate creates the layout and
 * passes its root to bind, which looks up 24 child views and one included layout in a fixed order
 * and builds the binding only when every lookup succeeds, otherwise throwing NullPointerException.
 * All 25 public fields are final and set once by the private constructor, so callers hold stable
 * references for the binding's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class FragmentFilterVendorBinding implements ViewBinding {
    /**
     * The layout's root, kept private and exposed only through getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton applyFilterButton;

    @NonNull
    public final CheckBox allCheckBox;

    @NonNull
    public final ConstraintLayout childConstraint;

    @NonNull
    public final EditText cityEdit;

    @NonNull
    public final EditText cuisineEdit;

    @NonNull
    public final EditText districtEdit;

    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final ImageView cityIcon;

    @NonNull
    public final ImageView cuisineIcon;

    @NonNull
    public final ImageView districtIcon;

    @NonNull
    public final RecyclerView paymentOptionsList;

    /**
     * Not a view but the binding of the included layout whose root has id slider_distance; that
     * layout's own child views are reached through this object.
     */
    @NonNull
    public final DistanceFilterBinding distanceSlider;

    @NonNull
    public final ConstraintLayout toolbarConstraint;

    @NonNull
    public final TextView clearAllText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView cityHeaderText;

    @NonNull
    public final TextView cuisineHeaderText;

    @NonNull
    public final TextView distanceHeaderText;

    @NonNull
    public final TextView districtHeaderText;

    @NonNull
    public final TextView paymentMethodHeaderText;

    @NonNull
    public final TextView sortHeaderText;

    @NonNull
    public final TextView sortAscendingText;

    @NonNull
    public final TextView sortDescendingText;

    @NonNull
    public final TextView sortRatingText;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewBorder;

    /**
     * Private so every instance comes from bind, which passes only references it has already
     * checked for null.
     */
    private FragmentFilterVendorBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton applyFilterButton, @NonNull CheckBox allCheckBox,
            @NonNull ConstraintLayout childConstraint, @NonNull EditText cityEdit,
            @NonNull EditText cuisineEdit, @NonNull EditText districtEdit,
            @NonNull ImageView cancelIcon, @NonNull ImageView cityIcon,
            @NonNull ImageView cuisineIcon, @NonNull ImageView districtIcon,
            @NonNull RecyclerView paymentOptionsList, @NonNull DistanceFilterBinding distanceSlider,
            @NonNull ConstraintLayout toolbarConstraint, @NonNull TextView clearAllText,
            @NonNull TextView headerText, @NonNull TextView cityHeaderText,
            @NonNull TextView cuisineHeaderText, @NonNull TextView distanceHeaderText,
            @NonNull TextView districtHeaderText, @NonNull TextView paymentMethodHeaderText,
            @NonNull TextView sortHeaderText, @NonNull TextView sortAscendingText,
            @NonNull TextView sortDescendingText, @NonNull TextView sortRatingText,
            @NonNull View viewBorder) {
        this.rootView = rootView;
        this.applyFilterButton = applyFilterButton;
        this.allCheckBox = allCheckBox;
        this.childConstraint = childConstraint;
        this.cityEdit = cityEdit;
        this.cuisineEdit = cuisineEdit;
        this.districtEdit = districtEdit;
        this.cancelIcon = cancelIcon;
        this.cityIcon = cityIcon;
        this.cuisineIcon = cuisineIcon;
        this.districtIcon = districtIcon;
        this.paymentOptionsList = paymentOptionsList;
        this.distanceSlider = distanceSlider;
        this.toolbarConstraint = toolbarConstraint;
        this.clearAllText = clearAllText;
        this.headerText = headerText;
        this.cityHeaderText = cityHeaderText;
        this.cuisineHeaderText = cuisineHeaderText;
        this.distanceHeaderText = distanceHeaderText;
        this.districtHeaderText = districtHeaderText;
        this.paymentMethodHeaderText = paymentMethodHeaderText;
        this.sortHeaderText = sortHeaderText;
        this.sortAscendingText = sortAscendingText;
        this.sortDescendingText = sortDescendingText;
        this.sortRatingText = sortRatingText;
        this.viewBorder = viewBorder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object on every call, the one bind received.
        return rootView;
    }

    @NonNull
    public static FragmentFilterVendorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, so the parent is used only to build the root's layout params; with a
        // null parent the XML root's layout params are dropped, as LayoutInflater does.
        View root = inflater.inflate(R.layout.fragment_filter_vendor, parent, false);
        // Attaching happens only on request, and parent must then be non-null because addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups and checks live in bind, so inflating and binding an existing view give the
        // same result and the same failure.
        return bind(root);
    }

    @NonNull
    public static FragmentFilterVendorBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A null lookup breaks out of this labeled block, skipping the return and leaving id set
        // to the id that was not found. For example, if et_city is absent, the lookups for
        // btn_applyFilter, cb_all and child_constraint succeed, the fourth breaks, and the message
        // names the et_city resource.
        missingId: {
            // Lookups run in this fixed order, so adding or reordering them changes which id a
            // failure names. findChildViewById checks each direct child of the root and its
            // subtree, never the root's own id, and returns null when the root is not a ViewGroup.
            id = R.id.btn_applyFilter;
            MaterialButton applyFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (applyFilterButton == null) {
                break missingId;
            }

            id = R.id.cb_all;
            CheckBox allCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (allCheckBox == null) {
                break missingId;
            }

            id = R.id.child_constraint;
            ConstraintLayout childConstraint = ViewBindings.findChildViewById(rootView, id);
            if (childConstraint == null) {
                break missingId;
            }

            id = R.id.et_city;
            EditText cityEdit = ViewBindings.findChildViewById(rootView, id);
            if (cityEdit == null) {
                break missingId;
            }

            id = R.id.et_cuisine;
            EditText cuisineEdit = ViewBindings.findChildViewById(rootView, id);
            if (cuisineEdit == null) {
                break missingId;
            }

            id = R.id.et_district;
            EditText districtEdit = ViewBindings.findChildViewById(rootView, id);
            if (districtEdit == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
            if (cancelIcon == null) {
                break missingId;
            }

            id = R.id.iv_city;
            ImageView cityIcon = ViewBindings.findChildViewById(rootView, id);
            if (cityIcon == null) {
                break missingId;
            }

            id = R.id.iv_cuisine;
            ImageView cuisineIcon = ViewBindings.findChildViewById(rootView, id);
            if (cuisineIcon == null) {
                break missingId;
            }

            id = R.id.iv_district;
            ImageView districtIcon = ViewBindings.findChildViewById(rootView, id);
            if (districtIcon == null) {
                break missingId;
            }

            id = R.id.rv_payment_options;
            RecyclerView paymentOptionsList = ViewBindings.findChildViewById(rootView, id);
            if (paymentOptionsList == null) {
                break missingId;
            }

            id = R.id.slider_distance;
            // The included layout is fetched as a plain View because only its root is needed here;
            // the null check still names slider_distance if the include is absent.
            View sliderDistance = ViewBindings.findChildViewById(rootView, id);
            if (sliderDistance == null) {
                break missingId;
            }
            // The nested binding is built right away, before toolbar_constraint and the later
            // views are looked up, so its own work happens in the middle of this sequence.
            DistanceFilterBinding distanceSlider = DistanceFilterBinding.bind(sliderDistance);

            id = R.id.toolbar_constraint;
            ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
            if (toolbarConstraint == null) {
                break missingId;
            }

            id = R.id.tv_clearAll;
            TextView clearAllText = ViewBindings.findChildViewById(rootView, id);
            if (clearAllText == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.tv_headerCity;
            TextView cityHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (cityHeaderText == null) {
                break missingId;
            }

            id = R.id.tv_headerCuisine;
            TextView cuisineHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (cuisineHeaderText == null) {
                break missingId;
            }

            id = R.id.tv_headerDistance;
            TextView distanceHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (distanceHeaderText == null) {
                break missingId;
            }

            id = R.id.tv_headerDistrict;
            TextView districtHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (districtHeaderText == null) {
                break missingId;
            }

            id = R.id.tv_headerPaymentMethod;
            TextView paymentMethodHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodHeaderText == null) {
                break missingId;
            }

            id = R.id.tv_headerSort;
            TextView sortHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (sortHeaderText == null) {
                break missingId;
            }

            id = R.id.tv_sortAscending;
            TextView sortAscendingText = ViewBindings.findChildViewById(rootView, id);
            if (sortAscendingText == null) {
                break missingId;
            }

            id = R.id.tv_sortDescending;
            TextView sortDescendingText = ViewBindings.findChildViewById(rootView, id);
            if (sortDescendingText == null) {
                break missingId;
            }

            id = R.id.tv_sortRating;
            TextView sortRatingText = ViewBindings.findChildViewById(rootView, id);
            if (sortRatingText == null) {
                break missingId;
            }

            id = R.id.view_border;
            // The last lookup; reaching the return below means all 24 looked-up views were found.
            View viewBorder = ViewBindings.findChildViewById(rootView, id);
            if (viewBorder == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type would
            // raise ClassCastException here, after all lookups have passed.
            return new FragmentFilterVendorBinding((ConstraintLayout) rootView, applyFilterButton,
                    allCheckBox, childConstraint, cityEdit, cuisineEdit, districtEdit, cancelIcon,
                    cityIcon, cuisineIcon, districtIcon, paymentOptionsList, distanceSlider,
                    toolbarConstraint, clearAllText, headerText, cityHeaderText, cuisineHeaderText,
                    distanceHeaderText, districtHeaderText, paymentMethodHeaderText, sortHeaderText,
                    sortAscendingText, sortDescendingText, sortRatingText, viewBorder);
        }
        // Reached only after a break; getResourceName turns the numeric id into its
        // package:type/name form, and throws Resources.NotFoundException if the id is not known to
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException whose message is the fixed prefix
        // followed by that resource name, instead of as a null field later on.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

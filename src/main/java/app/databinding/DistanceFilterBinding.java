/*
 * Gives typed access to a distance filter panel: a range slider, an image and three text views
 * around it. Only bind exists, so the panel's views must already be inflated. bind checks each
 * required child by ID in turn and builds the object only when all five are present; otherwise it
 * throws with the missing ID's name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.tordebex.customer.R;

public final class DistanceFilterBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given root to ConstraintLayout, so a root of another
     * type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView selectedRangeValue;

    /**
     * A Material RangeSlider, which can hold more than one thumb value; this class only stores the
     * reference and sets no values or listeners.
     */
    @NonNull
    public final RangeSlider slider;

    @NonNull
    public final TextView sliderValue;

    @NonNull
    public final TextView zeroKmValue;

    private DistanceFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView2, @NonNull TextView selectedRangeValue,
            @NonNull RangeSlider slider, @NonNull TextView sliderValue,
            @NonNull TextView zeroKmValue) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.selectedRangeValue = selectedRangeValue;
        this.slider = slider;
        this.sliderValue = sliderValue;
        this.zeroKmValue = zeroKmValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The lookups follow the order imageView2, selectedRangeValue, slider, sliderValue,
     * zeroKmValue. If slider and zeroKmValue were both missing, only slider would be named,
     * because the block breaks at the first null.
     */
    @NonNull
    public static DistanceFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.selectedRangeValue;
            TextView selectedRangeValue = ViewBindings.findChildViewById(rootView, id);
            if (selectedRangeValue == null) {
                break missingId;
            }

            id = R.id.slider;
            RangeSlider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            id = R.id.sliderValue;
            TextView sliderValue = ViewBindings.findChildViewById(rootView, id);
            if (sliderValue == null) {
                break missingId;
            }

            id = R.id.zeroKmValue;
            TextView zeroKmValue = ViewBindings.findChildViewById(rootView, id);
            if (zeroKmValue == null) {
                break missingId;
            }

            return new DistanceFilterBinding((ConstraintLayout) rootView, imageView2,
                    selectedRangeValue, slider, sliderValue, zeroKmValue);
        }
        // id still holds the failed lookup's ID at this point, since each step assigns it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives a typed reference to the single FragmentContainerView (fcv_reservation_tab) inside the
 * tab_reservation_container layout, alongside its root ConstraintLayout. bind finds that child and
 * throws if it is absent; inflate creates the layout and calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class TabReservationContainerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView reservationTabs;

    private TabReservationContainerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView reservationTabs
    ) {
        this.rootView = rootView;
        this.reservationTabs = reservationTabs;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only one lookup: if fcv_reservation_tab is absent, id still holds its value and the message
     * names it; otherwise the root, which must be a ConstraintLayout, is cast and the binding
     * returned.
     */
    @NonNull
    public static TabReservationContainerBinding bind(
            @NonNull View rootView
    ) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        missingId:
        {
            id = R.id.fcv_reservation_tab;
            FragmentContainerView reservationTabs = ViewBindings.findChildViewById(rootView, id);
            if (reservationTabs == null) {
                break missingId;
            }

            return new TabReservationContainerBinding((ConstraintLayout) rootView,
                    reservationTabs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent supplies layout params during inflation; adding happens only when attachToParent is
     * true, which requires a non-null parent, and bind then checks for the container view.
     */
    @NonNull
    public static TabReservationContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_reservation_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Gives callers typed references to the root FrameLayout of fragment_order_tracking_map_detail and
 * seven views beneath it. bind resolves every view by id from an existing root and throws if any
 * is absent, and inflate builds the layout and delegates to bind, so both routes produce a binding
 * only when the full set is present. Fields are final and set once in the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class FragmentOrderTrackingMapDetailBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Bound to the view with id bg_estimated; the field name differs from the id.
     */
    @NonNull
    public final ConstraintLayout estimatedBackground;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDriverInfo;

    @NonNull
    public final ImageView ivUserInfo;

    @NonNull
    public final ImageView ivVendorInfo;

    @NonNull
    public final TextView tvEstimatedTime;

    @NonNull
    public final TextView tvEstimatedTimeHeader;

    /**
     * Only bind calls this, after every view has been found.
     */
    private FragmentOrderTrackingMapDetailBinding(@NonNull FrameLayout rootView,
                                                  @NonNull ConstraintLayout estimatedBackground,
                                                  @NonNull ImageView ivBack,
                                                  @NonNull ImageView ivDriverInfo,
                                                  @NonNull ImageView ivUserInfo,
                                                  @NonNull ImageView ivVendorInfo,
                                                  @NonNull TextView tvEstimatedTime,
                                                  @NonNull TextView tvEstimatedTimeHeader) {
        this.rootView = rootView;
        this.estimatedBackground = estimatedBackground;
        this.ivBack = ivBack;
        this.ivDriverInfo = ivDriverInfo;
        this.ivUserInfo = ivUserInfo;
        this.ivVendorInfo = ivVendorInfo;
        this.tvEstimatedTime = tvEstimatedTime;
        this.tvEstimatedTimeHeader = tvEstimatedTimeHeader;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the seven ids in the order below, keeping the current one in id. With bg_estimated
     * and iv_back present but iv_driver_info absent, the third check breaks out with id equal to
     * R.id.iv_driver_info, and that resource's name ends up in the exception text.
     */
    @NonNull
    public static FragmentOrderTrackingMapDetailBinding bind(
            @NonNull View rootView
    ) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        // Any failed lookup leaves this block early; a full pass returns from inside it.
        missingId:
        {
            id = R.id.bg_estimated;
            ConstraintLayout estimatedBackground = ViewBindings.findChildViewById(rootView, id);
            if (estimatedBackground == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_driver_info;
            ImageView ivDriverInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivDriverInfo == null) {
                break missingId;
            }

            id = R.id.iv_user_info;
            ImageView ivUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivUserInfo == null) {
                break missingId;
            }

            id = R.id.iv_vendor_info;
            ImageView ivVendorInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivVendorInfo == null) {
                break missingId;
            }

            id = R.id.tv_estimated_time;
            TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedTime == null) {
                break missingId;
            }

            id = R.id.tv_estimatedTimeHeader;
            TextView tvEstimatedTimeHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedTimeHeader == null) {
                break missingId;
            }

            // Only here is the root cast, after all seven lookups; a root that is not a
            // FrameLayout throws ClassCastException even though every child was found.
            return new FragmentOrderTrackingMapDetailBinding((FrameLayout) rootView,
                    estimatedBackground, ivBack, ivDriverInfo, ivUserInfo, ivVendorInfo,
                    tvEstimatedTime, tvEstimatedTimeHeader);
        }
        // Reached only through a break, so id names the first view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with parent for layout params but without attaching, adds the root to parent only
     * when attachToParent is true (parent must then be non-null), and binds the inflated root.
     */
    @NonNull
    public static FragmentOrderTrackingMapDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_tracking_map_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

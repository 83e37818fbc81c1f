/*
 * Wraps the order-success layout so each of its twenty-four named child views is reachable as a
 * typed final field. inflate builds the tree from fragment_order_success and passes its root to
 * bind. bind resolves the children one by one in a fixed order and, if all are present, passes
 * them to the private constructor, which only stores them. A missing child stops bind with an
 * exception that names it. getRoot then always returns the ConstraintLayout that bind was given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * The public fields are final, so callers can read them but never swap in other views.
 */
public final class OrderSuccessBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bottomImage1 to bottomImage4 are four separate views with matching ids. bind resolves them
     * in numeric order, so if several are missing the lowest-numbered one is reported.
     */
    @NonNull
    public final ImageView bottomImage1;

    @NonNull
    public final ImageView bottomImage2;

    @NonNull
    public final ImageView bottomImage3;

    @NonNull
    public final ImageView bottomImage4;

    @NonNull
    public final MaterialButton btnViewRestaurantLocation;

    /**
     * circle1 to circle4 are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View circle1;

    @NonNull
    public final View circle2;

    @NonNull
    public final View circle3;

    @NonNull
    public final View circle4;

    @NonNull
    public final ConstraintLayout constraintLogo;

    @NonNull
    public final ConstraintLayout constraintOrderStatus;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFacebook;

    @NonNull
    public final ImageView ivInstagram;

    @NonNull
    public final ImageView ivOrderSuccess;

    @NonNull
    public final ImageView ivTwitter;

    /**
     * line1 to line3 are also plain View: three lines against four circles. bind resolves all four
     * circles before any line.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final ConstraintLayout toolbarConstraint;

    @NonNull
    public final TextView tvHeaderFollowMessage;

    @NonNull
    public final TextView tvNotificationMessage;

    @NonNull
    public final TextView tvOrderMessage;

    @NonNull
    public final TextView tvThanksMessage;

    /**
     * Stores the references as bind resolved them and checks nothing itself; bind has already
     * rejected every null.
     */
    private OrderSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bottomImage1, @NonNull ImageView bottomImage2,
            @NonNull ImageView bottomImage3, @NonNull ImageView bottomImage4,
            @NonNull MaterialButton btnViewRestaurantLocation, @NonNull View circle1,
            @NonNull View circle2, @NonNull View circle3, @NonNull View circle4,
            @NonNull ConstraintLayout constraintLogo,
            @NonNull ConstraintLayout constraintOrderStatus, @NonNull ImageView ivBack,
            @NonNull ImageView ivFacebook, @NonNull ImageView ivInstagram,
            @NonNull ImageView ivOrderSuccess, @NonNull ImageView ivTwitter, @NonNull View line1,
            @NonNull View line2, @NonNull View line3, @NonNull ConstraintLayout toolbarConstraint,
            @NonNull TextView tvHeaderFollowMessage, @NonNull TextView tvNotificationMessage,
            @NonNull TextView tvOrderMessage, @NonNull TextView tvThanksMessage) {
        this.rootView = rootView;
        this.bottomImage1 = bottomImage1;
        this.bottomImage2 = bottomImage2;
        this.bottomImage3 = bottomImage3;
        this.bottomImage4 = bottomImage4;
        this.btnViewRestaurantLocation = btnViewRestaurantLocation;
        this.circle1 = circle1;
        this.circle2 = circle2;
        this.circle3 = circle3;
        this.circle4 = circle4;
        this.constraintLogo = constraintLogo;
        this.constraintOrderStatus = constraintOrderStatus;
        this.ivBack = ivBack;
        this.ivFacebook = ivFacebook;
        this.ivInstagram = ivInstagram;
        this.ivOrderSuccess = ivOrderSuccess;
        this.ivTwitter = ivTwitter;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.toolbarConstraint = toolbarConstraint;
        this.tvHeaderFollowMessage = tvHeaderFollowMessage;
        this.tvNotificationMessage = tvNotificationMessage;
        this.tvOrderMessage = tvOrderMessage;
        this.tvThanksMessage = tvThanksMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root, so repeated calls give the same instance.
        return rootView;
    }

    @NonNull
    public static OrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root itself; with true, LayoutInflater
        // would return the parent instead. The parent still supplies layout parameters for the
        // root.
        View root = inflater.inflate(R.layout.fragment_order_success, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws NullPointerException if the inflated layout lacks any required child.
        return bind(root);
    }

    @NonNull
    public static OrderSuccessBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource id.
        int id;
        // The labeled block lets a failed lookup skip the constructor and drop straight to the
        // error path below, with id naming what was not found.
        missingId: {
            // Each id is stored before its lookup so that, on a break, it identifies the failing
            // view. For example, if bottomImage3 is missing, id holds R.id.bottomImage3 when the
            // block is left, and no later ids are checked.
            id = R.id.bottomImage1;
            ImageView bottomImage1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage1 == null) {
                break missingId;
            }

            id = R.id.bottomImage2;
            ImageView bottomImage2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage2 == null) {
                break missingId;
            }

            id = R.id.bottomImage3;
            ImageView bottomImage3 = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage3 == null) {
                break missingId;
            }

            id = R.id.bottomImage4;
            ImageView bottomImage4 = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage4 == null) {
                break missingId;
            }

            // Resource names are case-sensitive, so this id must be btn_viewRestaurantLocation
            // exactly. Several ids in this layout mix underscores with camel case in the same way.
            id = R.id.btn_viewRestaurantLocation;
            // The generic lookup casts at this assignment, so a view with this id that is not a
            // MaterialButton throws ClassCastException instead of being reported as missing.
            MaterialButton btnViewRestaurantLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnViewRestaurantLocation == null) {
                break missingId;
            }

            id = R.id.circle1;
            View circle1 = ViewBindings.findChildViewById(rootView, id);
            if (circle1 == null) {
                break missingId;
            }

            id = R.id.circle2;
            View circle2 = ViewBindings.findChildViewById(rootView, id);
            if (circle2 == null) {
                break missingId;
            }

            id = R.id.circle3;
            View circle3 = ViewBindings.findChildViewById(rootView, id);
            if (circle3 == null) {
                break missingId;
            }

            id = R.id.circle4;
            View circle4 = ViewBindings.findChildViewById(rootView, id);
            if (circle4 == null) {
                break missingId;
            }

            id = R.id.constraint_logo;
            ConstraintLayout constraintLogo = ViewBindings.findChildViewById(rootView, id);
            if (constraintLogo == null) {
                break missingId;
            }

            // Like constraint_logo above, this is a ConstraintLayout child, distinct from the
            // root; both are looked up among the root's descendants.
            id = R.id.constraint_orderStatus;
            ConstraintLayout constraintOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (constraintOrderStatus == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_facebook;
            ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
            if (ivFacebook == null) {
                break missingId;
            }

            id = R.id.iv_instagram;
            ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
            if (ivInstagram == null) {
                break missingId;
            }

            id = R.id.iv_orderSuccess;
            ImageView ivOrderSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderSuccess == null) {
                break missingId;
            }

            id = R.id.iv_twitter;
            ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
            if (ivTwitter == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.toolbar_constraint;
            ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
            if (toolbarConstraint == null) {
                break missingId;
            }

            id = R.id.tv_headerFollowMessage;
            TextView tvHeaderFollowMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderFollowMessage == null) {
                break missingId;
            }

            id = R.id.tv_notificationMessage;
            TextView tvNotificationMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationMessage == null) {
                break missingId;
            }

            id = R.id.tv_orderMessage;
            TextView tvOrderMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderMessage == null) {
                break missingId;
            }

            id = R.id.tv_thanksMessage;
            TextView tvThanksMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvThanksMessage == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here after every child was found.
            return new OrderSuccessBinding((ConstraintLayout) rootView, bottomImage1, bottomImage2,
                    bottomImage3, bottomImage4, btnViewRestaurantLocation, circle1, circle2,
                    circle3, circle4, constraintLogo, constraintOrderStatus, ivBack, ivFacebook,
                    ivInstagram, ivOrderSuccess, ivTwitter, line1, line2, line3, toolbarConstraint,
                    tvHeaderFollowMessage, tvNotificationMessage, tvOrderMessage, tvThanksMessage);
        }
        // Reached only through a break. getResourceName expands the numeric id to its
        // "package:id/name" form, so a missing thanks message gives a message ending in
        // ":id/tv_thanksMessage".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, keeps the @NonNull return of bind true for
        // every normal return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

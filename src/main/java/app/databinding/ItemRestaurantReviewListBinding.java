/*
 * Wraps the restaurant-review list item layout, whose root is a LinearLayout, so its avatar,
 * rating bar and two text views are reachable as typed final fields. inflate builds the tree and
 * passes its root to bind. bind resolves the four children in order and either builds the object
 * through the private constructor or throws, naming the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.core.utils.RatingBarSvg;
import com.tordebex.customer.R;

public final class ItemRestaurantReviewListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatarReview;

    /**
     * Its type is RatingBarSvg from another package, so the layout must hold that class or a
     * subclass under this id for the lookup's cast to succeed.
     */
    @NonNull
    public final RatingBarSvg rbRestaurantRating;

    @NonNull
    public final TextView tvDescReview;

    @NonNull
    public final TextView tvReviewerName;

    private ItemRestaurantReviewListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAvatarReview, @NonNull RatingBarSvg rbRestaurantRating,
            @NonNull TextView tvDescReview, @NonNull TextView tvReviewerName) {
        this.rootView = rootView;
        this.ivAvatarReview = ivAvatarReview;
        this.rbRestaurantRating = rbRestaurantRating;
        this.tvDescReview = tvDescReview;
        this.tvReviewerName = tvReviewerName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRestaurantReviewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout parameters; attaching happens below so that
        // the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.item_restaurant_review_list, parent, false);
        // With attachToParent true, a null parent makes addView throw before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRestaurantReviewListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource id.
        int id;
        missingId: {
            id = R.id.iv_avatar_review;
            ImageView ivAvatarReview = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarReview == null) {
                break missingId;
            }

            id = R.id.rb_restaurant_rating;
            // The generic lookup casts at this assignment, so a view with this id but of another
            // class throws ClassCastException instead of being treated as missing.
            RatingBarSvg rbRestaurantRating = ViewBindings.findChildViewById(rootView, id);
            if (rbRestaurantRating == null) {
                break missingId;
            }

            id = R.id.tv_desc_review;
            TextView tvDescReview = ViewBindings.findChildViewById(rootView, id);
            if (tvDescReview == null) {
                break missingId;
            }

            id = R.id.tv_reviewer_name;
            TextView tvReviewerName = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewerName == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a LinearLayout, matching the type
            // getRoot returns.
            return new ItemRestaurantReviewListBinding((LinearLayout) rootView, ivAvatarReview,
                    rbRestaurantRating, tvDescReview, tvReviewerName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the restaurant-detail layout so callers reach each named child view through a typed final
 * field instead of repeated lookups. Either inflate builds the view tree from the layout resource
 * and passes its root to bind, or bind is called on a tree that already exists. bind resolves
 * every required child in a fixed order and then calls the private constructor, which only stores
 * the references. After that the object holds no other state, and getRoot returns the same
 * CoordinatorLayout that bind received.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every public field is final, so the references never change and stay tied to the one view tree
 * that was bound.
 */
public final class BookTableRestaurantDetailBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot with its CoordinatorLayout
     * type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final ConstraintLayout childConstraint;

    @NonNull
    public final ConstraintLayout constraintStar;

    /**
     * Its id in the layout is guideline26, so the field name and the resource name differ;
     * searching the layout for a plain "guideline" id will not find it.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView headerInfo;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivCoverImage;

    @NonNull
    public final ImageView ivDistanceDotSeparator;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final ImageView ivRatingIcon;

    @NonNull
    public final ConstraintLayout layoutInfo;

    @NonNull
    public final ImageView navigationBack;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ConstraintLayout parentConstraint;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View restaurantBorder;

    @NonNull
    public final RecyclerView rvMenuItem;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvMapLabel;

    @NonNull
    public final TextView tvRestaurantAddress;

    @NonNull
    public final TextView tvRestaurantCuisine;

    @NonNull
    public final TextView tvRestaurantName;

    @NonNull
    public final TextView tvStarRating;

    @NonNull
    public final TextView tvTotalRating;

    @NonNull
    public final ViewPager2 vpGallery;

    /**
     * Stores the references exactly as bind resolved them and checks nothing itself; bind has
     * already rejected every null before this point.
     */
    private BookTableRestaurantDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout childConstraint,
            @NonNull ConstraintLayout constraintStar, @NonNull Guideline guideline,
            @NonNull TextView headerInfo, @NonNull ImageView ivArrow,
            @NonNull ImageView ivCoverImage, @NonNull ImageView ivDistanceDotSeparator,
            @NonNull ImageView ivInfo, @NonNull ImageView ivRatingIcon,
            @NonNull ConstraintLayout layoutInfo, @NonNull ImageView navigationBack,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull ConstraintLayout parentConstraint, @NonNull View restaurantBorder,
            @NonNull RecyclerView rvMenuItem, @NonNull TextView tvDistance,
            @NonNull TextView tvMapLabel, @NonNull TextView tvRestaurantAddress,
            @NonNull TextView tvRestaurantCuisine, @NonNull TextView tvRestaurantName,
            @NonNull TextView tvStarRating, @NonNull TextView tvTotalRating,
            @NonNull ViewPager2 vpGallery) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.childConstraint = childConstraint;
        this.constraintStar = constraintStar;
        this.guideline = guideline;
        this.headerInfo = headerInfo;
        this.ivArrow = ivArrow;
        this.ivCoverImage = ivCoverImage;
        this.ivDistanceDotSeparator = ivDistanceDotSeparator;
        this.ivInfo = ivInfo;
        this.ivRatingIcon = ivRatingIcon;
        this.layoutInfo = layoutInfo;
        this.navigationBack = navigationBack;
        this.nestedScrollView = nestedScrollView;
        this.parentConstraint = parentConstraint;
        this.restaurantBorder = restaurantBorder;
        this.rvMenuItem = rvMenuItem;
        this.tvDistance = tvDistance;
        this.tvMapLabel = tvMapLabel;
        this.tvRestaurantAddress = tvRestaurantAddress;
        this.tvRestaurantCuisine = tvRestaurantCuisine;
        this.tvRestaurantName = tvRestaurantName;
        this.tvStarRating = tvStarRating;
        this.tvTotalRating = tvTotalRating;
        this.vpGallery = vpGallery;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the stored root instead of looking it up again, so repeated calls give the same
        // instance.
        return rootView;
    }

    @NonNull
    public static BookTableRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root itself; with true, LayoutInflater
        // would return the parent, and bind would then search the wrong tree. The parent, when
        // given, still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.fragment_booktable_restaurant_detail, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly, and a null parent fails here before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws NullPointerException naming the first required child that the inflated
        // layout lacks, so a layout edited without these lookups fails here.
        return bind(root);
    }

    @NonNull
    public static BookTableRestaurantDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource id.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call straight to the
        // error path below, with id still set to the resource that was not found.
        missingId: {
            // The id is stored before each lookup so that, on a break, it names the view that
            // failed. For example, if btn_submit is found but child_constraint is not, id holds
            // R.id.child_constraint when the block is left, and later lookups never run.
            id = R.id.btn_submit;
            // findChildViewById looks among the descendants of rootView, not at rootView itself.
            // The generic result is cast at this assignment, so a view with this id but another
            // class throws ClassCastException instead of being reported as missing.
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.child_constraint;
            ConstraintLayout childConstraint = ViewBindings.findChildViewById(rootView, id);
            if (childConstraint == null) {
                break missingId;
            }

            id = R.id.constraint_star;
            ConstraintLayout constraintStar = ViewBindings.findChildViewById(rootView, id);
            if (constraintStar == null) {
                break missingId;
            }

            id = R.id.guideline26;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.header_info;
            TextView headerInfo = ViewBindings.findChildViewById(rootView, id);
            if (headerInfo == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_cover_image;
            ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverImage == null) {
                break missingId;
            }

            id = R.id.iv_distance_dot_separator;
            ImageView ivDistanceDotSeparator = ViewBindings.findChildViewById(rootView, id);
            if (ivDistanceDotSeparator == null) {
                break missingId;
            }

            id = R.id.iv_info;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.iv_rating_icon;
            ImageView ivRatingIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRatingIcon == null) {
                break missingId;
            }

            id = R.id.layout_info;
            ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.navigationBack;
            ImageView navigationBack = ViewBindings.findChildViewById(rootView, id);
            if (navigationBack == null) {
                break missingId;
            }

            id = R.id.nested_scrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.parent_constraint;
            ConstraintLayout parentConstraint = ViewBindings.findChildViewById(rootView, id);
            if (parentConstraint == null) {
                break missingId;
            }

            id = R.id.restaurant_border;
            View restaurantBorder = ViewBindings.findChildViewById(rootView, id);
            if (restaurantBorder == null) {
                break missingId;
            }

            id = R.id.rv_menu_item;
            RecyclerView rvMenuItem = ViewBindings.findChildViewById(rootView, id);
            if (rvMenuItem == null) {
                break missingId;
            }

            // Unlike every other lookup here, this id is taken from the core package's R class,
            // not this module's R. Renaming or removing tv_distance in that package breaks this
            // lookup.
            id = com.tordebex.core.R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_map_label;
            TextView tvMapLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMapLabel == null) {
                break missingId;
            }

            id = R.id.tv_restaurant_address;
            TextView tvRestaurantAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurantAddress == null) {
                break missingId;
            }

            id = R.id.tv_restaurant_cuisine;
            TextView tvRestaurantCuisine = ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurantCuisine == null) {
                break missingId;
            }

            id = R.id.tv_restaurant_name;
            TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurantName == null) {
                break missingId;
            }

            id = R.id.tv_star_rating;
            TextView tvStarRating = ViewBindings.findChildViewById(rootView, id);
            if (tvStarRating == null) {
                break missingId;
            }

            id = R.id.tv_total_rating;
            TextView tvTotalRating = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalRating == null) {
                break missingId;
            }

            id = R.id.vp_gallery;
            ViewPager2 vpGallery = ViewBindings.findChildViewById(rootView, id);
            if (vpGallery == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a CoordinatorLayout; a root of any
            // other type throws ClassCastException here even though every child was found.
            return new BookTableRestaurantDetailBinding((CoordinatorLayout) rootView, btnSubmit,
                    childConstraint, constraintStar, guideline, headerInfo, ivArrow, ivCoverImage,
                    ivDistanceDotSeparator, ivInfo, ivRatingIcon, layoutInfo, navigationBack,
                    nestedScrollView, parentConstraint, restaurantBorder, rvMenuItem, tvDistance,
                    tvMapLabel, tvRestaurantAddress, tvRestaurantCuisine, tvRestaurantName,
                    tvStarRating, tvTotalRating, vpGallery);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // "package:id/name" form, so a missing map label gives a message ending in
        // ":id/tv_map_label".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means the @NonNull return of bind holds for
        // every call that completes normally.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

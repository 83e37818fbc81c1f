/*
 * Gives typed access to the three child views of the banner dialog layout: a ViewPager2, a dots
 * indicator and a close ImageView. inflate builds the layout and hands its root to bind, which
 * looks each child up by id in a fixed order and either returns a binding holding all three or
 * throws NullPointerException with a resource name. Each reference is set once in the private
 * constructor and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tordebex.customer.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class DialogBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 bannerPager;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final ImageView closeButton;

    private DialogBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 bannerPager, @NonNull DotsIndicator dotsIndicator,
            @NonNull ImageView closeButton) {
        this.rootView = rootView;
        this.bannerPager = bannerPager;
        this.dotsIndicator = dotsIndicator;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so the parent only supplies the root's layout
        // params and attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_banner, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBannerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A null lookup breaks out of this labeled block past the return, leaving id set to the id
        // that was not found. findChildViewById searches only the root's children, never the root
        // itself.
        missingId: {
            id = R.id.banner_pager;
            ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerPager == null) {
                break missingId;
            }

            id = R.id.dots_indicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
            // ClassCastException here, after all three lookups have passed.
            return new DialogBannerBinding((ConstraintLayout) rootView, bannerPager, dotsIndicator,
                    closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

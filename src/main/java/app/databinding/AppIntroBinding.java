/*
 * Binds the intro screen's inflated view tree to typed fields, so callers reach its create-account
 * button, three button icons, icon image, dot and skip rows, login and skip texts and pager
 * without repeated id lookups. inflate inflates the layout and hands the root to bind. bind looks
 * up each required child by id in a fixed order and throws on the first one that is absent. Only
 * when all ten are found does it cast the root and call the private constructor, so every field of
 * every instance is non-null. The binding holds no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

/**
 * Generated binding class for the app intro layout.
 */
public final class AppIntroBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows the interface's View to
     * ConstraintLayout.
     */
    private final ConstraintLayout root;

    @NonNull
    public final MaterialButton createAccountButton;

    @NonNull
    public final ImageView firstButtonIcon;

    @NonNull
    public final ImageView secondButtonIcon;

    @NonNull
    public final ImageView thirdButtonIcon;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout dotLayout;

    @NonNull
    public final LinearLayout skipLayout;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView skipText;

    @NonNull
    public final ViewPager2 introPager;

    /**
     * Private, so instances come only from bind, which has already checked each of these arguments
     * for null.
     */
    private AppIntroBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialButton createAccountButton,
            @NonNull ImageView firstButtonIcon,
            @NonNull ImageView secondButtonIcon,
            @NonNull ImageView thirdButtonIcon,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout dotLayout,
            @NonNull LinearLayout skipLayout,
            @NonNull TextView loginText,
            @NonNull TextView skipText,
            @NonNull ViewPager2 introPager
    ) {
        this.root = root;
        this.createAccountButton = createAccountButton;
        this.firstButtonIcon = firstButtonIcon;
        this.secondButtonIcon = secondButtonIcon;
        this.thirdButtonIcon = thirdButtonIcon;
        this.iconImage = iconImage;
        this.dotLayout = dotLayout;
        this.skipLayout = skipLayout;
        this.loginText = loginText;
        this.skipText = skipText;
        this.introPager = introPager;
    }

    /**
     * Requires rootView to be a ConstraintLayout containing every id below. The lookups run before
     * the cast, so a missing child surfaces as a NullPointerException before a wrong root type
     * could raise a ClassCastException.
     */
    @NonNull
    public static AppIntroBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup so missingView receives the id that just failed.
        // For example, if iv_button2 is absent, the message names iv_button2 and the seven later
        // lookups never run.
        int viewId = R.id.btn_create_account;
        MaterialButton createAccountButton = ViewBindings.findChildViewById(rootView, viewId);
        if (createAccountButton == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.iv_button1;
        ImageView firstButtonIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (firstButtonIcon == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.iv_button2;
        ImageView secondButtonIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (secondButtonIcon == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.iv_button3;
        ImageView thirdButtonIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (thirdButtonIcon == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.iv_icon;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, viewId);
        if (iconImage == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.ll_dot;
        LinearLayout dotLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (dotLayout == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.ll_skip;
        LinearLayout skipLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (skipLayout == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.tv_login;
        TextView loginText = ViewBindings.findChildViewById(rootView, viewId);
        if (loginText == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.tv_skip;
        TextView skipText = ViewBindings.findChildViewById(rootView, viewId);
        if (skipText == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.vp_intro;
        ViewPager2 introPager = ViewBindings.findChildViewById(rootView, viewId);
        if (introPager == null) {
            throw missingView(rootView, viewId);
        }

        // Reached only after all ten lookups returned non-null views.
        return new AppIntroBinding((ConstraintLayout) rootView, createAccountButton, firstButtonIcon,
                secondButtonIcon, thirdButtonIcon, iconImage, dotLayout, skipLayout, loginText,
                skipText, introPager);
    }

    /**
     * Returns rather than throws the exception, so each call site can write throw and the compiler
     * sees that the branch ends there. getResourceName turns the int id into its
     * package:type/entry name to make the message readable. It throws Resources.NotFoundException
     * instead if the id has no name in these resources.
     */
    private static NullPointerException missingView(View rootView, int viewId) {
        String resourceName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static AppIntroBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams of the parent's type from the root's
        // layout attributes. Passing false keeps the call returning the inflated root itself
        // rather than parent, which bind needs.
        View root = inflater.inflate(R.layout.fragment_app_intro, parent, false);
        // parent is dereferenced only on this branch, so a null parent works only together with
        // attachToParent false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a layout missing a required view throws with its root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

/*
 * Binds the settings screen's ten child views to typed fields: the border view, header and back
 * images, the nested toolbar layout, the country, language header, language and delete-account
 * texts, and two plain views. inflate inflates the layout and passes the root to bind. bind looks
 * up each id in order, throws on the first one missing, then casts the root to ConstraintLayout
 * and constructs the binding. The private constructor ensures each field of an instance is
 * non-null.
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

import com.tordebex.customer.R;

/**
 * Generated binding class for the settings layout.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout; it is distinct from toolbarLayout, which is
     * looked up beneath it.
     */
    private final ConstraintLayout rootLayout;

    @NonNull
    public final View borderView;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final TextView countryText;

    @NonNull
    public final TextView languageHeaderText;

    @NonNull
    public final TextView languageText;

    @NonNull
    public final TextView deleteAccountText;

    /**
     * Typed as plain View, like dividerTwo and borderView, so only View methods apply without a
     * cast.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    /**
     * Private, so instances are created only by bind after all of its null checks.
     */
    private SettingsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View borderView,
            @NonNull ImageView headerImage,
            @NonNull ImageView backIcon,
            @NonNull ConstraintLayout toolbarLayout,
            @NonNull TextView countryText,
            @NonNull TextView languageHeaderText,
            @NonNull TextView languageText,
            @NonNull TextView deleteAccountText,
            @NonNull View dividerOne,
            @NonNull View dividerTwo
    ) {
        this.rootLayout = rootLayout;
        this.borderView = borderView;
        this.headerImage = headerImage;
        this.backIcon = backIcon;
        this.toolbarLayout = toolbarLayout;
        this.countryText = countryText;
        this.languageHeaderText = languageHeaderText;
        this.languageText = languageText;
        this.deleteAccountText = deleteAccountText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }

    /**
     * Requires rootView to be a ConstraintLayout containing all ten ids. The cast runs after the
     * lookups, so a missing child throws NullPointerException before any ClassCastException.
     */
    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup so missingView gets the failing id. If
        // tv_language is absent, six lookups have passed, the message names tv_language, and the
        // last three are skipped.
        int viewId = R.id.border1;
        View borderView = ViewBindings.findChildViewById(rootView, viewId);
        if (borderView == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.imageView3;
        ImageView headerImage = ViewBindings.findChildViewById(rootView, viewId);
        if (headerImage == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.iv_back;
        ImageView backIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (backIcon == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.toolbar_constraint;
        ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (toolbarLayout == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.tv_header_settings_country;
        TextView countryText = ViewBindings.findChildViewById(rootView, viewId);
        if (countryText == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.tv_header_settings_language;
        TextView languageHeaderText = ViewBindings.findChildViewById(rootView, viewId);
        if (languageHeaderText == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.tv_language;
        TextView languageText = ViewBindings.findChildViewById(rootView, viewId);
        if (languageText == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.txtDeleteMyAccount;
        TextView deleteAccountText = ViewBindings.findChildViewById(rootView, viewId);
        if (deleteAccountText == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.view2;
        View dividerOne = ViewBindings.findChildViewById(rootView, viewId);
        if (dividerOne == null) {
            throw missingView(rootView, viewId);
        }

        viewId = R.id.view3;
        View dividerTwo = ViewBindings.findChildViewById(rootView, viewId);
        if (dividerTwo == null) {
            throw missingView(rootView, viewId);
        }

        // Reached only after all ten lookups return views, passed in the constructor's parameter
        // order.
        return new SettingsBinding((ConstraintLayout) rootView, borderView, headerImage, backIcon,
                toolbarLayout, countryText, languageHeaderText, languageText, deleteAccountText,
                dividerOne, dividerTwo);
    }

    /**
     * Returned rather than thrown so call sites end with throw. getResourceName gives the id's
     * package:type/entry name for the message, or throws Resources.NotFoundException when the id
     * has no name in these resources.
     */
    private static NullPointerException missingView(View rootView, int viewId) {
        String resourceName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // parent provides the LayoutParams type, and false keeps the returned view the settings
        // root rather than parent, as bind requires.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // parent is dereferenced only on this branch, so null is accepted only with attachToParent
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}

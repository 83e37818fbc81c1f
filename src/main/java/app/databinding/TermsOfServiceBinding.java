package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.core.R;

/**
 * ViewBinding class for the fragment_terms_of_service.xml layout. This class provides direct
 * access to views within this layout.
 */
public final class TermsOfServiceBinding implements ViewBinding {
    /**
     * The root view of the fragment_terms_of_service.xml layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private constructor to initialize the TermsOfServiceBinding.
     * It takes all the views from the fragment_terms_of_service.xml layout as parameters. This
     * method should be called only from the bind() method.
     */
    private TermsOfServiceBinding(
            @NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar,
            @NonNull TextView terms
    ) {
        // toolbar holds a nested binding built around the included toolbar view, not a View
        // itself.
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.terms = terms;
    }

    /**
     * Returns the root view of the fragment_terms_of_service.xml layout.
     *
     * @return The root ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView terms;

    /**
     * Inflates the fragment_terms_of_service.xml layout and returns an instance of the
     * TermsOfServiceBinding class.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the
     *                 layout.
     * @param parent   The parent view group that the inflated layout will be attached to. This
     *                 can be null if no parent is needed.
     * @param attach   Whether the inflated layout should be attached to the parent view group.
     */
    @NonNull
    public static TermsOfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // The layout is qualified with the customer module's R because the unqualified R in this
        // file is the core one.
        View root = inflater.inflate(com.tordebex.customer.R.layout.fragment_terms_of_service, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns an instance of the TermsOfServiceBinding class for the given view root.
     *
     * @param rootView The root view of the fragment_terms_of_service.xml layout.
     * @return An instance of the TermsOfServiceBinding class.
     */
    @NonNull
    public static TermsOfServiceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Unqualified R here is com.tordebex.core.R. The toolbar ID therefore comes from the
            // core module, while tv_terms below comes from the customer module.
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // This runs only after the included view was found. Anything ToolbarBinding.bind
            // throws passes straight out of this method, not through the missing-ID message below.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = com.tordebex.customer.R.id.tv_terms;
            TextView terms = ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout, and any other root throws
            // ClassCastException.
            return new TermsOfServiceBinding((ConstraintLayout) rootView, toolbar, terms);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

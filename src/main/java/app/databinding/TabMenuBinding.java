/*
 * Binds a NestedScrollView root that holds one required ExpandableListView. inflate builds the
 * tree and optionally adds it to the parent; bind checks the list and returns the binding.
 */
package app.databinding;

import android.widget.ExpandableListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * @noinspection ALL
 */
public final class TabMenuBinding implements ViewBinding {
    private final androidx.core.widget.NestedScrollView rootView;
    public final ExpandableListView menuListView;

    private TabMenuBinding(androidx.core.widget.NestedScrollView rootView, ExpandableListView menuListView) {
        this.rootView = rootView;
        this.menuListView = menuListView;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TabMenuBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with the parent used only for layout params, then added by hand if
        // asked.
        android.view.View root = inflater.inflate(R.layout.fragment_tab_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TabMenuBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId:
        {
        id = R.id.menuListView;
        // The only required child. If it is absent, id keeps R.id.menuListView and the message
        // ends with id/menuListView.
        ExpandableListView menuListView = ViewBindings.findChildViewById(rootView, id);
        if (menuListView == null) {
            break missingId;
        }

        // The root is cast only after the list is found. A root that is not a NestedScrollView
        // throws ClassCastException here.
        return new TabMenuBinding((androidx.core.widget.NestedScrollView) rootView, menuListView);
        }
        {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}

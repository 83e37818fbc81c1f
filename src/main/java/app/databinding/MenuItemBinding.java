/*
 * Binds a single-image row made of a root ConstraintLayout and one zoomable image view, either
 * through inflate or through bind on an existing root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.tordebex.customer.R;

public final class MenuItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child this binding holds, typed as ZoomageView, so a view with this ID of any other
     * class fails the cast in bind.
     */
    @NonNull
    public final ZoomageView ivMenu;

    private MenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ZoomageView ivMenu) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added below only when asked, so root is always the row
        // itself and bind can cast it.
        View root = inflater.inflate(R.layout.item_menu_reservation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one lookup the failure message can only name iv_menu, but the root must still be a
     * ConstraintLayout for the final cast.
     */
    @NonNull
    public static MenuItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_menu;
            ZoomageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            return new MenuItemBinding((ConstraintLayout) rootView, ivMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

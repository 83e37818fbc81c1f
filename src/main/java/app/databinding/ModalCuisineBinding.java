/*
 * Gives typed references to the modal_cuisine layout: its root ConstraintLayout, an EditText, two
 * ImageViews, a RecyclerView and the included header wrapped as a ModalHeaderBinding. The lookup
 * flow matches ModalCountryBinding except that the list is rv_cuisine: bind resolves each id and
 * throws on the first absent one, and inflate creates the tree before calling bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ModalCuisineBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to et_query_search, and levelSearchIcon below to iv_cancelSearch; the names differ
     * from the ids.
     */
    @NonNull
    public final EditText levelSearchEt;

    @NonNull
    public final ImageView levelSearchIcon;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ModalHeaderBinding modalHeader;

    @NonNull
    public final RecyclerView rvCuisine;

    private ModalCuisineBinding(@NonNull ConstraintLayout rootView,
                                @NonNull EditText levelSearchEt,
                                @NonNull ImageView levelSearchIcon,
                                @NonNull ImageView ivSearch,
                                @NonNull ModalHeaderBinding modalHeader,
                                @NonNull RecyclerView rvCuisine) {
        this.rootView = rootView;
        this.levelSearchEt = levelSearchEt;
        this.levelSearchIcon = levelSearchIcon;
        this.ivSearch = ivSearch;
        this.modalHeader = modalHeader;
        this.rvCuisine = rvCuisine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Five lookups in order, each setting id before the search. A layout without modal_header
     * stops at the fourth step, so ModalHeaderBinding.bind is never called and the exception names
     * modal_header.
     */
    @NonNull
    public static ModalCuisineBinding bind(
            @NonNull View rootView
    ) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        missingId:
        {
            id = R.id.et_query_search;
            EditText levelSearchEt = ViewBindings.findChildViewById(rootView, id);
            if (levelSearchEt == null) {
                break missingId;
            }

            id = R.id.iv_cancelSearch;
            ImageView levelSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (levelSearchIcon == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.modal_header;
            // Kept as a View only long enough to hand it to ModalHeaderBinding.bind; the binding,
            // not the view, is stored in the field.
            View modalHeader = ViewBindings.findChildViewById(rootView, id);
            if (modalHeader == null) {
                break missingId;
            }
            ModalHeaderBinding binding_modalHeader = ModalHeaderBinding.bind(modalHeader);

            id = R.id.rv_cuisine;
            RecyclerView rvCuisine = ViewBindings.findChildViewById(rootView, id);
            if (rvCuisine == null) {
                break missingId;
            }

            // Reached after all five lookups; the root cast requires a ConstraintLayout.
            return new ModalCuisineBinding((ConstraintLayout) rootView, levelSearchEt,
                    levelSearchIcon, ivSearch, binding_modalHeader, rvCuisine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with parent supplying layout params but not attaching; the root is added to parent
     * only when attachToParent is true, which needs parent non-null, and bind checks the tree.
     */
    @NonNull
    public static ModalCuisineBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.modal_cuisine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

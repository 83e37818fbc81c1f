/*
 * Binds the views of a search and filter screen: a query field, search and cancel icons, a result
 * list and a not-found text. inflate builds the layout and hands its root to bind, and bind may
 * also be called on a root made elsewhere. Either way the object exists only if all five views are
 * found, and the final fields stay fixed for its lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class FilterFragmentBinding implements ViewBinding {
    /**
     * The inflated root; the cast in bind requires a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etQuerySearch;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Only the RecyclerView reference is held; this binding sets neither an adapter nor a layout
     * manager.
     */
    @NonNull
    public final RecyclerView rvFilterData;

    @NonNull
    public final TextView tvNotFound;

    private FilterFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etQuerySearch, @NonNull ImageView ivCancel,
            @NonNull ImageView ivSearch, @NonNull RecyclerView rvFilterData,
            @NonNull TextView tvNotFound) {
        this.rootView = rootView;
        this.etQuerySearch = etQuerySearch;
        this.ivCancel = ivCancel;
        this.ivSearch = ivSearch;
        this.rvFilterData = rvFilterData;
        this.tvNotFound = tvNotFound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is used for layout params even when not attaching; with attachToParent true it
     * must be non-null because addView is called on it.
     */
    @NonNull
    public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root, not on parent, so the lookups search only the layout
        // just created.
        return bind(root);
    }

    /**
     * Lookups stop at the first null: if etQuerySearch is found but iv_cancel is not, the message
     * names iv_cancel and the three later views are never searched.
     */
    @NonNull
    public static FilterFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_query_search;
            EditText etQuerySearch = ViewBindings.findChildViewById(rootView, id);
            if (etQuerySearch == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.rv_filter_data;
            RecyclerView rvFilterData = ViewBindings.findChildViewById(rootView, id);
            if (rvFilterData == null) {
                break missingId;
            }

            id = R.id.tv_not_found;
            TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNotFound == null) {
                break missingId;
            }

            return new FilterFragmentBinding((ConstraintLayout) rootView, etQuerySearch, ivCancel,
                    ivSearch, rvFilterData, tvNotFound);
        }
        // The numeric ID is resolved to its resource name only on failure, so the success path
        // does no name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed references to the modal_country layout: a root ConstraintLayout, an EditText, two
 * ImageViews, a RecyclerView and a nested ModalHeaderBinding for the included header. bind finds
 * each by id and wraps the header view with ModalHeaderBinding.bind, so callers reach the header's
 * contents through modalHeader; inflate builds the layout and delegates to bind. A missing view
 * ends in an exception instead of a binding.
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

public final class ModalCountryBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the et_query_search view; the field name does not follow the id.
     */
    @NonNull
    public final EditText levelSearchEt;

    /**
     * Holds the view with id iv_cancelSearch, despite the field's name.
     */
    @NonNull
    public final ImageView levelSearchIcon;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ModalHeaderBinding modalHeader;

    @NonNull
    public final RecyclerView levelSearchRvCountryCode;

    private ModalCountryBinding(@NonNull ConstraintLayout rootView,
                                @NonNull EditText levelSearchEt,
                                @NonNull ImageView levelSearchIcon,
                                @NonNull ImageView ivSearch,
                                @NonNull ModalHeaderBinding modalHeader,
                                @NonNull RecyclerView levelSearchRvCountryCode) {
        this.rootView = rootView;
        this.levelSearchEt = levelSearchEt;
        this.levelSearchIcon = levelSearchIcon;
        this.ivSearch = ivSearch;
        this.modalHeader = modalHeader;
        this.levelSearchRvCountryCode = levelSearchRvCountryCode;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks et_query_search, iv_cancelSearch, iv_search, modal_header and rv_country in that
     * order. If rv_country is the only one missing, the header has already been bound when the
     * fifth check fails and id is left at R.id.rv_country for the message.
     */
    @NonNull
    public static ModalCountryBinding bind(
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
            // Found as a plain View because it is not exposed directly; only its binding is
            // stored.
            View modalHeader = ViewBindings.findChildViewById(rootView, id);
            if (modalHeader == null) {
                break missingId;
            }
            // Runs before rv_country is looked up, so the header is bound even on a pass that
            // later fails.
            ModalHeaderBinding binding_modalHeader = ModalHeaderBinding.bind(modalHeader);

            id = R.id.rv_country;
            RecyclerView levelSearchRvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (levelSearchRvCountryCode == null) {
                break missingId;
            }

            return new ModalCountryBinding((ConstraintLayout) rootView, levelSearchEt,
                    levelSearchIcon, ivSearch, binding_modalHeader, levelSearchRvCountryCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ModalCountryBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Attach false during inflation, then addView only when attachToParent is true, so parent
        // must be non-null in that case; bind then validates the tree.
        View root = inflater.inflate(R.layout.modal_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

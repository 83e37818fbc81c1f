/*
 * Binds the views of one credit history row, either by inflating its layout through inflate or by
 * wrapping an existing root through bind. inflate always inflates without attaching, adds the root
 * itself when asked, and then runs the same bind lookups. Both paths therefore end in the same
 * checks and throw the same exception on a missing view.
 */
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

import com.tordebex.customer.R;

public final class CreditHistoryItemBinding implements ViewBinding {
    /**
     * Root of the row and the object getRoot returns; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout creditHistory;

    @NonNull
    public final View historyDivider;

    @NonNull
    public final TextView tvLugCreditMessage;

    @NonNull
    public final TextView tvLugDate;

    private CreditHistoryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout creditHistory, @NonNull View historyDivider,
            @NonNull TextView tvLugCreditMessage, @NonNull TextView tvLugDate) {
        this.rootView = rootView;
        this.creditHistory = creditHistory;
        this.historyDivider = historyDivider;
        this.tvLugCreditMessage = tvLugCreditMessage;
        this.tvLugDate = tvLugDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing parent even when not attaching lets the inflater build layout params from it;
     * attachToParent true needs a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static CreditHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lug_credit_history, parent, false);
        if (attachToParent) {
            // Adding the root here, rather than inflating with attach set, keeps root pointing at
            // the inflated layout that bind needs; inflating with attach set would return the
            // parent instead.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The four lookups run in declaration order and stop at the first miss, whose ID is left in id
     * for the message below.
     */
    @NonNull
    public static CreditHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cc_history;
            ConstraintLayout creditHistory = ViewBindings.findChildViewById(rootView, id);
            if (creditHistory == null) {
                break missingId;
            }

            id = R.id.history_divider;
            View historyDivider = ViewBindings.findChildViewById(rootView, id);
            if (historyDivider == null) {
                break missingId;
            }

            id = R.id.tv_lug_credit_message;
            TextView tvLugCreditMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvLugCreditMessage == null) {
                break missingId;
            }

            id = R.id.tv_lug_date;
            TextView tvLugDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLugDate == null) {
                break missingId;
            }

            return new CreditHistoryItemBinding((ConstraintLayout) rootView, creditHistory,
                    historyDivider, tvLugCreditMessage, tvLugDate);
        }
        // Only reached by break; the message carries the resource name of the ID that failed, not
        // its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

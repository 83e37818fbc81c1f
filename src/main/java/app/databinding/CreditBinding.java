/*
 * Binds the fragment_lug_credit layout: two balance rows, a history list with its label and
 * divider, and a toolbar block. inflate builds the tree and calls bind, which checks eleven ids in
 * order and throws naming the first absent one. The toolbar_constraint child is not stored as a
 * view but wrapped by ToolbarBinding.bind, so callers reach it through the nested binding in
 * toolbarConstraint.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class CreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View historyDivider;

  @NonNull
  public final LinearLayout llAvailableBalance;

  @NonNull
  public final LinearLayout llTotalBalance;

  /**
   * Filled from the rv_lug_credit_history id; the field name and id differ, so search by id to
   * find where it is bound.
   */
  @NonNull
  public final RecyclerView rvCreditHistory;

  /**
   * Holds the ToolbarBinding built from the toolbar_constraint child, not the child view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarConstraint;

  @NonNull
  public final TextView tvAvailableCredit;

  @NonNull
  public final TextView tvAvailableCreditHeader;

  /**
   * Filled from the tv_lug_credit_history id, not from an id matching the field name.
   */
  @NonNull
  public final TextView tvCreditHistory;

  @NonNull
  public final TextView tvTotalCredit;

  @NonNull
  public final TextView tvTotalCreditHeader;

  private CreditBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View historyDivider, @NonNull LinearLayout llAvailableBalance,
      @NonNull LinearLayout llTotalBalance, @NonNull RecyclerView rvCreditHistory,
      @NonNull ToolbarBinding toolbarConstraint, @NonNull TextView tvAvailableCredit,
      @NonNull TextView tvAvailableCreditHeader, @NonNull TextView tvCreditHistory,
      @NonNull TextView tvTotalCredit, @NonNull TextView tvTotalCreditHeader) {
    this.rootView = rootView;
    this.divider = divider;
    this.historyDivider = historyDivider;
    this.llAvailableBalance = llAvailableBalance;
    this.llTotalBalance = llTotalBalance;
    this.rvCreditHistory = rvCreditHistory;
    this.toolbarConstraint = toolbarConstraint;
    this.tvAvailableCredit = tvAvailableCredit;
    this.tvAvailableCreditHeader = tvAvailableCreditHeader;
    this.tvCreditHistory = tvCreditHistory;
    this.tvTotalCredit = tvTotalCredit;
    this.tvTotalCreditHeader = tvTotalCreditHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching below lets a non-null parent give the root its layout
    // params without adding it twice. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lug_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.history_divider;
      View historyDivider = ViewBindings.findChildViewById(rootView, id);
      if (historyDivider == null) {
        break missingId;
      }

      id = R.id.ll_available_balance;
      LinearLayout llAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableBalance == null) {
        break missingId;
      }

      id = R.id.ll_total_balance;
      LinearLayout llTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (llTotalBalance == null) {
        break missingId;
      }

      id = R.id.rv_lug_credit_history;
      RecyclerView rvCreditHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCreditHistory == null) {
        break missingId;
      }

      id = R.id.toolbar_constraint;
      // Looked up as a plain View because it is only passed on to ToolbarBinding.bind, never
      // stored in raw form.
      View toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }
      // Runs inside the block once the child is known to exist, before the last five ids are
      // checked.
      ToolbarBinding binding_toolbarConstraint = ToolbarBinding.bind(toolbarConstraint);

      id = R.id.tv_available_credit;
      TextView tvAvailableCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCredit == null) {
        break missingId;
      }

      id = R.id.tv_available_credit_header;
      TextView tvAvailableCreditHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCreditHeader == null) {
        break missingId;
      }

      id = R.id.tv_lug_credit_history;
      TextView tvCreditHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditHistory == null) {
        break missingId;
      }

      id = R.id.tv_total_credit;
      TextView tvTotalCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCredit == null) {
        break missingId;
      }

      id = R.id.tv_total_credit_header;
      TextView tvTotalCreditHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCreditHeader == null) {
        break missingId;
      }

      // The nested binding, not the raw toolbar view, goes into the constructor; the root cast
      // requires a ConstraintLayout root.
      return new CreditBinding((ConstraintLayout) rootView, divider, historyDivider,
          llAvailableBalance, llTotalBalance, rvCreditHistory, binding_toolbarConstraint,
          tvAvailableCredit, tvAvailableCreditHeader, tvCreditHistory, tvTotalCredit,
          tvTotalCreditHeader);
    }
    // For example, with every view present except tv_total_credit_header, id holds that id and the
    // message names it in package:id/tv_total_credit_header form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

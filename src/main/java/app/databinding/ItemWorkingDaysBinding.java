/*
 * Binds the item_working_days layout: a ConstraintLayout root holding a Guideline and two text
 * views. inflate creates the view tree and passes its root to bind. bind resolves the three
 * children by id and returns a binding holding references to them, or throws if one is absent. The
 * binding has no mutable state; callers read its public final fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * View binding for item_working_days.xml.
 */
public final class ItemWorkingDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View in the tree, so findChildViewById finds it like any other child and bind
   * fails if it is missing.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final TextView tvTimeShift;

  private ItemWorkingDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline25, @NonNull TextView tvDayName, @NonNull TextView tvTimeShift) {
    this.rootView = rootView;
    this.guideline25 = guideline25;
    this.tvDayName = tvDayName;
    this.tvTimeShift = tvTimeShift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkingDaysBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root instead of parent, which bind needs.
    // The root is added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_working_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkingDaysBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // Lookups run in order guideline25, tv_day_name, tv_time_shift. id is written before each one,
    // so a break leaves it naming the first missing view. The root is cast to ConstraintLayout
    // only after all three lookups succeed.
    missingId: {
      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.tv_day_name;
      TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tv_time_shift;
      TextView tvTimeShift = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeShift == null) {
        break missingId;
      }

      return new ItemWorkingDaysBinding((ConstraintLayout) rootView, guideline25, tvDayName,
          tvTimeShift);
    }
    // Reached only through a break. getResourceName gives the readable resource name of the failed
    // id, and the exception goes to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

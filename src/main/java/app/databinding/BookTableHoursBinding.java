/*
 * Binds the item_book_table_hours layout, a ConstraintLayout root with one required text view.
 * inflate builds the tree and hands it to bind, which looks up tv_hour_slot_label and throws
 * naming that id if it is absent. Only the three-argument inflate exists, so callers always give
 * the parent and say whether to attach.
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

public final class BookTableHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hourSlotLabel;

  private BookTableHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hourSlotLabel) {
    this.rootView = rootView;
    this.hourSlotLabel = hourSlotLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookTableHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_table_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookTableHoursBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_hour_slot_label;
      TextView hourSlotLabel = ViewBindings.findChildViewById(rootView, id);
      if (hourSlotLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching getRoot's return
      // type; any other root type fails with ClassCastException.
      return new BookTableHoursBinding((ConstraintLayout) rootView, hourSlotLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

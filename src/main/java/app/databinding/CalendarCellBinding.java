/*
 * Gives direct references to the two child views of the calendar_cell layout, whose root must be a
 * ConstraintLayout. inflate builds the view tree and passes its root to bind. bind finds each
 * child by id and creates the binding. bind can also be called on a root that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * View binding for calendar_cell.xml.
 */
public final class CalendarCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarCellView;

  @NonNull
  public final RelativeLayout dayCellBG;

  private CalendarCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarCellView, @NonNull RelativeLayout dayCellBG) {
    this.rootView = rootView;
    this.calendarCellView = calendarCellView;
    this.dayCellBG = dayCellBG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is the
    // view bind has to search. The root is then added to parent by hand only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.calendar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view that was
    // missing. The ConstraintLayout cast runs only after both lookups succeed, and it throws
    // ClassCastException if the root is another type.
    missingId: {
      id = R.id.calendarCellView;
      TextView calendarCellView = ViewBindings.findChildViewById(rootView, id);
      if (calendarCellView == null) {
        break missingId;
      }

      id = R.id.dayCellBG;
      RelativeLayout dayCellBG = ViewBindings.findChildViewById(rootView, id);
      if (dayCellBG == null) {
        break missingId;
      }

      return new CalendarCellBinding((ConstraintLayout) rootView, calendarCellView, dayCellBG);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name for the message, and the exception goes to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

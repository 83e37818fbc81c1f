/*
 * Holds direct references to the views of a calendar layout whose root is a LinearLayout: the two
 * month-step buttons, the current-date label, seven weekday labels and a RecyclerView for the
 * days. The only way to get an instance is the static bind method. It looks up each required child
 * id in a fixed order under a view tree the caller has already inflated, then passes all of them
 * to the private constructor. If any lookup returns null, bind throws instead of returning a
 * partly filled object, so every public field of a returned instance is non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * Immutable after construction: every field is final and set once by the constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class CalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout abbreviationsBar;

  @NonNull
  public final ImageButton actionButtonNextMonth;

  @NonNull
  public final ImageButton actionButtonPreviousMonth;

  @NonNull
  public final ConstraintLayout calendarHeader;

  /**
   * Handed out unconfigured; this class never sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final TextView currentDateLabel;

  @NonNull
  public final TextView fridayLabel;

  @NonNull
  public final TextView mondayLabel;

  @NonNull
  public final TextView saturdayLabel;

  @NonNull
  public final TextView sundayLabel;

  @NonNull
  public final TextView thursdayLabel;

  @NonNull
  public final TextView tuesdayLabel;

  @NonNull
  public final TextView wednesdayLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CalendarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout abbreviationsBar,
      @NonNull ImageButton actionButtonNextMonth, @NonNull ImageButton actionButtonPreviousMonth,
      @NonNull ConstraintLayout calendarHeader, @NonNull RecyclerView calendarRecyclerView,
      @NonNull TextView currentDateLabel, @NonNull TextView fridayLabel,
      @NonNull TextView mondayLabel, @NonNull TextView saturdayLabel, @NonNull TextView sundayLabel,
      @NonNull TextView thursdayLabel, @NonNull TextView tuesdayLabel,
      @NonNull TextView wednesdayLabel) {
    this.rootView = rootView;
    this.abbreviationsBar = abbreviationsBar;
    this.actionButtonNextMonth = actionButtonNextMonth;
    this.actionButtonPreviousMonth = actionButtonPreviousMonth;
    this.calendarHeader = calendarHeader;
    this.calendarRecyclerView = calendarRecyclerView;
    this.currentDateLabel = currentDateLabel;
    this.fridayLabel = fridayLabel;
    this.mondayLabel = mondayLabel;
    this.saturdayLabel = saturdayLabel;
    this.sundayLabel = sundayLabel;
    this.thursdayLabel = thursdayLabel;
    this.tuesdayLabel = tuesdayLabel;
    this.wednesdayLabel = wednesdayLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.abbreviationsBar;
      // Assigning id before each lookup, not after, is what makes the exception name the failing
      // view; moving the assignment below the lookup would report the previous id instead.
      LinearLayout abbreviationsBar = ViewBindings.findChildViewById(rootView, id);
      if (abbreviationsBar == null) {
        break missingId;
      }

      id = R.id.actionButtonNextMonth;
      ImageButton actionButtonNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonNextMonth == null) {
        break missingId;
      }

      id = R.id.actionButtonPreviousMonth;
      ImageButton actionButtonPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonPreviousMonth == null) {
        break missingId;
      }

      id = R.id.calendarHeader;
      ConstraintLayout calendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.calendarRecyclerView;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.currentDateLabel;
      TextView currentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentDateLabel == null) {
        break missingId;
      }

      id = R.id.fridayLabel;
      TextView fridayLabel = ViewBindings.findChildViewById(rootView, id);
      if (fridayLabel == null) {
        break missingId;
      }

      id = R.id.mondayLabel;
      TextView mondayLabel = ViewBindings.findChildViewById(rootView, id);
      if (mondayLabel == null) {
        break missingId;
      }

      id = R.id.saturdayLabel;
      TextView saturdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (saturdayLabel == null) {
        break missingId;
      }

      id = R.id.sundayLabel;
      TextView sundayLabel = ViewBindings.findChildViewById(rootView, id);
      if (sundayLabel == null) {
        break missingId;
      }

      id = R.id.thursdayLabel;
      TextView thursdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (thursdayLabel == null) {
        break missingId;
      }

      id = R.id.tuesdayLabel;
      TextView tuesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayLabel == null) {
        break missingId;
      }

      id = R.id.wednesdayLabel;
      TextView wednesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all 13
      // children were found, so the bound layout's root must be a LinearLayout.
      return new CalendarBinding((LinearLayout) rootView, abbreviationsBar, actionButtonNextMonth,
          actionButtonPreviousMonth, calendarHeader, calendarRecyclerView, currentDateLabel,
          fridayLabel, mondayLabel, saturdayLabel, sundayLabel, thursdayLabel, tuesdayLabel,
          wednesdayLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message. Example: if only fridayLabel is absent, the six
    // lookups before it succeed, the six after it are skipped, and the text ends with
    // id/fridayLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

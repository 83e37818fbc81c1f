/*
 * Binds the views of the table-booking layout to typed fields so callers can reach them without
 * their own lookups. A caller either inflates the layout through inflate, which creates the view
 * tree and hands it to bind, or passes an existing tree straight to bind. bind looks up each
 * required child by id in a fixed order. Only once all are found does it build the binding through
 * the private constructor; the first missing id ends the lookup with an exception naming it. After
 * that the object only exposes the views it holds and keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class BookTableBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinueTableBooking;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references at once; hoursViewsGroup and numberOfGuestViewsGroup work the same way.
   */
  @NonNull
  public final Group dateViewsGroup;

  @NonNull
  public final View dividerDate;

  @NonNull
  public final View dividerGuestCount;

  @NonNull
  public final TextView guestSelectionRvBottomText;

  @NonNull
  public final Group hoursViewsGroup;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final Group numberOfGuestViewsGroup;

  /**
   * Nothing in this class sets an adapter on the three RecyclerViews, so the caller attaches
   * whatever fills them.
   */
  @NonNull
  public final RecyclerView rvDateSelection;

  @NonNull
  public final RecyclerView rvGuestCount;

  @NonNull
  public final RecyclerView rvTimeSlotsSelection;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDateSelectLabel;

  @NonNull
  public final TextView tvNumberOfGuestsLabel;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvSelectTimeLabel;

  @NonNull
  public final TextView tvTitle;

  private BookTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinueTableBooking, @NonNull Group dateViewsGroup,
      @NonNull View dividerDate, @NonNull View dividerGuestCount,
      @NonNull TextView guestSelectionRvBottomText, @NonNull Group hoursViewsGroup,
      @NonNull ImageView ivBackButton, @NonNull Group numberOfGuestViewsGroup,
      @NonNull RecyclerView rvDateSelection, @NonNull RecyclerView rvGuestCount,
      @NonNull RecyclerView rvTimeSlotsSelection, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvDateSelectLabel, @NonNull TextView tvNumberOfGuestsLabel,
      @NonNull TextView tvRestaurantName, @NonNull TextView tvSelectTimeLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinueTableBooking = btnContinueTableBooking;
    this.dateViewsGroup = dateViewsGroup;
    this.dividerDate = dividerDate;
    this.dividerGuestCount = dividerGuestCount;
    this.guestSelectionRvBottomText = guestSelectionRvBottomText;
    this.hoursViewsGroup = hoursViewsGroup;
    this.ivBackButton = ivBackButton;
    this.numberOfGuestViewsGroup = numberOfGuestViewsGroup;
    this.rvDateSelection = rvDateSelection;
    this.rvGuestCount = rvGuestCount;
    this.rvTimeSlotsSelection = rvTimeSlotsSelection;
    this.toolbar = toolbar;
    this.tvDateSelectLabel = tvDateSelectLabel;
    this.tvNumberOfGuestsLabel = tvNumberOfGuestsLabel;
    this.tvRestaurantName = tvRestaurantName;
    this.tvSelectTimeLabel = tvSelectTimeLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static BookTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params for the root
    // without attaching it; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_book_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares lookup and validation with bind, so an inflated tree missing a view fails exactly
    // like one passed in directly.
    return bind(root);
  }

  /**
   * rootView must hold every id checked below and must itself be a ConstraintLayout. A missing
   * view throws NullPointerException, and a root of another type throws ClassCastException at the
   * final cast.
   */
  @NonNull
  public static BookTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves id naming the absent view.
      id = R.id.btn_continue_table_booking;
      MaterialButton btnContinueTableBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueTableBooking == null) {
        break missingId;
      }

      id = R.id.dateViewsGroup;
      Group dateViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateViewsGroup == null) {
        break missingId;
      }

      // Example: if the button and dateViewsGroup were found but this lookup returns null, id is
      // left as R.id.divider_date and no later lookups run.
      id = R.id.divider_date;
      View dividerDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerDate == null) {
        break missingId;
      }

      id = R.id.divider_guest_count;
      View dividerGuestCount = ViewBindings.findChildViewById(rootView, id);
      if (dividerGuestCount == null) {
        break missingId;
      }

      id = R.id.guest_selection_rv_bottom_text;
      TextView guestSelectionRvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (guestSelectionRvBottomText == null) {
        break missingId;
      }

      id = R.id.hoursViewsGroup;
      Group hoursViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (hoursViewsGroup == null) {
        break missingId;
      }

      id = R.id.iv_back_button;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.numberOfGuestViewsGroup;
      Group numberOfGuestViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (numberOfGuestViewsGroup == null) {
        break missingId;
      }

      id = R.id.rv_date_selection;
      RecyclerView rvDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvDateSelection == null) {
        break missingId;
      }

      id = R.id.rv_guest_count;
      RecyclerView rvGuestCount = ViewBindings.findChildViewById(rootView, id);
      if (rvGuestCount == null) {
        break missingId;
      }

      id = R.id.rv_time_slots_selection;
      RecyclerView rvTimeSlotsSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeSlotsSelection == null) {
        break missingId;
      }

      // This id comes from com.tordebex.core.R, not this module's R, so the layout must use the
      // toolbar id defined there.
      id = com.tordebex.core.R.id.toolbar;
      // The result is cast to ConstraintLayout on assignment, so a view with this id of another
      // type throws ClassCastException instead of breaking out.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date_select_label;
      TextView tvDateSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelectLabel == null) {
        break missingId;
      }

      id = R.id.tv_number_of_guests_label;
      TextView tvNumberOfGuestsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfGuestsLabel == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_name;
      TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tv_select_time_label;
      TextView tvSelectTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BookTableBinding((ConstraintLayout) rootView, btnContinueTableBooking,
          dateViewsGroup, dividerDate, dividerGuestCount, guestSelectionRvBottomText,
          hoursViewsGroup, ivBackButton, numberOfGuestViewsGroup, rvDateSelection, rvGuestCount,
          rvTimeSlotsSelection, toolbar, tvDateSelectLabel, tvNumberOfGuestsLabel, tvRestaurantName,
          tvSelectTimeLabel, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message, and can itself
    // throw Resources.NotFoundException if rootView's resources hold no name for it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

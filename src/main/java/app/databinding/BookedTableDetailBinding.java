/*
 * Binds the booked-table detail screen's layout to typed view references. inflate builds the view
 * tree without attaching it and passes its root to bind. bind looks up each required child by id
 * and builds a holder of final references. bind can also be called on a tree inflated elsewhere,
 * as long as that tree's root is a ScrollView. The holder keeps no other state, so its references
 * stay tied to the tree it was bound from. The first id that is not found stops binding with a
 * NullPointerException naming that id, so the layout must contain every view this class expects.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class BookedTableDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached only through getRoot; it is the object bind received, narrowed
   * to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below holds a view found under the root by id, never the root itself, and
   * bind checks each one for null before construction.
   */
  @NonNull
  public final ConstraintLayout clBookingDetails;

  @NonNull
  public final ConstraintLayout clReservationDetails;

  /**
   * The dividers are typed as plain View, so the lookup accepts any view class under these ids
   * without a cast failing.
   */
  @NonNull
  public final View dividerBooking;

  @NonNull
  public final View dividerGuestName;

  @NonNull
  public final View dividerOccasion;

  @NonNull
  public final View dividerPhoneNumber;

  @NonNull
  public final View dividerPreference;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivCalendarLogo;

  @NonNull
  public final ImageView ivClockLogo;

  @NonNull
  public final ImageView ivGuestLogo;

  @NonNull
  public final ImageView ivPhoneIcon;

  @NonNull
  public final ImageView ivRestaurantLogo;

  @NonNull
  public final ImageView ivUserIcon;

  /**
   * Typed as ConstraintLayout, so a view of another class under the toolbar id fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvBookingIdLabel;

  @NonNull
  public final TextView tvBookingType;

  @NonNull
  public final TextView tvCancelBooking;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGuestCount;

  @NonNull
  public final TextView tvGuestDetail;

  @NonNull
  public final TextView tvOccasion;

  @NonNull
  public final TextView tvPreference;

  @NonNull
  public final TextView tvRestaurantAddress;

  @NonNull
  public final TextView tvRestaurantHelpLabel;

  @NonNull
  public final TextView tvRestaurantHelplineNumber;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvSpecialInstruction;

  @NonNull
  public final TextView tvTermsServices;

  @NonNull
  public final TextView tvTimeSlot;

  @NonNull
  public final TextView tvTopSuccessText;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhoneNumber;

  private BookedTableDetailBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clBookingDetails, @NonNull ConstraintLayout clReservationDetails,
      @NonNull View dividerBooking, @NonNull View dividerGuestName, @NonNull View dividerOccasion,
      @NonNull View dividerPhoneNumber, @NonNull View dividerPreference,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivCalendarLogo,
      @NonNull ImageView ivClockLogo, @NonNull ImageView ivGuestLogo,
      @NonNull ImageView ivPhoneIcon, @NonNull ImageView ivRestaurantLogo,
      @NonNull ImageView ivUserIcon, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvBookingId, @NonNull TextView tvBookingIdLabel,
      @NonNull TextView tvBookingType, @NonNull TextView tvCancelBooking, @NonNull TextView tvDate,
      @NonNull TextView tvGuestCount, @NonNull TextView tvGuestDetail,
      @NonNull TextView tvOccasion, @NonNull TextView tvPreference,
      @NonNull TextView tvRestaurantAddress, @NonNull TextView tvRestaurantHelpLabel,
      @NonNull TextView tvRestaurantHelplineNumber, @NonNull TextView tvRestaurantName,
      @NonNull TextView tvSpecialInstruction, @NonNull TextView tvTermsServices,
      @NonNull TextView tvTimeSlot, @NonNull TextView tvTopSuccessText,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhoneNumber) {
    this.rootView = rootView;
    this.clBookingDetails = clBookingDetails;
    this.clReservationDetails = clReservationDetails;
    this.dividerBooking = dividerBooking;
    this.dividerGuestName = dividerGuestName;
    this.dividerOccasion = dividerOccasion;
    this.dividerPhoneNumber = dividerPhoneNumber;
    this.dividerPreference = dividerPreference;
    this.ivBackButton = ivBackButton;
    this.ivCalendarLogo = ivCalendarLogo;
    this.ivClockLogo = ivClockLogo;
    this.ivGuestLogo = ivGuestLogo;
    this.ivPhoneIcon = ivPhoneIcon;
    this.ivRestaurantLogo = ivRestaurantLogo;
    this.ivUserIcon = ivUserIcon;
    this.toolbar = toolbar;
    this.tvBookingId = tvBookingId;
    this.tvBookingIdLabel = tvBookingIdLabel;
    this.tvBookingType = tvBookingType;
    this.tvCancelBooking = tvCancelBooking;
    this.tvDate = tvDate;
    this.tvGuestCount = tvGuestCount;
    this.tvGuestDetail = tvGuestDetail;
    this.tvOccasion = tvOccasion;
    this.tvPreference = tvPreference;
    this.tvRestaurantAddress = tvRestaurantAddress;
    this.tvRestaurantHelpLabel = tvRestaurantHelpLabel;
    this.tvRestaurantHelplineNumber = tvRestaurantHelplineNumber;
    this.tvRestaurantName = tvRestaurantName;
    this.tvSpecialInstruction = tvSpecialInstruction;
    this.tvTermsServices = tvTermsServices;
    this.tvTimeSlot = tvTimeSlot;
    this.tvTopSuccessText = tvTopSuccessText;
    this.tvUserName = tvUserName;
    this.tvUserPhoneNumber = tvUserPhoneNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Satisfies ViewBinding by returning the stored root, so callers can add this screen to a
    // parent or remove it as one view.
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step; attachToParent true needs a non-null parent,
   * because parent.addView is then called directly.
   */
  @NonNull
  public static BookedTableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, and a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_booked_table_detail, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as the last child of parent, using the layout
      // params set during inflation.
      parent.addView(root);
    }
    // The inflated root is bound rather than parent, so the lookups search only this layout's
    // views.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in a fixed order and fails on the first one
   * missing. Each successful call returns a new holder, so binding the same tree twice gives two
   * holders that point at the same views.
   */
  @NonNull
  public static BookedTableDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and reach the shared
    // error path below. id is assigned before each lookup, so when the block is left it holds the
    // id that was not found.
    missingId: {
      id = R.id.cl_booking_details;
      // ViewBindings.findChildViewById searches the descendants of rootView through its direct
      // children, and returns null when nothing matches or when rootView is not a ViewGroup.
      ConstraintLayout clBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (clBookingDetails == null) {
        break missingId;
      }

      id = R.id.cl_reservation_details;
      ConstraintLayout clReservationDetails = ViewBindings.findChildViewById(rootView, id);
      if (clReservationDetails == null) {
        break missingId;
      }

      id = R.id.divider_booking;
      View dividerBooking = ViewBindings.findChildViewById(rootView, id);
      if (dividerBooking == null) {
        break missingId;
      }

      id = R.id.divider_guest_name;
      View dividerGuestName = ViewBindings.findChildViewById(rootView, id);
      if (dividerGuestName == null) {
        break missingId;
      }

      id = R.id.divider_occasion;
      View dividerOccasion = ViewBindings.findChildViewById(rootView, id);
      if (dividerOccasion == null) {
        break missingId;
      }

      id = R.id.divider_phone_number;
      View dividerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.divider_preference;
      View dividerPreference = ViewBindings.findChildViewById(rootView, id);
      if (dividerPreference == null) {
        break missingId;
      }

      id = R.id.iv_back_button;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.iv_calendar_logo;
      ImageView ivCalendarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarLogo == null) {
        break missingId;
      }

      id = R.id.iv_clock_logo;
      ImageView ivClockLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivClockLogo == null) {
        break missingId;
      }

      id = R.id.iv_guest_logo;
      ImageView ivGuestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestLogo == null) {
        break missingId;
      }

      id = R.id.iv_phone_icon;
      ImageView ivPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_restaurant_logo;
      ImageView ivRestaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      // This id comes from a separate R class under a core package, not this module's R, so the
      // toolbar inside this layout must carry that shared id.
      id = com.tordebex.core.R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_booking_id;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tv_booking_id_label;
      TextView tvBookingIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_booking_type;
      TextView tvBookingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingType == null) {
        break missingId;
      }

      id = R.id.tv_cancel_booking;
      TextView tvCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBooking == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_guest_count;
      TextView tvGuestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestCount == null) {
        break missingId;
      }

      id = R.id.tv_guest_detail;
      TextView tvGuestDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestDetail == null) {
        break missingId;
      }

      id = R.id.tv_occasion;
      TextView tvOccasion = ViewBindings.findChildViewById(rootView, id);
      if (tvOccasion == null) {
        break missingId;
      }

      id = R.id.tv_preference;
      TextView tvPreference = ViewBindings.findChildViewById(rootView, id);
      if (tvPreference == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_address;
      TextView tvRestaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantAddress == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_help_label;
      TextView tvRestaurantHelpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantHelpLabel == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_helpline_number;
      TextView tvRestaurantHelplineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantHelplineNumber == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_name;
      TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tv_special_instruction;
      TextView tvSpecialInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialInstruction == null) {
        break missingId;
      }

      id = R.id.tv_terms_services;
      TextView tvTermsServices = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsServices == null) {
        break missingId;
      }

      id = R.id.tv_time_slot;
      TextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      id = R.id.tv_top_success_text;
      TextView tvTopSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSuccessText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every view was found.
      id = R.id.tv_user_phone_number;
      TextView tvUserPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhoneNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; a root of another type that still
      // contains every id passes all lookups and then throws ClassCastException here.
      return new BookedTableDetailBinding((ScrollView) rootView, clBookingDetails,
          clReservationDetails, dividerBooking, dividerGuestName, dividerOccasion,
          dividerPhoneNumber, dividerPreference, ivBackButton, ivCalendarLogo, ivClockLogo,
          ivGuestLogo, ivPhoneIcon, ivRestaurantLogo, ivUserIcon, toolbar, tvBookingId,
          tvBookingIdLabel, tvBookingType, tvCancelBooking, tvDate, tvGuestCount, tvGuestDetail,
          tvOccasion, tvPreference, tvRestaurantAddress, tvRestaurantHelpLabel,
          tvRestaurantHelplineNumber, tvRestaurantName, tvSpecialInstruction, tvTermsServices,
          tvTimeSlot, tvTopSuccessText, tvUserName, tvUserPhoneNumber);
    }
    // getResourceName turns the numeric id back into the form package:id/entry. For example, if
    // every view before tv_date was found and tv_date was not, the message ends with :id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder; the
    // exception is unchecked and is not declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

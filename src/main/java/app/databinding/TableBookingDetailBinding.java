/*
 * Binds the table booking detail screen, whose root is a ScrollView, to typed references for its
 * button, checkbox, text inputs, icons and labels. inflate builds
 * R.layout.fragment_table_booking_detail and passes the root to bind. bind searches for each
 * required id in a fixed order and constructs the binding only when none is missing. A missing
 * child ends the search at once and produces a NullPointerException naming that id, so a returned
 * binding always has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class TableBookingDetailBinding implements ViewBinding {
  /**
   * The root is held with its ScrollView type for getRoot; bind supplies it by casting the view it
   * was given.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnConfirmTableBooking;

  /**
   * cb_confirmed, layout_terms_agree, tv_terms, tv_restaurant_name and tv_restaurant_address are
   * also looked up by ReservationFormBinding2. Each binding searches only under its own root, so
   * sharing these id constants does not mix the two layouts.
   */
  @NonNull
  public final CheckBox cbConfirmed;

  @NonNull
  public final ConstraintLayout clReservationDetails;

  /**
   * Typed as a plain View, so bind accepts whatever view class carries this id.
   */
  @NonNull
  public final View dividerGuestDetail;

  @NonNull
  public final EditText etExtraDetail;

  @NonNull
  public final EditText etUserMobileNumber;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivCalendarLogo;

  @NonNull
  public final ImageView ivClockLogo;

  @NonNull
  public final ImageView ivGuestLogo;

  @NonNull
  public final ImageView ivRestaurantLogo;

  @NonNull
  public final ConstraintLayout layoutTermsAgree;

  @NonNull
  public final TextView tvBookingType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGuestCount;

  @NonNull
  public final TextView tvGuestDetail;

  @NonNull
  public final TextView tvGuestDetailBottomText;

  @NonNull
  public final TextView tvOccasion;

  @NonNull
  public final TextView tvPreference;

  @NonNull
  public final TextView tvRestaurantAddress;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvSpecialInstruction;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTimeSlot;

  /**
   * Private, so instances exist only through bind; arguments arrive already non-null and in
   * parameter-list order, and that order must stay aligned with the call in bind whenever fields
   * change.
   */
  private TableBookingDetailBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnConfirmTableBooking, @NonNull CheckBox cbConfirmed,
      @NonNull ConstraintLayout clReservationDetails, @NonNull View dividerGuestDetail,
      @NonNull EditText etExtraDetail, @NonNull EditText etUserMobileNumber,
      @NonNull EditText etUserName, @NonNull ImageView ivCalendarLogo,
      @NonNull ImageView ivClockLogo, @NonNull ImageView ivGuestLogo,
      @NonNull ImageView ivRestaurantLogo, @NonNull ConstraintLayout layoutTermsAgree,
      @NonNull TextView tvBookingType, @NonNull TextView tvDate, @NonNull TextView tvGuestCount,
      @NonNull TextView tvGuestDetail, @NonNull TextView tvGuestDetailBottomText,
      @NonNull TextView tvOccasion, @NonNull TextView tvPreference,
      @NonNull TextView tvRestaurantAddress, @NonNull TextView tvRestaurantName,
      @NonNull TextView tvSpecialInstruction, @NonNull TextView tvTerms,
      @NonNull TextView tvTimeSlot) {
    // These are plain assignments with no checks; the null guarantees come entirely from bind.
    this.rootView = rootView;
    this.btnConfirmTableBooking = btnConfirmTableBooking;
    this.cbConfirmed = cbConfirmed;
    this.clReservationDetails = clReservationDetails;
    this.dividerGuestDetail = dividerGuestDetail;
    this.etExtraDetail = etExtraDetail;
    this.etUserMobileNumber = etUserMobileNumber;
    this.etUserName = etUserName;
    this.ivCalendarLogo = ivCalendarLogo;
    this.ivClockLogo = ivClockLogo;
    this.ivGuestLogo = ivGuestLogo;
    this.ivRestaurantLogo = ivRestaurantLogo;
    this.layoutTermsAgree = layoutTermsAgree;
    this.tvBookingType = tvBookingType;
    this.tvDate = tvDate;
    this.tvGuestCount = tvGuestCount;
    this.tvGuestDetail = tvGuestDetail;
    this.tvGuestDetailBottomText = tvGuestDetailBottomText;
    this.tvOccasion = tvOccasion;
    this.tvPreference = tvPreference;
    this.tvRestaurantAddress = tvRestaurantAddress;
    this.tvRestaurantName = tvRestaurantName;
    this.tvSpecialInstruction = tvSpecialInstruction;
    this.tvTerms = tvTerms;
    this.tvTimeSlot = tvTimeSlot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one step; parent may be null only while attachToParent is false, since a
   * true flag calls parent.addView without a check.
   */
  @NonNull
  public static TableBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent,
    // which is what bind and its ScrollView cast need.
    View root = inflater.inflate(R.layout.fragment_table_booking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reusable on a view inflated elsewhere, as long as it contains this layout; nothing is cached,
   * so each call searches again and returns a new binding.
   */
  @NonNull
  public static TableBookingDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The first failing lookup decides the error: with et_user_name and tv_date both absent, id
      // still equals R.id.et_user_name on leaving the block, so tv_date is never reached.
      id = R.id.btn_confirm_table_booking;
      MaterialButton btnConfirmTableBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmTableBooking == null) {
        break missingId;
      }

      id = R.id.cb_confirmed;
      // If a view with this id exists but is not a CheckBox, the typed result from
      // findChildViewById fails with ClassCastException on assignment, not with the missing-view
      // error.
      CheckBox cbConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmed == null) {
        break missingId;
      }

      id = R.id.cl_reservation_details;
      ConstraintLayout clReservationDetails = ViewBindings.findChildViewById(rootView, id);
      if (clReservationDetails == null) {
        break missingId;
      }

      id = R.id.divider_guest_detail;
      View dividerGuestDetail = ViewBindings.findChildViewById(rootView, id);
      if (dividerGuestDetail == null) {
        break missingId;
      }

      id = R.id.et_extra_detail;
      EditText etExtraDetail = ViewBindings.findChildViewById(rootView, id);
      if (etExtraDetail == null) {
        break missingId;
      }

      id = R.id.et_user_mobile_number;
      EditText etUserMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etUserMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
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

      id = R.id.iv_restaurant_logo;
      ImageView ivRestaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.layout_terms_agree;
      ConstraintLayout layoutTermsAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsAgree == null) {
        break missingId;
      }

      id = R.id.tv_booking_type;
      TextView tvBookingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingType == null) {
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

      id = R.id.tv_guest_detail_bottom_text;
      TextView tvGuestDetailBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestDetailBottomText == null) {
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

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_time_slot;
      TextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      // Reached only after all 24 lookups returned non-null; the root cast comes last, so a root
      // that is not a ScrollView fails with ClassCastException even when every child exists.
      return new TableBookingDetailBinding((ScrollView) rootView, btnConfirmTableBooking,
          cbConfirmed, clReservationDetails, dividerGuestDetail, etExtraDetail,
          etUserMobileNumber, etUserName, ivCalendarLogo, ivClockLogo, ivGuestLogo,
          ivRestaurantLogo, layoutTermsAgree, tvBookingType, tvDate, tvGuestCount, tvGuestDetail,
          tvGuestDetailBottomText, tvOccasion, tvPreference, tvRestaurantAddress, tvRestaurantName,
          tvSpecialInstruction, tvTerms, tvTimeSlot);
    }
    // getResourceName converts the stored id into a readable name, such as one ending in
    // id/tv_time_slot, so the error gives the missing entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the method never returns a partial binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

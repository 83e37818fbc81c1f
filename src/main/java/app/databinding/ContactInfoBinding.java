/*
 * Binds a contact-details view tree that the caller has already inflated or included, since only
 * bind is offered. bind looks up eleven children in a fixed order and records each id before its
 * lookup, so the first absent one is the one named in the thrown exception. When all are present
 * it stores them in public final fields tied to that one tree.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ContactInfoBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field typed as an editable AppCompatEditText; the other name, header and phone fields
   * are plain TextViews.
   */
  @NonNull
  public final AppCompatEditText tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvHeaderEmail;

  @NonNull
  public final TextView tvHeaderFirstName;

  @NonNull
  public final TextView tvHeaderLastName;

  @NonNull
  public final TextView tvHeaderPhoneNumber;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * The three border views are plain View, so only generic View methods reach them without a cast.
   */
  @NonNull
  public final View viewBorderEmail;

  @NonNull
  public final View viewBorderLastName;

  @NonNull
  public final View viewBorderName;

  private ContactInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText tvEmail,
      @NonNull TextView tvFirstName, @NonNull TextView tvHeaderEmail,
      @NonNull TextView tvHeaderFirstName, @NonNull TextView tvHeaderLastName,
      @NonNull TextView tvHeaderPhoneNumber, @NonNull TextView tvLastName,
      @NonNull TextView tvPhoneNumber, @NonNull View viewBorderEmail,
      @NonNull View viewBorderLastName, @NonNull View viewBorderName) {
    this.rootView = rootView;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvHeaderEmail = tvHeaderEmail;
    this.tvHeaderFirstName = tvHeaderFirstName;
    this.tvHeaderLastName = tvHeaderLastName;
    this.tvHeaderPhoneNumber = tvHeaderPhoneNumber;
    this.tvLastName = tvLastName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.viewBorderEmail = viewBorderEmail;
    this.viewBorderLastName = viewBorderLastName;
    this.viewBorderName = viewBorderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root's children must carry all eleven ids. If several are absent, only the first in lookup
   * order is reported: if tv_email and view_borderName are both missing, the message names
   * tv_email.
   */
  @NonNull
  public static ContactInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so the code after the block knows which id failed without a
      // separate variable per view.
      id = R.id.tv_email;
      AppCompatEditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_firstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_headerEmail;
      TextView tvHeaderEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEmail == null) {
        break missingId;
      }

      id = R.id.tv_headerFirstName;
      TextView tvHeaderFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderFirstName == null) {
        break missingId;
      }

      id = R.id.tv_headerLastName;
      TextView tvHeaderLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLastName == null) {
        break missingId;
      }

      id = R.id.tv_headerPhoneNumber;
      TextView tvHeaderPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_lastName;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tv_phoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.view_borderEmail;
      View viewBorderEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderEmail == null) {
        break missingId;
      }

      id = R.id.view_borderLastName;
      View viewBorderLastName = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderLastName == null) {
        break missingId;
      }

      id = R.id.view_borderName;
      View viewBorderName = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since many neighbours
      // share the TextView type and a swap would still compile but bind the wrong views.
      return new ContactInfoBinding((ConstraintLayout) rootView, tvEmail, tvFirstName,
          tvHeaderEmail, tvHeaderFirstName, tvHeaderLastName, tvHeaderPhoneNumber, tvLastName,
          tvPhoneNumber, viewBorderEmail, viewBorderLastName, viewBorderName);
    }
    // Runs only after a break; getResourceName turns the int id into a readable package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

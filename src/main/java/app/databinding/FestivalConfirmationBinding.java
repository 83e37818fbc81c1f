/*
 * Holds typed references to the views of the dialog_festival_confirmation layout: two buttons, two
 * text views and an event list. inflate creates the view tree and passes its root to bind. bind
 * looks up each required view by id in a fixed order and returns a binding only when all are
 * found. The first absent id ends the lookup and is reported in a NullPointerException. Fields are
 * final and set once in the private constructor, so a binding always refers to the view tree it
 * was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class FestivalConfirmationBinding implements ViewBinding {
  /**Festival Confirmation Dialog.*/
  @NonNull
  private final ConstraintLayout rootView;

  /**Change location btn.*/
  @NonNull
  public final MaterialButton btnChangeLocation;

  /**Address question text.*/
  @NonNull
  public final TextView tvAddressQuestion;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * This is the same object as the root view: bind assigns the cast root here rather than looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**Address message text.*/
  @NonNull
  public final TextView tvAddressMessage;

  @NonNull
  public final RecyclerView eventList;

  private FestivalConfirmationBinding(@NonNull final ConstraintLayout rootView,
                                      @NonNull final MaterialButton btnChangeLocation, @NonNull final MaterialButton btnContinue,
                                      @NonNull final ConstraintLayout contentLayout,
                                      @NonNull final RecyclerView eventList, @NonNull final TextView tvAddressQuestion,
                                      @NonNull final TextView tvAddressMessage) {
    this.rootView = rootView;
    this.btnChangeLocation = btnChangeLocation;
    this.btnContinue = btnContinue;
    this.contentLayout = contentLayout;
    this.tvAddressQuestion = tvAddressQuestion;
    this.tvAddressMessage = tvAddressMessage;
    this.eventList = eventList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FestivalConfirmationBinding inflate(
          @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. The explicit
    // addView below does the attaching, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_festival_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FestivalConfirmationBinding.bind(root);
  }

  @NonNull
  public static FestivalConfirmationBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId:
    {
      // Lookups run in this order. If both btn_change_location and btn_continue are absent, the
      // message names only btn_change_location.
      id = R.id.btn_change_location;
      MaterialButton btnChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLocation == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rvEvents;
      RecyclerView eventList = ViewBindings.findChildViewById(rootView, id);
      if (eventList == null) {
        break missingId;
      }

      id = R.id.tc_address_question;
      TextView tvAddressQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressQuestion == null) {
        break missingId;
      }

      id = R.id.tv_address_message;
      TextView tvAddressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressMessage == null) {
        break missingId;
      }

      return new FestivalConfirmationBinding((ConstraintLayout) rootView, btnChangeLocation,
              btnContinue, contentLayout, eventList, tvAddressQuestion, tvAddressMessage);
    }
    // This is reached only by a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

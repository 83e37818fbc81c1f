/*
 * Binds the seating area item layout, rooted in a ConstraintLayout, to a card, an icon and a name
 * label. inflate creates R.layout.item_seating_area and calls bind. bind finds the three children
 * in order and either wraps them with the root or throws a NullPointerException naming the first
 * id it did not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class SeatingAreaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSeat;

  @NonNull
  public final ImageView ivSeatingIcon;

  @NonNull
  public final TextView tvSeatingName;

  private SeatingAreaItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvSeat,
      @NonNull ImageView ivSeatingIcon, @NonNull TextView tvSeatingName) {
    this.rootView = rootView;
    this.cvSeat = cvSeat;
    this.ivSeatingIcon = ivSeatingIcon;
    this.tvSeatingName = tvSeatingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root as the item view
    // itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_seating_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingAreaItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cv_seat;
      CardView cvSeat = ViewBindings.findChildViewById(rootView, id);
      if (cvSeat == null) {
        break missingId;
      }

      id = R.id.iv_seatingIcon;
      ImageView ivSeatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatingIcon == null) {
        break missingId;
      }

      id = R.id.tv_seatingName;
      TextView tvSeatingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatingName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups, so a root of another
      // type fails here with ClassCastException.
      return new SeatingAreaItemBinding((ConstraintLayout) rootView, cvSeat, ivSeatingIcon,
          tvSeatingName);
    }
    // For example, if only tv_seatingName is absent, id still holds it here and the message ends
    // with id/tv_seatingName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_number_of_guest_count layout, a ConstraintLayout root holding one text view for
 * the guest count. inflate creates the layout and passes the root to bind. bind finds
 * tv_guest_count, or throws a NullPointerException naming that id if it is absent.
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

public final class GuestCountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** TextView for the number of guests.*/
  @NonNull
  public final TextView tvGuestCount;

  private GuestCountItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView tvGuestCount) {
    this.rootView = rootView;
    this.tvGuestCount = tvGuestCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestCountItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, which keeps the inflater from adding the view. The addView below adds
    // it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_number_of_guest_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return GuestCountItemBinding.bind(root);
  }

  @NonNull
  public static GuestCountItemBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId:
    {
      id = R.id.tv_guest_count;
      TextView tvGuestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new GuestCountItemBinding((ConstraintLayout) rootView, tvGuestCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

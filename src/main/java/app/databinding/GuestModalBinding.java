/*
 * Binds the modal_guest layout: inflate builds it and passes the root to bind, which finds the
 * included header and the RecyclerView under rootView and throws a NullPointerException naming the
 * first missing id. The root must be a ConstraintLayout, and the header is exposed as a
 * ModalHeaderBinding rather than a view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class GuestModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ModalHeaderBinding modalHeader;

  @NonNull
  public final RecyclerView rvGuest;

  private GuestModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModalHeaderBinding modalHeader, @NonNull RecyclerView rvGuest) {
    this.rootView = rootView;
    this.modalHeader = modalHeader;
    this.rvGuest = rvGuest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added to it by addView
   * after inflating without attaching.
   */
  @NonNull
  public static GuestModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestModalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    missingId: {
      id = R.id.modal_header;
      View modalHeader = ViewBindings.findChildViewById(rootView, id);
      if (modalHeader == null) {
        break missingId;
      }
      // The header view is wrapped in ModalHeaderBinding only once it is known to exist.
      ModalHeaderBinding binding_modalHeader = ModalHeaderBinding.bind(modalHeader);

      id = R.id.rv_guest;
      RecyclerView rvGuest = ViewBindings.findChildViewById(rootView, id);
      if (rvGuest == null) {
        break missingId;
      }

      // Reached only if both lookups succeed; the cast throws ClassCastException when rootView is
      // not a ConstraintLayout.
      return new GuestModalBinding((ConstraintLayout) rootView, binding_modalHeader, rvGuest);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

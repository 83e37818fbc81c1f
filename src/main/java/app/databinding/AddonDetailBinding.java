/*
 * Holds typed references to the two text views of the item_addons_cart_detail layout, whose root
 * is a ConstraintLayout. Callers either call inflate, which builds the layout and passes its root
 * to bind, or call bind on a view they already have. bind looks up each child by id and throws as
 * soon as one is absent, so a returned binding never holds a null field.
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

public final class AddonDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddonDetail;

  @NonNull
  public final TextView tvAddonHeader;

  private AddonDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddonDetail,
      @NonNull TextView tvAddonHeader) {
    this.rootView = rootView;
    this.tvAddonDetail = tvAddonDetail;
    this.tvAddonHeader = tvAddonHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to that container.
    // Attaching is left to the next step, so the inflated root, not the parent, is what gets
    // returned and bound.
    View root = inflater.inflate(R.layout.item_addons_cart_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonDetailBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_addon_detail;
      TextView tvAddonDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddonDetail == null) {
        break missingId;
      }

      id = R.id.tv_addon_header;
      TextView tvAddonHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAddonHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout. It
      // runs only after both text views were found, so a missing tv_addon_detail is reported
      // before a wrong root type.
      return new AddonDetailBinding((ConstraintLayout) rootView, tvAddonDetail, tvAddonHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

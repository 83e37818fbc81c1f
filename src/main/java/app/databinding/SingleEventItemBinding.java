/*
 * Binds a single event option row made of a check box image, name and base price texts, and a
 * border. inflate creates the row unattached and passes it to bind. bind looks up the children by
 * ID and throws a NullPointerException naming the first one missing; container is the root itself,
 * not a child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class SingleEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an ImageView, so it has no checked state, and CompoundButton methods such as
   * setChecked are not available on it.
   */
  @NonNull
  public final ImageView checkBox;

  /**
   * This is the same object as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView basePrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final View border;

  private SingleEventItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkBox,
      @NonNull ConstraintLayout container, @NonNull TextView basePrice, @NonNull TextView name,
      @NonNull View border) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.basePrice = basePrice;
    this.name = name;
    this.border = border;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new row rather than parent, and bind needs that
    // row as its root.
    View root = inflater.inflate(R.layout.single_item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleEventItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // There is no lookup or null check here: the cast can only fail with ClassCastException, and
      // it does so before txtBasePrice is tried.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.txtBasePrice;
      TextView basePrice = ViewBindings.findChildViewById(rootView, id);
      if (basePrice == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      return new SingleEventItemBinding((ConstraintLayout) rootView, checkBox, container, basePrice,
          name, border);
    }
    // If txtName was the first view absent, for example, the message ends with id/txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

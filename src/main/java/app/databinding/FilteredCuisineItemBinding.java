/*
 * Wraps an item layout rooted in a ConstraintLayout that holds a cancel image and a cuisine name
 * label. The layout comes either from inflate or from an existing tree passed to bind. Because
 * inflate always ends in bind, both paths yield an object whose two view fields are non-null, or
 * they throw.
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

public final class FilteredCuisineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvCuisineName;

  private FilteredCuisineItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull TextView tvCuisineName) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvCuisineName = tvCuisineName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilteredCuisineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout parameters, then adds
    // the view by hand; passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_filtered_cuisine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilteredCuisineItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_cuisineName;
      TextView tvCuisineName = ViewBindings.findChildViewById(rootView, id);
      if (tvCuisineName == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even when both
      // children exist.
      return new FilteredCuisineItemBinding((ConstraintLayout) rootView, ivCancel, tvCuisineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the two views of one cuisine row. Callers either use inflate, which
 * inflates the layout and hands it to bind, or pass an already inflated row straight to bind. The
 * result wraps the row's LinearLayout as its root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class CuisineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dotView;

  @NonNull
  public final TextView labelCuisines;

  private CuisineItemBinding(@NonNull LinearLayout rootView, @NonNull View dotView,
      @NonNull TextView labelCuisines) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.labelCuisines = labelCuisines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuisineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can work out layout parameters for the root. Attaching
    // stays false so the inflater returns the row itself rather than the parent. When
    // attachToParent is true, addView below attaches the row, which needs a non-null parent.
    View root = inflater.inflate(R.layout.single_row_restaurant_item_cuisines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuisineItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dotView;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.labelCuisines;
      TextView labelCuisines = ViewBindings.findChildViewById(rootView, id);
      if (labelCuisines == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing id is reported before a wrong
      // root type. A root that is not a LinearLayout throws ClassCastException here.
      return new CuisineItemBinding((LinearLayout) rootView, dotView, labelCuisines);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

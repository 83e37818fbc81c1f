/*
 * Wraps the single_expandable_parent layout, a LinearLayout root holding an arrow image and a text
 * view, and exposes both as final fields. The one-argument inflate forwards to the three-argument
 * form with no parent. That form inflates the layout and hands the root to bind, which resolves
 * each id in turn and throws a NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ExpandableParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dropDownArrow;

  @NonNull
  public final TextView parentTextView;

  private ExpandableParentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dropDownArrow, @NonNull TextView parentTextView) {
    this.rootView = rootView;
    this.dropDownArrow = dropDownArrow;
    this.parentTextView = parentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new view gets no parent-derived layout params and is never attached,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the new root rather than the
    // parent, which bind needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.single_expandable_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableParentBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dropDownArrow;
      ImageView dropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropDownArrow == null) {
        break missingId;
      }

      id = R.id.parentTextView;
      TextView parentTextView = ViewBindings.findChildViewById(rootView, id);
      if (parentTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout. It
      // runs only after both children were found.
      return new ExpandableParentBinding((LinearLayout) rootView, dropDownArrow, parentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

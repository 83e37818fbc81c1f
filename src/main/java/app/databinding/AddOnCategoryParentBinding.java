/*
 * Wraps the single_row_add_on_category_parent layout so callers reach its label and min-max text
 * views through fields instead of repeated lookups. Both inflate overloads build the tree and pass
 * it to bind, which finds each required child and builds the instance. bind also works on a tree
 * inflated elsewhere.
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

public final class AddOnCategoryParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addOnsLabel;

  @NonNull
  public final TextView addOnsMinMax;

  private AddOnCategoryParentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addOnsLabel, @NonNull TextView addOnsMinMax) {
    this.rootView = rootView;
    this.addOnsLabel = addOnsLabel;
    this.addOnsMinMax = addOnsMinMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOnCategoryParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOnCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, while a non-null parent still supplies
    // the root's layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.single_row_add_on_category_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOnCategoryParentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addOnsLabel;
      TextView addOnsLabel = ViewBindings.findChildViewById(rootView, id);
      if (addOnsLabel == null) {
        break missingId;
      }

      id = R.id.addOnsMinMax;
      TextView addOnsMinMax = ViewBindings.findChildViewById(rootView, id);
      if (addOnsMinMax == null) {
        break missingId;
      }

      return new AddOnCategoryParentBinding((LinearLayout) rootView, addOnsLabel, addOnsMinMax);
    }
    // For example, if addOnsLabel is found but addOnsMinMax is not, id still holds
    // R.id.addOnsMinMax and the message ends with its full package:id/addOnsMinMax name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the allergens layout's single text view, so callers read a field instead
 * of looking the view up. inflate builds the view tree and hands it to bind, which finds the child
 * or throws naming its ID; getRoot returns the LinearLayout the binding wraps.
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

public final class AllergensBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allergensContent;

  private AllergensBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allergensContent) {
    this.rootView = rootView;
    this.allergensContent = allergensContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllergensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the step below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more_info_allergens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllergensBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.allergensContentView;
      TextView allergensContent = ViewBindings.findChildViewById(rootView, id);
      if (allergensContent == null) {
        break missingId;
      }

      // Casting the root means the layout's top view must be a LinearLayout, or ClassCastException
      // is thrown even though the child was found.
      return new AllergensBinding((LinearLayout) rootView, allergensContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

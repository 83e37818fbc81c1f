/*
 * Binds the fragment_more_info_nutritional_info layout, a LinearLayout root with one required
 * TextView. inflate builds the layout and calls bind, and bind finds the text view before it
 * builds the instance. A missing child yields a NullPointerException naming the id.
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

public final class NutritionalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nutritionalInfoContent;

  private NutritionalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nutritionalInfoContent) {
    this.rootView = rootView;
    this.nutritionalInfoContent = nutritionalInfoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NutritionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, addView attaches it and parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_more_info_nutritional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutritionalInfoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.nutritionalInfoContentView;
      TextView nutritionalInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalInfoContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new NutritionalInfoBinding((LinearLayout) rootView, nutritionalInfoContent);
    }
    // Since only one lookup exists, this path always names nutritionalInfoContentView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

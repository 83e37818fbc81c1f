/*
 * Binds a toolbar layout whose root ConstraintLayout is itself the toolbar, and exposes that root
 * alongside the back icon and title text. bind throws with the resource name of the first missing
 * child.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * rootView and toolbar are the same object, so getRoot() and the toolbar field are
   * interchangeable.
   */
  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the two children are found by ID. The toolbar is not looked up but taken directly as
      // the root.
      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // The root layout itself is the toolbar
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      // The cast above runs right after iv_back is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException before tv_toolbarTitle is checked.
      id = R.id.tv_toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, backIcon, toolbar, toolbarTitle);
    }
    // Reached only through a break, with id holding iv_back or tv_toolbarTitle, whichever was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the progress_bar layout: a ConstraintLayout root with one image view. inflate creates the
 * tree and passes its root to bind. bind finds the image by id and either returns the binding or
 * throws with the missing id's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * View binding for progress_bar.xml.
 */
public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPaginationProgressBar;

  private ProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPaginationProgressBar) {
    this.rootView = rootView;
    this.ivPaginationProgressBar = ivPaginationProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of parent. The root is attached
    // with addView only when attachToParent is true, so bind always searches the progress layout.
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // With a single lookup, the only id that can be reported is ivPaginationProgressBar. The
    // ConstraintLayout cast runs after that lookup succeeds.
    missingId: {
      id = R.id.ivPaginationProgressBar;
      ImageView ivPaginationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivPaginationProgressBar == null) {
        break missingId;
      }

      return new ProgressBarBinding((ConstraintLayout) rootView, ivPaginationProgressBar);
    }
    // Reached only through the break. getResourceName converts the int id into its full name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

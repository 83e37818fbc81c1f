/*
 * Binds a LinearLayout holding a percent text label and a progress bar, and fails with
 * NullPointerException if either child is absent. Only bind is offered, so the caller supplies a
 * view tree that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.core.R;

public final class ProgressPercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressPercentBinding(@NonNull LinearLayout rootView, @NonNull TextView percent,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.percent = percent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressPercentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // This id comes from the R class imported at the top, while the progress bar id below is
      // qualified with a different package's R class. Both must match the ids actually used in the
      // layout being bound.
      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = com.tordebex.customer.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Runs only when both views exist; the root must be a LinearLayout or this cast throws.
      return new ProgressPercentBinding((LinearLayout) rootView, percent, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects a gallery item layout whose only required child is an image view. inflate builds the
 * tree from the layout and passes it to bind. bind resolves that one child and wraps it with the
 * ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class GalleryHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGalleryHolder;

  private GalleryHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGalleryHolder) {
    this.rootView = rootView;
    this.ivGalleryHolder = ivGalleryHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // There is a single lookup, so reaching the code after the block always means
    // iv_gallery_holder was absent.
    missingId: {
      id = R.id.iv_gallery_holder;
      ImageView ivGalleryHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryHolder == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws a ClassCastException.
      return new GalleryHolderBinding((ConstraintLayout) rootView, ivGalleryHolder);
    }
    // The message carries the full resource name, e.g. one ending in ":id/iv_gallery_holder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

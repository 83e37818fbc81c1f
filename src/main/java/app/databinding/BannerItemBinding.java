/*
 * Wraps the item_banner layout so callers reach its one image without their own lookups. inflate
 * builds the view tree from the layout and hands its root to bind. bind finds iv_banner under that
 * root and stores it with the root in an immutable instance. bind can also be called directly on a
 * view that was inflated elsewhere.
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

/** A banner item that displays one image (iv_banner).**/
public final class BannerItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  private BannerItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(
          @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params and does not add
    // the view. Attaching happens separately below, so parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return BannerItemBinding.bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId:
    {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new BannerItemBinding((ConstraintLayout) rootView, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

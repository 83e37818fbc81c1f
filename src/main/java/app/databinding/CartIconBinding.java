/*
 * Wraps a cart badge layout that is already inflated and exposes its root and the count text view.
 * There is no inflate method here: ItemFragmentBinding passes in an existing view, and bind throws
 * if the count view is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class CartIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView; the root is cast once and stored under both names.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView noOfItemToCart;

  private CartIconBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout,
      @NonNull TextView noOfItemToCart) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.noOfItemToCart = noOfItemToCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartIconBinding bind(@NonNull View rootView) {
    // The cast runs before the child lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even when the count view exists.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.noOfItemToCart;
      TextView noOfItemToCart = ViewBindings.findChildViewById(rootView, id);
      if (noOfItemToCart == null) {
        break missingId;
      }

      return new CartIconBinding((RelativeLayout) rootView, rootLayout, noOfItemToCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

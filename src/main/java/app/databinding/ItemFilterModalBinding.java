/*
 * Binds the item_filter_modal layout, a ConstraintLayout root with a border view, a tick image and
 * a name text. inflate creates the tree and hands its root to bind. bind looks up the three
 * children by id in a fixed order and builds the binding only when all of them are found. If any
 * is absent it throws, naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * View binding for item_filter_modal.xml.
 */
public final class ItemFilterModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying the border_view id is accepted.
   */
  @NonNull
  public final View borderView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvName;

  private ItemFilterModalBinding(@NonNull ConstraintLayout rootView, @NonNull View borderView,
      @NonNull ImageView ivTick, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.ivTick = ivTick;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterModalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of parent, so bind searches the
    // item itself. Attaching is done separately with addView, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_filter_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterModalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // id is updated before each lookup, so after a break it holds the id that failed. The root
    // cast happens only at the return, after all three children are found.
    missingId: {
      id = R.id.border_view;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFilterModalBinding((ConstraintLayout) rootView, borderView, ivTick, tvName);
    }
    // Reached only through a break. getResourceName converts the int id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

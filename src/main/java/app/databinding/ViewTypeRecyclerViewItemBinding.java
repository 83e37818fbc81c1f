/*
 * Connects a list-item layout that holds a title, a "view more" text, a child RecyclerView and an
 * info container. The one-argument inflate defers to the three-argument form. That form builds the
 * tree and passes its root to bind. bind finds the four required descendants in order and returns
 * them with the RelativeLayout root, or throws with the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ViewTypeRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout nested inside the root, found by id like the other fields and distinct from
   * rootView.
   */
  @NonNull
  public final RelativeLayout itemInfo;

  /**
   * A second list held inside this item's layout, separate from any list that displays the item.
   */
  @NonNull
  public final RecyclerView viewTypeChildRecyclerView;

  @NonNull
  public final TextView viewTypeTitle;

  @NonNull
  public final TextView viewTypeViewMore;

  private ViewTypeRecyclerViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemInfo, @NonNull RecyclerView viewTypeChildRecyclerView,
      @NonNull TextView viewTypeTitle, @NonNull TextView viewTypeViewMore) {
    this.rootView = rootView;
    this.itemInfo = itemInfo;
    this.viewTypeChildRecyclerView = viewTypeChildRecyclerView;
    this.viewTypeTitle = viewTypeTitle;
    this.viewTypeViewMore = viewTypeViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypeRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params, and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTypeRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so a supplied parent only sets layout params.
    // Attaching follows via addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_type_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTypeRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is set before each search, leaving the block by break reports the first missing
    // view, e.g. viewTypeTitle when itemInfo and viewTypeChildRecyclerView were found.
    missingId: {
      id = R.id.itemInfo;
      RelativeLayout itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.viewTypeChildRecyclerView;
      RecyclerView viewTypeChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewTypeTitle;
      TextView viewTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeTitle == null) {
        break missingId;
      }

      id = R.id.viewTypeViewMore;
      TextView viewTypeViewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeViewMore == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or the cast throws a ClassCastException.
      return new ViewTypeRecyclerViewItemBinding((RelativeLayout) rootView, itemInfo,
          viewTypeChildRecyclerView, viewTypeTitle, viewTypeViewMore);
    }
    // getResourceName gives the package:type/entry name, so a missing viewTypeViewMore yields a
    // message ending in ":id/viewTypeViewMore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

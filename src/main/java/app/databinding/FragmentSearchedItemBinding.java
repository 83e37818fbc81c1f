/*
 * Binds the searched-items screen: a RecyclerView for results, an empty-state LinearLayout with
 * its not-found text, and an included loading dialog exposed as its own LoadingDialogBinding.
 * inflate creates the layout and calls bind. bind either fills every field or throws, naming the
 * first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class FragmentSearchedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view. bind wraps the view found under dialog_loading with
   * LoadingDialogBinding.bind, so that part's views are reached through this object.
   */
  @NonNull
  public final LoadingDialogBinding dialogLoading;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView itemNotFound;

  /**
   * Same object as getRoot. It comes from casting rootView, because the lookup helper searches
   * only the children beneath it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvSearchedItems;

  private FragmentSearchedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingDialogBinding dialogLoading, @NonNull LinearLayout emptyView,
      @NonNull TextView itemNotFound, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvSearchedItems) {
    this.rootView = rootView;
    this.dialogLoading = dialogLoading;
    this.emptyView = emptyView;
    this.itemNotFound = itemNotFound;
    this.root = root;
    this.rvSearchedItems = rvSearchedItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done separately, below, when
    // requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_searched_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_loading;
      View dialogLoading = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoading == null) {
        break missingId;
      }
      // The nested bind runs before emptyView is checked. Any exception it throws is not caught
      // and leaves this method as is, so it can mask a later missing id.
      LoadingDialogBinding binding_dialogLoading = LoadingDialogBinding.bind(dialogLoading);

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.itemNotFound;
      TextView itemNotFound = ViewBindings.findChildViewById(rootView, id);
      if (itemNotFound == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvSearchedItems;
      RecyclerView rvSearchedItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedItems == null) {
        break missingId;
      }

      // Reached only after all lookups pass. The nested binding, not the raw dialog view, is
      // stored.
      return new FragmentSearchedItemBinding((ConstraintLayout) rootView, binding_dialogLoading,
          emptyView, itemNotFound, root, rvSearchedItems);
    }
    // For a missing rvSearchedItems, the message ends in "<package>:id/rvSearchedItems".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

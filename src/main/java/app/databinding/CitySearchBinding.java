/*
 * Holds typed references to the views of the modal_city layout: the query field, its cancel and
 * search icons, the included header and the city list. inflate builds the view tree and passes it
 * to bind. bind looks up each required child by id in a fixed order, wraps the header through
 * ModalHeaderBinding, and either returns a binding over that one tree or throws at the first id it
 * cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class CitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot hands it back typed as ConstraintLayout rather than plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText queryInput;

  @NonNull
  public final ImageView cancelSearchIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ModalHeaderBinding modalHeader;

  @NonNull
  public final RecyclerView cityList;

  private CitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText queryInput,
      @NonNull ImageView cancelSearchIcon, @NonNull ImageView searchIcon,
      @NonNull ModalHeaderBinding modalHeader, @NonNull RecyclerView cityList) {
    this.rootView = rootView;
    this.queryInput = queryInput;
    this.cancelSearchIcon = cancelSearchIcon;
    this.searchIcon = searchIcon;
    this.modalHeader = modalHeader;
    this.cityList = cityList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent while
    // returning the root itself; attaching is then done by hand. When attachToParent is true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.modal_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.et_query_search;
      EditText queryInput = ViewBindings.findChildViewById(rootView, id);
      if (queryInput == null) {
        break missingId;
      }

      id = R.id.iv_cancelSearch;
      ImageView cancelSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.modal_header;
      View modalHeader = ViewBindings.findChildViewById(rootView, id);
      if (modalHeader == null) {
        break missingId;
      }
      // The header is wrapped before rv_city is looked up, so anything ModalHeaderBinding.bind
      // throws surfaces before the list is checked.
      ModalHeaderBinding binding_modalHeader = ModalHeaderBinding.bind(modalHeader);

      id = R.id.rv_city;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CitySearchBinding((ConstraintLayout) rootView, queryInput, cancelSearchIcon,
          searchIcon, binding_modalHeader, cityList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

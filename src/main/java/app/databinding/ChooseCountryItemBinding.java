/*
 * Binds one item_choose_country view to its border, frame and radio button. inflate builds a fresh
 * item and passes it to bind, while bind alone serves a view that already exists. All three
 * children must be found before the constructor runs; the first absent one aborts with a
 * NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ChooseCountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final RadioButton radioHeader;

  private ChooseCountryItemBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull FrameLayout flMain, @NonNull RadioButton radioHeader) {
    this.rootView = rootView;
    this.border = border;
    this.flMain = flMain;
    this.radioHeader = radioHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call so that addView alone attaches the item; a null parent
    // is then allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_choose_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCountryItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.border1;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.radio_header;
      RadioButton radioHeader = ViewBindings.findChildViewById(rootView, id);
      if (radioHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new ChooseCountryItemBinding((ConstraintLayout) rootView, border, flMain, radioHeader);
    }
    // id is whichever lookup broke out, such as fl_main if border1 was found but fl_main was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_card_new layout, whose top view is a SwipeRevealLayout from the swipereveallayout
 * library. inflate builds the view tree and bind gathers its child views. All of them are required
 * except the check box, which may be absent and is then stored as null. The root also fills
 * swipeLayout, so getRoot and that field return one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.tordebex.customer.R;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * Nullable, because bind never checks this lookup; callers must test for null before using it.
   */
  @Nullable
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout childConstraint;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llCardDelete;

  @NonNull
  public final ConstraintLayout parentConstraint;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching for an id.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvCardNameHeader;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private, so only bind creates instances, and only once each required view is known to be
   * non-null.
   */
  private CardItemBinding(@NonNull SwipeRevealLayout rootView, @Nullable CheckBox checkBox,
      @NonNull ConstraintLayout childConstraint, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llCardDelete, @NonNull ConstraintLayout parentConstraint,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvCardNameHeader,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCardType, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.childConstraint = childConstraint;
    this.ivDelete = ivDelete;
    this.llCardDelete = llCardDelete;
    this.parentConstraint = parentConstraint;
    this.swipeLayout = swipeLayout;
    this.tvCardNameHeader = tvCardNameHeader;
    this.tvCardNumber = tvCardNumber;
    this.tvCardType = tvCardType;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches afterwards instead of passing true, so bind receives the card's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The check box lookup below sets no id and has no break, so if it is absent the field is null
    // and no exception is thrown. Its id can therefore never appear in the missing-view message.
    missingId: {
      // The check box is optional in this layout.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.checkBox);

      // From here on, id tracks each required lookup, so a break names the first one absent.
      id = R.id.child_constraint;
      ConstraintLayout childConstraint = ViewBindings.findChildViewById(rootView, id);
      if (childConstraint == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_card_delete;
      LinearLayout llCardDelete = ViewBindings.findChildViewById(rootView, id);
      if (llCardDelete == null) {
        break missingId;
      }

      id = R.id.parent_constraint;
      ConstraintLayout parentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraint == null) {
        break missingId;
      }

      // Needs no lookup or null check; the cast throws ClassCastException if the layout's top view
      // is not a SwipeRevealLayout.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_card_name_header;
      TextView tvCardNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNameHeader == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // checkBox may be null here; every other argument was checked or is the root itself.
      return new CardItemBinding((SwipeRevealLayout) rootView, checkBox, childConstraint, ivDelete,
          llCardDelete, parentConstraint, swipeLayout, tvCardNameHeader, tvCardNumber, tvCardType,
          tvEdit);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

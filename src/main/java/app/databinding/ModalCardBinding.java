/*
 * Binds the card picker view inflated from modal_card, whose root is a NestedScrollView, giving
 * access to the card list, header, not-found text and add-new-card controls. inflate creates the
 * view and calls bind; bind looks up eight children by ID in a fixed order, builds the object only
 * when all are present, and otherwise throws with the resource name of the first ID it could not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ModalCardBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot typed as NestedScrollView so scroll calls need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintAddNewCard;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCartRecipe;

  @NonNull
  public final LinearLayout llUseNewCard;

  /**
   * This binding only holds the card list; any adapter or layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvAddNewCard;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Reached only from bind once all eight lookups succeed, so none of the fields is ever null.
   */
  private ModalCardBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintAddNewCard, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCartRecipe, @NonNull LinearLayout llUseNewCard,
      @NonNull RecyclerView rvCards, @NonNull TextView tvAddNewCard, @NonNull TextView tvHeader,
      @NonNull TextView tvNotFound) {
    this.rootView = rootView;
    this.constraintAddNewCard = constraintAddNewCard;
    this.ivAdd = ivAdd;
    this.ivCartRecipe = ivCartRecipe;
    this.llUseNewCard = llUseNewCard;
    this.rvCards = rvCards;
    this.tvAddNewCard = tvAddNewCard;
    this.tvHeader = tvHeader;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * parent is optional only when attachToParent is false; with true, the addView call below needs
   * a real parent.
   */
  @NonNull
  public static ModalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attaching happens once and explicitly
    // below.
    View root = inflater.inflate(R.layout.modal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.constraint_add_new_card;
      ConstraintLayout constraintAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddNewCard == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_cart_recipe;
      ImageView ivCartRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivCartRecipe == null) {
        break missingId;
      }

      id = R.id.ll_useNewCard;
      LinearLayout llUseNewCard = ViewBindings.findChildViewById(rootView, id);
      if (llUseNewCard == null) {
        break missingId;
      }

      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tv_add_new_card;
      TextView tvAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewCard == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_not_found;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if modal_card's root is not a NestedScrollView.
      return new ModalCardBinding((NestedScrollView) rootView, constraintAddNewCard, ivAdd,
          ivCartRecipe, llUseNewCard, rvCards, tvAddNewCard, tvHeader, tvNotFound);
    }
    // For instance, without tv_not_found every earlier lookup succeeds, id stays
    // R.id.tv_not_found, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

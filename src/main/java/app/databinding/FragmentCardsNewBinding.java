/*
 * Gives callers typed references to the views of the fragment_cards_new layout: eleven children
 * found by id plus the root, which is exposed both through getRoot and the parent field. An
 * instance is made only by bind, which resolves every view from an existing root, or by inflate,
 * which builds the layout and then hands it to bind. Either way all references are checked present
 * before construction, so a binding never holds a partial set, and its final fields never change
 * afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class FragmentCardsNewBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind stores the same root object here and in parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintAddNewCard;

    @NonNull
    public final ConstraintLayout constraintChild;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCartRecipe;

    @NonNull
    public final LinearLayout llUseNewCard;

    @NonNull
    public final ScrollView nscParent;

    /**
     * Not found by id: bind fills it from the root view itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final RecyclerView rvCards;

    @NonNull
    public final ConstraintLayout toolbarConstraint;

    @NonNull
    public final TextView tvAddNewCard;

    @NonNull
    public final TextView tvNotFound;

    /**
     * Private, so bind is the only caller and every argument has already been found and cast.
     */
    private FragmentCardsNewBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout constraintAddNewCard,
                                    @NonNull ConstraintLayout constraintChild,
                                    @NonNull ImageView ivAdd,
                                    @NonNull ImageView ivBack,
                                    @NonNull ImageView ivCartRecipe,
                                    @NonNull LinearLayout llUseNewCard,
                                    @NonNull ScrollView nscParent,
                                    @NonNull ConstraintLayout parent,
                                    @NonNull RecyclerView rvCards,
                                    @NonNull ConstraintLayout toolbarConstraint,
                                    @NonNull TextView tvAddNewCard,
                                    @NonNull TextView tvNotFound) {
        this.rootView = rootView;
        this.constraintAddNewCard = constraintAddNewCard;
        this.constraintChild = constraintChild;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivCartRecipe = ivCartRecipe;
        this.llUseNewCard = llUseNewCard;
        this.nscParent = nscParent;
        this.parent = parent;
        this.rvCards = rvCards;
        this.toolbarConstraint = toolbarConstraint;
        this.tvAddNewCard = tvAddNewCard;
        this.tvNotFound = tvNotFound;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one absent. If
     * constraint_add_new_card and constraint_child are found but iv_add is not, id is left at
     * R.id.iv_add, control breaks out of the labeled block, and the exception message names that
     * resource.
     */
    @NonNull
    public static FragmentCardsNewBinding bind(
            @NonNull View rootView
    ) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        // The block ends in a return, so code after it runs only when some lookup breaks out.
        missingId:
        {
            id = R.id.constraint_add_new_card;
            ConstraintLayout constraintAddNewCard = ViewBindings.findChildViewById(rootView, id);
            if (constraintAddNewCard == null) {
                break missingId;
            }

            id = R.id.constraint_child;
            ConstraintLayout constraintChild = ViewBindings.findChildViewById(rootView, id);
            if (constraintChild == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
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

            id = R.id.nsc_parent;
            ScrollView nscParent = ViewBindings.findChildViewById(rootView, id);
            if (nscParent == null) {
                break missingId;
            }

            // The root itself becomes parent; this cast requires the layout's root to be a
            // ConstraintLayout and throws ClassCastException otherwise.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.rv_cards;
            RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
            if (rvCards == null) {
                break missingId;
            }

            id = R.id.toolbar_constraint;
            ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
            if (toolbarConstraint == null) {
                break missingId;
            }

            id = R.id.tv_add_new_card;
            TextView tvAddNewCard = ViewBindings.findChildViewById(rootView, id);
            if (tvAddNewCard == null) {
                break missingId;
            }

            id = R.id.tv_not_found;
            TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNotFound == null) {
                break missingId;
            }

            return new FragmentCardsNewBinding((ConstraintLayout) rootView, constraintAddNewCard,
                    constraintChild, ivAdd, ivBack, ivCartRecipe, llUseNewCard, nscParent, parent,
                    rvCards, toolbarConstraint, tvAddNewCard, tvNotFound);
        }
        // getResourceName turns the int id saved by the failed step into a readable resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The inflater gets parent but attach false, so the root picks up layout params from parent
     * without being added; addView then attaches it only on request, which needs a non-null
     * parent. The result still passes through bind, so a freshly inflated layout gets the same
     * missing-view checks.
     */
    @NonNull
    public static FragmentCardsNewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cards_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

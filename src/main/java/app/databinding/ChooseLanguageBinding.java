/*
 * Binds the language-choice modal's views to typed fields. inflate creates the tree and passes it
 * to bind, which finds six required children by id. bind stops at the first missing one with an
 * exception naming it, and otherwise returns a binding wrapping the ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class ChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  /**
   * Field names differ from the layout ids (radio_arabic, radio_english, radio_group_language), so
   * renaming an id in the layout means changing the lookup in bind, not this field.
   */
  @NonNull
  public final RadioButton arabicRadio;

  @NonNull
  public final RadioButton englishRadio;

  @NonNull
  public final RadioGroup languageGroup;

  @NonNull
  public final ConstraintLayout toolbarConstraint;

  /**
   * Private, so bind is the only way to create an instance and every field is non-null once it
   * exists.
   */
  private ChooseLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull View border1,
      @NonNull View border2, @NonNull RadioButton arabicRadio, @NonNull RadioButton englishRadio,
      @NonNull RadioGroup languageGroup, @NonNull ConstraintLayout toolbarConstraint) {
    this.rootView = rootView;
    this.border1 = border1;
    this.border2 = border2;
    this.arabicRadio = arabicRadio;
    this.englishRadio = englishRadio;
    this.languageGroup = languageGroup;
    this.toolbarConstraint = toolbarConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added to parent only when attachToParent is
    // true, which then requires parent to be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.modal_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing the message names the first in
      // this sequence, with border1 ahead of the rest.
      id = R.id.border1;
      View border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.radio_arabic;
      RadioButton arabicRadio = ViewBindings.findChildViewById(rootView, id);
      if (arabicRadio == null) {
        break missingId;
      }

      id = R.id.radio_english;
      RadioButton englishRadio = ViewBindings.findChildViewById(rootView, id);
      if (englishRadio == null) {
        break missingId;
      }

      id = R.id.radio_group_language;
      RadioGroup languageGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_constraint;
      ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a layout missing a view
      // reports the missing id even when its root is not a ConstraintLayout.
      return new ChooseLanguageBinding((ConstraintLayout) rootView, border1, border2, arabicRadio,
          englishRadio, languageGroup, toolbarConstraint);
    }
    // Only one of the six required ids can reach here, since each break leaves id set to the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

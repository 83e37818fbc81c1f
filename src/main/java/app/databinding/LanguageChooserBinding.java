/*
 * Binds the language-chooser screen layout to typed fields. inflate creates
 * fragment_choose_language and hands the root to bind. bind resolves each required child by ID,
 * stops at the first one that is absent and throws with its resource name, or else returns an
 * instance whose getRoot is the root ConstraintLayout. This class offers only the three-argument
 * inflate, so callers always state the parent and whether to attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * Instances come only from inflate or bind, and every view field is final once the private
 * constructor has run.
 */
public final class LanguageChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RadioButton arabicRadio;

  @NonNull
  public final RadioButton englishRadio;

  @NonNull
  public final RadioGroup languageGroup;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  private LanguageChooserBinding(@NonNull ConstraintLayout rootView, @NonNull View border1,
      @NonNull View border2, @NonNull ImageView backIcon, @NonNull RadioButton arabicRadio,
      @NonNull RadioButton englishRadio, @NonNull RadioGroup languageGroup,
      @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.border1 = border1;
    this.border2 = border2;
    this.backIcon = backIcon;
    this.arabicRadio = arabicRadio;
    this.englishRadio = englishRadio;
    this.languageGroup = languageGroup;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the root gets layout params from parent without being
    // attached. When attachToParent is true, parent must be non-null because of the addView call
    // that follows.
    View root = inflater.inflate(R.layout.fragment_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageChooserBinding bind(@NonNull View rootView) {
    int id;
    // Example: if radio_english is missing, border1, border2, iv_back and radio_arabic are found
    // first. The break then leaves id equal to R.id.radio_english, and that name is what the
    // exception reports.
    missingId: {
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

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.radio_arabic;
      // The two radio buttons are looked up on their own, independently of radio_group_language.
      // Nothing here checks that they are children of that group.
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
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a non-ConstraintLayout root raises
      // ClassCastException instead of the missing-view exception.
      return new LanguageChooserBinding((ConstraintLayout) rootView, border1, border2, backIcon,
          arabicRadio, englishRadio, languageGroup, toolbarLayout);
    }
    // getResourceName turns the failing integer ID back into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

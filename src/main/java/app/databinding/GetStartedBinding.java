/*
 * Binds the get-started layout, whose top view is a FrameLayout, into typed fields for a start
 * button, country and language rows, and the text views showing their names. inflate creates the
 * tree and passes it to bind. bind finds the five required children by id and builds the object,
 * or throws an error naming the first id it misses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class GetStartedBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialButton btnGetStarted;

  public final LinearLayout countryLayout;

  public final LinearLayout languageLayout;

  public final TextView tvCountryName;

  public final TextView tvLanguageName;

  private GetStartedBinding(FrameLayout rootView, MaterialButton btnGetStarted,
      LinearLayout countryLayout, LinearLayout languageLayout,
      TextView tvCountryName, TextView tvLanguageName) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.countryLayout = countryLayout;
    this.languageLayout = languageLayout;
    this.tvCountryName = tvCountryName;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static GetStartedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, and addView adds it only when asked, so a null parent is
    // allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GetStartedBinding bind(View rootView) {
    int id;
    // Lookups run in the order button, country row, language row, country name, language name. For
    // example, if both tv_country_name and tv_language_name are missing, the error reports
    // tv_country_name.
    missingId: {
      id = R.id.btn_get_started;
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_language_name;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      // Needs the root to be a FrameLayout; otherwise the cast throws, even after all lookups have
      // succeeded.
      return new GetStartedBinding((FrameLayout) rootView, btnGetStarted, countryLayout,
          languageLayout, tvCountryName, tvLanguageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

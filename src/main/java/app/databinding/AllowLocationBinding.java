/*
 * Binds the fragment_allow_location layout to typed fields, so callers reach btnAllow, tvSkip and
 * the other views without their own lookups. A caller either uses inflate, which builds the layout
 * and passes the new root to bind, or calls bind on a view that already holds this layout. bind
 * finds all seven children before it calls the private constructor, so every built instance has
 * every field set. If a child is absent, bind throws a NullPointerException naming that id and
 * builds nothing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class AllowLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final ConstraintLayout centerContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Its id comes from the core module's R class in bind, not from the R used by every other lookup
   * here.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSkip;

  private AllowLocationBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAllow,
      @NonNull ConstraintLayout centerContent, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLogo, @NonNull TextView textView, @NonNull TextView tvHeader,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.centerContent = centerContent;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.textView = textView;
    this.tvHeader = tvHeader;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the parent's layout params; attaching is left to
    // the addView below. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_allow_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowLocationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookup order decides the reported id: with btn_allow present but center_content absent,
    // the message names center_content and the later views are never searched.
    missingId: {
      id = R.id.btn_allow;
      MaterialButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.center_content;
      ConstraintLayout centerContent = ViewBindings.findChildViewById(rootView, id);
      if (centerContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.tordebex.core.R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new AllowLocationBinding((ConstraintLayout) rootView, btnAllow, centerContent, ivIcon,
          ivLogo, textView, tvHeader, tvSkip);
    }
    // Reached only through break, with id still holding the lookup that failed; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

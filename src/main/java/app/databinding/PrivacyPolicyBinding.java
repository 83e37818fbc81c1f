/*
 * Binds the privacy policy screen: the root ConstraintLayout, a nested binding for the included
 * toolbar, and the policy TextView. inflate creates the tree, attaches it only on request, then
 * calls bind. bind returns the binding or throws a NullPointerException naming the first missing
 * ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.core.R;

/**
 * View binding for R.layout.fragment_privacy_policy.
 */
public final class PrivacyPolicyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ToolbarBinding toolbar;

  public final TextView tvPolicy;

  private PrivacyPolicyBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, ToolbarBinding toolbar,
      TextView tvPolicy) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.tvPolicy = tvPolicy;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PrivacyPolicyBinding bind(View rootView) {
    int id;
    missingId: {
      // contentLayout is the root itself, not a child lookup. It cannot fail here and always
      // refers to the same object as rootView.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is found first and then wrapped in its own binding class. Callers reach
      // the toolbar's children through the toolbar field.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // This ID comes from the fully qualified R class rather than the imported core R, so this
      // layout draws on both resource sets.
      id = com.tordebex.customer.R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      return new PrivacyPolicyBinding((ConstraintLayout) rootView, contentLayout,
          binding_toolbar, tvPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PrivacyPolicyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.tordebex.customer.R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

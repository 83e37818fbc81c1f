/*
 * Gives typed access to the views of the custom dialog layout, whose top view is a RelativeLayout.
 * The children are a cancel image, a divider, title and message text, a progress bar, an ok
 * control built from a RelativeLayout, and a LinearLayout container. inflate creates the tree and
 * hands it to bind. bind finds each required child by id in turn and builds the object, or throws
 * an error naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class CustomDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView cancel;

  /**
   * Typed only as View, so nothing beyond View methods is available on it without a cast.
   */
  public final View div1;

  public final TextView message;

  public final RelativeLayout okButton;

  public final ProgressBar progressBar;

  public final TextView title;

  public final LinearLayout webviewSroll;

  private CustomDialogBinding(RelativeLayout rootView, ImageView cancel,
      View div1, TextView message, RelativeLayout okButton,
      ProgressBar progressBar, TextView title,
      LinearLayout webviewSroll) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.div1 = div1;
    this.message = message;
    this.okButton = okButton;
    this.progressBar = progressBar;
    this.title = title;
    this.webviewSroll = webviewSroll;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CustomDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching. addView runs only when attachToParent is true,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is taken from another library's R class.
      id = com.appsflyer.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok_button;
      RelativeLayout okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview_sroll;
      LinearLayout webviewSroll = ViewBindings.findChildViewById(rootView, id);
      if (webviewSroll == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a RelativeLayout, and only after all seven
      // children have been found.
      return new CustomDialogBinding((RelativeLayout) rootView, cancel, div1, message, okButton,
          progressBar, title, webviewSroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

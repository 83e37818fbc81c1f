/*
 * Connects the delete-my-account screen layout to typed fields. These include five radio buttons,
 * their group, a reason input, several text views and a button. inflate builds the tree and passes
 * its root to bind. bind resolves thirteen required descendants in a fixed order. The toolbar
 * descendant is not stored as a raw view: it is wrapped in a nested ToolbarBinding before the
 * object is built. If any lookup fails, the id of that first absent view is turned into a
 * NullPointerException message.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;

public final class DeleteMyAccountBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so bind only accepts a view of that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final AppCompatEditText inputReason;

  @NonNull
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final RadioButton radioBtn3;

  @NonNull
  public final RadioButton radioBtn4;

  @NonNull
  public final RadioButton radioBtn5;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Holds a nested binding object rather than a widget, so the toolbar's own children are reached
   * through this field, not through the root directly.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtReasons;

  private DeleteMyAccountBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSignIn,
      @NonNull AppCompatEditText inputReason, @NonNull RadioButton radioBtn1,
      @NonNull RadioButton radioBtn2, @NonNull RadioButton radioBtn3,
      @NonNull RadioButton radioBtn4, @NonNull RadioButton radioBtn5,
      @NonNull RadioGroup radioGroup, @NonNull TextView textView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull ToolbarBinding toolbar, @NonNull TextView txtReasons) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.inputReason = inputReason;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioBtn3 = radioBtn3;
    this.radioBtn4 = radioBtn4;
    this.radioBtn5 = radioBtn5;
    this.radioGroup = radioGroup;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.txtReasons = txtReasons;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No one-argument overload exists here, so callers pass a parent or null explicitly.
    // attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_delete_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteMyAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it names the first view that could
    // not be found among the root's descendants.
    missingId: {
      id = R.id.btn_sign_in;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.inputReason;
      AppCompatEditText inputReason = ViewBindings.findChildViewById(rootView, id);
      if (inputReason == null) {
        break missingId;
      }

      id = R.id.radioBtn1;
      RadioButton radioBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn1 == null) {
        break missingId;
      }

      id = R.id.radioBtn2;
      RadioButton radioBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn2 == null) {
        break missingId;
      }

      id = R.id.radioBtn3;
      RadioButton radioBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn3 == null) {
        break missingId;
      }

      id = R.id.radioBtn4;
      RadioButton radioBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn4 == null) {
        break missingId;
      }

      id = R.id.radioBtn5;
      RadioButton radioBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn5 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // This id and the toolbar id are read from a different R class than the rest, yet the lookup
      // is the same search under rootView.
      id = com.tordebex.core.R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = com.tordebex.core.R.id.toolbar;
      // Looked up as a plain View because it is only used as the root passed to
      // ToolbarBinding.bind, not stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before txtReasons is checked. So if both are at fault, any failure
      // raised inside ToolbarBinding.bind comes first.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtReasons;
      TextView txtReasons = ViewBindings.findChildViewById(rootView, id);
      if (txtReasons == null) {
        break missingId;
      }

      // The cast needs rootView to be a ScrollView; any other root type throws a
      // ClassCastException instead of the missing-view exception.
      return new DeleteMyAccountBinding((ScrollView) rootView, btnSignIn, inputReason, radioBtn1,
          radioBtn2, radioBtn3, radioBtn4, radioBtn5, radioGroup, textView, textView1, textView2,
          binding_toolbar, txtReasons);
    }
    // For example, an absent radioBtn3 leaves id set to R.id.radioBtn3, and the message ends with
    // the resource name ":id/radioBtn3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the views of the fragment_about_us layout, so callers do not look up
 * ids by hand. inflate builds the view tree from the layout and passes its root to bind. bind
 * searches for each required child view in a fixed order, then hands them, with the root, to the
 * private constructor. If any required view is absent, bind throws before any instance exists, so
 * every public field of a returned binding is non-null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class AboutUsFragmentBinding implements ViewBinding {
  /**
   * The inflated top view that getRoot returns; the root field below holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutUsHeader;

  @NonNull
  public final LinearLayoutCompat childConstraint;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llMission;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final ConstraintLayout missionHeader;

  /**
   * Not found by id: bind fills this field by casting the root view itself, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout termsHeader;

  @NonNull
  public final ConstraintLayout toolbarConstraint;

  @NonNull
  public final TextView tvAboutUS;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsCondition;

  /**
   * Private, so instances come only from bind, after every required view has been checked for
   * null.
   */
  private AboutUsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutUsHeader, @NonNull LinearLayoutCompat childConstraint,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llMission, @NonNull LinearLayout llTerms,
      @NonNull ConstraintLayout missionHeader, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout termsHeader, @NonNull ConstraintLayout toolbarConstraint,
      @NonNull TextView tvAboutUS, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTermsCondition) {
    this.rootView = rootView;
    this.aboutUsHeader = aboutUsHeader;
    this.childConstraint = childConstraint;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llAboutUs = llAboutUs;
    this.llMission = llMission;
    this.llTerms = llTerms;
    this.missionHeader = missionHeader;
    this.root = root;
    this.termsHeader = termsHeader;
    this.toolbarConstraint = toolbarConstraint;
    this.tvAboutUS = tvAboutUS;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsCondition = tvTermsCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given. The parent still supplies layout params for the
    // root, and the manual addView below means bind always gets the layout's own root. Passing
    // true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. The checks run in this order, so only the first absent view is reported, even when
    // several are absent.
    missingId: {
      id = R.id.about_us_header;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class fails with ClassCastException, not with the missing-view exception.
      ConstraintLayout aboutUsHeader = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsHeader == null) {
        break missingId;
      }

      id = R.id.child_constraint;
      LinearLayoutCompat childConstraint = ViewBindings.findChildViewById(rootView, id);
      if (childConstraint == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_mission;
      LinearLayout llMission = ViewBindings.findChildViewById(rootView, id);
      if (llMission == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.mission_header;
      ConstraintLayout missionHeader = ViewBindings.findChildViewById(rootView, id);
      if (missionHeader == null) {
        break missingId;
      }

      // The top view fills the root field, because the lookups search only below rootView. It
      // needs no null check, but the cast throws ClassCastException if the layout's top view is
      // not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.terms_header;
      ConstraintLayout termsHeader = ViewBindings.findChildViewById(rootView, id);
      if (termsHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_constraint;
      ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }

      id = R.id.tvAboutUS;
      TextView tvAboutUS = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUS == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsCondition;
      TextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument here is non-null.
      return new AboutUsFragmentBinding((ConstraintLayout) rootView, aboutUsHeader, childConstraint,
          iv1, iv2, iv3, ivBack, ivIcon, llAboutUs, llMission, llTerms, missionHeader, root,
          termsHeader, toolbarConstraint, tvAboutUS, tvPrivacyPolicy, tvTermsCondition);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a layout that lacks a required view fails here
    // instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

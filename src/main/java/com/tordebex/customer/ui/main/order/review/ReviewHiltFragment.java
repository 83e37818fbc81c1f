/*
 * Performs member injection for the concrete ReviewFragment on a layout-based screen fragment. The
 * first attach wraps the host context and caches the wrapper, then injects once through the
 * ReviewEntryPoint obtained from generatedComponent(). That same wrapper is returned by
 * getContext() and checked in onAttach(Activity), pinning the instance to one activity.
 */
package com.tordebex.customer.ui.main.order.review;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.inject.BaseScreenFragment;

import app.order.adapter.ReviewEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ReviewHiltFragment extends BaseScreenFragment {
  private ContextWrapper contextWrapper10;

  private boolean fragmentGetContextFixDisabled;

  ReviewHiltFragment(int contentLayoutId, boolean keepOnConfig) {
    super(contentLayoutId, keepOnConfig);
  }

  private void initContextWrapper() {
    if (contextWrapper10 == null) {
      contextWrapper10 = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no attach yet, the flag is false and this returns null. The flag is set only together
    // with contextWrapper10, so a disabled fix means the cached wrapper is returned after detach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper10;
  }

  @Override
  protected void injectMembers() {
    // The flag absorbs the duplicate call made by the second onAttach overload. The casts expect
    // this object to be a GeneratedComponentManagerHolder and a ReviewFragment.
    if (!injected10) {
      injected10 = true;
      ((ReviewEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReviewFragment(((ReviewFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This runs after super.onAttach, whose call is what gives super.getContext() the host context
    // to wrap.
    initContextWrapper();
    injectMembers();
  }

  // The inject function is above in this class.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflate views with a context wrapper bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Since contextWrapper10 is never cleared, attaching to another activity later fails with
    // IllegalStateException.
    Preconditions.checkState(contextWrapper10 == null || FragmentComponentManager.findActivity(contextWrapper10) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectMembers();
  }

  private boolean injected10 = false;
}

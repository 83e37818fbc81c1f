/*
 * Gives a layout-based screen fragment Hilt injection without a component manager of its own. On
 * attach it wraps the host context for this fragment, then injects members once through
 * PlaceOrderFragmentEntryPoint. getContext and the layout inflater hand out wrappers bound to this
 * fragment.
 */
package com.tordebex.customer.ui.main.order;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.inject.BaseScreenFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.order.navigation.PlaceOrderFragmentEntryPoint;

public abstract class PlaceOrderFragmentBase extends BaseScreenFragment {

  private ContextWrapper contextWrapper;

  private boolean fragmentGetContextFixDisabled;

  private boolean injected = false;

  /**
   * layoutId and flag pass unchanged to BaseScreenFragment.
   */
  PlaceOrderFragmentBase(int layoutId, boolean flag) {
    super(layoutId, flag);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled this returns null once the fragment is detached; with it disabled, the
    // kept wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  protected void injectMembers() {
    // Overrides the BaseScreenFragment hook. The flag is set before injecting, so repeat calls
    // from either onAttach overload do not inject again. The component comes from casting this to
    // GeneratedComponentManagerHolder, which this class does not implement itself, so the cast
    // works only if another class in the chain does.
    if (!injected) {
      injected = true;
      ((PlaceOrderFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPlaceOrderFragment(UnsafeCasts.<PlaceOrderFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection, using the host context that super has just attached.
    initContextWrapper();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
          LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails if an earlier attach built the wrapper for a different activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectMembers();
  }
}

/*
 * Adds injection to the registration tab Compose fragment's base class. Attaching wraps the host
 * context and then injects the concrete fragment a single time through the component that the
 * instance exposes. The same kind of wrapper is handed out by getContext and used by the layout
 * inflater, so both resolve this fragment's component.
 */
package com.tordebex.customer.ui.main.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import app.inject.ComposeBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.account.navigation2.RegistrationTabEntryPoint;

public abstract class RegistrationTabFragmentBase extends ComposeBaseFragment {
  /**
   * Wrapped host context, built on first need and kept for the lifetime of the instance.
   */
  private ContextWrapper contextWrapper4;

  private boolean contextWrapperFixDisabled;

  private boolean injected4 = false;

  private void initContextWrapper() {
    // Creates the wrapper once and records the fix flag from the same context.
    if (contextWrapper4 == null) {
      contextWrapper4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Nullable
  @Override
  public Context getContext() {
    // Returns null when detached unless the fix is disabled; then the cached wrapper is returned.
    if (super.getContext() == null && !contextWrapperFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper4;
  }

  @Override
  protected void injectMembers() {
    if (!injected4) {
      // Injection is skipped after the first run; the instance must be a
      // GeneratedComponentManagerHolder and the concrete registration tab for the unchecked casts
      // to hold.
      injected4 = true;
      ((RegistrationTabEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegistrationTab(UnsafeCasts.<RegistrationTab>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectMembers();
  }

  @CallSuper
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views are given a context that leads to this fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, RegistrationTabFragmentBase.this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper4;
    // A different activity on a later attach throws IllegalStateException; the first attach passes
    // because no wrapper exists yet.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectMembers();
  }
}

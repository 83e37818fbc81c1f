/*
 * Gives a view-binding fragment dependency injection. When the fragment attaches, it caches a
 * ContextWrapper around the host, then injects the concrete BrasaFenOtpVerificationFragment once
 * from the BrasaFenOtpComponent that a lazily created FragmentComponentManager supplies.
 * getContext() hands out that cached wrapper, and onAttach(Activity) compares it with the incoming
 * activity, so an instance cannot move between activities.
 */
package com.tordebex.customer.ui.main.order.brasaFen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.inject.BaseViewBindingFragment;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

import brasafen.BrasaFenOtpComponent;

public abstract class BrasaFenOtpHiltFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean fragmentGetContextFixDisabled;

  BrasaFenOtpHiltFragment(Function3 bindingFactory,
      boolean keepOnConfig) {
    super(bindingFactory, keepOnConfig);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read of the volatile field is the fast path; the second null check under
    // componentManagerLock stops two threads from both creating a manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // An unattached fragment with no wrapper yet returns null, because the flag defaults to false.
    // The flag is only set alongside the wrapper, so when the fix is disabled the old wrapper
    // survives detach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  protected void inject() {
    // Reached from both onAttach overloads, so the flag keeps injection to a single run; the
    // unchecked cast requires this object to be a BrasaFenOtpVerificationFragment.
    if (!injected) {
      injected = true;
      ((BrasaFenOtpComponent) generatedComponent()).injectBrasaFenOtpVerificationFragment(((BrasaFenOtpVerificationFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach must come first, since the wrapper is built from super.getContext(), which is
    // set by that call.
    initContextWrapper();
    inject();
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
    // Because contextWrapper is kept for the instance's life, re-attaching to a different activity
    // throws IllegalStateException here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private boolean injected = false;
}

/*
 * Hooks a view-binding fragment into Hilt. On attach it wraps the host context in one bound to
 * this fragment, then injects members once through VendorInformationEntryPoint, which it reaches
 * from a lazily built component. getContext and the layout inflater also hand out these wrappers,
 * so code that uses them can reach the fragment's component. The wrapper, its fix flag, the
 * manager and the injected flag are each set once and then kept.
 */
package com.tordebex.customer.ui.main.home.vendor.information;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import app.inject.BaseViewBindingFragment;

import app.ui.navigation.VendorInformationEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class VendorInformationFragmentBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {

  /**
   * Never cleared, so a later attach reuses it; onAttach(Activity) checks that it still belongs to
   * the same activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * While false, getContext returns null once the fragment has no host, instead of returning the
   * old wrapper.
   */
  private boolean fragmentGetContextFixDisabled;

  /**
   * volatile so that a thread which skips the lock in componentManager still sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call injectFragment, and this flag makes the second call do nothing.
   */
  private boolean injected = false;

  VendorInformationFragmentBase(Function3 function3, boolean flag) {
    super(function3, flag);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fragment's dependencies once.
   */
  protected void injectFragment() {
    if (!injected) {
      // Set before the entry point call, so an injection that throws is not retried on a later
      // attach.
      injected = true;
      ((VendorInformationEntryPoint) generatedComponent()).injectVendorInformation(UnsafeCasts.unsafeCast(this)
          );
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super runs first so that super.getContext() already returns the host when the wrapper is
    // built.
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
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
    // Fails with the message below if a wrapper from an earlier attach belongs to another
    // activity, which would mean one fragment instance was reused across hosts.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}

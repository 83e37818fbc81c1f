/*
 * Attaches Hilt injection to a view-binding fragment. Attaching wraps the host context for this
 * fragment and then injects members once via OrderSuccessFragmentEntryPoint, which it finds on the
 * component held by a lazily created manager. getContext returns the kept wrapper, and layout
 * inflaters are cloned with a fragment-bound wrapper, so inflated views and context lookups reach
 * this fragment's component.
 */
package com.tordebex.customer.ui.main.order;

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

import app.order.navigation.OrderSuccessFragmentEntryPoint;

import kotlin.jvm.functions.Function3;

public abstract class OrderSuccessFragmentBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {

  /**
   * Created at most once, by initContextWrapper, from whatever super.getContext() returns at that
   * moment.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set together with the wrapper and never refreshed; it only matters once the host is gone.
   */
  private boolean fragmentGetContextFixDisabled;

  /**
   * Read twice in componentManager, outside and inside the lock; volatile keeps the first read
   * from seeing a half-built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Both arguments pass straight to BaseViewBindingFragment; only classes in this package can call
   * this constructor.
   */
  OrderSuccessFragmentBase(Function3 function3, boolean flag) {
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
    // The flag goes up before injection, so neither onAttach overload can inject twice, even after
    // a failure.
    if (!injected) {
      injected = true;
      ((OrderSuccessFragmentEntryPoint) generatedComponent()).injectOrderSuccessFragment(UnsafeCasts.unsafeCast(this)
          );
    }
  }

  @Override
  public final Object generatedComponent() {
    // This triggers manager creation on first use; the manager then returns the component.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach with the fix enabled, the null host and the false flag give null here.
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
    // super goes first so the host context exists before initContextWrapper reads it.
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
          LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // The clone carries a wrapper bound to this fragment, so views inflated through it can
      // resolve its dependencies.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // An existing wrapper from another activity fails the check with the message below.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}

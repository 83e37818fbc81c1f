/*
 * Supplies Hilt injection to a view-binding fragment. On attach it creates one wrapper of the host
 * context tied to this fragment, then injects members once through
 * NotificationsFragmentEntryPoint. It reaches that entry point through a component manager built
 * lazily under a lock. getContext and onGetLayoutInflater hand back wrappers of this kind, so
 * dependencies can be looked up from the fragment's own component.
 */
package com.tordebex.customer.ui.main.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.inject.BaseViewBindingFragment;
import androidx.viewbinding.ViewBinding;

import app.hilt.notifications.NotificationsFragmentEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class NotificationsFragmentBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {

  /**
   * Stays set for the life of the instance; onAttach(Activity) compares its activity with the new
   * one.
   */
  private ContextWrapper contextWrapper;

  /**
   * Decides what getContext does when the host is gone: false returns null, true returns the kept
   * wrapper.
   */
  private boolean fragmentGetContextFixDisabled;

  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures injectNotificationsFragment runs at most once even though two attach callbacks call
   * injectFragment.
   */
  private boolean injected = false;

  NotificationsFragmentBase(Function3 function3, boolean flag) {
    super(function3, flag);
  }

  private void initContextWrapper() {
    // A non-null wrapper means an earlier call already ran, so the flag is not re-read either.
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

  /**
   * Runs only inside componentManager's lock when no manager exists yet; override it to substitute
   * a different manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fragment's dependencies once.
   */
  protected void injectFragment() {
    if (!injected) {
      // Flipped before the injection call, so a throw leaves the fragment marked as injected and
      // it is not retried.
      injected = true;
      ((NotificationsFragmentEntryPoint) generatedComponent()).injectNotificationsFragment(UnsafeCasts.unsafeCast(this)
          );
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host and the fix is enabled; otherwise it builds or
    // reuses the wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt create view models for this fragment, handing the inherited factory to it as the
    // default.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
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
    // Rejects a reattach to a different activity, because the kept wrapper would still point at
    // the old one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // Repeat calls are no-ops, so running after onAttach(Context) changes nothing.
    initContextWrapper();
    injectFragment();
  }
}

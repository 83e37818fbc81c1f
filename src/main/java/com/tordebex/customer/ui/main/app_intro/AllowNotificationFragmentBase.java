/*
 * Supplies dependency injection for the notification-permission intro fragment's base class, built
 * on the view-binding fragment. Attaching wraps the host context and then injects the concrete
 * fragment exactly once through its entry point, using a lazily created component manager. The
 * same wrapper backs getContext and the layout inflater, and the same component backs the
 * view-model factory, so every lookup made from this fragment reaches one component.
 */
package com.tordebex.customer.ui.main.app_intro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import app.inject.BaseViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

import app.nav.getstarted.AllowNotificationFragmentEntryPoint;

public abstract class AllowNotificationFragmentBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Host-context wrapper, created on the first attach or the first getContext call and reused
   * afterwards; null until then.
   */
  private ContextWrapper contextWrapper;

  private boolean contextWrapperFixDisabled;

  /**
   * volatile so that a manager published by one thread is seen fully built by the unlocked check
   * in another.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against double injection when both onAttach overloads run for one attach.
   */
  private boolean injected = false;

  AllowNotificationFragmentBase(Function3 bindingInflater, boolean lockLayout) {
    super(bindingInflater, lockLayout);
  }

  private void ensureContextWrapper() {
    // Creates the wrapper only once and records the fix flag from the same host context at the
    // same time.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check avoids locking on every call; the inner check keeps a racing thread from
    // replacing a manager that was just created.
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

  protected void injectMembers() {
    if (!injected) {
      // Marks the fragment as injected before the call; the unchecked cast assumes this instance
      // is the concrete notification fragment.
      injected = true;
      ((AllowNotificationFragmentEntryPoint) generatedComponent()).injectAllowNotificationFragment(UnsafeCasts.<AllowNotificationFragment>unsafeCast(this));
    }
  }

  /**
   * @return The component used to inject the bindings for the {@code Fragment}.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Nullable
  @Override
  public Context getContext() {
    // A detached fragment gets null unless the fix is disabled, in which case the wrapper cached
    // from an earlier attach is returned.
    if (super.getContext() == null && !contextWrapperFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets view models be built from this fragment's component, falling back to the platform
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectMembers();
  }

  @CallSuper
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper so that inflated views can find this fragment's
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, AllowNotificationFragmentBase.this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment reattached to another activity fails here with IllegalStateException; on
    // first attach no wrapper exists yet, so the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectMembers();
  }
}

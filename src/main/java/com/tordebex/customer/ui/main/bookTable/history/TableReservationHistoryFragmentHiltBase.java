/*
 * Connects a view-binding fragment to Hilt injection: on attach it wraps the host context, lazily
 * builds a FragmentComponentManager and injects the fragment once through
 * TableReservationHistoryEntryPoint's injectReservationHistory. getContext and the layout inflater
 * hand out that wrapped context, so anything looked up from them reaches the fragment's component.
 * The manager is created once under a lock and backs every generatedComponent call. Both onAttach
 * overloads build the wrapper before injecting, so the component exists by the time injection asks
 * for it.
 */
package com.tordebex.customer.ui.main.bookTable.history;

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

import app.reservation.history.TableReservationHistoryEntryPoint;

public abstract class TableReservationHistoryFragmentHiltBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context only when the wrapper is first built; until then it stays false, so
   * getContext returns null for an unattached fragment.
   */
  private boolean contextFixDisabled;

  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManagerCache;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one run per instance, since both onAttach overloads call injectFragment.
   */
  private boolean injected = false;

  TableReservationHistoryFragmentHiltBase(Function3 bindingInflater, boolean attachToRoot) {
    super(bindingInflater, attachToRoot);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Built once; later attaches reuse this wrapper, and onAttach(Activity) checks it still
      // belongs to the same activity.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock after the first call, and the inner
    // check stops two racing threads from each creating a manager.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The component is cast to TableReservationHistoryEntryPoint, which throws ClassCastException if
   * it lacks that interface, and this is cast unchecked to TableReservationHistoryFragment, so the
   * instance must be one.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((TableReservationHistoryEntryPoint) generatedComponent()).injectReservationHistory(UnsafeCasts.<TableReservationHistoryFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix enabled a detached fragment reports null, as a plain fragment would; with it
    // disabled, a wrapper built earlier is still returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's fragment factory so view models can receive injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the wrapped context, so they can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when an earlier attach built the wrapper for another activity,
    // because the cached wrapper and component stay tied to the first one.
    Preconditions.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}

/*
 * Hooks an OrderHistoryFragment subclass into Hilt injection. Attaching to a host builds a
 * fragment-scoped context wrapper, then injects members once, through the component held by a
 * lazily created FragmentComponentManager. getContext and onGetLayoutInflater hand out that
 * wrapped context so lookups and inflated views reach the fragment component, and the view model
 * factory is wrapped in the same way. Both onAttach overloads build the wrapper before injecting,
 * and the injected flag stops a second attach call from injecting twice.
 */
package com.tordebex.customer.ui.main.order_history;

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

import app.orderhistory.OrderHistoryFragmentInjector;

import kotlin.jvm.functions.Function3;

public abstract class OrderHistoryHiltBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager that another
     * thread has fully published.
     */
    private volatile FragmentComponentManager componentManagerCache;
    private final Object componentManagerLock = new Object();
    private boolean fragmentGetContextFixDisabled;
    /**
     * Set before the injection call, so members are injected at most once per instance even when
     * both onAttach overloads run.
     */
    private boolean injected = false;

    OrderHistoryHiltBase(Function3 function, boolean flag) {
        super(function, flag);
    }

    /**
     * Builds the wrapper only once, from the base fragment's current context. Later calls keep the
     * first wrapper, and onAttach(Activity) relies on that to notice reattachment to a different
     * activity.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * Called at most once, under the lock, so an override can supply a different manager without
     * extra synchronization.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The cast to OrderHistoryFragment is checked at runtime and throws ClassCastException
            // if this instance is some other subclass.
            this.injected = true;
            ((OrderHistoryFragmentInjector) generatedComponent()).injectOrderHistoryFragment((OrderHistoryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so a fragment that was never attached
        // reports null. With the fix disabled, a fragment attached once keeps returning its cached
        // wrapper after it detaches.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt-provided view models be built for this fragment, with the base factory as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater's own context, so views inflated for this fragment resolve
        // the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = false;
        // A null wrapper means this is the first attach and passes. Otherwise the activity found
        // behind the cached wrapper must be the one now attaching, or checkState throws.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}

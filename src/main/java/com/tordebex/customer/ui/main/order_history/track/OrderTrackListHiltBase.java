/*
 * Hooks an OrderTrackListFragment subclass into Hilt injection. Attaching to a host builds a
 * fragment-scoped context wrapper, then injects members once, through the component of a
 * FragmentComponentManager created on first use. getContext, every cloned layout inflater and the
 * default view model factory route lookups to that fragment component. The cached wrapper, the
 * manager and the injected flag are per-instance state, and both onAttach overloads initialize
 * them in the same order.
 */
package com.tordebex.customer.ui.main.order_history.track;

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

import app.order.track2.OrderTrackListFragmentInjector;

public abstract class OrderTrackListHiltBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the check outside the lock in componentManager never returns a half-constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManagerCache;
    private final Object componentManagerLock = new Object();
    private boolean fragmentGetContextFixDisabled;
    /**
     * Marked true before the injector call, so each instance is injected at most once.
     */
    private boolean injected = false;

    OrderTrackListHiltBase(Function3 function, boolean flag) {
        super(function, flag);
    }

    /**
     * Only the first call with no wrapper does work. The wrapper and fix flag it records are kept,
     * so a later activity can be compared against the first.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer null test avoids locking after creation, and the inner test under the lock
        // keeps concurrent first callers from building two managers.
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
     * Invoked only inside the locked block, so at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Throws ClassCastException if this instance is not an OrderTrackListFragment, because
            // that cast is checked at runtime.
            this.injected = true;
            ((OrderTrackListFragmentInjector) generatedComponent()).inject((OrderTrackListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Gives null while the base context is null and no wrapper has set the flag. If the fix is
        // disabled, the old wrapper is returned even after detaching.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt construct view models for this fragment, using the base factory for the rest.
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
        // The wrapper is built around the inflater's own context on every call, so inflated views
        // resolve against the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = false;
        // No cached wrapper means a first attach, which passes. Otherwise the wrapper's activity
        // must match the attaching one, or checkState throws.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}

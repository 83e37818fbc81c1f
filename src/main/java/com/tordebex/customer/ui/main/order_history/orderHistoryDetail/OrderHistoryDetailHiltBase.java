/*
 * Hooks an OrderHistoryDetailFragment subclass into Hilt injection. On attach it wraps the host
 * context in a fragment-scoped wrapper, then injects members once from the component of a lazily
 * built FragmentComponentManager. getContext, onGetLayoutInflater and the default view model
 * factory all expose that fragment component to callers. The wrapper, the manager cache and the
 * injected flag are per-instance state shared by these methods.
 */
package com.tordebex.customer.ui.main.order_history.orderHistoryDetail;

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

import app.orderhistory3.OrderHistoryDetailFragmentEntryPoint;

public abstract class OrderHistoryDetailHiltBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Volatile because componentManager reads it without the lock; a non-null value is always a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManagerCache;
    private final Object componentManagerLock = new Object();
    private boolean fragmentGetContextFixDisabled;
    /**
     * Flipped before injecting, so a second onAttach or a nested call cannot inject again.
     */
    private boolean injected = false;

    OrderHistoryDetailHiltBase(Function3 function, boolean flag) {
        super(function, flag);
    }

    /**
     * Runs its body only while no wrapper exists, so the first available host context fixes the
     * wrapper and the recorded fix flag for the rest of the fragment's life.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids locking on every call; the second, made under the lock, keeps two
        // racing threads from creating two managers.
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
     * Reached only from the locked section of componentManager, so it runs at most once per
     * instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Throws ClassCastException if this instance is not an OrderHistoryDetailFragment,
            // because that cast is checked at runtime.
            this.injected = true;
            ((OrderHistoryDetailFragmentEntryPoint) generatedComponent()).injectOrderHistoryDetailFragment((OrderHistoryDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while the base context is null and the fix flag is false. The flag
        // stays false until a wrapper is first built.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so view models requested here can be created by Hilt, falling
        // back to the base factory.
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
        // A fresh wrapper per call around the inflater's context lets inflated views reach the
        // fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = false;
        // The first attach has no wrapper and passes. A later attach passes only if the cached
        // wrapper leads back to this same activity.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}

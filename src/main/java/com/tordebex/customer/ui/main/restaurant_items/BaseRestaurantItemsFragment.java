/*
 * Hooks a view-binding fragment into Hilt. Attaching builds a context wrapper tied to this
 * fragment and then injects members through the FragmentItemEntryPoint component, once per
 * instance. A lazily created component manager supplies that component, and the contexts handed
 * out by getContext and the layout inflater are wrappers bound to this fragment. Both onAttach
 * overloads run the same steps, and the injected flag turns repeats into no-ops.
 */
package com.tordebex.customer.ui.main.restaurant_items;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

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

import app.navargs.vendor.FragmentItemEntryPoint;

public abstract class BaseRestaurantItemsFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the outer null test skip the lock once a
        // manager exists. The second test under componentLock stops two racing threads from each
        // building one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach the base context is null, and this returns null unless the fix is disabled.
        // With the fix disabled, the wrapper built at the first attach keeps being returned.
        if (super.getContext() == null) {
            if (!this.contextFixDisabled) {
                return null;
            }
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initializeComponentContext() {
        // Runs its body only once, so the wrapper and the flag both come from the first attach's
        // context and are never refreshed.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is set before the wrapper is built.
        // androidx's Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an
        // activity, so by this point that overload may already have injected.
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects dependencies only once, on the first attach.
    protected void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((FragmentItemEntryPoint) generatedComponent()).injectFragmentItem((FragmentItem) UnsafeCasts.unsafeCast(this));
        }
    }

    BaseRestaurantItemsFragment(Function3 bindingInflater, boolean isReverseTransaction) {
        super(bindingInflater, isReverseTransaction);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must wrap the activity now attaching, or
        // checkState throws. Reattaching to the same activity passes and reuses the existing
        // wrapper and injection.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }
}

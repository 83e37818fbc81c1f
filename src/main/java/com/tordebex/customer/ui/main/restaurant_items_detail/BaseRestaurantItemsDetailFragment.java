/*
 * Gives a view-binding fragment Hilt support. The first attach wraps the base context for this
 * fragment and injects members through RestaurantItemsDetailEntryPoint. The component comes from a
 * component manager built on first use, and ViewModel creation and view inflation also go through
 * Hilt-aware factories and contexts. Attach may be entered through either overload, and both end
 * in the same one-time injection.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail;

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

import app.fragments.details.RestaurantItemsDetailEntryPoint;

public abstract class BaseRestaurantItemsDetailFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    /**
     * Volatile so that a manager stored under componentLock is visible to threads that read it
     * without the lock.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Called at most once per instance, from componentManager under the lock; subclasses may
     * override it to supply a different manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returning null while detached mirrors a plain fragment. When the fix is disabled, the
        // stored wrapper is returned instead, even though the fragment has no base context.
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
        // ViewModels requested through this fragment's default factory go through Hilt's fragment
        // factory, with the superclass factory passed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater get a context wrapped for this fragment rather than
        // the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects dependencies only once, on the first attach.
    protected void injectFragment() {
        if (!this.injected) {
            // The flag is set before injecting, so a failed injection is not retried. The cast
            // fails with ClassCastException unless the concrete instance is a
            // FragmentRestaurantItemsDetail.
            this.injected = true;
            ((RestaurantItemsDetailEntryPoint) generatedComponent()).injectRestaurantItemsDetailFragment((FragmentRestaurantItemsDetail) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Package-private, so only classes in this package can extend it; both arguments pass
     * unchanged to BaseViewBindingFragment.
     */
    BaseRestaurantItemsDetailFragment(Function3 bindingInflater, boolean isReverseTransaction) {
        super(bindingInflater, isReverseTransaction);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Rejects attaching to a different activity than the one the existing wrapper holds, since
        // that wrapper and the finished injection would still belong to the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }
}

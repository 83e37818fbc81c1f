/*
 * Brings a delivery-address screen into Hilt injection. On attach it wraps the host context, then
 * injects the DeliveryAddressFragment subclass using DeliveryAddressFragmentEntryPoint obtained
 * from a lazily built component. getContext, the layout inflater and the view model factory all
 * share the cached wrapper and component. Both attach callbacks follow the same order, superclass
 * attach then wrap then inject, and the injected flag keeps injection to one call.
 */
package com.tordebex.customer.ui.main.address.delivery;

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

import app.address.nav.DeliveryAddressFragmentEntryPoint;

public abstract class DeliveryAddressFragmentBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Cached wrapper around the host context, created on the first attach and reused for the life
     * of the instance.
     */
    private ContextWrapper contextWrapper;

    /**
     * Recorded with the wrapper; when true, getContext returns the wrapper even while the host
     * context is null.
     */
    private boolean fragmentGetContextFixDisabled;

    /**
     * Volatile, which the unlocked first check in componentManager needs in order to see a
     * completed manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private final Object componentLock = new Object();

    /**
     * Set by the first injectFragment call, so the second attach callback does not inject again.
     */
    private boolean injected = false;

    DeliveryAddressFragmentBase(Function3 bindingInflater, boolean setViewModel) {
        super(bindingInflater, setViewModel);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking on every call; the inner check under componentLock keeps
        // creation to one manager.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        // Setting the flag first means any later or nested call returns without injecting.
        if (!injected) {
            injected = true;
            ((DeliveryAddressFragmentEntryPoint) generatedComponent()).injectDeliveryAddressFragment(UnsafeCasts.<DeliveryAddressFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Outside attachment the host context is null, and null is returned unless the fix has
        // been disabled.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models that Hilt does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Ordering matters: the wrapper is built from super.getContext(), which is set only once
        // super.onAttach has run.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated for this fragment look up its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before the wrapper is created, so the first attach passes and a re-attach to a
        // different activity fails the state check.
        ContextWrapper wrapperActivity = contextWrapper;
        Preconditions.checkState(wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}

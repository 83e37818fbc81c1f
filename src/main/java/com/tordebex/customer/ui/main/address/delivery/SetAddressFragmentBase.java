/*
 * Sets up Hilt injection for a screen that sets a delivery address. On attach it wraps the host
 * context, lazily builds the fragment's component manager, and injects the SetAddressFragment
 * subclass through SetAddressFragmentEntryPoint. The wrapper and component are created once and
 * then shared by getContext, the inflater clone and the view model factory. The injected flag lets
 * both onAttach overloads call the same injection path while it takes effect only once.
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

import app.address.nav.SetAddressFragmentEntryPoint;

public abstract class SetAddressFragmentBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Holds the wrapped host context from the first attach onward; a later attach is validated
     * against the activity it wraps.
     */
    private ContextWrapper contextWrapper;

    /**
     * Evaluated when the wrapper is built, and decides whether getContext returns null after the
     * host context is cleared.
     */
    private boolean fragmentGetContextFixDisabled;

    /**
     * Volatile so a manager assigned under the lock is fully visible to threads taking the
     * unlocked path.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private final Object componentLock = new Object();

    /**
     * Guards against the double call that happens when both attach overloads run.
     */
    private boolean injected = false;

    SetAddressFragmentBase(Function3 bindingInflater, boolean setViewModel) {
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
        // Double-checked creation: only a thread that finds the field still null under
        // componentLock creates the manager.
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
        // The flag is set before the component call, so exactly one call performs injection.
        if (!injected) {
            injected = true;
            ((SetAddressFragmentEntryPoint) generatedComponent()).injectSetAddressFragment(UnsafeCasts.<SetAddressFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A null host context together with an active fix returns null instead of the retained
        // wrapper.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can create this fragment's view models and fall
        // back to the superclass factory otherwise.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attach has to run first so that super.getContext() is non-null for the
        // wrapper.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper tied to this fragment rather than the bare
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Null on a first attach, so the check passes; afterwards findActivity of the wrapper must
        // return this same activity.
        ContextWrapper wrapperActivity = contextWrapper;
        Preconditions.checkState(wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}

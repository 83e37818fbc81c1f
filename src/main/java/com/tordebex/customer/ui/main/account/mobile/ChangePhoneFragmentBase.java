/*
 * Hooks a phone-change screen into Hilt injection. On attach it wraps the host context, builds
 * this fragment's component once, and injects the ChangePhoneFragment subclass through
 * ChangePhoneFragmentComponent. The wrapper and the component manager are created lazily and then
 * reused, so getContext, the layout inflater and the view model factory all expose the same
 * component. Both onAttach overloads run the same wrap-then-inject sequence, and the injected flag
 * turns the second run into a no-op.
 */
package com.tordebex.customer.ui.main.account.mobile;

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

import app.auth.nav.ChangePhoneFragmentComponent;

import kotlin.jvm.functions.Function3;

public abstract class ChangePhoneFragmentBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built from the host context on the first attach and kept afterwards; getContext returns it,
     * and the attach check compares it with the new activity.
     */
    private ContextWrapper contextWrapper;

    /**
     * Read once, together with the wrapper. When true, getContext keeps returning the wrapper even
     * after the host context becomes null.
     */
    private boolean fragmentGetContextFixDisabled;

    /**
     * Volatile so that the unlocked null check in componentManager sees a fully constructed
     * manager published by another thread.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private final Object componentLock = new Object();

    /**
     * Makes injection happen once per instance, even though both onAttach overloads call
     * injectFragment.
     */
    private boolean injected = false;

    ChangePhoneFragmentBase(Function3 bindingInflater, boolean setViewModel) {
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
        // Double-checked locking: once the manager exists, the first read skips the lock, and the
        // second read under componentLock stops two threads from each creating one.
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
        // The flag is set before the injection call, so a nested call made during injection
        // returns at once.
        if (!injected) {
            injected = true;
            ((ChangePhoneFragmentComponent) generatedComponent()).injectChangePhoneFragment(UnsafeCasts.<ChangePhoneFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null, and unless the flag disables this behaviour,
        // null is returned instead of the stale wrapper.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attach runs first so that super.getContext() is non-null when the wrapper
        // is built.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper lets views inflated for this fragment reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper runs, so it is null on a first attach and the check
        // passes. On a later attach the wrapper must resolve to this same activity, or checkState
        // fails with the message below.
        ContextWrapper wrapperActivity = contextWrapper;
        Preconditions.checkState(wrapperActivity == null
                        ||
                        FragmentComponentManager.findActivity(wrapperActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }


}

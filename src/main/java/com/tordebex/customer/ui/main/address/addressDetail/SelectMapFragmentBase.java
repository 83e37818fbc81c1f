/*
 * Connects a map-selection screen for addresses to Hilt. On attach it wraps the host context,
 * lazily creates the fragment's component manager, and injects the SelectMapFragment subclass
 * through SelectMapFragmentEntryPoint. The same wrapper and component then back getContext, the
 * cloned layout inflater and the view model factory. The two onAttach overloads share one
 * wrap-and-inject path, guarded by the injected flag so it takes effect once.
 */
package com.tordebex.customer.ui.main.address.addressDetail;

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

import addressdetail.SelectMapFragmentEntryPoint;

public abstract class SelectMapFragmentBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Set on the first attach and never reset, so it also records which activity the fragment was
     * first attached to.
     */
    private ContextWrapper contextWrapper;

    /**
     * Taken from the host context when the wrapper is created, and controls what getContext
     * returns after detach.
     */
    private boolean fragmentGetContextFixDisabled;

    /**
     * Volatile so an unlocked read in componentManager cannot observe a partly constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private final Object componentLock = new Object();

    /**
     * Makes the injection run once even when onAttach(Context) and onAttach(Activity) both fire.
     */
    private boolean injected = false;

    SelectMapFragmentBase(Function3 bindingInflater, boolean setViewModel) {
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
        // Double-checked locking: after creation no lock is taken, and inside the lock the recheck
        // prevents a second manager from being created.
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
        // Marked before injecting, so later calls from either attach path do nothing.
        if (!injected) {
            injected = true;
            ((SelectMapFragmentEntryPoint) generatedComponent()).injectSelectMapFragment(UnsafeCasts.<SelectMapFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the host context is null and the fix is not disabled, the cached wrapper is hidden
        // and null is returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt view models can be created for this fragment, with
        // the superclass factory used otherwise.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must come first, because ensureContextWrapper reads super.getContext().
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the original inflater, so inflated views can reach
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Null on a first attach. Afterwards the wrapped activity must equal the one passed in, or
        // checkState fails.
        ContextWrapper wrapperActivity = contextWrapper;
        Preconditions.checkState(wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}

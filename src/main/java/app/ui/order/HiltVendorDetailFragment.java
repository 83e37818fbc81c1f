/*
 * Adds Hilt field injection to a view-binding bottom sheet whose concrete subclass must be
 * CuisineFilterFragment. The first attach creates a context wrapper. It then takes
 * VendorViewModelEntryPoint from a lazily built fragment component and injects the fragment once.
 * getContext, the layout inflater and the default view model factory are all routed through Hilt,
 * so things created from the fragment can use its component.
 */
package app.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.inject.SimpleBindingBottomSheet;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class HiltVendorDetailFragment<VB extends ViewBinding> extends SimpleBindingBottomSheet<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built on first need and kept; onAttach(Activity) compares its activity against the new one.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read with the wrapper; if true, getContext still returns the wrapper after the base context
     * becomes null.
     */
    private boolean contextFixDisabled;
    /**
     * Volatile for the double-checked lazy creation in componentManager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object lock = new Object();
    /**
     * Stops a second injection when onAttach(Context) and onAttach(Activity) both run for one
     * attach.
     */
    private boolean injected = false;

    HiltVendorDetailFragment(Function3 function) {
        super(function);
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // By default a detached fragment gets null here, not a wrapper around a dead context.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The wrapping factory builds Hilt view models and passes other requests to the base
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer null test avoids the lock after creation; the inner one keeps two threads from
        // both building a manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }

        return this.cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Fails with ClassCastException unless the component implements
            // VendorViewModelEntryPoint and this object is a CuisineFilterFragment.
            VendorViewModelEntryPoint entryPoint = (VendorViewModelEntryPoint)this.generatedComponent();
            CuisineFilterFragment fragment = (CuisineFilterFragment)UnsafeCasts.unsafeCast(this);
            entryPoint.injectViewModel(fragment);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone is bound to a Hilt wrapper so inflated views can resolve injections from this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        if (wrapper == null) {
            sameActivity = true;
        } else {
            sameActivity = true;
            // If the stored wrapper leads to another activity, the fragment was retained across
            // activities, and checkState fails.
            if (FragmentComponentManager.findActivity(wrapper) != activity) {
                sameActivity = false;
            }
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }
}

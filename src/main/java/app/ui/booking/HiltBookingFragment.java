/*
 * Adds Hilt field injection to a view-binding bottom sheet whose concrete subclass must be
 * BookTableBottomSheet. On attach it builds a context wrapper once. It then asks a lazily created
 * fragment component for BookingFragmentEntryPoint and injects the fragment through it, guarded so
 * injection happens one time. getContext, onGetLayoutInflater and the default view model factory
 * all go through Hilt, so anything created from this fragment can resolve bindings from its
 * component.
 */
package app.ui.booking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.inject.BaseBindingBottomSheet;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class HiltBookingFragment<VB extends ViewBinding> extends BaseBindingBottomSheet<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built once, on the first attach or getContext call, then reused; later attaches compare its
     * activity with the new one.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read once, alongside the wrapper; when true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    private boolean contextFixDisabled;
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object lock = new Object();
    /**
     * Set before injecting, so the two onAttach overloads, which can both run for one attach,
     * inject only once.
     */
    private boolean injected = false;

    HiltBookingFragment(Function3 function) {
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
        // With the fix active, a detached fragment reports no context rather than handing out a
        // stale wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt view models can be created here while other view models
        // still use the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists; the inner check stops two racing
        // threads from each creating one.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt wrapper lets views inflated for this fragment resolve
        // injections from its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement this entry point and this object must be a
            // BookTableBottomSheet, or the casts throw ClassCastException.
            BookingFragmentEntryPoint entryPoint = (BookingFragmentEntryPoint)this.generatedComponent();
            BookTableBottomSheet fragment = (BookTableBottomSheet)UnsafeCasts.unsafeCast(this);
            entryPoint.injectBookingFragment(fragment);
        }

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
            // A wrapper from an earlier attach that leads to another activity means the fragment
            // outlived its activity, so checkState fails.
            if (FragmentComponentManager.findActivity(wrapper) != activity) {
                sameActivity = false;
            }
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }
}

/*
 * Adds dependency injection to a view-binding fragment. On the first attach it wraps the host
 * context, lazily builds a Dagger component through a FragmentComponentManager, and injects the
 * concrete ReservationHistoryDetailFragment once. Both onAttach overloads call
 * ensureContextWrapper before injectFragment, so the wrapper exists before the component is
 * requested. getContext, onGetLayoutInflater and the default view model factory all hand out the
 * component-aware versions. The cached wrapper, the flag read with it, the lazily built manager
 * and a one-shot injection flag persist across lifecycle calls.
 */
package com.tordebex.customer.ui.main.reservation_history.reservation_history_detail;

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

import reservation2.ReservationHistoryDetailComponent;

public abstract class Hilt_ReservationHistoryDetailFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    
    /**
     * Built on the first attach and reused afterwards. It stays non-null after detach, which lets
     * the onAttach(Activity) check compare a new host with the earlier one.
     */
    private ContextWrapper contextWrapper;

    
    /**
     * Read only when the wrapper is built, so it is false before any attach; getContext uses it to
     * decide what a detached fragment reports.
     */
    private boolean contextFixDisabled;

    
    /**
     * volatile so a thread that sees a non-null value in the unlocked check of componentManager
     * also sees a fully built manager.
     */
    private volatile FragmentComponentManager fragmentComponentManager;

    
    private final Object componentManagerLock = new Object();

    
    /**
     * Keeps injectFragment from injecting fields a second time when both onAttach overloads run.
     */
    private boolean injectionDone = false;

    /**
     * Package-private, so only classes in this package can extend it; both arguments go unchanged
     * to BaseViewBindingFragment.
     */
    Hilt_ReservationHistoryDetailFragment(Function3 layoutId, boolean addListener) {
        super(layoutId, addListener);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each creating a manager.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    /**
     Creates the component manager that provides the Dagger component of this fragment.
     */

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!injectionDone) {

            // Set before the component is requested, so a cast or injection that throws is not
            // retried on a later attach.
            injectionDone = true;
            ReservationHistoryDetailComponent component = (ReservationHistoryDetailComponent) generatedComponent();
            // Throws ClassCastException if any class other than ReservationHistoryDetailFragment
            // extends this one.
            ReservationHistoryDetailFragment reservationHistoryDetailFragment = (ReservationHistoryDetailFragment) this;
            component.injectReservationHistoryDetailFragment(UnsafeCasts.<ReservationHistoryDetailFragment>unsafeCast(reservationHistoryDetailFragment));

        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is false and the superclass context is null, so this
        // returns null. After detach it returns null unless the fix is disabled, in which case the
        // old wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory that DefaultViewModelFactories builds from this fragment and the superclass
        // default is what ViewModelProvider uses when no factory is passed.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but inflates views against a wrapper tied to
        // this fragment.
        return original.cloneInContext(
                FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // A fragment reattached to a different activity still holds a wrapper around the old one;
        // that case fails here instead of injecting with a stale context.
        Preconditions.checkState(wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}

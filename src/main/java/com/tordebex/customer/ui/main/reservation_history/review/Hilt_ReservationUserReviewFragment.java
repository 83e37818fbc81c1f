/*
 * Connects a view-binding fragment to Dagger. The first attach wraps the host context, and the
 * component is then fetched from a lazily created FragmentComponentManager and cast to
 * ReservationReviewInjector. That component injects the concrete ReservationUserReviewFragment
 * exactly once. Each onAttach overload builds the wrapper first and then injects, and the wrapper
 * is also handed out by getContext and used for layout inflation. The view model factory is
 * wrapped with this fragment as well.
 */
package com.tordebex.customer.ui.main.reservation_history.review;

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

import reservation3.ReservationReviewInjector;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_ReservationUserReviewFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    
    /**
     * Stays set after detach; the onAttach(Activity) check relies on this to detect a different
     * host activity.
     */
    private ContextWrapper contextWrapper;

    
    /**
     * Stays false until the wrapper is first created; getContext reads it when the host context is
     * gone.
     */
    private boolean contextFixDisabled;

    
    /**
     * volatile, paired with the lock below, so the unlocked read in componentManager never sees a
     * partly built manager.
     */
    private volatile FragmentComponentManager fragmentComponentManager;

    
    private final Object componentManagerLock = new Object();

    
    /**
     * Lets the second of the two onAttach calls for one attach skip injection.
     */
    private boolean injectionDone = false;

    /**
     * Package-private constructor; the arguments pass straight to BaseViewBindingFragment.
     */
    Hilt_ReservationUserReviewFragment(Function3 layoutId, boolean addListener) {
        super(layoutId, addListener);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids locking on every call; the second, inside the lock, ensures only
        // one manager is ever created.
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

            // Flipped before injection, so if the component cast or the injection throws, no later
            // attach tries again.
            injectionDone = true;
            ReservationReviewInjector component = (ReservationReviewInjector) generatedComponent();
            // A subclass other than ReservationUserReviewFragment makes this cast throw
            // ClassCastException.
            ReservationUserReviewFragment reservationUserReviewFragment = (ReservationUserReviewFragment) this;
            component.injectReservationReviewFragment(UnsafeCasts.<ReservationUserReviewFragment>unsafeCast(reservationUserReviewFragment));

        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, and also after detach unless the context fix is
        // disabled; in that case the earlier wrapper is still returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories combines this fragment with the superclass default, and
        // ViewModelProvider uses the result when it gets no explicit factory.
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
        // Only the inflater's context is swapped, for a wrapper tied to this fragment; its other
        // settings carry over.
        return original.cloneInContext(
                FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // Passes on the first attach, when no wrapper exists, and on reattach to the same
        // activity; a different activity fails the check.
        Preconditions.checkState(wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}

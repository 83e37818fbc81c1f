/*
 * Gives a view-binding fragment Hilt context wrapping and one-time injection through
 * BookRestaurantDetailFragmentEntryPoint. Attaching builds the wrapper from the host context and
 * then injects, and later attaches skip injection through the injected flag. The
 * FragmentComponentManager is built on first use behind double-checked locking. getContext, the
 * inflater and the view-model factory are all routed through Hilt helpers.
 */
package com.tordebex.customer.ui.main.bookTable_restaurant_detail;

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

import app.di.bookrestaurantdetail.BookRestaurantDetailFragmentEntryPoint;

public abstract class HiltRestaurantDetailFragmentBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {

    // Pick ownership of the ContextWrapper depending on the Fragment Context.
    private ContextWrapper contextWrapper;
    /**
     * This stays false until initContextWrapper reads it from the host context. That is why
     * getContext reports null before the first attach.
     */
    private boolean fragmentGetContextFixDisabled;

    private volatile FragmentComponentManager fragmentComponentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * The constructor is package-private, so only classes in this package can extend this base.
     * The inflate function and restore flag go to BaseViewBindingFragment unchanged.
     */
    HiltRestaurantDetailFragmentBase(Function3 inflate, boolean mRestoreFlag) {
        super(inflate, mRestoreFlag);
    }

    private void initContextWrapper() {
        // The wrapper is created once, and later host contexts do not replace it. The precondition
        // in onAttach(Activity) depends on this.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // This unsynchronized read avoids the lock once the manager exists.
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    /**
     * This hook runs at most once per instance, from componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void injectFragment() {
        if (!injected) {
            // The flag is set first, so repeated or nested calls inject only once. The cast
            // expects the runtime object to be a ReservationRestaurantDetailFragment.
            injected = true;
            ((BookRestaurantDetailFragmentEntryPoint) generatedComponent()).injectBookRestaurantDetailFragment(UnsafeCasts.<ReservationRestaurantDetailFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // null is returned only when there is no host context and the fix is not disabled.
        // Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed to
        // DefaultViewModelFactories.getFragmentFactory, and the result is returned instead of the
        // plain factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists, its activity must equal the one attaching now. Otherwise
        // checkState fails with the message below.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}

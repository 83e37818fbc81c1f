/*
 * Routes the fragment's context and layout inflater through a context wrapper tied to this
 * fragment, builds the fragment component lazily once, and injects the
 * FragmentReservationRestaurantDetail subclass's fields when it first attaches. Both onAttach
 * overloads create the wrapper before calling injectOnce, so the wrapper already exists when
 * injection runs. After that, getContext returns the same wrapper for the rest of the instance's
 * life.
 */
package com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail;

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

import app.reservation.ReservationFragmentEntryPoint;

/**
 * Hilt base for FragmentReservationRestaurantDetail: wraps the context, builds the fragment component and
 * injects fields on attach.
 */
public abstract class RestaurantDetailBaseFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created from the host context on the first attach and never replaced. The activity check in
     * onAttach(Activity) compares a later host against it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from the host context at the same moment the wrapper is made. When it is true,
     * getContext returns the wrapper even while the fragment has no host.
     */
    private boolean contextFixDisabled;
    /**
     * The volatile field and the lock give double-checked locking, so threads racing into
     * componentManager all get one manager instance.
     */
    private volatile FragmentComponentManager componentManagerCache;
    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * The constructor is package-private, so only classes in this package can extend this base.
     * Both arguments pass unchanged to BaseViewBindingFragment.
     */
    RestaurantDetailBaseFragment(Function3 function3, boolean boolVal) {
        super(function3, boolVal);
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Runs the Hilt member injection only on the first attach.
    protected void injectOnce() {
        // The flag is set before calling into the component, so a repeated attach of the same
        // instance skips injection. The cast below throws at run time unless this object is a
        // FragmentReservationRestaurantDetail.
        if (!this.injected) {
            this.injected = true;
            ((ReservationFragmentEntryPoint) generatedComponent()).injectFragmentReservationRestaurantDetail((FragmentReservationRestaurantDetail) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host and the fix enabled, it reports no context, as a plain fragment would.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context that resolves to this fragment's component rather than
        // to the activity's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must belong to the same activity; otherwise
        // checkState throws with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}

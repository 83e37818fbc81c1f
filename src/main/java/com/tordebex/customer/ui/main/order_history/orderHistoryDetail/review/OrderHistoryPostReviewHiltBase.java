/*
 * Hooks an OrderHistoryPostReviewFragment subclass into Hilt injection. Attaching to a host
 * creates a fragment-scoped context wrapper and then injects members once, using the component
 * from a FragmentComponentManager that is created lazily and safely across threads. The same
 * wrapper is returned by getContext, a new wrapper backs each cloned layout inflater, and the view
 * model factory is wrapped so Hilt can build view models. The injected flag makes the two onAttach
 * overloads safe to run in sequence.
 */
package com.tordebex.customer.ui.main.order_history.orderHistoryDetail.review;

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

import app.navargs.review.OrderHistoryPostReviewFragmentEntryPoint;

public abstract class OrderHistoryPostReviewHiltBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Volatile pairs with the double-checked locking in componentManager, so readers outside the
     * lock never see a partly built manager.
     */
    private volatile FragmentComponentManager componentManagerCache;
    private final Object componentManagerLock = new Object();
    private boolean fragmentGetContextFixDisabled;
    /**
     * Guards inject; once true, later attach calls skip injection.
     */
    private boolean injected = false;

    OrderHistoryPostReviewHiltBase(Function3 function, boolean flag) {
        super(function, flag);
    }

    /**
     * Creates the wrapper only when none exists yet, so the first host context wins. The fix flag
     * is recorded from that same context at the same moment.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check is lock-free for the common case. The inner check under
        // componentManagerLock makes creation happen exactly once, even if two threads get here
        // together.
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * Runs under the lock at most once, so an override needs no synchronization of its own.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Throws ClassCastException if this instance is not an OrderHistoryPostReviewFragment,
            // because the cast to that type is checked at runtime.
            this.injected = true;
            ((OrderHistoryPostReviewFragmentEntryPoint) generatedComponent()).injectOrderHistoryPostReviewFragment((OrderHistoryPostReviewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A never-attached fragment reports null because the flag defaults to false. With the fix
        // disabled, the cached wrapper is still returned after detachment.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment factory with the base factory as fallback, so both
        // Hilt-injected and plain view models resolve.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context rather than the fragment's, and does so on every call, so
        // views inflated for this fragment see the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = false;
        // Passes on the first attach, when no wrapper is cached. Otherwise the activity behind the
        // cached wrapper must equal the attaching activity, or checkState throws with the message
        // below.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}

/*
 * Adds Hilt context wrapping and one-time member injection to a layout-id based
 * BaseScreenFragment, injecting through CartDetailFragmentEntryPoint. Each onAttach overload
 * builds the wrapper first and then calls injectMembers, whose flag stops a second injection.
 * getContext and onGetLayoutInflater then serve wrapped contexts.
 */
package com.tordebex.customer.ui.main.cart.cartDetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.inject.BaseScreenFragment;

import app.hilt.cartdetail.CartDetailFragmentEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltCartDetailFragmentBase extends BaseScreenFragment {

    // Pick ownership of the ContextWrapper depending on the Fragment Context.
    private ContextWrapper contextWrapper5;
    /**
     * This stays false until the wrapper is built from the host context, so getContext returns
     * null before any attach.
     */
    private boolean fragmentGetContextFixDisabled;
    private boolean injected5 = false;

    /**
     * The constructor is package-private. The layout id and restore flag pass to
     * BaseScreenFragment unchanged.
     */
    HiltCartDetailFragmentBase(int layoutId, boolean mRestoreFlag) {
        super(layoutId, mRestoreFlag);
    }

    private void initContextWrapper() {
        if (contextWrapper5 == null) {
            contextWrapper5 = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // null comes back only with no host context while the fix is enabled. Otherwise the
        // wrapper is returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper5;
    }

    @Override
    protected void injectMembers() {
        if (!injected5) {
            // The flag is set before injecting, so a re-entrant call does nothing. The component
            // comes from casting this to GeneratedComponentManagerHolder, which this class does
            // not implement itself, so the runtime instance must. The argument cast expects a
            // CartDetailFragment.
            injected5 = true;
            ((CartDetailFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<CartDetailFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper5;
        // A wrapper from an earlier attach must belong to this same activity. Otherwise checkState
        // fails.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }
}

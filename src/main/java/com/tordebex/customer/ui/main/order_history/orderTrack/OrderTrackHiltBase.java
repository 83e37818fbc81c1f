/*
 * Injects an OrderTrackFragment subclass through Hilt when it attaches. Unlike the view-binding
 * bases, this one keeps no component manager of its own. injectMembers casts the instance to
 * GeneratedComponentManagerHolder to reach the component. Attaching builds a fragment-scoped
 * context wrapper once, and getContext and each cloned layout inflater expose the fragment
 * component.
 */
package com.tordebex.customer.ui.main.order_history.orderTrack;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.inject.BaseScreenFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.order.track.OrderTrackFragmentEntryPoint;

public abstract class OrderTrackHiltBase extends BaseScreenFragment {
    private ContextWrapper contextWrapper;
    private boolean fragmentGetContextFixDisabled;
    /**
     * Set before injecting, so injectMembers runs its body at most once per instance.
     */
    private boolean injected = false;

    OrderTrackHiltBase(int layoutId, boolean flag) {
        super(layoutId, flag);
    }

    /**
     * The first non-empty call fixes both the wrapper and the fix flag, and later calls leave them
     * unchanged.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null until the first attach, since the flag starts false. With the fix disabled, the
        // cached wrapper outlives detachment.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    protected void injectMembers() {
        if (!this.injected) {
            // Both casts of this instance are checked at runtime, and a mismatch throws
            // ClassCastException.
            this.injected = true;
            ((OrderTrackFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOrderTrackFragment((OrderTrackFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater gets its own wrapper over the inflater's context, which lets inflated
        // views reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = false;
        // The first attach passes because no wrapper exists yet. A later attach must come from the
        // activity behind the cached wrapper, or checkState throws.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }
}

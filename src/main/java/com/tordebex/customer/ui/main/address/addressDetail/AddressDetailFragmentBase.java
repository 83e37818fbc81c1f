/*
 * Injects an address-detail screen built on BaseScreenFragment. It wraps the host context on
 * attach and then, through the injectMembers override, gets the component and injects the
 * AddressDetailFragment subclass via AddressDetailFragmentEntryPoint. It holds no component
 * manager of its own: the component comes from casting this object to
 * GeneratedComponentManagerHolder, so the runtime instance must implement that interface or the
 * cast throws ClassCastException.
 */
package com.tordebex.customer.ui.main.address.addressDetail;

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

import addressdetail.AddressDetailFragmentEntryPoint;

public abstract class AddressDetailFragmentBase extends BaseScreenFragment {
    /**
     * Created on first attach from super.getContext() and kept afterwards; getContext returns it,
     * and the activity check reads it.
     */
    private ContextWrapper contextWrapper2;

    private boolean fragmentGetContextFixDisabled;

    /**
     * Stops a second injection when both onAttach overloads run for the same attach.
     */
    private boolean injected2 = false;

    AddressDetailFragmentBase(int layoutId, boolean attachToParent) {
        super(layoutId, attachToParent);
    }

    private void initContextWrapper() {
        if (contextWrapper2 == null) {
            contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null once the host context is gone, unless the flag read at wrapper creation
        // disables that behaviour.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper2;
    }

    @Override
    protected void injectMembers() {
        // The flag is set before the entry point is called, so only the first call injects.
        if (!injected2) {
            injected2 = true;
            ((AddressDetailFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddressDetailFragment(UnsafeCasts.<AddressDetailFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // Calling super first makes super.getContext() available to initContextWrapper.
        super.onAttach(context);
        initContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater see a context wrapper tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContextWrapper, so a first attach passes the check; a later attach must
        // come from the activity already wrapped.
        ContextWrapper wrapperActivity = contextWrapper2;
        Preconditions.checkState(wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }

}

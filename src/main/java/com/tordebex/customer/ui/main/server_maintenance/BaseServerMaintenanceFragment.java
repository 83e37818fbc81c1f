/*
 * Makes a layout-based screen fragment injectable by Hilt. Attaching first wraps the base context
 * for this fragment, then calls inject, which injects the instance as a ServerMaintenanceFragment
 * through ServerMaintenanceEntryPoint. The component is reached by casting this to
 * GeneratedComponentManagerHolder, since this class holds no manager itself. A flag keeps
 * injection to a single run per instance.
 */
package com.tordebex.customer.ui.main.server_maintenance;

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

import maintenance.ServerMaintenanceEntryPoint;

public abstract class BaseServerMaintenanceFragment extends BaseScreenFragment {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null while detached unless the fix is disabled; then the wrapper built at the
        // first attach is returned.
        if (super.getContext() == null) {
            if (!this.contextFixDisabled) {
                return null;
            }
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Built only once, so the wrapper and the fix flag both reflect the first attach's
            // context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects dependencies only once, on the first attach.
    protected void inject() {
        if (!this.injected) {
            // The flag is set first, so the second attach overload and any failed attempt do not
            // inject again. Both casts throw ClassCastException unless the concrete instance
            // implements GeneratedComponentManagerHolder and is a ServerMaintenanceFragment.
            this.injected = true;
            ((ServerMaintenanceEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectServerMaintenance((ServerMaintenanceFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Package-private; the layout resource id and flag go straight to BaseScreenFragment.
     */
    BaseServerMaintenanceFragment(int layoutResId, boolean isReverseTransaction) {
        super(layoutResId, isReverseTransaction);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Attaching again to another activity while a wrapper exists makes checkState throw; the
        // same activity is accepted.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}

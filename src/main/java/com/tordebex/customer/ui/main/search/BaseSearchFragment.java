/*
 * Adds Hilt injection to RestaurantSearchFragment. Attaching builds a context wrapper for this
 * fragment and then calls inject, which injects the instance as a SearchFragment2 through
 * InjectableFragmentInjector, once per instance. Unlike the view-binding bases, this class holds
 * no component manager; it reaches the component by casting itself to
 * GeneratedComponentManagerHolder.
 */
package com.tordebex.customer.ui.main.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.fragment.InjectableFragmentInjector;
import app.fragment.RestaurantSearchFragment;
import app.fragment.SearchFragment2;

public abstract class BaseSearchFragment extends RestaurantSearchFragment {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    private boolean injected = false;

    @Override
    public Context getContext() {
        // While detached this returns null, unless the fix is disabled, in which case the wrapper
        // from the first attach is returned.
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
            // Built once from the first attach's context; the fix flag is read at the same moment
            // and never re-read.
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
    @Override
    protected void inject() {
        if (!this.injected) {
            // Overrides the superclass hook. Both casts rely on the concrete instance being a
            // GeneratedComponentManagerHolder and a SearchFragment2, or a ClassCastException is
            // thrown. The flag set beforehand stops a second attach overload from injecting again.
            this.injected = true;
            ((InjectableFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SearchFragment2) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A later attach must come from the same activity as the existing wrapper, or checkState
        // throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}

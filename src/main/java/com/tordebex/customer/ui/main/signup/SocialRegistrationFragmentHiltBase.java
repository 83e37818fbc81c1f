/*
 * Injects a screen fragment through Hilt without managing its own component: the injection step
 * treats the runtime object as a component holder and casts its generated component to
 * SocialRegistrationFragmentEntryPoint. The context and the layout inflater are wrapped for the
 * fragment's component, and attaching builds that wrapper and then injects, once per instance.
 */
package com.tordebex.customer.ui.main.signup;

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

import app.signup.SocialRegistrationFragmentEntryPoint;

public abstract class SocialRegistrationFragmentHiltBase extends BaseScreenFragment {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    private boolean injected = false;

    /**
     * Package-private; the layout id and the inset flag go unchanged to BaseScreenFragment.
     */
    SocialRegistrationFragmentHiltBase(int contentLayoutId, boolean autoWindowInsetApplied) {
        super(contentLayoutId, autoWindowInsetApplied);
    }

    /**
     * Fixes the wrapper and the fix flag from the first context seen; later calls keep them.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null for a detached fragment while the fix is enabled; with it disabled, an earlier
        // wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    // Runs the injection only once per fragment instance.
    protected void inject() {
        if (!injected) {
            // Set before the casts, so a failure is not retried; the holder cast throws
            // ClassCastException unless the runtime object implements
            // GeneratedComponentManagerHolder.
            injected = true;
            ((SocialRegistrationFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSocialRegistrationFragment(
                    (SocialRegistrationFragment) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public void onAttach(Context context) {
        // If both onAttach overloads run, the second pass is a no-op.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes with a null wrapper; a later attach to a different activity
        // throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}

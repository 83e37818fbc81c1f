/*
 * Hooks a Compose-based fragment into Hilt injection. Either onAttach overload builds a context
 * wrapper around the host context, then calls injectMembers, which injects once through
 * HomeFragmentEntryPoint taken from this instance's component holder. getContext and the layout
 * inflater hand out wrapped contexts, so views inflated here see the fragment's component.
 */
package com.tordebex.customer.ui.main.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.banner.HomeFragmentEntryPoint;
import app.inject.ComposeBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltHomeFragmentBase extends ComposeBaseFragment {
    private ContextWrapper contextWrapper;
    /**
     * Stays false until the wrapper is first built, so getContext returns null while there is no
     * host context before then.
     */
    private boolean contextFixDisabled;

    private boolean injected = false;

    /**
     * Creates the wrapper only once; detach and reattach keep the first one.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false this returns
        // null; with it true the old wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    protected void injectMembers() {
        // We store the injection as a boolean to make sure if a fragment is both attached from
        // an Activity and a Context, we avoid injecting twice.
        if (!injected) {
            injected = true;
            // This class does not implement GeneratedComponentManagerHolder itself, so the cast
            // depends on the runtime object providing it. The second cast assumes this is a
            // HomeFragment.
            HomeFragmentEntryPoint homeFragmentEntryPoint = (HomeFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
            HomeFragment homeFragment = UnsafeCasts.unsafeCast(this);
            homeFragmentEntryPoint.injectHomeFragment(homeFragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectMembers();
    }

    /**
     * Make sure to propagate any Hilt Context to child Fragment that is instantiated via {@code
     * getLayoutInflater(Bundle).inflate(int, ViewGroup)}.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before the wrapper is built: a first attach has null and passes, while a
        // reattach under a different activity fails the check.
        ContextWrapper wrappedContext = contextWrapper;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContextWrapper();
        injectMembers();
    }


}

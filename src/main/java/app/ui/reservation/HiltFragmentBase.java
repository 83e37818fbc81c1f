/*
 * Base view-binding fragment that ties a ReservationHistoryFragment2 subclass to Hilt. It passes
 * the inflate function and cleanup flag up to BaseViewBindingFragment, lazily creates one
 * FragmentComponentManager, and wraps the host context so that lookups and inflated views reach
 * the fragment component. Injection runs from either onAttach overload through injectDependencies,
 * and injectionDone keeps it to once per instance.
 */
package app.ui.reservation;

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

public abstract class HiltFragmentBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;
    /**
     * Captured alongside the wrapper on first use; when true, getContext still hands out the
     * wrapper after the base context is gone.
     */
    private boolean contextFixDisabled;
    /**
     * Volatile so the lock-free read in componentManager never sees a half-built manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injectionDone = false;

    /**
     * Package-private, so only classes in app.ui.reservation can subclass it.
     */
    HiltFragmentBase(Function3 inflate, boolean forceViewCacheCleanup) {
        super(inflate, forceViewCacheCleanup);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking keeps createComponentManager to at most one call per instance,
        // even when several threads race here.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectDependencies() {
        if (!injectionDone) {
            // Marked done before injecting, so if injection throws it is not tried again on a
            // later attach.
            injectionDone = true;
            ContentFragmentEntryPoint entryPoint =
                (ContentFragmentEntryPoint) generatedComponent();
            // Throws ClassCastException unless this instance is a ReservationHistoryFragment2.
            ReservationHistoryFragment2 fragment = UnsafeCasts.unsafeCast(this);
            entryPoint.injectContent(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A missing base context (not yet attached, or already detached) gives null unless the
        // context fix is disabled.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectDependencies();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper around the base inflater on every call, so views inflated by this
        // fragment can reach its component.
        return baseInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException when an existing wrapper belongs to another activity,
        // because the wrapper is never rebuilt.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectDependencies();
    }

}

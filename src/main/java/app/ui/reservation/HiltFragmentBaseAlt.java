/*
 * Base view-binding fragment that ties an UpcomingReservationsFragment subclass to Hilt. The
 * inflate function and cleanup flag go up to BaseViewBindingFragment, one FragmentComponentManager
 * is built lazily, and the host context is wrapped so that lookups and inflated views reach the
 * fragment component. Either onAttach overload triggers injectDependencies, and injectionDone
 * limits it to one pass per instance.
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

public abstract class HiltFragmentBaseAlt<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;
    /**
     * Taken once, with the wrapper; when true, getContext keeps returning the wrapper after the
     * base context disappears.
     */
    private boolean contextFixDisabled;
    /**
     * Volatile so the unsynchronized first check in componentManager sees a completely constructed
     * manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injectionDone = false;

    /**
     * Package-private, so only classes in app.ui.reservation can extend it.
     */
    HiltFragmentBaseAlt(Function3 inflate, boolean forceViewCacheCleanup) {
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
        // The lock is entered only while no manager exists, and the inner recheck stops a second
        // createComponentManager call from a racing thread.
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
            // Flag set first, so an injection that throws is not repeated by a later attach.
            injectionDone = true;
            SecondaryContentEntryPoint entryPoint =
                (SecondaryContentEntryPoint) generatedComponent();
            // This assignment throws ClassCastException unless the instance is an
            // UpcomingReservationsFragment.
            UpcomingReservationsFragment fragment = UnsafeCasts.unsafeCast(this);
            entryPoint.injectUpcomingReservations(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a base context (before attach or after detach), this returns null unless the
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
        // Wraps a new context around the base inflater each time, so views inflated here can reach
        // the fragment component.
        return baseInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException if an existing wrapper was built for a different activity,
        // since nothing ever resets the wrapper.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectDependencies();
    }

}

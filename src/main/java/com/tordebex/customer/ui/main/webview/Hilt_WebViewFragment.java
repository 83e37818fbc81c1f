/*
 * Base class for WebViewFragment that ties the fragment into Hilt. Each onAttach overload builds a
 * context wrapper once and then injects fields through WebViewFragmentInjector. That injector is
 * taken from the component of a FragmentComponentManager created on first demand. getContext and
 * onGetLayoutInflater both return that wrapper or a clone of it, so inflated views and view models
 * see the fragment's component. Null checks and the injected flag make repeated attach calls do
 * the work only once.
 */
package com.tordebex.customer.ui.main.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import webviewinjection.WebViewFragmentInjector;

import app.inject.BaseViewBindingFragment;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_WebViewFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {

    /**
     * Constructor for {@link BaseViewBindingFragment}
     **/
    Hilt_WebViewFragment(Function3 bindingInflater, boolean attachToParent) {
        // Forwards the binding inflater and attach flag straight to BaseViewBindingFragment;
        // nothing Hilt-related happens until onAttach.
        super(bindingInflater, attachToParent);
    }

    private ContextWrapper contextWrapper;
    /**
     * Only the first call creates the wrapper and reads the flag, both from the attached base
     * context. The pair is kept for the fragment's lifetime.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Defaults to false, so getContext returns null whenever the base context is null and no
     * wrapper has been made yet.
     */
    private boolean contextFixDisabled;

    // Holds the component manager instance that provides the corresponding component.
    // Must be the same instance returned by #componentManager().
    private volatile FragmentComponentManager fragmentComponentManager;

    private final Object componentManagerLock = new Object();


    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field lets most calls return without locking; the re-check under the lock
        // keeps creation to a single manager even under contention.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    /** Creates the component manager that provides the corresponding component.
     * Called lazily from {@link #componentManager()}, which keeps the returned instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private boolean injected = false;

    /**
     * Hilt Fragment Injection.
     *
     * @implNote This method is invoked from onAttach; the injection runs only on the
     * first call.
     */
    protected void inject() {
        // Marked injected before the call, so the second onAttach overload, or any later attach,
        // skips injection; the cast requires this object to be a WebViewFragment.
        if (!injected) {
            injected = true;
            ((WebViewFragmentInjector) generatedComponent())
                    .injectWebViewFragment(UnsafeCasts.<WebViewFragment>unsafeCast(this));
        }
    }

    /* Implementation of Generated Component Holder */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix active, a null base context yields null; with it disabled, the wrapper
        // created at attach is still returned after detach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes super's factory to Hilt so view models for this fragment can be created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Calls super first so super.getContext() is already set when the wrapper is created from
        // it.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterClone = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the cloned inflater's context with this fragment, so inflated views can look up
        // the fragment's component.
        return inflaterClone.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterClone, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects attaching to a different activity once a wrapper exists, because the wrapper and
        // injected fields are never rebuilt for a new host.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

}

/*
 * Base class for VerificationFragment that connects the fragment to Hilt. On attach it wraps the
 * host context once, then injects fields through VerificationFragmentInjector. That injector comes
 * from the component held by a lazily created FragmentComponentManager. The same wrapper is handed
 * out by getContext and used to clone the layout inflater, so views and view models made by the
 * fragment resolve against that component. Repeated calls are harmless: the wrapper and the
 * manager are guarded by null checks, and injection is guarded by the injected flag.
 */
package com.tordebex.customer.ui.main.verification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.verification.VerificationFragmentInjector;

import app.inject.BaseViewBindingFragment;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_VerificationFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {

    /**
     * Constructor for {@link BaseViewBindingFragment}
     **/
    Hilt_VerificationFragment(Function3 bindingInflater, boolean attachToParent) {
        // Passes both arguments unchanged to BaseViewBindingFragment; context setup and injection
        // wait until onAttach.
        super(bindingInflater, attachToParent);
    }

    private ContextWrapper contextWrapper;
    /**
     * Builds the wrapper only once, from the context super reports after attach. Later calls keep
     * the first wrapper and the flag read with it, so a later host context is never picked up.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Stays false until initContextWrapper first runs, so before attach getContext returns null
     * whenever the base context is null.
     */
    private boolean contextFixDisabled;

    // Holds the component manager instance that provides the corresponding component.
    // Must be the same instance returned by #componentManager().
    private volatile FragmentComponentManager fragmentComponentManager;

    private final Object componentManagerLock = new Object();


    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // second check inside the lock stops two threads from each creating a manager.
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
        // The flag is set before the call, so when both onAttach overloads run during one attach,
        // only the first one injects; the cast requires this object to be a VerificationFragment.
        if (!injected) {
            injected = true;
            ((VerificationFragmentInjector) generatedComponent())
                    .injectVerificationFragment(UnsafeCasts.<VerificationFragment>unsafeCast(this));
        }
    }

    /* Implementation of Generated Component Holder */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach, super returns null. With the fix active (flag false) this returns
        // null; with it disabled, the wrapper stored at attach is returned instead.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps super's factory so view models requested through this fragment can be built by
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must come first, because initContextWrapper reads super.getContext(),
        // which is set only once the fragment is attached.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterClone = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper bound to this fragment, so views inflated from it can
        // reach the fragment's component.
        return inflaterClone.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterClone, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with the message below if a wrapper already exists for a different activity, since
        // the wrapper and injected fields stay tied to the first host and are never rebuilt.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

}

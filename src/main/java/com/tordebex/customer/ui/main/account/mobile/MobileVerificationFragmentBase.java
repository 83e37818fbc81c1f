/*
 * Connects a mobile-number verification screen to Hilt. On attach it wraps the host context,
 * lazily builds the fragment component, and injects the MobileVerificationFragment subclass via
 * MobileVerificationFragmentComponent. The context wrapper and component manager are shared state,
 * created once and reused by getContext, the inflater and the view model factory. Either onAttach
 * overload may run first; the injected flag keeps the injection to a single call.
 */
package com.tordebex.customer.ui.main.account.mobile;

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

import app.auth.nav.MobileVerificationFragmentComponent;

import kotlin.jvm.functions.Function3;

public abstract class MobileVerificationFragmentBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach. Once set it is never cleared, so a re-attach is compared
     * against the activity it wraps.
     */
    private ContextWrapper contextWrapper;

    /**
     * Captured alongside the wrapper, and decides whether getContext may hand back the wrapper
     * when the host context is already gone.
     */
    private boolean fragmentGetContextFixDisabled;

    /**
     * Volatile so the fast path in componentManager, which reads without the lock, never sees a
     * half-built manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private final Object componentLock = new Object();

    /**
     * Both onAttach overloads call injectFragment, so without this flag the members would be
     * injected twice.
     */
    private boolean injected = false;

    MobileVerificationFragmentBase(Function3 bindingInflater, boolean attachToParent) {
        super(bindingInflater, attachToParent);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating separate managers.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        // The flag flips before injecting, so the call is a no-op for every caller after the
        // first.
        if (!injected) {
            injected = true;
            ((MobileVerificationFragmentComponent) generatedComponent()).injectMobileVerificationFragment(UnsafeCasts.<MobileVerificationFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached case: the host context is null and the fix is active, so null is returned
        // rather than a wrapper around a context that is no longer attached.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models can be obtained for this fragment,
        // with the superclass factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The wrapper can only be built after super.onAttach, because it reads super.getContext().
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a context wrapper around the original inflater, so inflated
        // views can find this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Null only on the first attach. If the fragment is attached again to a different
        // activity, the wrapper still points at the old one and checkState rejects the call.
        ContextWrapper wrapperActivity = contextWrapper;
        Preconditions.checkState(wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity,
                        "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}

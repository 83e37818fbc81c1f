/*
 * Supplies dependency injection for a view-binding fragment. The first attach wraps the host
 * context, and the Dagger component from a lazily built FragmentComponentManager, cast to
 * AddPhoneFragmentEntryPoint, injects the concrete AddPhoneFragment once. Both onAttach overloads
 * create the wrapper before injecting, and getContext, onGetLayoutInflater and the view model
 * factory all return versions tied to this fragment. The wrapper, its fix flag, the manager and
 * the injection flag are kept for the fragment's lifetime.
 */
package com.tordebex.customer.ui.main.reset_password;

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

import app.auth.nav2.AddPhoneFragmentEntryPoint;

public abstract class Hilt_AddPhoneFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    
    /**
     * Not cleared on detach, so onAttach(Activity) can tell whether a later host is the same
     * activity.
     */
    private ContextWrapper contextWrapper;

    
    /**
     * Set together with the wrapper and false until then; it decides what getContext returns once
     * the host context is null.
     */
    private boolean contextFixDisabled;

    
    /**
     * volatile makes the unlocked null check in componentManager see a completed manager.
     */
    private volatile FragmentComponentManager fragmentComponentManager;

    
    private final Object componentManagerLock = new Object();

    
    /**
     * Prevents a second injection when both onAttach overloads fire.
     */
    private boolean injectionDone = false;

    /**
     * Package-private, so only this package can subclass it; the arguments are forwarded
     * unchanged.
     */
    Hilt_AddPhoneFragment(Function3 layoutId, boolean addListener) {
        super(layoutId, addListener);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking keeps the common path lock-free and guarantees a single manager
        // when two threads race on null.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    /**
     Creates the component manager that provides the Dagger component of this fragment.
     */

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!injectionDone) {

            // Marked before the component is fetched, so a failure partway through is not retried
            // on reattach.
            injectionDone = true;
            AddPhoneFragmentEntryPoint component = (AddPhoneFragmentEntryPoint) generatedComponent();
            // ClassCastException results if the extending class is anything other than
            // AddPhoneFragment.
            AddPhoneFragment addPhoneFragment = (AddPhoneFragment) this;
            component.injectAddPhoneFragment(UnsafeCasts.<AddPhoneFragment>unsafeCast(addPhoneFragment));

        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null before the first attach. After detach it is null unless the fix is disabled, when
        // the stale wrapper comes back instead.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory together with this fragment; ViewModelProvider uses
        // the result when no factory is passed.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a wrapper tied to this fragment as their context.
        return original.cloneInContext(
                FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // Fails if a wrapper already exists for some other activity, which is the case when a
        // fragment is reattached to a new host.
        Preconditions.checkState(wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}

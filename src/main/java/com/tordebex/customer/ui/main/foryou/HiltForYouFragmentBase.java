/*
 * Hooks a view-binding fragment into Hilt injection. Either onAttach overload first builds a
 * context wrapper around the host context, then injects members once through the
 * FragmentForYouEntryPoint taken from a lazily created component manager. getContext, the layout
 * inflater and the default ViewModel factory are routed through Hilt so that objects made from
 * them see this fragment's component.
 */
package com.tordebex.customer.ui.main.foryou;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.FragmentForYouEntryPoint;
import androidx.viewbinding.ViewBinding;
import app.inject.BaseViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class HiltForYouFragmentBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked lock in componentManager hands other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;

    private final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so members are injected only once even if both run.
     */
    private boolean injected = false;

    /**
     * Package-private, so the concrete subclass must live in this package.
     */
    HiltForYouFragmentBase(Function3 bindingInflater, boolean isParentViewGroup) {
        super(bindingInflater, isParentViewGroup);
    }

    /**
     * Built once from the context present at that moment; later calls keep the first wrapper, even
     * after detach and reattach.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                // The second check stops two threads that both saw null from each creating a
                // manager.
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

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a re-entrant call is skipped. The casts assume the
            // component implements this entry point and that this instance is a FragmentForYou.
            injected = true;
            FragmentForYouEntryPoint fragmentForYouEntryPoint = (FragmentForYouEntryPoint) generatedComponent();
            FragmentForYou fragmentForYou = UnsafeCasts.unsafeCast(this);
            fragmentForYouEntryPoint.injectFragmentForYou(fragmentForYou);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public Context getContext() {
        // Example: once detached, super.getContext() is null. With the flag still false this
        // returns null; with it true the old wrapper is returned instead.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Make sure to propagate any Hilt Context to child Fragment that is instantiated via
     * {@code getLayoutInflater(Bundle).inflate(int, ViewGroup)}.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this)
        );
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before the wrapper is built, so a first attach sees null and passes, while a
        // reattach to a different activity fails the state check.
        ContextWrapper wrappedContext = contextWrapper;
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        inject();
    }
}

/*
 * Supplies Hilt injection for a view-binding fragment. A lazily created fragment component manager
 * backs the wrapped context and layout inflater this class returns, and default view models come
 * from Hilt's fragment factory. On attach, the wrapper is set up before injection, which casts the
 * generated component to DeleteMyAccountFragmentEntryPoint and passes this object as a
 * DeleteMyAccountFragment. Duplicate attach callbacks change nothing after the first, and a
 * reattach to a different activity fails the state check.
 */
package com.tordebex.customer.ui.main.settings.delete_my_account;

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

import app.di.deleteaccount.DeleteMyAccountFragmentEntryPoint;

public abstract class DeleteMyAccountFragmentHiltBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    /**
     * Volatile pairs with the lock below so that concurrent first calls to componentManager() end
     * up sharing one manager, and readers never see a partly built one.
     */
    private volatile FragmentComponentManager componentManagerInstance = null;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Package-private constructor: subclasses must live in this package; arguments pass straight
     * to BaseViewBindingFragment.
     */
    DeleteMyAccountFragmentHiltBase(Function3 bind, boolean attachToRoot) {
        super(bind, attachToRoot);
    }

    /**
     * Only the first call does anything; it fixes both the wrapper and the fix flag from whatever
     * context the fragment has at that moment.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Creates the component manager. This method can be overridden to create a different component
     * manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Runs the injection only once per fragment instance.
    protected void injectFragment() {
        if (!injected) {
            // Set first, so a failed entry-point cast or injection leaves the flag true and later
            // attach callbacks skip injection.
            injected = true;
            // Fails with ClassCastException if the generated component does not implement this
            // entry point.
            DeleteMyAccountFragmentEntryPoint injector = (DeleteMyAccountFragmentEntryPoint) generatedComponent();
            DeleteMyAccountFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.injectDeleteMyAccountFragment(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment yields null while the fix is enabled; with the fix disabled, an
        // earlier wrapper is returned even after detach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public void onAttach(Context context) {
        // If both onAttach overloads run for one attach, the second pass finds the wrapper already
        // built and injection already done.
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone wraps the inflater itself, so layouts inflated for this fragment see its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked before the wrapper is built: null passes on the first attach, and a wrapper tied
        // to another activity throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}

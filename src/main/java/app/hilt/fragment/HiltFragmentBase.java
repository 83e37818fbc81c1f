/*
 * Adds injection setup on top of a view-binding fragment, with ReservationMenuFragment2 as the
 * injection target. A fragment component manager is built lazily under a lock. One context wrapper
 * is created on attach, or on the first getContext with a host, and reused for getContext and for
 * cloned layout inflaters. Both onAttach overloads build the wrapper and then call inject, which
 * the injected flag limits to a single run. The Activity overload also rejects re-attaching to a
 * different activity.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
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
    // Wraps the host context; handed out by getContext().
    private ContextWrapper contextWrapper;
    /**
     * Read from the host context along with the wrapper; while false, getContext returns null
     * whenever the fragment has no host context.
     */
    private boolean contextWrapperFixDisabled;

    /**
     * Makes sure {@link #inject()} runs only once even if {@link #onAttach(Activity)}
     * gets called more than once.
     */
    private boolean injected = false;

    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentLock = new Object();

    /**
     * Forwards the binding inflate function and the canBindRoot flag unchanged to
     * BaseViewBindingFragment; package-private, so only subclasses in this package can use it.
     */
    HiltFragmentBase(Function3 inflate, boolean canBindRoot) {
        super(inflate, canBindRoot);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops a racing thread from creating a second manager.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Null before the first attach because the flag starts false; once the fix is disabled,
        // the cached wrapper is returned even after the host context is cleared.
        if (super.getContext() == null && !contextWrapperFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory to DefaultViewModelFactories, and the returned
        // factory serves this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Initializes a {@link FragmentComponentManager.FragmentContextWrapper Context} to use
     * for {@link #getContext}.
     */
    private void initializeComponentContext() {
        // Built only once; later attach callbacks and getContext calls reuse the first wrapper and
        // the first flag reading.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!injected) {
            // Flag set before the call so a second attach callback cannot inject again; the cast
            // succeeds only when this object is a ReservationMenuFragment2.
            injected = true;
            ((CartDetailFragmentInjector) generatedComponent()).inject((ReservationMenuFragment2) UnsafeCasts.<Object>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapped context so layouts inflated for this fragment go
        // through its wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Deprecated
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // contextWrapper can be null if this is the first callback in the lifecycle.
        ContextWrapper contextWrapper = this.contextWrapper;
        // No wrapper means no earlier attach and any activity is accepted; otherwise the wrapper's
        // activity must be exactly the one now attaching.
        boolean attachedToSameActivity =
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                attachedToSameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

}

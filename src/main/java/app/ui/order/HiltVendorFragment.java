/*
 * Adds Hilt field injection to a view-binding bottom sheet whose concrete subclass must be
 * CitySelectFragment. On attach a context wrapper is built once. OrderFragmentEntryPoint is then
 * taken from a lazily created fragment component and used to inject the fragment, only the first
 * time. Contexts, inflaters and the default view model factory pass through Hilt, so anything
 * created from this fragment can draw on its component.
 */
package app.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.inject.SimpleBindingBottomSheet;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class HiltVendorFragment<VB extends ViewBinding> extends SimpleBindingBottomSheet<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created once and reused; on later attaches its activity must match the one being attached.
     */
    private ContextWrapper contextWrapper;
    /**
     * Stored with the wrapper; when true, getContext keeps returning the wrapper after the base
     * context is gone.
     */
    private boolean contextFixDisabled;
    /**
     * Volatile so the manager built under the lock is published fully initialised.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object lock = new Object();
    /**
     * Ensures only one injection even if both attach callbacks fire for the same attach.
     */
    private boolean injected = false;

    HiltVendorFragment(Function3 function) {
        super(function);
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix on, a fragment without a base context returns null rather than its old
        // wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the wrapping factory, and any others go to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking keeps creation to one manager without locking on every call.
        if (this.cachedComponentManager == null) {
            synchronized (this.lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }

        return this.cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless the component implements OrderFragmentEntryPoint
            // and this object is a CitySelectFragment.
            OrderFragmentEntryPoint entryPoint = (OrderFragmentEntryPoint)this.generatedComponent();
            CitySelectFragment fragment = (CitySelectFragment)UnsafeCasts.unsafeCast(this);
            entryPoint.injectOrderFragment(fragment);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating with a Hilt-wrapped clone lets views created here inject from this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        if (wrapper == null) {
            sameActivity = true;
        } else {
            sameActivity = true;
            // A stored wrapper leading to a different activity means the fragment outlived its
            // activity, so checkState fails.
            if (FragmentComponentManager.findActivity(wrapper) != activity) {
                sameActivity = false;
            }
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }
}

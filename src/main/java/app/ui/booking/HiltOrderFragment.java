/*
 * Adds Hilt field injection to a view-binding bottom sheet whose concrete subclass must be
 * TermsBottomSheet. On attach it builds a context wrapper once. It then takes
 * SecondaryFragmentEntryPoint from a lazily created fragment component and injects the fragment
 * through it, only the first time. Contexts, layout inflaters and the default view model factory
 * are all routed through Hilt, so objects created from the fragment can reach its component.
 */
package app.ui.booking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.inject.BaseBindingBottomSheet;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class HiltOrderFragment<VB extends ViewBinding> extends BaseBindingBottomSheet<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created once and reused; later attaches check that it still leads to the activity being
     * attached.
     */
    private ContextWrapper contextWrapper;
    /**
     * Captured with the wrapper; when true, getContext returns the old wrapper even if the base
     * context is null.
     */
    private boolean contextFixDisabled;
    /**
     * Volatile so the lazily created manager is seen fully built by every thread that reads it.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object lock = new Object();
    /**
     * Guards against a second injection when both onAttach overloads run for the same attach.
     */
    private boolean injected = false;

    HiltOrderFragment(Function3 function) {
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
        // Under the default behaviour, a fragment without a base context yields null instead of a
        // stale wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are created by the wrapping factory, and any others fall back to the
        // base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first test avoids locking once the manager is set, and the
        // second prevents duplicate creation.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper, so views inflated here can inject from this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Requires the component to implement SecondaryFragmentEntryPoint and this object to
            // be a TermsBottomSheet; otherwise a ClassCastException is thrown.
            SecondaryFragmentEntryPoint entryPoint = (SecondaryFragmentEntryPoint)this.generatedComponent();
            TermsBottomSheet fragment = (TermsBottomSheet)UnsafeCasts.unsafeCast(this);
            entryPoint.injectSecondaryFragment(fragment);
        }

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
            // A wrapper tied to a different activity shows the fragment was kept across
            // activities, which checkState rejects.
            if (FragmentComponentManager.findActivity(wrapper) != activity) {
                sameActivity = false;
            }
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }
}

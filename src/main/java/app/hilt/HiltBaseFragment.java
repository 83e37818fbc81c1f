/*
 * Base bottom-sheet fragment that connects its subclass to Hilt's fragment component. It creates a
 * FragmentComponentManager lazily and wraps the host context so that getContext and the layout
 * inflater resolve through the component. It also runs member injection once on attach. Both
 * onAttach overloads call ensureContextWrapper and then injectInternal, and the injected flag
 * turns any later call into a no-op. The wrapper is built once, from the first context seen after
 * attach, and reused afterwards.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.inject.SimpleBindingBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class HiltBaseFragment extends SimpleBindingBottomSheet implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContextWrapper and kept; every later getContext returns this same
     * wrapper.
     */
    private ContextWrapper baseContext;
    private boolean disableContextFix;
    /**
     * volatile so the unlocked first check in componentManager sees a manager that another thread
     * has fully published.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Makes injectInternal inject only once, even when attach runs through both onAttach
     * overloads.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can subclass it. The function is handed
     * straight to the superclass.
     */
    HiltBaseFragment(Function3 function) {
        super(function);
    }

    private void ensureContextWrapper() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first built. Until then it is false, so getContext
            // returns null for a fragment that has no host context.
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the flag false, a fragment whose superclass context is null reports null. Otherwise
        // the cached wrapper is built if needed and returned.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        ensureContextWrapper();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory as the delegate it builds on.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Get the FragmentComponentManager for this class, creating it lazily on first use.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Creates the FragmentComponentManager. Override this method if you need a custom {@link
     * FragmentComponentManager} implementation.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectInternal() {
        if (!injected) {
            injected = true;

            // The generated component is cast to the interface that declares inject, so the
            // component must implement that interface.
            ReservationMenuInjector injector = ((ReservationMenuInjector) generatedComponent());

            // unsafeCast performs no compile-time type check. The fragment's runtime type must be
            // LanguageDialog for the call below to succeed.
            LanguageDialog fragment = UnsafeCasts.unsafeCast(this);

            // Perform the injection.
            injector.inject(fragment);
        }
    }

    /* Fragment Lifecycle methods */

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectInternal();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapped for this fragment, so views inflated from it
        // resolve through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reject being attached again to a different activity than the wrapped context belongs to.
        ContextWrapper wrappedContext = baseContext;
        // Passes on the first attach, when no wrapper exists yet. After that, the activity found
        // from the wrapper must be this same activity, or checkState throws IllegalStateException
        // with the given message.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        injectInternal();
    }
}

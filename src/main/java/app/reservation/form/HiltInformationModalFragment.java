/*
 * Sets up Hilt injection for InformationModalFragment on a view-binding bottom sheet. On attach
 * the host context is wrapped and the subclass is injected through
 * InformationModalFragmentInjector, using a fragment component created once, on first request.
 * Afterwards getContext and the layout inflater hand out wrappers tied to this fragment, and view
 * models come from Hilt's factory.
 */
package app.reservation.form;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.inject.BaseBindingBottomSheet;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

public abstract class HiltInformationModalFragment<VB extends ViewBinding> extends BaseBindingBottomSheet<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Set alongside the wrapper when the wrapper is first built, and false before that.
   */
  private boolean contextFixDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it; the binding factory is
   * handed straight to the superclass.
   */
  HiltInformationModalFragment(Function3 bindingFactory) {
    super(bindingFactory);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null without a host context, unless the context fix is disabled. In that case the
    // wrapper from an earlier attach keeps being returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Creates the component manager once, guarded by double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The superclass attach runs first so that super.getContext is available when the wrapper is
    // built.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a context wrapper for this fragment, so views inflated through it
    // receive that wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Injects dependencies on the first attach only.
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so an injection that throws is not retried. The cast assumes
      // this object is an InformationModalFragment.
      injected = true;
      ((InformationModalFragmentInjector) generatedComponent()).injectInformationModalFragment(UnsafeCasts.<InformationModalFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists for a different activity. Both
    // attach callbacks wrap and inject, and each step skips finished work, so either or both may
    // run.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}

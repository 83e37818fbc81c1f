/*
 * Bottom-sheet base that joins a ViewBinding fragment to Hilt. It lazily builds one
 * FragmentComponentManager, wraps the fragment's Context, and injects members through
 * BaseCartFragmentInjector as a CartUpdateDialog. Both onAttach overloads call
 * ensureContextWrapper before injectOnce, so the wrapper exists before injection, and the injected
 * flag stops a repeated attach from injecting again.
 */
package app.session;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.inject.SimpleBindingBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class HiltInjectableFragment<VB extends ViewBinding> extends SimpleBindingBottomSheet<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully published manager
   * created on another thread.
   */
  private volatile FragmentComponentManager componentManagerCache;

  private final Object lock = new Object();

  private boolean injected = false;

  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  HiltInjectableFragment(Function3 function) {
    super(function);
  }

  // Lazily creates the context wrapper around the fragment's base context.
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach the base context is null. Unless the fix is disabled, null is returned here
    // instead of the cached wrapper from the earlier attachment.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's fragment ViewModel factory as the default it builds
    // on.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Fast path without grabbing the lock.
    if (componentManagerCache == null) {
      synchronized (lock) {
        // Checked again under the lock because another thread may have created the manager between
        // the first check and taking the lock.
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Creates a new component manager for this Fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // Set before injecting so that a later onAttach call, from either overload, skips injection.
      injected = true;
      ((BaseCartFragmentInjector) generatedComponent()).injectBaseCartFragment(UnsafeCasts.<CartUpdateDialog>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater with a context wrapped for this fragment, so views inflated through it
    // get the fragment-bound Hilt context.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects attaching to a different activity: an existing wrapper's activity must match the new
    // one, since the cached wrapper stays bound to the first.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }
}

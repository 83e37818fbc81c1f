/*
 * Adds Hilt injection to a view-binding bottom sheet. Attaching wraps the host context once,
 * lazily creates the FragmentComponentManager, and injects through FragmentInjector. getContext
 * and onGetLayoutInflater return Hilt wrappers, and ViewModel creation goes through Hilt's default
 * factory. The concrete subclass must be a CountryPickerDialog, because injection casts this to
 * that type.
 */
package fragment.injection;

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

/** Base class for generated Hilt fragments. */
public abstract class HiltFragmentBase<VB extends ViewBinding> extends SimpleBindingBottomSheet<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;
  /**
   * Taken from the same base context as the wrapper. While false, getContext returns null when
   * there is no base context.
   */
  private boolean contextFixDisabled;
  /**
   * Volatile, so the manager published under the lock is visible to threads that check it without
   * locking.
   */
  private volatile FragmentComponentManager componentManagerCache;
  private final Object componentManagerLock = new Object();
  /**
   * Keeps injection to one run, since both onAttach overloads call injectFragment.
   */
  private boolean injected = false;

  HiltFragmentBase(Function3 bindingInflater) {
    super(bindingInflater);
  }

  private void initContextWrapper() {
    // Only the first call builds the wrapper and reads the flag. Later calls keep them, even if
    // the host context changes.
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
    // Example: after detach, super.getContext() is null, and with the fix enabled this returns
    // null instead of the wrapper kept from the earlier attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        // The second check under the lock stops two threads that both saw null from each creating
        // a manager.
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Creates a new component manager ({@link FragmentComponentManager}).
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment once through the generated component.
   */
  protected void injectFragment() {
    if (!injected) {
      // Set before injecting, so a reentrant call during injection does nothing.
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.<CountryPickerDialog>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach, so the wrapper is built from a non-null base context.
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  // For activity onAttach
  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper from an earlier attach to a different activity means the instance was retained,
    // and checkState then throws IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    injectFragment();
  }
}

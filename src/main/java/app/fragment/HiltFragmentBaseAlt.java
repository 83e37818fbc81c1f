/*
 * Hilt-aware view-binding fragment base whose flow matches HiltFragmentBase, except that injection
 * goes through HiltFragmentAltClientInjector for a RestaurantSearchFragment. Attaching builds a
 * context wrapper from the base context and then injects once. getContext and onGetLayoutInflater
 * expose that wrapper so lookups see the fragment component. The component manager is created on
 * first demand by double-checked locking, and generatedComponent and inject both route through it.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import app.inject.BaseViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class HiltFragmentBaseAlt<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first ensureContextWrapper call and kept for the fragment's lifetime; nothing in
   * this class clears it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured from the base context at wrapper creation; it stays false before that, so getContext
   * yields null until a base context exists.
   */
  private boolean contextFixDisabled;

  /**
   * volatile so a thread reading it outside the lock sees the manager only once construction is
   * complete.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Runs its body only while the wrapper is null, so repeated calls from getContext and both
   * onAttach overloads are no-ops after the first.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check avoids locking once the manager is set; the second, under the lock, keeps
    // two racing threads from each creating one.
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
   * Creates the {@code FragmentComponentManager}.
   *
   * @see #componentManager()
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment through the generated component, only on the first call.
   */
  protected void inject() {
    // The casts below require the component to implement HiltFragmentAltClientInjector and this
    // instance to be a RestaurantSearchFragment.
    if (!injected) {
      // Set before injecting, so repeated attaches never inject a second time, even after a failed
      // first attempt.
      injected = true;
      ((HiltFragmentAltClientInjector) generatedComponent())
      .inject(UnsafeCasts.<RestaurantSearchFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Each call forwards to componentManager, which creates the manager on first use.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a base context this returns null while the get-context fix is enabled; with the fix
    // disabled it still returns the wrapper built at an earlier attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Puts Hilt's view model factory in front of the default one, which still serves view models
    // that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // Calls super first so the base context exists when the wrapper is built from it; the injected
    // flag makes a second inject here harmless.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a new wrapper each time, so inflated views see the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Ensures inject reaches the component at most once per instance.
   */
  private boolean injected = false;

  /**
   * Package-private constructor that passes its two arguments unchanged to
   * BaseViewBindingFragment, so subclasses must live in app.fragment.
   */
  HiltFragmentBaseAlt(Function3 function, boolean flag) {
    super(function, flag);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // If a wrapper already exists, it must wrap this same activity; reattaching to another
    // activity throws IllegalStateException, since the old wrapper would be reused.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    ensureContextWrapper();

    inject();
  }
}

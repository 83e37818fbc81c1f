/*
 * Ties Hilt into a fragment's lifecycle. On attach it builds a context wrapper and injects members
 * once through FragmentPrefsEntryPoint, casting itself to BaseScreenFragment. The component
 * manager is created lazily on first use and then reused. getContext and onGetLayoutInflater hand
 * out wrapped contexts, so code and views reached through them resolve against the fragment
 * component. View models get their default factory from Hilt.
 */
package app.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPrefsFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;
  /**
   * Set together with the wrapper and read only in getContext, to choose between returning null
   * and the old wrapper once the fragment is detached.
   */
  private boolean contextFixDisabled;


  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Needed because the framework's onAttach(Context) calls onAttach(Activity) when the host has an
   * activity, so both overrides run on one attach.
   */
  private boolean injected = false;

  HiltPrefsFragmentBase() {}

  // Ensure Hilt's Context wrapper is initialized.
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips the lock after the first call; the second check inside the lock
    // stops two threads that both saw null from creating two managers.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager. This method can be overridden when custom behavior is needed,
   * however care must be taken to ensure a valid {@link FragmentComponentManager} is returned.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached with the fix enabled, it returns null; only with the fix disabled does it fall
    // through and hand back the wrapper built earlier.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the framework's default factory to Hilt, which returns the factory used for this
    // fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  // Injects this fragment's members once through the Hilt entry point.
  protected void injectMembers() {
    if (!injected) {
      // Set before the call, so if injection throws it is not attempted again on a later attach.
      injected = true;
      ((app.inject.FragmentPrefsEntryPoint)generatedComponent()).inject((BaseScreenFragment)
    UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The super call triggers onAttach(Activity) below, which injects first; the two calls that
    // follow here then do nothing.
    super.onAttach(context);
    initContextWrapper();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapping the fragment, so they resolve
    // dependencies from the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be re-attached to a different activity.
    Preconditions.checkState(
      contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called "
        + "multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectMembers();
  }
}

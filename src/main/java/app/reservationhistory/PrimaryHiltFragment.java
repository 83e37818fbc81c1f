/*
 * Connects a view-binding fragment to Hilt's fragment component. On attach it wraps the host
 * context once, builds a FragmentComponentManager lazily on first use, and injects the fragment
 * once through CompatFragmentInjector. getContext and onGetLayoutInflater return Hilt context
 * wrappers, and the default ViewModel factory goes through Hilt. Every concrete subclass must be a
 * ReservationHistoryFragment2, because injectFragment casts this to that type.
 */
package app.reservationhistory;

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

public abstract class PrimaryHiltFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   /**
    * Read from the same base context as the wrapper. While false, getContext returns null whenever
    * the fragment has no base context.
    */
   private boolean contextFixDisabled;
   /**
    * Volatile so that a manager published under the lock is fully visible to threads that read it
    * without locking.
    */
   private volatile FragmentComponentManager componentManagerCache;
   private final Object componentManagerLock = new Object();
   /**
    * Both onAttach overloads call injectFragment, so this flag keeps members injection to a single
    * run.
    */
   private boolean injected = false;

   PrimaryHiltFragment(Function3 bindingInflater, boolean attachToParent) {
      super(bindingInflater, attachToParent);
   }

   /**
    * Idempotent: only the first call builds the wrapper and reads the flag, and later calls keep
    * both even if the host context changes.
    */
   private void initContextWrapper() {
      if(this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final FragmentComponentManager componentManager() {
      if(this.componentManagerCache == null) {
         synchronized(this.componentManagerLock) {
            // The second check under the lock stops two threads that both saw null from creating
            // two managers.
            if(this.componentManagerCache == null) {
               this.componentManagerCache = this.createComponentManager();
            }
         }
      }

      return this.componentManagerCache;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void injectFragment() {
      if(!this.injected) {
         // Set before injecting, so a reentrant call made during injection does nothing.
         this.injected = true;
         CompatFragmentInjector injector = (CompatFragmentInjector)this.generatedComponent();
         ReservationHistoryFragment2 fragment = (ReservationHistoryFragment2)UnsafeCasts.unsafeCast(this);
         injector.injectFragment(fragment);
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      Context context;
      // Example: once detached, super.getContext() is null, and with the fix enabled this returns
      // null instead of the wrapper kept from the earlier attach.
      if(super.getContext() == null && !this.contextFixDisabled) {
         context = null;
      } else {
         this.initContextWrapper();
         context = this.contextWrapper;
      }

      return context;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      return factory;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      LayoutInflater clonedInflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      return clonedInflater;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A wrapper from an earlier attach whose activity differs means the instance outlived its
      // activity, and checkState then throws IllegalStateException.
      if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectFragment();
   }
}

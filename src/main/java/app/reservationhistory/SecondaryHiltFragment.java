/*
 * Hooks a view-binding fragment into Hilt's fragment component. Attaching creates a Hilt context
 * wrapper once and injects the fragment a single time through SecondaryFragmentInjector, using a
 * FragmentComponentManager created lazily on first use. Context lookups, layout inflation and the
 * default ViewModel factory all go through Hilt. Concrete subclasses must be
 * UpcomingReservationFragment, since injectFragment casts this to that class.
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

public abstract class SecondaryHiltFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   /**
    * Captured together with the wrapper. When false, getContext yields null while no base context
    * is present.
    */
   private boolean contextFixDisabled;
   /**
    * Volatile, so a reader outside the lock never sees a partly constructed manager.
    */
   private volatile FragmentComponentManager componentManagerCache;
   private final Object componentManagerLock = new Object();
   /**
    * Guards against double injection, because injectFragment is reached from both onAttach
    * overloads.
    */
   private boolean injected = false;

   SecondaryHiltFragment(Function3 bindingInflater, boolean attachToParent) {
      super(bindingInflater, attachToParent);
   }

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
            // Rechecked while holding the lock, so only one of two racing threads creates the
            // manager.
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
         // Marked before injection, so a nested call during injection returns immediately.
         this.injected = true;
         // The generated fragment component implements SecondaryFragmentInjector. The cast to
         // UpcomingReservationFragment throws ClassCastException for any other subclass.
         SecondaryFragmentInjector injector = (SecondaryFragmentInjector)this.generatedComponent();
         UpcomingReservationFragment fragment = (UpcomingReservationFragment)UnsafeCasts.unsafeCast(this);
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
      // Example: after detach, super.getContext() is null, and with the fix enabled the caller
      // gets null rather than the retained wrapper.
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
      // Runs after super.onAttach, so super.getContext() is non-null when the wrapper is first
      // built.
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
      // A retained wrapper pointing at another activity fails this check, and checkState throws
      // IllegalStateException.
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

/*
 * Base bottom sheet that connects a view-binding sheet to Hilt. On attach it builds a context
 * wrapper tied to this fragment's component manager, then injects the sheet once through
 * CardModalFragmentComponent. The manager is created lazily, at most once, under a lock.
 * getContext and the layout inflater both hand out contexts wrapped with this fragment's
 * component. The activity attach also checks that a repeated attach uses the same activity.
 */
package app.checkout.card;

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

public abstract class HiltFragmentBase<VB extends ViewBinding> extends SimpleBindingBottomSheet<VB> implements GeneratedComponentManagerHolder {
   /**
    * Built on the first initContext call and kept afterwards; getContext returns this instead of
    * the raw context.
    */
   private ContextWrapper contextWrapper;
   /**
    * When true, getContext returns the stored wrapper even after the base context has become null.
    */
   private boolean contextChecked;
   /**
    * Volatile so the double-checked locking in componentManager publishes a fully built manager.
    */
   private volatile FragmentComponentManager componentManagerInstance;
   private final Object lock = new Object();
   /**
    * Both onAttach overloads call inject; this flag lets only the first call do the injection.
    */
   private boolean injected = false;

   HiltFragmentBase(Function3 binding) {
      super(binding);
   }

   private void initContext() {
      // Only the first call builds the wrapper and reads the flag; later calls keep both.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // With no base context and the flag false, this reports no context, as the plain fragment
      // would.
      if (super.getContext() == null && !this.contextChecked) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getFragmentFactory(this, factory);
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // The unlocked read skips the lock once the manager exists; the second check inside stops
      // two threads from each creating one.
      if (this.componentManagerInstance == null) {
         synchronized(this.lock) {
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = this.createComponentManager();
            }
         }
      }

      return this.componentManagerInstance;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      // The flag is set before the component call, so a nested call during injection does nothing.
      if (!this.injected) {
         this.injected = true;
         ((CardModalFragmentComponent) this.generatedComponent()).injectCardModalFragment((CardSelectionSheet) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Clones the inflater with a wrapped context so views inflated for this sheet can reach the
      // fragment's component.
      inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      return inflater;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // The first attach, with no wrapper yet, passes; a later attach to a different activity
      // fails here.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }
}

/*
 * Attaches injection support to the restaurant detail fragment. It wraps the fragment's context
 * through FragmentComponentManager and injects the ReservationRestaurantDetailFragment subclass
 * through RestaurantDetailFragmentEntryPoint. Attach callbacks build the wrapper first and then
 * inject. The wrapper then serves getContext, and the layout inflater gets its own wrapper.
 */
package com.tordebex.customer.ui.main.reservation.restaurant_detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.inject.BaseScreenFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.di.restaurantdetail.RestaurantDetailFragmentEntryPoint;

public abstract class HiltReservationRestaurantDetailFragment extends BaseScreenFragment {
  private ContextWrapper componentContext;

  private boolean contextFixDisabled5;

  /**
   * Guards inject so the entry point is called at most once per instance; the flag is never
   * cleared.
   */
  private boolean injected14 = false;

  HiltReservationRestaurantDetailFragment(int screenTitle, boolean showBackBtn) {
    super(screenTitle, showBackBtn);
  }

  /**
   * Only the first call that finds no wrapper creates it and samples the flag; later calls do
   * nothing.
   */
  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled5 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null base context means the fragment is detached; unless the fix is disabled, callers then
    // get null.
    if (super.getContext() == null && !contextFixDisabled5) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  protected void inject() {
    if (!injected14) {
      // Both casts must hold at runtime; the second one fails unless the object is a
      // ReservationRestaurantDetailFragment.
      injected14 = true;
      ((RestaurantDetailFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRestaurantDetailFragment(((ReservationRestaurantDetailFragment) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Example: if the fragment was first attached to activity A, the wrapper records A; a later
    // attach to activity B fails here, while re-attaching to A passes.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}

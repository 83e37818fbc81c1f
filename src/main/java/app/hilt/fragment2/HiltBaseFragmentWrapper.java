/*
 * Gives a view-binding fragment the same attach-time Hilt injection, but through
 * ViewModelFragmentEntryPoint and OrderHistoryFragment3. onAttach wraps the host context, then
 * injectOnce() gets the fragment component from the lazily built FragmentComponentManager and
 * injects through it. Later getContext() calls and inflated views see Hilt context wrappers, and
 * getDefaultViewModelProviderFactory() routes view model creation through Hilt. The wrapper,
 * manager and injected flag are per-instance state reused across calls.
 */
package app.hilt.fragment2;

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

public abstract class HiltBaseFragmentWrapper<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
	// Hilt wrapper around the fragment's context; created lazily.
	private ContextWrapper contextWrapper;
	private boolean contextFixDisabled;

	// Volatile for the double-checked locking in componentManager().
	private volatile FragmentComponentManager componentManager;

	// Guards lazy creation of the component manager.
	private final Object lock = new Object();
	private boolean injected = false;

	/**
	 * Package-private, so only subclasses in this package can extend it; both arguments go
	 * unchanged to BaseViewBindingFragment.
	 */
	HiltBaseFragmentWrapper(Function3 c, boolean b) {
		super(c, b);
	}

	// Creates the context wrapper once and reads the getContext() fix flag.
	private void ensureContextWrapper() {
		// Null only before the first attach. After that the same wrapper is kept, and
		// onAttach(Activity) rejects a different activity.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),
					/* fragment = */ this);
			contextFixDisabled =
					FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final FragmentComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	/**
	 * Creates the component manager. This can be overridden to return a different component manager if necessary.
	 */
	protected FragmentComponentManager createComponentManager() {
		// This class first calls generatedComponent() from injectOnce(), after super.onAttach has
		// attached the fragment to its host.
		return new FragmentComponentManager(this);
	}

	/**
	 * Injects once.
	 */
	protected void injectOnce() {
		if (!injected) {
			injected = true;
			// The cast holds because the fragment component, with ViewModelFragmentEntryPoint
			// installed in it, implements that interface.
			ViewModelFragmentEntryPoint fragmentEntryPoint =
					(ViewModelFragmentEntryPoint) generatedComponent();

			fragmentEntryPoint.injectViewModelFragment(
					UnsafeCasts.unsafeCast(this)
			);
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		if (super.getContext() == null && !contextFixDisabled) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory serves the view models it knows from this fragment's component and passes
		// all others to the base factory.
		return DefaultViewModelFactories.getFragmentFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		injectOnce();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning the inflater with a Hilt wrapper lets views inflated for this fragment reach its
		// component.
		return layoutInflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment = */ this));
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// Null on the first attach. Otherwise a reattach to another activity, as a retained
		// fragment would see, throws IllegalStateException.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		injectOnce();
	}
}

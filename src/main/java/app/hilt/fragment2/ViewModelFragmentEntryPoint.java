/*
 * Entry point that HiltBaseFragmentWrapper casts its fragment component to in order to inject an
 * OrderHistoryFragment3 on attach.
 */
package app.hilt.fragment2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Ties the interface to OrderHistoryFragment3 as its originating class.
 */
@OriginatingElement(
	topLevelClass = OrderHistoryFragment3.class )
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ViewModelFragmentEntryPoint {
	/**
	 * Injects the members into the given fragment.
	 */
	void injectViewModelFragment(OrderHistoryFragment3 fragment);
}

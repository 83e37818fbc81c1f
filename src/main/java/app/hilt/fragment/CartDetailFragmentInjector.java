/*
 * Declares the entry point that injects ReservationMenuFragment2; HiltFragmentBase casts its
 * component to this interface for its one-time injection.
 */
package app.hilt.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationMenuFragment2.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface CartDetailFragmentInjector {
  void inject(ReservationMenuFragment2 fragment);
}

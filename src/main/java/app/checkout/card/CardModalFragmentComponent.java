/*
 * Hilt entry point in the fragment component. Its one method injects the members of a
 * CardSelectionSheet.
 */
package app.checkout.card;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
topLevelClass = CardSelectionSheet.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CardModalFragmentComponent {
   void injectCardModalFragment(CardSelectionSheet sheet);
}

/*
 * Declares a Hilt entry point in the fragment component; calling injectCardFragment has that
 * component fill the injected members of the given CardFragment.
 */
package app.card;

import com.tordebex.customer.ui.main.card.CardFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardFragmentInjector {
  void injectCardFragment(CardFragment fragment);
}

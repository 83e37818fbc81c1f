/*
 * Declares the one injection method that HiltBaseFragment calls after casting its generated
 * fragment component to this interface.
 */
package app.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LanguageDialog.class)
public interface ReservationMenuInjector {
    void inject(LanguageDialog fragment);
}

/*
 * Declares a Hilt entry point in the fragment component; HiltSettingsFragmentBase casts its
 * component to this interface to inject a ComposeBaseFragment.
 */
package app.inject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ComposeBaseFragment.class
)
public interface FragmentSettingsEntryPoint {
    void inject(ComposeBaseFragment fragment);
}

/*
 * Declares a Hilt entry point installed in the fragment component; HiltPrefsFragmentBase casts its
 * component to this interface and calls inject on itself.
 */
package app.inject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = BaseScreenFragment.class
)
public interface FragmentPrefsEntryPoint {
    void inject(BaseScreenFragment fragment);
}

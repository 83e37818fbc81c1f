/*
 * Hilt entry point installed in the fragment component for ChooseLanguageFragment. Calling
 * injectChooseLanguageFragment lets the component inject that fragment's dependencies.
 */
package app.language;

import com.tordebex.customer.ui.main.settings.language.ChooseLanguageFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ChooseLanguageFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ChooseLanguageFragmentEntryPoint {
  void injectChooseLanguageFragment(ChooseLanguageFragment fragment);
}

/*
 * Hilt entry point installed in the fragment component. Its one method lets the generated
 * component fill AboutUsFragment's injected members.
 */
package aboutus.hilt;

import com.tordebex.customer.ui.main.aboutus.AboutUsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
topLevelClass = AboutUsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AboutUsFragmentComponent {
   void injectAboutUsFragment(AboutUsFragment fragment);
}

/*
 * Hilt entry point installed in the fragment component; Hilt uses its single method to inject
 * dependencies into ContactUsFragment.
 */
package tallazo;

import com.tordebex.customer.ui.main.contactus.ContactUsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactUsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactUsEntryPoint {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}

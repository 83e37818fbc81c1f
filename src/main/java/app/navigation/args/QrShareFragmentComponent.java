/*
 * Hilt entry point in the fragment component. Its single method lets the generated component
 * inject QrShareFragment's members.
 */
package app.navigation.args;

import com.tordebex.customer.ui.main.reservation_history.QrShareFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
topLevelClass = QrShareFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface QrShareFragmentComponent {
   void injectQrShareFragment(QrShareFragment fragment);
}

package delivery.hilt;

import com.tordebex.customer.ui.main.order.delivery.DeliveryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
topLevelClass = DeliveryFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DeliveryFragmentComponent {
   // Hilt calls this to fill DeliveryFragment's injected members from the fragment-scoped
   // component.
   void injectDeliveryFragment(DeliveryFragment fragment);
}

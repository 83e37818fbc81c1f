package delivery.hilt;

import com.tordebex.customer.ui.main.order.delivery.BaseViewBindingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
topLevelClass = BaseViewBindingFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DeliveryFragmentComponent {
   // Takes the BaseViewBindingFragment type, so any fragment of that class gets these
   // fragment-scoped bindings.
   void injectDeliveryFragment(BaseViewBindingFragment fragment);
}

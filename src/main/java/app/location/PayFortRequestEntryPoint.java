/*
 * Hilt entry point installed in the activity component. It lets that component inject fields into
 * the imported request object, which is not itself a Hilt-managed Android class.
 */
package app.location;

import com.tordebex.customer.ext.PayFortSdkRequest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayFortSdkRequest.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PayFortRequestEntryPoint {
  void injectPayFortSdkRequest(PayFortSdkRequest request);
}

/*
 * Members injector for the imported request type: it assigns the given SharedPrefHelper straight
 * to the instance's public sharedPrefHelper field, with no null check.
 */
package app.location;

import com.tordebex.core.data.local.SharedPrefHelper;
import com.tordebex.customer.ext.PayFortSdkRequest;

import dagger.MembersInjector;

public abstract class PayFortRequestInjector implements MembersInjector<PayFortSdkRequest> {
  public static void injectSharedPrefHelper(PayFortSdkRequest instance,
      SharedPrefHelper sharedPrefHelper) {
    instance.sharedPrefHelper = sharedPrefHelper;
  }
}

/*
 * Members injector for the splash screen activity: it assigns the given SharedPrefHelper directly
 * to the activity's sharedPrefHelper field.
 */
package app.splash.injection;

import com.tordebex.core.data.local.SharedPrefHelper;
import com.tordebex.customer.ui.main.splash.SplashScreenActivity;

import dagger.MembersInjector;

public abstract class SplashScreenInjector implements MembersInjector<SplashScreenActivity> {
  public static void injectSharedPrefHelper(SplashScreenActivity instance,
      SharedPrefHelper sharedPrefHelper) {
    instance.sharedPrefHelper = sharedPrefHelper;
  }
}

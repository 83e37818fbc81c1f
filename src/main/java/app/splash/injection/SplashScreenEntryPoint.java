/*
 * Hilt entry point installed in the activity component. Its single method injects the splash
 * screen activity's fields once the component for that activity exists.
 */
package app.splash.injection;

import com.tordebex.customer.ui.main.splash.SplashScreenActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashScreenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashScreenEntryPoint {
  void injectSplashScreenActivity(SplashScreenActivity activity);
}

/*
 * Supplies the splash view model class name to Dagger, passing the constant through the provider's
 * non-null check.
 */
package app.splash.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SplashViewModelClassNameFactory implements Factory<String> {
  public static String provideSplashViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(SplashViewModelClassName.getClassName());
  }
}

/*
 * Provides the ResetPasswordViewModel class name string, run through Dagger's check, which throws
 * if a provided value is null.
 */
package app.auth.nav2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResetPasswordViewModelFactory implements Factory<String> {
  public static String provideViewModelName() {
    return Preconditions.checkNotNullFromProvides(ResetPasswordViewModelClassName.getViewModelClassName());
  }
}

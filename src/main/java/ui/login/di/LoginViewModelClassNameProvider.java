/*
 * Supplies the login view model's class name string for injection after Dagger's non-null check.
 */
package ui.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LoginViewModelClassNameProvider implements Factory<String> {
  public static String provideLoginViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(LoginViewModelClassName.className());
  }
}

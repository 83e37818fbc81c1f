/*
 * Supplies the VerificationViewModel class name string for injection, passing the constant through
 * Dagger's non-null check.
 */
package app.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VerificationViewModelClassNameProvider implements Factory<String> {
  public static String provideVerificationViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(VerificationViewModelClassName.className());
  }
}

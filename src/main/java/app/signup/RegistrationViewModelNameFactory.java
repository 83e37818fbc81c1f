/*
 * Supplies the registration view model's name as a String, with Dagger's provides check rejecting
 * a null value from the holder.
 */
package app.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RegistrationViewModelNameFactory implements Factory<String> {

  public static String provideRegistrationViewModelName() {
    return Preconditions.checkNotNullFromProvides(RegistrationViewModelNameHolder.registrationViewModelName());
  }
}

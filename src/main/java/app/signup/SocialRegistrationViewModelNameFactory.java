/*
 * Supplies the social registration view model's name as a String; Dagger's provides check throws
 * if the holder returns null.
 */
package app.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SocialRegistrationViewModelNameFactory implements Factory<String> {

  public static String provideSocialRegistrationViewModelName() {
    return Preconditions.checkNotNullFromProvides(SocialRegistrationViewModelNameHolder.socialRegistrationViewModelName());
  }
}

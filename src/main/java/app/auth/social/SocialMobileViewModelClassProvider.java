/*
 * Exposes SocialMobileViewModelClassName's string as a provided value; checkNotNullFromProvides
 * rejects null, which the literal never is.
 */
package app.auth.social;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SocialMobileViewModelClassProvider implements Factory {
  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(SocialMobileViewModelClassName.className());
  }
}

/*
 * Provides the main activity view model name as a string, throwing if it is null.
 */
package main.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MainActivityViewModelFactory implements Factory {
   public static String getViewModelName() {
      return Preconditions.checkNotNullFromProvides(MainActivityViewModelName.getViewModelName());
   }
}

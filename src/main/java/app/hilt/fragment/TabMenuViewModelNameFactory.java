/*
 * Returns the holder's TabMenuViewModel class name after a non-null check that fails on null.
 */
package app.hilt.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TabMenuViewModelNameFactory implements Factory<String> {
  public static String getViewModelName() {
    return Preconditions.checkNotNullFromProvides(TabMenuViewModelNameHolder.getViewModelName());
  }
}

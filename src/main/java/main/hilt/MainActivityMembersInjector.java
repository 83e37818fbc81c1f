/*
 * Member-injection helper that assigns the given SharedPrefHelper directly to MainActivity's
 * sharedPrefHelper field.
 */
package main.hilt;

import com.tordebex.core.data.local.SharedPrefHelper;
import com.tordebex.customer.ui.main.MainActivity;

import dagger.MembersInjector;

public abstract class MainActivityMembersInjector implements MembersInjector {
   public static void injectSharedPrefHelper(MainActivity instance, SharedPrefHelper sharedPrefHelper) {
      instance.sharedPrefHelper = sharedPrefHelper;
   }
}

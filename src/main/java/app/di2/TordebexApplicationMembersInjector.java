/*
 * Sets the application's injected fields from outside its package, one static setter per field.
 * Each setter overwrites its field with the given value and does not check for null.
 */
package app.di2;

import androidx.hilt.work.HiltWorkerFactory;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tordebex.core.data.local.SharedPrefHelper;
import com.tordebex.customer.TordebexApplication;

import dagger.MembersInjector;

import timber.log.Timber;

/**
 * Assigns fields on TordebexApplication directly from another package, so those fields must stay
 * accessible and non-final.
 */
public abstract class TordebexApplicationMembersInjector implements MembersInjector {
  /**
   * Stores the Crashlytics instance; nothing here configures it.
   */
  public static void setCrashlytics(TordebexApplication instance, FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void setSharedPrefHelper(TordebexApplication instance,
      SharedPrefHelper sharedPrefHelper) {
    instance.sharedPrefHelper = sharedPrefHelper;
  }

  /**
   * Only stores the tree in the field; nothing here plants it with Timber.
   */
  public static void setTimberTree(TordebexApplication instance, Timber.Tree timberTree) {
    instance.timberTree = timberTree;
  }

  /**
   * The argument is written into the field named workerFactory.
   */
  public static void setHiltWorkerFactory(TordebexApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}

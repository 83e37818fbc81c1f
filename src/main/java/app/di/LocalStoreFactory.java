/*
 * Returns a MaintenanceInterceptor, not a store, built by NetworkModule.INSTANCE from the
 * application Context. checkNotNullFromProvides throws if the module returns null.
 */
package app.di;

import android.content.Context;

import app.location.MaintenanceInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LocalStoreFactory implements Factory<MaintenanceInterceptor> {
  public static MaintenanceInterceptor provideLocalStore(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideServerMaintenanceInterceptor(applicationContext));
  }
}

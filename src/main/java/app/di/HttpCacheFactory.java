/*
 * Supplies the OkHttp Cache that NetworkModule.INSTANCE.provideCache builds from the Application.
 * A null result throws.
 */
package app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public abstract class HttpCacheFactory implements Factory<Cache> {
  public static Cache provideHttpCache(Application application) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCache(application));
  }
}

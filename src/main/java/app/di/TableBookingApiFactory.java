package app.di;

import com.tordebex.core.data.remote.tableBooking.TableBookingInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class TableBookingApiFactory implements Factory<TableBookingInterface> {
  /**
   * Delegates to NetworkModule.INSTANCE for the table booking API; null results throw
   * NullPointerException.
   */
  public static TableBookingInterface provideTableBookingApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTableBookingApi(retrofit));
  }
}

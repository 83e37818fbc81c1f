/*
 * Builds the table booking repository around the injected table booking API through
 * NetworkModule.INSTANCE. checkNotNullFromProvides throws if the module returns null, so no null
 * repository is injected.
 */
package app.di;

import com.tordebex.core.data.remote.tableBooking.TableBookingInterface;
import com.tordebex.core.data.repository.tableBooking.TableBookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TableBookingRepositoryFactory implements Factory<TableBookingRepository> {
  public static TableBookingRepository provideTableBookingRepository(TableBookingInterface tbi) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTableBookingRepository(tbi));
  }
}

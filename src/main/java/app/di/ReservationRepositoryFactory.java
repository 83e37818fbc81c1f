/*
 * Builds the reservation repository around the injected reservation API by delegating to
 * NetworkModule.INSTANCE. A null module result throws at provision time instead of being injected.
 */
package app.di;

import com.tordebex.core.data.remote.reservation.ReservationInterface;
import com.tordebex.core.data.repository.reservation.ReservationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReservationRepositoryFactory implements Factory<ReservationRepository> {
  public static ReservationRepository provideReservationRepository(ReservationInterface api) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideReservationRepository(api));
  }
}

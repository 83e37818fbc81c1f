package app.di;

import com.tordebex.core.data.remote.reservation.ReservationInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ReservationApiFactory implements Factory<ReservationInterface> {
  /**
   * Delegates to NetworkModule.INSTANCE; a null result throws NullPointerException instead of
   * being injected.
   */
  public static ReservationInterface provideReservationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideReservationApi(retrofit));
  }
}

/*
 * Supplies ReservationRepository objects to Dagger from a provider of ReservationInterface. create
 * wraps the provider, get resolves it on each call and passes the result to newInstance, so
 * repositories are never reused by this class.
 */
package com.tordebex.core.data.repository.reservation;

import com.tordebex.core.data.remote.reservation.ReservationInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationRepository_Factory implements Factory<ReservationRepository> {
  private final Provider<ReservationInterface> reservationInterfaceProvider;

  public ReservationRepository_Factory(
      Provider<ReservationInterface> reservationInterfaceProvider) {
    this.reservationInterfaceProvider = reservationInterfaceProvider;
  }

  @Override
  public ReservationRepository get() {
    // A null provider stored by the constructor surfaces here as a NullPointerException, not
    // earlier.
    return newInstance(reservationInterfaceProvider.get());
  }

  public static ReservationRepository_Factory create(
      Provider<ReservationInterface> reservationInterfaceProvider) {
    return new ReservationRepository_Factory(reservationInterfaceProvider);
  }

  public static ReservationRepository newInstance(ReservationInterface reservationInterface) {
    // Can be called without a factory when a ReservationInterface is already at hand.
    return new ReservationRepository(reservationInterface);
  }
}

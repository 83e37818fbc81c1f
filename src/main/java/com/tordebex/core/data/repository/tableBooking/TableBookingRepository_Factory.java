/*
 * Creates TableBookingRepository objects for Dagger from a provider of TableBookingInterface. The
 * provider is kept unresolved until get, which resolves it and passes the value to newInstance,
 * producing a new repository per call.
 */
package com.tordebex.core.data.repository.tableBooking;

import com.tordebex.core.data.remote.tableBooking.TableBookingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TableBookingRepository_Factory implements Factory<TableBookingRepository> {
  private final Provider<TableBookingInterface> bookingInterfaceProvider;

  public TableBookingRepository_Factory(Provider<TableBookingInterface> bookingInterfaceProvider) {
    this.bookingInterfaceProvider = bookingInterfaceProvider;
  }

  @Override
  public TableBookingRepository get() {
    // Each call resolves the booking interface again, so a null provider stored earlier fails
    // here.
    return newInstance(bookingInterfaceProvider.get());
  }

  public static TableBookingRepository_Factory create(
      Provider<TableBookingInterface> bookingInterfaceProvider) {
    return new TableBookingRepository_Factory(bookingInterfaceProvider);
  }

  public static TableBookingRepository newInstance(TableBookingInterface bookingInterface) {
    // Direct construction path for callers that already have a TableBookingInterface.
    return new TableBookingRepository(bookingInterface);
  }
}

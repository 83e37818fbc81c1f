/*
 * Enumerates three fixed booking categories with no fields or behaviour.
 */
package app.ui.booking;

public enum BookingCategory {
    OCCASION,
    PREFERENCE,
    BOOKING_TYPE
}

/*
 * Returns the TableBookingViewModel's fully qualified class name as a string literal.
 */
package app.booking;

public abstract class TableBookingViewModelClassName {
  public static String className() {return "com.tordebex.customer.ui.main.bookTable.TableBookingViewModel";}
}

package address.model;

/**
 * Holds the qualified class name of the address view model.
 */
public abstract class AddressViewModelName {
  /**
   * A literal string, so it does not follow a rename or move of that class.
   */
  public static String getViewModelClassName() {
    return "com.tordebex.customer.ui.main.address.AddressViewModel";
  }
}

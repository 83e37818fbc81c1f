/*
 * Supplies the fully qualified class name of the home fragment's view model.
 */
package app.banner;

public abstract class HomeViewModelName {
    public static String getClassName() {
        return "com.tordebex.customer.ui.main.home.HomeFragmentViewModel";
    }
}

/*
 * Supplies the account view model's fully qualified class name as a string key.
 */
package app.account.navigation;

public abstract class AccountViewModelKey {
    public static String getViewModelClassName() {
        return "com.tordebex.customer.ui.main.account.AccountViewModel";
    }
}

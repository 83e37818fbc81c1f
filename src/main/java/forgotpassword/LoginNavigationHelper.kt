/*
 * Supplies login directions built from the global authenticator action instead of this screen's
 * local login action. It keeps the same two flags and parameter names.
 */
package forgotpassword

import androidx.navigation.NavDirections
import app.di2.GlobalNavDirections

abstract class LoginNavigationHelper {
    companion object {
        /**
         * Forwards to GlobalNavDirections.actionGlobalAuthenticator2. Both flags default to false.
         */
        fun actionToLogin(isCreateAccount: Boolean = false, fromReservation: Boolean = false): NavDirections {
            return GlobalNavDirections.actionGlobalAuthenticator2(isCreateAccount, fromReservation)
        }
    }
}

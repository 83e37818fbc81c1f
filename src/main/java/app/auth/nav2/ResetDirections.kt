/*
 * Offers one navigation action, to the authenticator, with no arguments. ActionOnlyNavDirections
 * carries only the action id and an empty bundle.
 */
package app.auth.nav2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordebex.customer.R

abstract class ResetDirections private constructor() {
    companion object Factory {
        fun toAuthenticator(): NavDirections = ActionOnlyNavDirections(R.id.action_reset_to_authenticator)
    }
}

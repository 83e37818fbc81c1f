/*
 * Builds the one navigation action out of the allow-notification screen, which leads to the
 * authenticator. The companion function returns a private data class; its arguments getter writes
 * both flags into a fresh Bundle on each read.
 */
package app.nav.getstarted

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

abstract class AllowNotificationFragmentDirections private constructor() {
    private data class ActionAllowNotificationToAuthenticator (
        val isCreateAccount: Boolean,
        val fromReservation : Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_allow_notification_to_authenticator
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isCreateAccount", this.isCreateAccount)
                result.putBoolean("fromReservation", this.fromReservation)
                return result
            }
    }
    companion object {
        /**
         * Both flags default to false, so toAuthenticator(true) sends isCreateAccount=true and
         * fromReservation=false.
         */
        fun toAuthenticator(isCreateAccount : Boolean = false,fromReservation: Boolean = false): NavDirections = ActionAllowNotificationToAuthenticator(isCreateAccount ,fromReservation)
    }
}

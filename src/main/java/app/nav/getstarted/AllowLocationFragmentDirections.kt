/*
 * Builds the two navigation actions that leave the allow-location screen: one to
 * allow-notification and one to the authenticator. Callers use only the companion functions. Each
 * returns a private data class whose actionId names the route and whose arguments getter builds a
 * new Bundle on every read.
 */
package app.nav.getstarted

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

abstract class AllowLocationFragmentDirections private constructor() {
    private data class ActionAllowLocationToAllowNotification(val isCreateAccount: Boolean) : NavDirections{
        override val actionId: Int= R.id.action_allow_location_to_allow_notification
        override val arguments: Bundle
                get() {
                    val result = Bundle()
                    // The key matches the one AllowNotificationFragmentArgs.fromBundle requires,
                    // so that screen can read it without throwing.
                    result.putBoolean("isCreateAccount", this.isCreateAccount)
                    return result
                }
    }

    private data class ActionAllowLocationToAuthenticator (
        val isCreateAccount: Boolean,
        val fromReservation : Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_allow_location_to_authenticator
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isCreateAccount", this.isCreateAccount)
                // Both flags are always written, so the destination gets explicit values even when
                // callers rely on the defaults.
                result.putBoolean("fromReservation", this.fromReservation)
                return result
            }
    }
    companion object {
        fun toAllowNotification(isCreateAccount : Boolean): NavDirections = ActionAllowLocationToAllowNotification(isCreateAccount)
        /**
         * With no arguments, toAuthenticator() sends isCreateAccount=false and
         * fromReservation=false.
         */
        fun toAuthenticator(isCreateAccount : Boolean = false,fromReservation: Boolean = false): NavDirections = ActionAllowLocationToAuthenticator(isCreateAccount ,fromReservation)
    }
}

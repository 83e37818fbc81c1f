/*
 * Builds the navigation action from verification to account detail, with fromReservation (false by
 * default) as its only Bundle argument. The constructor and the directions type are private, so
 * callers reach it only through the companion factory.
 */
package app.verification

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

class VerificationFragmentDirections private constructor() {
  private data class ActionVerificationToAccountDetail(
    val fromReservation: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_verification_to_account_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromReservation", this.fromReservation)
        return result
      }
  }

  companion object {
    fun actionVerificationToAccountDetail(fromReservation: Boolean = false): NavDirections =
        ActionVerificationToAccountDetail(fromReservation)
  }
}

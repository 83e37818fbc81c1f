/*
 * Builds the NavDirections used to leave the account screen. The change-email action carries its
 * flag in an argument bundle, while the change-phone and global account actions are bare action
 * ids wrapped in ActionOnlyNavDirections.
 */
package app.account.navigation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordebex.customer.R

abstract class AccountFragmentDirections {
  public companion object {
    /**
     * Wraps the flag in a private NavDirections so that the destination receives it under the
     * bundle key changeEmail.
     */
    public fun actionToChangeEmail(changeEmail: Boolean): NavDirections =
        ActionAccountToChangeEmail(changeEmail)

    public fun actionToChangePhone(): NavDirections =
        ActionOnlyNavDirections(R.id.action_account_to_change_phone)

    /**
     * The global account action; the account destination takes no arguments, so the flags carry nothing.
     */
    public fun actionToAccount(verifyEmail: Boolean = false, fromPhone: Boolean = false):
        NavDirections = ActionOnlyNavDirections(R.id.action_global_account)

    private class ActionAccountToChangeEmail(
      public val changeEmail: Boolean,
    ) : NavDirections {
      public override val actionId: Int = R.id.action_account_to_change_email

      // Builds a new Bundle on every read, so callers never share or mutate one instance.
      public override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putBoolean("changeEmail", this.changeEmail)
          return result
        }

      public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionAccountToChangeEmail) return false

        if (this.changeEmail != other.changeEmail) return false
        return true
      }

      // Keeps hashCode consistent with equals, which compares only the flag: true hashes to 1 and
      // false to 0.
      public override fun hashCode(): Int {
        return if (changeEmail) 1 else 0
      }

      public override fun toString(): String =
          "ActionAccountToChangeEmail(changeEmail=$changeEmail)"
    }
  }
}

/*
 * Builds navigation directions for the three actions that leave the get-started destination. Two
 * private data classes carry the arguments and write them into a fresh Bundle each time arguments
 * is read. The language action carries no arguments. The companion's factory methods are the only
 * way to create these directions.
 */
package app.nav.getstarted

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordebex.customer.R

class GetStartedDirections private constructor() {
  private data class ActionGetStartedToCountry(
    val fromAuth: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_getStarted_to_country

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromAuth", this.fromAuth)
        return result
      }
  }

  private data class ActionGetStartedToHome(
    val isFromLanguage: Boolean,
    val vendorType: String,
    val vendorId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_getStarted_to_home

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromLanguage", this.isFromLanguage)
        result.putString("vendorType", this.vendorType)
        result.putInt("vendorId", this.vendorId)
        return result
      }
  }

  companion object {
    public fun actionToLanguage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_getStarted_to_language)

    public
        fun actionToHome(
        isFromLanguage: Boolean = false,
        vendorType: String = "",
        vendorId: Int = -1
    ): NavDirections = ActionGetStartedToHome(isFromLanguage, vendorType, vendorId)

    public fun actionToCountry(fromAuth: Boolean = false): NavDirections =
        ActionGetStartedToCountry(fromAuth)
  }
}

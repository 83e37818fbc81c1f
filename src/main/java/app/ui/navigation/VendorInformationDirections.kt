/*
 * Builds the navigation action from vendor information to vendor rating. It carries the vendor id
 * and type. The companion factory is the only way to obtain one, because the outer constructor and
 * the action class are private.
 */
package app.ui.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

public class VendorInformationDirections private constructor() {
  private data class ActionVendorInformationToVendorRating(
    public val vendorId: Int,
    public val vendorType: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vendor_information_to_vendor_rating

    /**
     * Builds a new Bundle on every read, with "vendorId" and "vendorType" as keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("vendorId", this.vendorId)
        result.putString("vendorType", this.vendorType)
        return result
      }
  }

  public companion object {
    public fun actionVendorInformationToVendorRating(vendorId: Int, vendorType: String): NavDirections = ActionVendorInformationToVendorRating(vendorId, vendorType)
  }
}

/*
 * Builds the navigation action from the vendor filter screen to the filter screen and packs its
 * four values into the argument Bundle under fixed keys.
 */
package app.flow

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

public class VendorFilterFragmentDirections private constructor() {
  /**
   * Because it is a data class, two actions with the same four values are equal.
   */
  private data class ActionVendorFilterToFilter(
    public val filterType: String = "",
    public val cityId: Int = 1,
    public val isAddress: Int = -1,
    public val maxGuests: Int = 10
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vendor_filter_to_filter

    /**
     * Builds a new Bundle on every read, using the same keys each time.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("filterType", this.filterType)
        result.putInt("cityId", this.cityId)
        result.putInt("isAddress", this.isAddress)
        result.putInt("maxGuests", this.maxGuests)
        return result
      }
  }

  public companion object {
    /**
     * Omitted values take defaults: an empty filterType, cityId 1, isAddress -1 and maxGuests 10.
     */
    public fun toFilter(
      filterType: String = "",
      cityId: Int = 1,
      isAddress: Int = -1,
      maxGuests: Int = 10
    ): NavDirections = ActionVendorFilterToFilter(filterType, cityId, isAddress, maxGuests)
  }
}

/*
 * Builds the navigation action for action_social_to_filter. It packs a filter type, city id,
 * address flag and guest limit into a Bundle under keys matching their names. The companion
 * factory is the only way to get one, and it supplies defaults for any value the caller leaves
 * out.
 */
package app.signup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

class SocialFragmentDirections private constructor() {
    private data class ActionSocialToFilter(
        val filterType: String,
        val cityId: Int,
        val isAddress: Int,
        val maxGuests : Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_social_to_filter

        /**
         * Each read builds a fresh Bundle from the stored values. For example, calling
         * actionSocialToFilter() with no arguments yields filterType "", cityId 1, isAddress -1
         * and maxGuests 10.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("filterType", this.filterType)
                result.putInt("cityId", this.cityId)
                result.putInt("isAddress", this.isAddress)
                result.putInt("maxGuests", this.maxGuests)
                return result
            }
    }

    companion object {
        fun actionSocialToFilter(
            filterType: String = "",
            cityId: Int = 1,
            isAddress: Int = -1,
            maxGuests : Int= 10
        ): NavDirections = ActionSocialToFilter(
                    filterType,
                    cityId,
                    isAddress,
                    maxGuests
            )
    }
}

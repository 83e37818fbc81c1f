/*
 * Reads the filter screen's four arguments from a Bundle and substitutes a default for each
 * missing key, so no key is required; an empty Bundle gives FilterArgs("", 1, -1, 10).
 */
package app.filter.nav

import android.os.Bundle
import androidx.navigation.NavArgs

public data class FilterArgs(
    public val filterType: String,
    public val cityId: Int,
    public val isAddress: Int,
    public val maxGuests: Int
) : NavArgs {
    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FilterArgs {
            bundle.classLoader = FilterArgs::class.java.classLoader
            // Only filterType can throw. A key present but stored as null raises
            // IllegalArgumentException, while a missing key yields an empty string.
            val filterType = if (bundle.containsKey("filterType")) {
                bundle.getString("filterType")
                    ?: throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            // A present key holding a non-Int value reads as 0, because getInt falls back to 0 on
            // a type mismatch instead of using this branch's default.
            val cityId = if (bundle.containsKey("cityId")) {
                bundle.getInt("cityId")
            } else {
                1
            }
            val isAddress = if (bundle.containsKey("isAddress")) {
                bundle.getInt("isAddress")
            } else {
                -1
            }
            val maxGuests = if (bundle.containsKey("maxGuests")) {
                bundle.getInt("maxGuests")
            } else {
                10
            }
            return FilterArgs(filterType, cityId, isAddress, maxGuests)
        }
    }
}

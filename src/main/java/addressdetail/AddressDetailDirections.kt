/*
 * Builds the two outgoing navigation actions of the address detail screen: one to set a location
 * and one to a filter. Each factory method fills in defaults and returns a private NavDirections
 * object. Its actionId names the graph action, and its arguments property packs the fields into a
 * new Bundle on every read. The private classes compare and hash by value, so two actions built
 * with the same arguments are equal and act as the same map key.
 */
package addressdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

/**
 * The private constructor stops the class from being instantiated or extended, so it serves only
 * as a holder for the companion factory.
 */
abstract class AddressDetailDirections private constructor() {
    companion object Factory {
        /**
         * Every parameter has a default. Calling toSetLocation() with no arguments gives addressId
         * -1, both coordinates "0.0", all three flags false, vendorId -1 and an empty vendorType.
         */
        fun toSetLocation(
            addressId: Int = -1,
            latitude: String = "0.0",
            longitude: String = "0.0",
            fromCheckout: Boolean = false,
            fromVendor: Boolean = false,
            popBack: Boolean = false,
            vendorId: Int = -1,
            vendorType: String = "",
        ): NavDirections =
            SetLocationAction(
                addressId = addressId,
                latitude = latitude,
                longitude = longitude,
                fromCheckout = fromCheckout,
                fromVendor = fromVendor,
                popBack = popBack,
                vendorId = vendorId,
                vendorType = vendorType,
            )

        /**
         * cityId defaults to 1 and maxGuests to 10. isAddress is an Int, defaulting to -1, and is
         * written to the bundle with putInt.
         */
        fun toFilter(
            filterType: String = "",
            cityId: Int = 1,
            isAddress: Int = -1,
            maxGuests: Int = 10,
        ): NavDirections =
            FilterAction(
                filterType = filterType,
                cityId = cityId,
                isAddress = isAddress,
                maxGuests = maxGuests,
            )
    }

    private class SetLocationAction(
        private val addressId: Int,
        private val latitude: String,
        private val longitude: String,
        private val fromCheckout: Boolean,
        private val fromVendor: Boolean,
        private val popBack: Boolean,
        private val vendorId: Int,
        private val vendorType: String,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_address_detail_to_set_location

        /**
         * Builds a fresh Bundle on each access, so changing a returned bundle never alters the
         * action. The key strings must match those the receiving destination reads.
         */
        override val arguments: Bundle get() =
            Bundle().apply {
                putInt("addressId", this@SetLocationAction.addressId)
                putString("latitude", this@SetLocationAction.latitude)
                putString("longitude", this@SetLocationAction.longitude)
                putBoolean("fromCheckout", this@SetLocationAction.fromCheckout)
                putBoolean("fromVendor", this@SetLocationAction.fromVendor)
                putBoolean("popBack", this@SetLocationAction.popBack)
                putInt("vendorId", this@SetLocationAction.vendorId)
                putString("vendorType", this@SetLocationAction.vendorType)
            }

        /**
         * Compares field by field in declaration order and returns false at the first field that
         * differs. The is-check makes any other NavDirections type unequal, even one with the same
         * actionId.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetLocationAction) return false
            if (addressId != other.addressId) return false
            if (latitude != other.latitude) return false
            if (longitude != other.longitude) return false
            if (fromCheckout != other.fromCheckout) return false
            if (fromVendor != other.fromVendor) return false
            if (popBack != other.popBack) return false
            if (vendorId != other.vendorId) return false
            if (vendorType != other.vendorType) return false
            return true
        }

        // Booleans hash as 1/0
        override fun hashCode(): Int {
            // Starts from addressId and folds in each later field with the multiply-by-31 step.
            // The result therefore depends on field order, and it wraps around silently on Int
            // overflow.
            var result = addressId
            result = 31 * result + latitude.hashCode()
            result = 31 * result + longitude.hashCode()
            result = 31 * result + (if (fromCheckout) 1 else 0)
            result = 31 * result + (if (fromVendor) 1 else 0)
            result = 31 * result + (if (popBack) 1 else 0)
            result = 31 * result + vendorId
            result = 31 * result + vendorType.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionAddressDetailToSetLocation(addressId=$addressId, latitude=$latitude, longitude=$longitude, fromCheckout=$fromCheckout, fromVendor=$fromVendor, popBack=$popBack, vendorId=$vendorId, vendorType=$vendorType)"
    }

    private class FilterAction(
        private val filterType: String,
        private val cityId: Int,
        private val isAddress: Int,
        private val maxGuests: Int,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_address_detail_to_filter

        override val arguments: Bundle get() =
            Bundle().apply {
                putString("filterType", this@FilterAction.filterType)
                putInt("cityId", this@FilterAction.cityId)
                putInt("isAddress", this@FilterAction.isAddress)
                putInt("maxGuests", this@FilterAction.maxGuests)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FilterAction) return false
            if (filterType != other.filterType) return false
            if (cityId != other.cityId) return false
            if (isAddress != other.isAddress) return false
            if (maxGuests != other.maxGuests) return false
            return true
        }

        /**
         * Example: with filterType hashing to h, cityId 1, isAddress -1 and maxGuests 10, the
         * steps give 31h+1, then 961h+30, then 29791h+940, all in wrapping Int arithmetic.
         */
        override fun hashCode(): Int {
            var result = filterType.hashCode()
            result = 31 * result + cityId
            result = 31 * result + isAddress
            result = 31 * result + maxGuests
            return result
        }

        override fun toString(): String =
            "ActionAddressDetailToFilter(filterType=$filterType, cityId=$cityId, isAddress=$isAddress, maxGuests=$maxGuests)"
    }
}

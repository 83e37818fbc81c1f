/*
 * Builds the navigation actions that leave the reservation screens, each pairing a navigation
 * action id with the arguments its destination reads from a Bundle. Each action class is private,
 * so callers create them only through the companion object's factory functions and see them only
 * as NavDirections. A NavDirections consumer reads actionId and arguments; the Bundle keys are
 * string literals that must match the argument names the destination expects. Every action class
 * also defines equals, hashCode and toString over all its fields, so two actions built from the
 * same values compare equal and hash alike.
 */
package reservation.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

/**
 * Has no members of its own; its private constructor means only the nested classes and companion
 * factories below are used.
 */
abstract class ReservationDirections private constructor() {

    /**
     * Action to the success screen, carrying whether the flow came from an event and the
     * reservation id.
     */
    private class ActionToSuccess(
        private val isFromEvent: Boolean,
        private val reservationId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_success

        /**
         * Builds a new Bundle on every read, so changes a caller makes to one returned Bundle do
         * not show up in later reads or in the action itself.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromEvent", isFromEvent)
                result.putInt("reservationId", reservationId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionToSuccess) return false
            if (isFromEvent != other.isFromEvent) return false
            return reservationId == other.reservationId
        }

        /**
         * Folds the fields with multiplier 31: isFromEvent=true and reservationId=5 gives
         * 1*31+5=36, while false and 5 gives 5.
         */
        override fun hashCode(): Int {
            var result = if (isFromEvent) 1 else 0
            result *= 31
            result += reservationId
            return result
        }

        override fun toString(): String =
            "ActionToSuccess(isFromEvent=$isFromEvent, reservationId=$reservationId)"
    }

    /**
     * Action to the restaurant item detail screen; branchId, restaurantName and itemId come from
     * the caller, the other six have defaults in the factory.
     */
    private class ActionToFragmentRestaurantItemsDetail(
        private val branchId: Int,
        private val restaurantName: String,
        private val itemId: Int,
        private val vendorType: String,
        private val contentType: String,
        private val isFromDeepLink: Boolean,
        private val serviceType: String,
        private val isFromSearch: Boolean,
        private val isFromItemSearch: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_fragmentRestaurantItemsDetail

        /**
         * All nine keys are always written, even for default values, so the destination receives
         * every argument the factory was given.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("branchId", branchId)
                result.putString("restaurantName", restaurantName)
                result.putInt("itemId", itemId)
                result.putString("vendorType", vendorType)
                result.putString("contentType", contentType)
                result.putBoolean("isFromDeepLink", isFromDeepLink)
                result.putString("serviceType", serviceType)
                result.putBoolean("isFromSearch", isFromSearch)
                result.putBoolean("isFromItemSearch", isFromItemSearch)
                return result
            }

        /**
         * Compares every field, in declaration order; a field added to the constructor must also
         * be added here, in hashCode, in arguments and in toString, or equal-looking actions may
         * differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionToFragmentRestaurantItemsDetail) return false
            if (branchId != other.branchId) return false
            if (restaurantName != other.restaurantName) return false
            if (itemId != other.itemId) return false
            if (vendorType != other.vendorType) return false
            if (contentType != other.contentType) return false
            if (isFromDeepLink != other.isFromDeepLink) return false
            if (serviceType != other.serviceType) return false
            if (isFromSearch != other.isFromSearch) return false
            return isFromItemSearch == other.isFromItemSearch
        }

        /**
         * Each step multiplies the running total by 31 and adds the next field, with booleans
         * counted as 1 or 0; Int arithmetic wraps on overflow instead of failing. For example,
         * branchId=2 starts the total at 2, which becomes 62 before restaurantName's hash is
         * added.
         */
        override fun hashCode(): Int {
            var result = branchId
            result *= 31
            result += restaurantName.hashCode()
            result *= 31
            result += itemId
            result *= 31
            result += vendorType.hashCode()
            result *= 31
            result += contentType.hashCode()
            result *= 31
            result += if (isFromDeepLink) 1 else 0
            result *= 31
            result += serviceType.hashCode()
            result *= 31
            result += if (isFromSearch) 1 else 0
            result *= 31
            result += if (isFromItemSearch) 1 else 0
            return result
        }

        override fun toString(): String =
            "ActionToFragmentRestaurantItemsDetail(branchId=$branchId, restaurantName=$restaurantName, itemId=$itemId, vendorType=$vendorType, contentType=$contentType, isFromDeepLink=$isFromDeepLink, serviceType=$serviceType, isFromSearch=$isFromSearch, isFromItemSearch=$isFromItemSearch)"
    }

    /**
     * Action to the vendor screen, carrying the vendor's type, name and id, two origin flags and a
     * category.
     */
    private class ActionReservationToVendor(
        private val vendorType: String,
        private val vendorName: String,
        private val vendorId: Int,
        private val isFromDeepLink: Boolean,
        private val isFromSetAddress: Boolean,
        private val category: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_reservation_to_vendor

        /**
         * Writes all six keys, including vendorId even when it is the -1 default from the factory.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("vendorType", vendorType)
                result.putString("vendorName", vendorName)
                result.putInt("vendorId", vendorId)
                result.putBoolean("isFromDeepLink", isFromDeepLink)
                result.putBoolean("isFromSetAddress", isFromSetAddress)
                result.putString("category", category)
                return result
            }

        /**
         * Value equality over all six fields; the string fields are compared by content, not
         * identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionReservationToVendor) return false
            if (vendorType != other.vendorType) return false
            if (vendorName != other.vendorName) return false
            if (vendorId != other.vendorId) return false
            if (isFromDeepLink != other.isFromDeepLink) return false
            if (isFromSetAddress != other.isFromSetAddress) return false
            return category == other.category
        }

        /**
         * Starts from vendorType's string hash, then for each later field multiplies by 31 and
         * adds the next value, so the same fields in the same order always give the same hash.
         */
        override fun hashCode(): Int {
            var result = vendorType.hashCode()
            result *= 31
            result += vendorName.hashCode()
            result *= 31
            result += vendorId
            result *= 31
            result += if (isFromDeepLink) 1 else 0
            result *= 31
            result += if (isFromSetAddress) 1 else 0
            result *= 31
            result += category.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionReservationToVendor(vendorType=$vendorType, vendorName=$vendorName, vendorId=$vendorId, isFromDeepLink=$isFromDeepLink, isFromSetAddress=$isFromSetAddress, category=$category)"
    }


    /**
     * Action to the information screen; latitude and longitude are passed as strings, not numbers,
     * and written to the Bundle as strings.
     */
    private class ActionToInformation(
        private val vendorId: Int,
        private val latitude: String,
        private val longitude: String,
        private val vendorType: String,
        private val isEvent: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_Information

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("vendorId", vendorId)
                result.putString("latitude", latitude)
                result.putString("longitude", longitude)
                result.putString("vendorType", vendorType)
                result.putBoolean("isEvent", isEvent)
                return result
            }

        /**
         * Latitude and longitude are compared as text, so two strings for the same coordinate
         * written differently make the actions unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionToInformation) return false
            if (vendorId != other.vendorId) return false
            if (latitude != other.latitude) return false
            if (longitude != other.longitude) return false
            if (vendorType != other.vendorType) return false
            return isEvent == other.isEvent
        }

        /**
         * Same 31-multiplier fold: vendorId=4 and isEvent=true end with a final step of total*31+1
         * after the three string hashes are folded in.
         */
        override fun hashCode(): Int {
            var result = vendorId
            result *= 31
            result += latitude.hashCode()
            result *= 31
            result += longitude.hashCode()
            result *= 31
            result += vendorType.hashCode()
            result *= 31
            result += if (isEvent) 1 else 0
            return result
        }

        override fun toString(): String =
            "ActionToInformation(vendorId=$vendorId, latitude=$latitude, longitude=$longitude, vendorType=$vendorType, isEvent=$isEvent)"
    }

    /**
     * Action to the web view screen, carrying only the URL to open.
     */
    private class ActionToWebView(private val webUrl: String) : NavDirections {
        override val actionId: Int = R.id.action_to_web_view

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("webUrl", webUrl)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionToWebView) return false
            return webUrl == other.webUrl
        }

        /**
         * With a single field the hash is just the URL string's hash.
         */
        override fun hashCode(): Int {
            val result = webUrl.hashCode()
            return result
        }

        override fun toString(): String = "ActionToWebView(webUrl=$webUrl)"
    }

    /**
     * Action to the rating screen for one vendor.
     */
    private class ActionToRating(
        private val vendorId: Int,
        private val vendorType: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_rating

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("vendorId", vendorId)
                result.putString("vendorType", vendorType)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionToRating) return false
            if (vendorId != other.vendorId) return false
            return vendorType == other.vendorType
        }

        /**
         * For the factory default vendorId=-1 the fold gives -1*31 = -31 plus vendorType's hash.
         */
        override fun hashCode(): Int {
            var result = vendorId
            result *= 31
            result += vendorType.hashCode()
            return result
        }

        override fun toString(): String = "ActionToRating(vendorId=$vendorId, vendorType=$vendorType)"
    }

    /**
     * Factory functions that build each action and return it typed only as NavDirections;
     * parameters with defaults can be left out at call sites.
     */
    companion object {
        /**
         * Defaults: vendorType "restaurant", vendorId -1, both flags false, and empty name and
         * category. Every one of these is still written into the Bundle.
         */
        fun actionReservationToVendor(
            vendorType: String = "restaurant",
            vendorName: String = "",
            vendorId: Int = -1,
            isFromDeepLink: Boolean = false,
            isFromSetAddress: Boolean = false,
            category: String = ""
        ): NavDirections =
            ActionReservationToVendor(
                vendorType,
                vendorName,
                vendorId,
                isFromDeepLink,
                isFromSetAddress,
                category
            )

        /**
         * The three leading parameters have no default and must be passed; the rest fall back to
         * empty strings and false.
         */
        fun actionToFragmentRestaurantItemsDetail(
            branchId: Int,
            restaurantName: String,
            itemId: Int,
            vendorType: String = "",
            contentType: String = "",
            isFromDeepLink: Boolean = false,
            serviceType: String = "",
            isFromSearch: Boolean = false,
            isFromItemSearch: Boolean = false
        ): NavDirections =
            ActionToFragmentRestaurantItemsDetail(
                branchId,
                restaurantName,
                itemId,
                vendorType,
                contentType,
                isFromDeepLink,
                serviceType,
                isFromSearch,
                isFromItemSearch
            )

        /**
         * No defaults here: every argument of the information action must be given.
         */
        fun actionToInformation(
            vendorId: Int,
            latitude: String,
            longitude: String,
            vendorType: String,
            isEvent: Boolean
        ): NavDirections =
            ActionToInformation(
                vendorId,
                latitude,
                longitude,
                vendorType,
                isEvent
            )

        fun actionToSuccess(
            isFromEvent: Boolean,
            reservationId: Int
        ): NavDirections =
            ActionToSuccess(
                isFromEvent, reservationId
            )

        /**
         * With no arguments this builds a rating action for vendorId -1 and an empty vendorType.
         */
        fun actionToRating(vendorId: Int = -1, vendorType: String = ""): NavDirections =
            ActionToRating(vendorId, vendorType)

        fun actionToWebView(webUrl: String): NavDirections =
            ActionToWebView(webUrl)

    }
}

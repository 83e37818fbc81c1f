/*
 * Builds the NavDirections objects that lead from the item and vendor-detail screens to other
 * destinations. Callers go only through the factory functions on the Actions companion, because
 * the outer class cannot be instantiated and every concrete action class is private. Each factory
 * forwards its parameters, with defaults filled in, to one action class. That class pairs a fixed
 * action id from R.id with a Bundle that is built fresh on each read of arguments. equals and
 * hashCode on every action class compare and hash all of its constructor values, so two actions
 * built with the same values are equal.
 */
package app.navargs.vendor

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di2.GlobalNavDirections
import com.tordebex.customer.R

/**
 * Serves only as a namespace: being abstract with a private constructor, it is never created, and
 * all access goes through Actions.
 */
abstract class VendorNavDirections private constructor() {

    companion object Actions {
        /**
         * Every parameter has a default, so a bare call gives vendorType "restaurant", an empty
         * vendorName and category, vendorId -1 and both flags false. Named arguments override
         * single values, e.g. itemToVendorAction(vendorId = 12).
         */
        fun itemToVendorAction(
            vendorType: String = "restaurant", vendorName: String = "", vendorId: Int = -1,
            isFromDeepLink: Boolean = false, isFromSetAddress: Boolean = false, category: String = ""
        ): NavDirections = ItemToVendorAction(vendorType, vendorName, vendorId, isFromDeepLink, isFromSetAddress, category)

        /**
         * Builds no action of its own: the id and arguments are whatever
         * GlobalNavDirections.actionGlobalCart returns.
         */
        fun defaultAction(): NavDirections = GlobalNavDirections.actionGlobalCart()

        /**
         * branchId, restaurantName and itemId have no defaults and must be given. The rest fall
         * back to empty strings or false, and all nine values are passed on in declaration order.
         */
        fun restaurantItemsDetailAction(
            branchId: Int, restaurantName: String, itemId: Int, vendorType: String = "",
            contentType: String = "", isFromDeepLink: Boolean = false,
            serviceType: String = "", isFromSearch: Boolean = false,
            isFromItemSearch: Boolean = false
        ): NavDirections = ItemToRestaurantDetailAction(
            branchId, restaurantName, itemId, vendorType, contentType,
            isFromDeepLink, serviceType, isFromSearch, isFromItemSearch
        )

        /**
         * Both values are required and become the two keys of VendorDetailToReviewAction's bundle.
         */
        fun vendorDetailToReviewAction(vendorId: Int, vendorType: String): NavDirections {
            return VendorDetailToReviewAction(vendorId, vendorType)
        }

        /**
         * Coordinates travel as strings that default to "0" and are written to the bundle
         * unparsed, so whatever format the caller uses is kept as given.
         */
        fun vendorDetailToInformationAction(
            vendorId: Int = -1, latitude: String = "0", longitude: String = "0",
            vendorType: String = "", isEvent: Boolean = false
        ): NavDirections =
            VendorDetailToInformationAction(vendorId, latitude, longitude, vendorType, isEvent)
    }

/**
 * Class for ActionFragmentItemToVendor.
 */
    private class ItemToVendorAction(
        val vendorType: String,
        val vendorName: String,
        val vendorId: Int,
        val isFromDeepLink: Boolean,
        val isFromSetAddress: Boolean,
        val category: String,
    ) : NavDirections {
        /**
         * The navigation graph is searched for an action with this generated id when the
         * directions are followed.
         */
        override val actionId: Int get() = R.id.action_fragmentItem_to_vendor

        /**
         * Because this is a getter, every read creates a new Bundle from the fields, and changes
         * made to a returned bundle never reach the action. The keys are the plain parameter
         * names, which is what a receiving fromBundle looks up.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("vendorType", this.vendorType)
            result.putString("vendorName", this.vendorName)
            result.putInt("vendorId", this.vendorId)
            result.putBoolean("isFromDeepLink", this.isFromDeepLink)
            result.putBoolean("isFromSetAddress", this.isFromSetAddress)
            result.putString("category", this.category)
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires exactly the same runtime class rather than an is-check, and that is what
            // makes the cast below succeed.
            if (other == null || this::class != other::class) return false

            other as ItemToVendorAction

            if (vendorType != other.vendorType) return false
            if (vendorName != other.vendorName) return false
            if (vendorId != other.vendorId) return false
            if (isFromDeepLink != other.isFromDeepLink) return false
            if (isFromSetAddress != other.isFromSetAddress) return false
            if (category != other.category) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = vendorType.hashCode()
            result = 31 * result + vendorName.hashCode()
            // Ints enter the fold directly and booleans enter as 1 or 0. Each step multiplies the
            // running value by 31, so the order of the fields changes the result.
            result = 31 * result + vendorId
            result = 31 * result + (if (isFromDeepLink) 1 else 0)
            result = 31 * result + (if (isFromSetAddress) 1 else 0)
            result = 31 * result + category.hashCode()
            return result
        }

        public override fun toString(): String {
            return ("ActionFragmentItemToVendor(vendorType=" + vendorType
                    + ", vendorName=" + vendorName + ", vendorId=" + vendorId
                    + ", isFromDeepLink=" + isFromDeepLink + ", isFromSetAddress="
                    + isFromSetAddress + ", category=" + category + ")")
        }
    }

    /**
     * Carries nine values for action_fragmentItem_to_fragmentRestaurantItemsDetail as two ints,
     * four strings and three booleans.
     */
    private class ItemToRestaurantDetailAction (
        val branchId: Int,
        val restaurantName: String,
        val itemId: Int,
        val vendorType: String,
        val contentType: String,
        val isFromDeepLink: Boolean,
        val serviceType: String,
        val isFromSearch: Boolean,
        val isFromItemSearch: Boolean,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_fragmentItem_to_fragmentRestaurantItemsDetail

        /**
         * Writes all nine fields under their own names. A field added to the constructor must also
         * be added here and to equals, hashCode and toString, or it will not reach the destination
         * or take part in comparison.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("branchId", this.branchId)
            result.putString("restaurantName", this.restaurantName)
            result.putInt("itemId", this.itemId)
            result.putString("vendorType", this.vendorType)
            result.putString("contentType", this.contentType)
            result.putBoolean("isFromDeepLink", this.isFromDeepLink)
            result.putString("serviceType", this.serviceType)
            result.putBoolean("isFromSearch", this.isFromSearch)
            result.putBoolean("isFromItemSearch", this.isFromItemSearch)
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ItemToRestaurantDetailAction

            if (branchId != other.branchId) return false
            if (restaurantName != other.restaurantName) return false
            if (itemId != other.itemId) return false
            if (vendorType != other.vendorType) return false
            if (contentType != other.contentType) return false
            if (isFromDeepLink != other.isFromDeepLink) return false
            if (serviceType != other.serviceType) return false
            if (isFromSearch != other.isFromSearch) return false
            if (isFromItemSearch != other.isFromItemSearch) return false

            return true
        }

        public override fun hashCode(): Int {
            // Starts from branchId itself, so with every other field equal, two actions whose
            // branchId differs by 1 differ in hash by 31^8, wrapping on Int overflow.
            var result = branchId
            result = 31 * result + restaurantName.hashCode()
            result = 31 * result + itemId
            result = 31 * result + vendorType.hashCode()
            result = 31 * result + contentType.hashCode()
            result = 31 * result + (if (isFromDeepLink) 1 else 0)
            result = 31 * result + serviceType.hashCode()
            result = 31 * result + (if (isFromSearch) 1 else 0)
            result = 31 * result + (if (isFromItemSearch) 1 else 0)
            return result
        }

        public override fun toString(): String {
            return ("ActionFragmentItemToFragmentRestaurantItemsDetail(branchId=" + branchId
                    + ", restaurantName=" + restaurantName + ", itemId=" + itemId
                    + ", vendorType=" + vendorType + ", contentType=" + contentType
                    + ", isFromDeepLink=" + isFromDeepLink + ", serviceType=" + serviceType
                    + ", isFromSearch=" + isFromSearch + ", isFromItemSearch=" +
                    isFromItemSearch + ")")
        }
    }

    /**
     * Carries only vendorId and vendorType for action_vendorDetail_to_vendorReview.
     */
    private class VendorDetailToReviewAction(val vendorId: Int, val vendorType: String) :
        NavDirections {
        override val actionId: Int get() = R.id.action_vendorDetail_to_vendorReview

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("vendorId", this.vendorId)
            result.putString("vendorType", this.vendorType)
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as VendorDetailToReviewAction

            if (vendorId != other.vendorId) return false
            if (vendorType != other.vendorType) return false

            return true
        }

        public override fun hashCode(): Int {
            // With vendorId 7 the result is 217 plus vendorType's hash.
            var result = vendorId
            result = 31 * result + vendorType.hashCode()
            return result
        }

        public override fun toString(): String {
            return "ActionVendorDetailToVendorReview(vendorId=" + vendorId + ", vendorType=" + vendorType + ")"
        }
    }

    /**
     * Carries the vendor id, the coordinates as text, vendorType and an event flag for
     * action_vendorDetail_to_vendorInformation.
     */
    private class VendorDetailToInformationAction (
        val vendorId: Int, val latitude: String, val longitude: String,
        val vendorType: String, val isEvent: Boolean
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_vendorDetail_to_vendorInformation

        /**
         * latitude and longitude are stored with putString, so a receiver must read them back as
         * strings, not as doubles.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("vendorId", this.vendorId)
            result.putString("latitude", this.latitude)
            result.putString("longitude", this.longitude)
            result.putString("vendorType", this.vendorType)
            result.putBoolean("isEvent", this.isEvent)
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as VendorDetailToInformationAction

            if (vendorId != other.vendorId) return false
            // Coordinates compare as text, so "0" and "0.0" make two unequal actions even though
            // they name the same number.
            if (latitude != other.latitude) return false
            if (longitude != other.longitude) return false
            if (vendorType != other.vendorType) return false
            if (isEvent != other.isEvent) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = vendorId
            result = 31 * result + latitude.hashCode()
            result = 31 * result + longitude.hashCode()
            result = 31 * result + vendorType.hashCode()
            result = 31 * result + (if (isEvent) 1 else 0)
            return result
        }

        /**
         * Prints every field, with both coordinates shown exactly as they were passed.
         */
        public override fun toString(): String {
            return ("ActionVendorDetailToVendorInformation(vendorId=" + vendorId + ", latitude=" + latitude +
                        ", longitude=" + longitude + ", vendorType=" + vendorType + ", isEvent=" + isEvent + ")")
        }
    }
}

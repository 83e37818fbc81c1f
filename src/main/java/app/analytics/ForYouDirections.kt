/*
 * Builds navigation directions from the "for you" screen to five destinations, plus one that
 * delegates to a global home action. Each private data class holds an action id and a fixed set of
 * values. Whenever its arguments property is read, it packs those values into a Bundle under
 * string keys spelled like the property names. Callers reach the classes only through the
 * companion factory, whose defaults fill every argument left out. Because they are data classes,
 * two directions built with equal values compare equal and share a hash code.
 */
package app.analytics

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di2.GlobalNavDirections
import com.tordebex.customer.R

/**
 * The class is abstract and holds only nested types and a companion, so callers use the
 * companion's functions directly, for example ForYouDirections.toHome().
 */
abstract class ForYouDirections {

    /**
     * Carries ten values for the delivery address action: one Int, one String and eight Booleans,
     * each put into the Bundle with the matching typed put call.
     */
    private data class ForYouToDeliveryAddress(
        val fromNavBar: Boolean,
        val isLoggedIn: Boolean,
        val locationNotFound: Boolean,
        val vendorId: Int,
        val fromCheckout: Boolean,
        val fromVendor: Boolean,
        val vendorType: String,
        val isFromDeepLink: Boolean,
        val isDisplayLocationList: Boolean,
        val popBack: Boolean
    ) : NavDirections {
        override val actionId = R.id.for_you_to_delivery_address
        /**
         * The getter builds a new Bundle on every read, so editing one returned Bundle leaves the
         * values seen by later reads unchanged.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("fromNavBar", fromNavBar)
                putBoolean("isLoggedIn", isLoggedIn)
                putBoolean("locationNotFound", locationNotFound)
                putInt("vendorId", vendorId)
                putBoolean("fromCheckout", fromCheckout)
                putBoolean("fromVendor", fromVendor)
                putString("vendorType", vendorType)
                putBoolean("isFromDeepLink", isFromDeepLink)
                putBoolean("isDisplayLocationList", isDisplayLocationList)
                putBoolean("popBack", popBack)
            }
    }

    /**
     * Carries nine values for the food detail action; branchId and itemId are stored as Int, and
     * the flags as Boolean.
     */
    private data class ForYouToFoodDetail(
        val branchId: Int,
        val restaurantName: String,
        val itemId: Int,
        val vendorType: String,
        val contentType: String,
        val isFromDeepLink: Boolean,
        val serviceType: String,
        val isFromSearch: Boolean,
        val isFromItemSearch: Boolean
    ) : NavDirections {
        override val actionId = R.id.for_you_to_food_detail
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("branchId", branchId)
                putString("restaurantName", restaurantName)
                putInt("itemId", itemId)
                putString("vendorType", vendorType)
                putString("contentType", contentType)
                putBoolean("isFromDeepLink", isFromDeepLink)
                putString("serviceType", serviceType)
                putBoolean("isFromSearch", isFromSearch)
                putBoolean("isFromItemSearch", isFromItemSearch)
            }
    }

    private data class ForYouToReservationDetail(
        val vendorId: Int,
        val vendorType: String,
        val vendorName: String,
        val isFromDeepLink: Boolean
    ) : NavDirections {
        override val actionId = R.id.for_you_to_reservation_detail
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("vendorId", vendorId)
                putString("vendorType", vendorType)
                putString("vendorName", vendorName)
                putBoolean("isFromDeepLink", isFromDeepLink)
            }
    }

    /**
     * Carries six values for the see-all action; only hasTag is a Boolean, and the rest are stored
     * as String.
     */
    private data class ForYouToSeeAll(
        val slugName: String,
        val hasTag: Boolean,
        val tagName: String,
        val vendorType: String,
        val titleName: String,
        val redirectTo: String
    ) : NavDirections {
        override val actionId = R.id.for_you_to_see_all
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("slugName", slugName)
                putBoolean("hasTag", hasTag)
                putString("tagName", tagName)
                putString("vendorType", vendorType)
                putString("titleName", titleName)
                putString("redirectTo", redirectTo)
            }
    }

    private data class ForYouToVendorDetail(
        val vendorId: Int,
        val vendorName: String,
        val vendorType: String,
        val backToVendor: Boolean,
        val isFromSearch: Boolean,
        val serviceType: String
    ) : NavDirections {
        override val actionId = R.id.for_you_to_vendor_detail
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("vendorId", vendorId)
                // vendorType is put before vendorName, unlike the constructor order. The Bundle is
                // looked up by key, so the order of put calls does not change the result.
                putString("vendorType", vendorType)
                putString("vendorName", vendorName)
                putBoolean("backToVendor", backToVendor)
                putBoolean("isFromSearch", isFromSearch)
                putString("serviceType", serviceType)
            }
    }

    companion object DirectionsFactory {
        /**
         * Passes false, an empty string and -1 to GlobalNavDirections.actionGlobalHome and returns
         * its result, so this action's id and arguments come from that class.
         */
        fun toHome(): NavDirections = GlobalNavDirections.actionGlobalHome(false, "", -1)

        /**
         * Every parameter has a default. With no arguments, the call yields fromNavBar and
         * isDisplayLocationList true, vendorId -1, vendorType empty and every other flag false.
         */
        fun toDeliveryAddress(
            fromNavBar: Boolean = true,
            isLoggedIn: Boolean = false,
            locationNotFound: Boolean = false,
            vendorId: Int = -1,
            fromCheckout: Boolean = false,
            fromVendor: Boolean = false,
            vendorType: String = "",
            isFromDeepLink: Boolean = false,
            isDisplayLocationList: Boolean = true,
            popBack: Boolean = false
        ): NavDirections = ForYouToDeliveryAddress(
            fromNavBar, isLoggedIn, locationNotFound, vendorId, fromCheckout, fromVendor,
            vendorType, isFromDeepLink, isDisplayLocationList, popBack
        )

        /**
         * branchId, restaurantName and itemId must be given. For example, toFoodDetail(3, "X", 7)
         * stores 3, "X" and 7, empty strings for the three optional String values, and false for
         * all three flags.
         */
        fun toFoodDetail(
            branchId: Int,
            restaurantName: String,
            itemId: Int,
            vendorType: String = "",
            contentType: String = "",
            isFromDeepLink: Boolean = false,
            serviceType: String = "",
            isFromSearch: Boolean = false,
            isFromItemSearch: Boolean = false
        ): NavDirections = ForYouToFoodDetail(
            branchId, restaurantName, itemId, vendorType, contentType, isFromDeepLink, serviceType,
            isFromSearch, isFromItemSearch
        )

        /**
         * vendorType defaults to "reservation" rather than an empty string, and vendorId defaults
         * to -1 as in toDeliveryAddress.
         */
        fun toReservationDetail(
            vendorId: Int = -1,
            vendorType: String = "reservation",
            vendorName: String = "",
            isFromDeepLink: Boolean = false
        ): NavDirections = ForYouToReservationDetail(vendorId, vendorType, vendorName, isFromDeepLink)

        /**
         * Every parameter is optional. redirectTo defaults to "restaurant", and all other strings
         * default to empty.
         */
        fun toSeeAll(
            slugName: String = "",
            hasTag: Boolean = false,
            tagName: String = "",
            vendorType: String = "",
            titleName: String = "",
            redirectTo: String = "restaurant"
        ): NavDirections = ForYouToSeeAll(slugName, hasTag, tagName, vendorType, titleName, redirectTo)

        /**
         * vendorId and vendorName are required, and the other four values fall back to an empty
         * string or false.
         */
        fun toVendorDetail(
            vendorId: Int,
            vendorName: String,
            vendorType: String = "",
            backToVendor: Boolean = false,
            isFromSearch: Boolean = false,
            serviceType: String = ""
        ): NavDirections = ForYouToVendorDetail(
            vendorId, vendorName, vendorType, backToVendor, isFromSearch, serviceType
        )
    }
}

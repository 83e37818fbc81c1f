/*
 * Holds the nine arguments of an item-detail destination and rebuilds them from a navigation
 * Bundle. fromBundle reads the keys in constructor order. branchId, restaurantName and itemId are
 * required and throw IllegalArgumentException when absent. vendorType, contentType and serviceType
 * fall back to an empty string, and the three flags fall back to false. A string key that is
 * present but holds null is still rejected, so absent and null are different cases.
 */
package app.fragments.details

import android.os.Bundle
import androidx.navigation.NavArgs

class RestaurantItemsDetailArgs(
    val branchId: Int,
    val restaurantName: String,
    val itemId: Int,
    val vendorType: String,
    val contentType: String,
    val isFromDeepLink: Boolean,
    val serviceType: String,
    val isFromSearch: Boolean,
    val isFromItemSearch: Boolean,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RestaurantItemsDetailArgs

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

    override fun hashCode(): Int {
        // Int fields enter the hash as they are and others through hashCode, each step times 31;
        // for example, branchId 2 and a restaurantName hash of 5 give 2 * 31 + 5 = 67 after two
        // steps.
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

    override fun toString(): String {
        return "FragmentRestaurantItemsDetailArgs(branchId=$branchId, restaurantName=$restaurantName, itemId=$itemId, vendorType=$vendorType, contentType=$contentType, isFromDeepLink=$isFromDeepLink, serviceType=$serviceType, isFromSearch=$isFromSearch, isFromItemSearch=$isFromItemSearch)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestaurantItemsDetailArgs {
            // The class loader is set first so that later reads unparcel values with this class's
            // loader.
            bundle.classLoader = RestaurantItemsDetailArgs::class.java.classLoader
            val __branchId : Int
            if (bundle.containsKey("branchId")) {
                // This read runs only once the key is known to exist; if the stored value is not
                // an Int, Bundle.getInt returns 0 rather than throwing.
                __branchId = bundle.getInt("branchId")
            } else {
                throw IllegalArgumentException("Required argument \"branchId\" is missing and does not have an android:defaultValue")
            }
            // restaurantName is required: a missing key and a null value both throw, each with its
            // own message.
            val __restaurantName : String?
            if (bundle.containsKey("restaurantName")) {
                __restaurantName = bundle.getString("restaurantName")
                if (__restaurantName == null) {
                    throw IllegalArgumentException("Argument \"restaurantName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"restaurantName\" is missing and does not have an android:defaultValue")
            }
            val __itemId : Int
            if (bundle.containsKey("itemId")) {
                __itemId = bundle.getInt("itemId")
            } else {
                throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
            }
            // vendorType is optional, but only an absent key gets the default; an explicit null
            // still throws.
            val __vendorType : String?
            if (bundle.containsKey("vendorType")) {
                __vendorType = bundle.getString("vendorType")
                if (__vendorType == null) {
                    throw IllegalArgumentException("Argument \"vendorType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An empty string stands for "not given", so code that reads vendorType should
                // test for emptiness, not null.
                __vendorType = ""
            }
            val __contentType : String?
            if (bundle.containsKey("contentType")) {
                __contentType = bundle.getString("contentType")
                if (__contentType == null) {
                    throw IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __contentType = ""
            }
            // Missing flags read as false, so a Bundle that holds only the required keys describes
            // a plain entry that is not from a deep link or a search.
            val __isFromDeepLink : Boolean
            if (bundle.containsKey("isFromDeepLink")) {
                __isFromDeepLink = bundle.getBoolean("isFromDeepLink")
            } else {
                __isFromDeepLink = false
            }
            val __serviceType : String?
            if (bundle.containsKey("serviceType")) {
                __serviceType = bundle.getString("serviceType")
                if (__serviceType == null) {
                    throw IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __serviceType = ""
            }
            val __isFromSearch : Boolean
            if (bundle.containsKey("isFromSearch")) {
                __isFromSearch = bundle.getBoolean("isFromSearch")
            } else {
                __isFromSearch = false
            }
            val __isFromItemSearch : Boolean
            if (bundle.containsKey("isFromItemSearch")) {
                __isFromItemSearch = bundle.getBoolean("isFromItemSearch")
            } else {
                __isFromItemSearch = false
            }
            // Arguments are positional and several share a type, so swapping two String or Boolean
            // values here would compile but mix up the fields.
            return RestaurantItemsDetailArgs(__branchId, __restaurantName, __itemId, __vendorType, __contentType, __isFromDeepLink, __serviceType, __isFromSearch, __isFromItemSearch)
        }
    }
}

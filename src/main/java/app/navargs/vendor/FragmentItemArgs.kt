/*
 * Holds the six arguments for the item screen and rebuilds them from a Bundle through fromBundle.
 * vendorId and vendorName are required and throw IllegalArgumentException when missing. vendorType
 * and serviceType default to an empty string and both flags default to false. Any string key that
 * is present but mapped to null throws instead of taking its default. equals and hashCode cover
 * all six fields, so instances made from equal bundle values compare equal and hash alike.
 */
package app.navargs.vendor

import android.os.Bundle
import androidx.navigation.NavArgs

class FragmentItemArgs(
    val vendorId: Int,
    val vendorName: String,
    val vendorType: String,
    val backToVendor: Boolean,
    val isFromSearch: Boolean,
    val serviceType: String,
) : NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FragmentItemArgs) return false
        if (this.vendorId != other.vendorId) return false
        if (this.vendorName != other.vendorName) return false
        if (this.vendorType != other.vendorType) return false
        if (this.backToVendor != other.backToVendor) return false
        if (this.isFromSearch != other.isFromSearch) return false
        if (this.serviceType != other.serviceType) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = vendorId
        result = 31 * result + vendorName.hashCode()
        result = 31 * result + vendorType.hashCode()
        // Booleans add 1 or 0 and are then multiplied by 31 again for each later field, so with
        // everything else equal, backToVendor true and isFromSearch false hashes 930 higher than
        // the reverse (961 minus 31).
        result = 31 * result + (if (backToVendor) 1 else 0)
        result = 31 * result + (if (isFromSearch) 1 else 0)
        result = 31 * result + serviceType.hashCode()
        return result
    }

    public override fun toString(): String =
        "FragmentItemArgs(vendorId=$vendorId, vendorName=$vendorName, vendorType=$vendorType, backToVendor=$backToVendor, isFromSearch=$isFromSearch, serviceType=$serviceType)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentItemArgs {
            // Sets the bundle's class loader before any read so that values the bundle unparcels
            // resolve against this app's classes.
            bundle.classLoader = FragmentItemArgs::class.java.classLoader
            val __vendorId : Int
            // getInt returns 0 for an absent key, so containsKey is what tells a missing vendorId
            // apart from a real 0.
            if (bundle.containsKey("vendorId")) {
                __vendorId = bundle.getInt("vendorId")
            } else {
                throw IllegalArgumentException("Required argument \"vendorId\" is missing and does not have an android:defaultValue")
            }
            val __vendorType: String
            if (bundle.containsKey("vendorType")) {
                // A present key mapped to null throws here, while an absent key gives an empty
                // string.
                __vendorType = bundle.getString("vendorType") ?:
                throw IllegalArgumentException("Argument \"vendorType\" is marked as non-null but was passed a null value.")
            } else {
                __vendorType = ""
            }
            val __vendorName : String
            // Unlike vendorType, vendorName has no fallback: a missing key and a null value both
            // throw, each with its own message.
            if (bundle.containsKey("vendorName")) {
                __vendorName = bundle.getString("vendorName")?:
                    throw IllegalArgumentException("Argument \"vendorName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"vendorName\" is missing and does not have an android:defaultValue")
            }
            val __backToVendor : Boolean
            if (bundle.containsKey("backToVendor")) {
                __backToVendor = bundle.getBoolean("backToVendor")
            } else {
                __backToVendor = false
            }
            val __isFromSearch: Boolean
            if (bundle.containsKey("isFromSearch")) {
                __isFromSearch = bundle.getBoolean("isFromSearch")
            } else {
                __isFromSearch = false
            }
            val __serviceType: String
            if (bundle.containsKey("serviceType")) {
                __serviceType = bundle.getString("serviceType") ?:
                        throw IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.")
            } else {
                __serviceType = ""
            }
            // vendorType is read before vendorName, yet the constructor takes vendorName first.
            // Passing the values by variable keeps them in the right order, and swapping these two
            // arguments would store each string in the other's field.
            return FragmentItemArgs(__vendorId, __vendorName, __vendorType, __backToVendor, __isFromSearch, __serviceType)
        }
    }
}

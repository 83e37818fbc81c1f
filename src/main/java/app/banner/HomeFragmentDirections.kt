/*
 * Builds the navigation requests that leave the home screen, each one an action id plus a Bundle
 * of named arguments. Callers use only the companion factory functions. Each factory fills in
 * defaults for the arguments left out and returns a private NavDirections class, typed only as
 * NavDirections. Each such class keeps its arguments in immutable fields and copies them into a
 * new Bundle whenever its arguments are read. Each class also has equals, hashCode and toString
 * over the same fields, so two requests with the same action and values compare equal.
 */
package app.banner

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

/**
 * The private constructor and the abstract modifier together stop instances of this holder from
 * being created, so the companion object is the only way in. Every nested class is private, so
 * code outside this file sees only the NavDirections interface and cannot read the fields back
 * except through arguments or toString.
 */
public abstract class HomeFragmentDirections private constructor() {

    /**
     * Carries one string to the search destination. Kotlin classes are final by default, so the
     * exact-class check in equals cannot be met by a subclass.
     */
    private class ActionHomeToSearch(
        private val vendorType: String,
    ) : NavDirections {
        /**
         * The id comes from the generated R class. It is fixed per class, so every instance of
         * this class targets the same action no matter which arguments it holds.
         */
        override val actionId: Int = R.id.action_home_to_search

        /**
         * A getter with a backing-free body, so every read allocates and fills a new Bundle.
         * Changes a caller makes to one returned Bundle never reach this object or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key must match the argument name declared for this action's destination,
                // because the receiving side looks the value up by this exact string.
                result.putString("vendorType", this.vendorType)
                return result
            }

        /**
         * Consistent with equals: the only field compared there is vendorType, so hashing just
         * that string keeps equal objects on equal hash codes.
         */
        override fun hashCode(): Int {
            val result = this.vendorType.hashCode()
            return result
        }

        /**
         * Value equality over the fields, in the usual identity, class, then field order. It lets
         * two separately built requests with the same arguments count as the same request.
         */
        override fun equals(other: Any?): Boolean {
            // Fast path: an object always equals itself, so the field checks are skipped.
            if (this === other) return true
            // Compares the runtime classes exactly rather than using an is check. An instance of
            // another direction class never equals this one, even when both hold the same values.
            if (other == null || other::class != this::class) return false

            // Smart cast is not applied after the class comparison, so an explicit cast gives
            // access to the other object's private fields. The check above guarantees the cast
            // cannot fail.
            other as ActionHomeToSearch

            // String inequality here is the Kotlin structural != and calls equals, so two distinct
            // String objects with the same characters pass.
            if (this.vendorType != other.vendorType) return false

            return true
        }

        /**
         * Lists the class name and every field, which makes logged requests readable. It has no
         * effect on navigation.
         */
        override fun toString(): String =
            "ActionHomeToSearch(vendorType=${this.vendorType})"
    }

    /**
     * Holds a url and a title for the webview destination. Both are required by its factory, with
     * no defaults.
     */
    private class ActionHomeToWebview(
        private val url: String,
        private val title: String,
    ) : NavDirections {
        /**
         * Each direction class binds its own action id the same way. The ids differ per class even
         * where the fields are the same.
         */
        override val actionId: Int = R.id.action_home_to_webview

        /**
         * Both values go in as strings under the keys "url" and "title". A new Bundle is built on
         * each read, as in the other classes.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("title", this.title)
                return result
            }

        /**
         * Folds the fields in declaration order with the multiplier 31. For example, url "a" and
         * title "b" give 97, then 31 * 97 + 98 = 3105.
         */
        override fun hashCode(): Int {
            var result = this.url.hashCode()
            // Multiplying before adding makes the result depend on field order. Swapping url and
            // title values would in most cases change the hash, while equals would also see them
            // as different.
            result = 31 * result + this.title.hashCode()
            return result
        }

        /**
         * Both fields must match for equality. The checks stop at the first field that differs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionHomeToWebview

            // Any change to the fields compared here must be mirrored in hashCode, or equal
            // objects could hash differently.
            if (this.url != other.url) return false
            if (this.title != other.title) return false

            return true
        }

        /**
         * The url is printed in full, so logging this object exposes whatever the url contains.
         */
        override fun toString(): String =
            "ActionHomeToWebview(url=${this.url}, title=${this.title})"
    }

    /**
     * Arguments for the see-all destination: five strings and one boolean flag. Only redirectTo
     * has a non-empty default at the factory.
     */
    private class ActionHomeToSeeAll(
        private val slugName: String,
        private val hasTag: Boolean,
        private val tagName: String,
        private val vendorType: String,
        private val titleName: String,
        private val redirectTo: String,
    ) : NavDirections {
        /**
         * Targets the see-all action. Like every class here, the id is read from R at construction
         * and never changes.
         */
        override val actionId: Int = R.id.action_home_to_see_all

        /**
         * Mixes putString and putBoolean. The typed put must match the type the destination
         * declares for that key, because a reader using the wrong getter gets a default value
         * instead.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("slugName", this.slugName)
                // The Boolean is stored as a real boolean entry, not as text.
                result.putBoolean("hasTag", this.hasTag)
                result.putString("tagName", this.tagName)
                result.putString("vendorType", this.vendorType)
                result.putString("titleName", this.titleName)
                result.putString("redirectTo", this.redirectTo)
                return result
            }

        /**
         * Strings contribute their own hash codes and the boolean contributes 1 or 0. For example,
         * hasTag true adds 1 at its step and false adds nothing before the next multiply by 31.
         */
        override fun hashCode(): Int {
            var result = this.slugName.hashCode()
            // The parentheses matter. Without them, 31 * result + if ... would still parse, but
            // the explicit grouping keeps the conditional as one operand.
            result = 31 * result + (if (this.hasTag) 1 else 0)
            result = 31 * result + this.tagName.hashCode()
            result = 31 * result + this.vendorType.hashCode()
            result = 31 * result + this.titleName.hashCode()
            result = 31 * result + this.redirectTo.hashCode()
            return result
        }

        /**
         * All six fields take part, so requests that differ only in tagName or redirectTo are
         * unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Same exact-class rule as the other classes: a different direction type with matching
            // values is still unequal.
            if (other == null || other::class != this::class) return false

            other as ActionHomeToSeeAll

            if (this.slugName != other.slugName) return false
            if (this.hasTag != other.hasTag) return false
            if (this.tagName != other.tagName) return false
            if (this.vendorType != other.vendorType) return false
            if (this.titleName != other.titleName) return false
            if (this.redirectTo != other.redirectTo) return false

            return true
        }

        /**
         * The string is built by concatenating several literals so the lines stay short. The
         * output is one line.
         */
        override fun toString(): String =
            "ActionHomeToSeeAll(slugName=${this.slugName}, hasTag=${this.hasTag}, " +
                    "tagName=${this.tagName}, vendorType=${this.vendorType}, " +
                    "titleName=${this.titleName}, redirectTo=${this.redirectTo})"
    }

    /**
     * Arguments for the vendor action. The fields match those of ActionHomeToVendorTwo, but the
     * two classes never compare equal because equals checks the exact class.
     */
    private class ActionHomeToVendor(
        private val vendorType: String,
        private val vendorName: String,
        private val vendorId: Int,
        private val isFromDeepLink: Boolean,
        private val isFromSetAddress: Boolean,
        private val category: String,
    ) : NavDirections {
        /**
         * This id is what separates this request from ActionHomeToVendorTwo, which carries the
         * same field set.
         */
        override val actionId: Int = R.id.action_home_to_vendor

        /**
         * Writes the strings, one int and two booleans, each with the put method for its type. The
         * insertion order does not matter, since a Bundle is read by key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("vendorType", this.vendorType)
                result.putString("vendorName", this.vendorName)
                // vendorId goes in as an int. A destination that expects it under another type
                // would not read it back as this value.
                result.putInt("vendorId", this.vendorId)
                result.putBoolean("isFromDeepLink", this.isFromDeepLink)
                result.putBoolean("isFromSetAddress", this.isFromSetAddress)
                result.putString("category", this.category)
                return result
            }

        /**
         * Folds the fields in constructor order. An Int field such as vendorId is added as it
         * stands, since an Int's hash is its own value.
         */
        override fun hashCode(): Int {
            var result = this.vendorType.hashCode()
            result = 31 * result + this.vendorName.hashCode()
            // Integer overflow in 31 * result wraps around in Kotlin, which is acceptable for a
            // hash and throws nothing.
            result = 31 * result + this.vendorId
            result = 31 * result + (if (this.isFromDeepLink) 1 else 0)
            result = 31 * result + (if (this.isFromSetAddress) 1 else 0)
            result = 31 * result + this.category.hashCode()
            return result
        }

        /**
         * Compares all six fields, in the same order as hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The exact-class comparison keeps this class and ActionHomeToVendorTwo from ever
            // being equal.
            if (other == null || other::class != this::class) return false

            other as ActionHomeToVendor

            if (this.vendorType != other.vendorType) return false
            if (this.vendorName != other.vendorName) return false
            if (this.vendorId != other.vendorId) return false
            if (this.isFromDeepLink != other.isFromDeepLink) return false
            if (this.isFromSetAddress != other.isFromSetAddress) return false
            if (this.category != other.category) return false

            return true
        }

        /**
         * Lists every field by name, in constructor order.
         */
        override fun toString(): String =
            "ActionHomeToVendor(vendorType=${this.vendorType}, vendorName=${this.vendorName}, " +
                    "vendorId=${this.vendorId}, isFromDeepLink=${this.isFromDeepLink}, " +
                    "isFromSetAddress=${this.isFromSetAddress}, category=${this.category})"
    }

    /**
     * Arguments for the vendor detail action. The fields match ActionHomeToFragmentItem, though
     * the two use different action ids.
     */
    private class ActionHomeToVendorDetail(
        private val vendorId: Int,
        private val vendorName: String,
        private val vendorType: String,
        private val backToVendor: Boolean,
        private val isFromSearch: Boolean,
        private val serviceType: String,
    ) : NavDirections {
        /**
         * Each class here has its own action id, even where another class carries the same fields.
         */
        override val actionId: Int = R.id.action_home_to_vendorDetail

        /**
         * The keys are written in a different order from the constructor, with vendorType before
         * vendorName. This is harmless because the Bundle is keyed by name.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("vendorId", this.vendorId)
                result.putString("vendorType", this.vendorType)
                result.putString("vendorName", this.vendorName)
                result.putBoolean("backToVendor", this.backToVendor)
                result.putBoolean("isFromSearch", this.isFromSearch)
                result.putString("serviceType", this.serviceType)
                return result
            }

        /**
         * The hash starts from the raw vendorId rather than from a string hash. For example,
         * vendorId 5 with all later fields zero-hashing would give 5 * 31^5.
         */
        override fun hashCode(): Int {
            // The declaration order used here (vendorId, vendorName, vendorType, ...) must stay
            // the same in equals and hashCode only for readability, since equality does not depend
            // on order. The hash value itself does depend on it.
            var result = this.vendorId
            result = 31 * result + this.vendorName.hashCode()
            result = 31 * result + this.vendorType.hashCode()
            result = 31 * result + (if (this.backToVendor) 1 else 0)
            result = 31 * result + (if (this.isFromSearch) 1 else 0)
            result = 31 * result + this.serviceType.hashCode()
            return result
        }

        /**
         * Equality covers all six fields. Two requests for the same vendor that differ only in
         * isFromSearch are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionHomeToVendorDetail

            if (this.vendorId != other.vendorId) return false
            if (this.vendorName != other.vendorName) return false
            if (this.vendorType != other.vendorType) return false
            if (this.backToVendor != other.backToVendor) return false
            if (this.isFromSearch != other.isFromSearch) return false
            if (this.serviceType != other.serviceType) return false

            return true
        }

        /**
         * Debug text only; navigation never reads it.
         */
        override fun toString(): String =
            "ActionHomeToVendorDetail(vendorId=${this.vendorId}, vendorName=${this.vendorName}, " +
                    "vendorType=${this.vendorType}, backToVendor=${this.backToVendor}, " +
                    "isFromSearch=${this.isFromSearch}, serviceType=${this.serviceType})"
    }

    /**
     * Carries the same six fields as ActionHomeToVendor and has the same factory defaults, but
     * points at a different action id.
     */
    private class ActionHomeToVendorTwo(
        private val vendorType: String,
        private val vendorName: String,
        private val vendorId: Int,
        private val isFromDeepLink: Boolean,
        private val isFromSetAddress: Boolean,
        private val category: String,
    ) : NavDirections {
        /**
         * This id is the only behavioural difference from ActionHomeToVendor.
         */
        override val actionId: Int = R.id.action_home_to_vendor_two

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("vendorType", this.vendorType)
                result.putString("vendorName", this.vendorName)
                result.putInt("vendorId", this.vendorId)
                result.putBoolean("isFromDeepLink", this.isFromDeepLink)
                result.putBoolean("isFromSetAddress", this.isFromSetAddress)
                result.putString("category", this.category)
                return result
            }

        /**
         * The same hash recipe as ActionHomeToVendor, so two objects of these classes with the
         * same values get equal hash codes. equals still tells them apart by class.
         */
        override fun hashCode(): Int {
            var result = this.vendorType.hashCode()
            result = 31 * result + this.vendorName.hashCode()
            result = 31 * result + this.vendorId
            result = 31 * result + (if (this.isFromDeepLink) 1 else 0)
            result = 31 * result + (if (this.isFromSetAddress) 1 else 0)
            result = 31 * result + this.category.hashCode()
            return result
        }

        /**
         * Exact-class equality over the six fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            // The cast is guarded by the class check just above.
            other as ActionHomeToVendorTwo

            if (this.vendorType != other.vendorType) return false
            if (this.vendorName != other.vendorName) return false
            if (this.vendorId != other.vendorId) return false
            if (this.isFromDeepLink != other.isFromDeepLink) return false
            if (this.isFromSetAddress != other.isFromSetAddress) return false
            if (this.category != other.category) return false

            return true
        }

        /**
         * The class name is printed first, which tells this request apart from ActionHomeToVendor
         * in logs.
         */
        override fun toString(): String =
            "ActionHomeToVendorTwo(vendorType=${this.vendorType}, " +
                    "vendorName=${this.vendorName}, vendorId=${this.vendorId}, " +
                    "isFromDeepLink=${this.isFromDeepLink}, " +
                    "isFromSetAddress=${this.isFromSetAddress}, category=${this.category})"
    }

    /**
     * The largest argument set here: eighteen fields mixing booleans, two ints and coordinate
     * strings. The latitude and longitude values are kept as strings and passed through unparsed.
     */
    private class ActionHomeToSetAddress(
        private val isUpdate: Boolean,
        private val fromNavBar: Boolean,
        private val fromCheckout: Boolean,
        private val fromVendor: Boolean,
        private val addressId: Int,
        private val vendorId: Int,
        private val latitude: String,
        private val longitude: String,
        private val latitudeFromMap: String,
        private val streetFromMap: String,
        private val fromMap: Boolean,
        private val currentLocation: Boolean,
        private val isLoggedIn: Boolean,
        private val longitudeFromMap: String,
        private val addressName: String,
        private val vendorType: String,
        private val popBack: Boolean,
        private val isFromMyAddressAddNewAddress: Boolean,
    ) : NavDirections {
        /**
         * All eighteen values travel with this single action id.
         */
        override val actionId: Int = R.id.action_home_to_set_address

        /**
         * Writes every field under its own name. Adding a field means adding it here, in equals,
         * in hashCode, in toString and in the factory, or it will be dropped from some of them.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The boolean flags are written with putBoolean, so the destination must read them
                // as booleans.
                result.putBoolean("isUpdate", this.isUpdate)
                result.putBoolean("fromNavBar", this.fromNavBar)
                result.putBoolean("fromCheckout", this.fromCheckout)
                result.putBoolean("fromVendor", this.fromVendor)
                result.putInt("addressId", this.addressId)
                result.putInt("vendorId", this.vendorId)
                // The coordinates are put as strings. The factory default "0.0" is therefore text,
                // not a number.
                result.putString("latitude", this.latitude)
                result.putString("longitude", this.longitude)
                result.putString("latitudeFromMap", this.latitudeFromMap)
                result.putString("streetFromMap", this.streetFromMap)
                result.putBoolean("fromMap", this.fromMap)
                result.putBoolean("currentLocation", this.currentLocation)
                result.putBoolean("isLoggedIn", this.isLoggedIn)
                // longitudeFromMap is written far from latitudeFromMap because the order follows
                // the constructor. Bundle lookup by key makes the gap irrelevant.
                result.putString("longitudeFromMap", this.longitudeFromMap)
                result.putString("addressName", this.addressName)
                result.putString("vendorType", this.vendorType)
                result.putBoolean("popBack", this.popBack)
                result.putBoolean("isFromMyAddressAddNewAddress", this.isFromMyAddressAddNewAddress)
                return result
            }

        /**
         * Starts from the first boolean as 1 or 0 and folds in all eighteen fields with the
         * multiplier 31. Overflow wraps silently over this many steps.
         */
        override fun hashCode(): Int {
            // For example, isUpdate true and fromNavBar true start the chain at 1, then 31 * 1 + 1
            // = 32.
            var result = if (this.isUpdate) 1 else 0
            result = 31 * result + (if (this.fromNavBar) 1 else 0)
            result = 31 * result + (if (this.fromCheckout) 1 else 0)
            result = 31 * result + (if (this.fromVendor) 1 else 0)
            // Int fields are added directly. The factory default of -1 for addressId therefore
            // adds -1 at this step.
            result = 31 * result + this.addressId
            result = 31 * result + this.vendorId
            result = 31 * result + this.latitude.hashCode()
            result = 31 * result + this.longitude.hashCode()
            result = 31 * result + this.latitudeFromMap.hashCode()
            result = 31 * result + this.streetFromMap.hashCode()
            result = 31 * result + (if (this.fromMap) 1 else 0)
            result = 31 * result + (if (this.currentLocation) 1 else 0)
            result = 31 * result + (if (this.isLoggedIn) 1 else 0)
            result = 31 * result + this.longitudeFromMap.hashCode()
            result = 31 * result + this.addressName.hashCode()
            result = 31 * result + this.vendorType.hashCode()
            result = 31 * result + (if (this.popBack) 1 else 0)
            result = 31 * result + (if (this.isFromMyAddressAddNewAddress) 1 else 0)
            return result
        }

        /**
         * Checks all eighteen fields and returns false at the first mismatch, so the cost grows
         * with how far the two requests agree.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionHomeToSetAddress

            // Boolean fields compare by value. No string is converted or trimmed before any
            // comparison here.
            if (this.isUpdate != other.isUpdate) return false
            if (this.fromNavBar != other.fromNavBar) return false
            if (this.fromCheckout != other.fromCheckout) return false
            if (this.fromVendor != other.fromVendor) return false
            if (this.addressId != other.addressId) return false
            if (this.vendorId != other.vendorId) return false
            if (this.latitude != other.latitude) return false
            if (this.longitude != other.longitude) return false
            if (this.latitudeFromMap != other.latitudeFromMap) return false
            if (this.streetFromMap != other.streetFromMap) return false
            if (this.fromMap != other.fromMap) return false
            if (this.currentLocation != other.currentLocation) return false
            if (this.isLoggedIn != other.isLoggedIn) return false
            if (this.longitudeFromMap != other.longitudeFromMap) return false
            if (this.addressName != other.addressName) return false
            if (this.vendorType != other.vendorType) return false
            if (this.popBack != other.popBack) return false
            if (this.isFromMyAddressAddNewAddress != other.isFromMyAddressAddNewAddress) return false

            return true
        }

        /**
         * Prints all eighteen fields, including the street and address name strings.
         */
        override fun toString(): String =
            "ActionHomeToSetAddress(isUpdate=${this.isUpdate}, fromNavBar=${this.fromNavBar}, " +
                    "fromCheckout=${this.fromCheckout}, fromVendor=${this.fromVendor}, " +
                    "addressId=${this.addressId}, vendorId=${this.vendorId}, " +
                    "latitude=${this.latitude}, longitude=${this.longitude}, " +
                    "latitudeFromMap=${this.latitudeFromMap}, streetFromMap=${this.streetFromMap}, " +
                    "fromMap=${this.fromMap}, currentLocation=${this.currentLocation}, " +
                    "isLoggedIn=${this.isLoggedIn}, longitudeFromMap=${this.longitudeFromMap}, " +
                    "addressName=${this.addressName}, vendorType=${this.vendorType}, " +
                    "popBack=${this.popBack}, " +
                    "isFromMyAddressAddNewAddress=${this.isFromMyAddressAddNewAddress})"
    }

    /**
     * Four-argument direction for the reservation restaurant detail action. The fields match
     * ActionHomeToReservationDetail, but the two differ by class and action id.
     */
    private class ActionHomeToFragmentReservationRestaurantDetail(
        private val vendorId: Int,
        private val vendorType: String,
        private val vendorName: String,
        private val isFromDeepLink: Boolean,
    ) : NavDirections {
        /**
         * Separate action id from ActionHomeToReservationDetail, despite the identical arguments.
         */
        override val actionId: Int = R.id.action_home_to_fragmentReservationRestaurantDetail

        /**
         * Puts vendorId as an int, two strings and one boolean.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("vendorId", this.vendorId)
                result.putString("vendorType", this.vendorType)
                result.putString("vendorName", this.vendorName)
                result.putBoolean("isFromDeepLink", this.isFromDeepLink)
                return result
            }

        /**
         * For example, vendorId 1 with vendorType "", vendorName "" and isFromDeepLink false gives
         * ((1 * 31 + 0) * 31 + 0) * 31 + 0 = 29791, because an empty string hashes to 0.
         */
        override fun hashCode(): Int {
            var result = this.vendorId
            result = 31 * result + this.vendorType.hashCode()
            result = 31 * result + this.vendorName.hashCode()
            result = 31 * result + (if (this.isFromDeepLink) 1 else 0)
            return result
        }

        /**
         * Equality requires the same exact class and all four fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionHomeToFragmentReservationRestaurantDetail

            if (this.vendorId != other.vendorId) return false
            if (this.vendorType != other.vendorType) return false
            if (this.vendorName != other.vendorName) return false
            if (this.isFromDeepLink != other.isFromDeepLink) return false

            return true
        }

        /**
         * Debug representation of the four fields.
         */
        override fun toString(): String =
            "ActionHomeToFragmentReservationRestaurantDetail(vendorId=${this.vendorId}, " +
                    "vendorType=${this.vendorType}, vendorName=${this.vendorName}, " +
                    "isFromDeepLink=${this.isFromDeepLink})"
    }

    /**
     * Nine arguments for the items detail action. branchId, restaurantName and itemId are required
     * at the factory; the rest have defaults.
     */
    private class ActionHomeToFragmentRestaurantItemsDetail(
        private val branchId: Int,
        private val restaurantName: String,
        private val itemId: Int,
        private val vendorType: String,
        private val contentType: String,
        private val isFromDeepLink: Boolean,
        private val serviceType: String,
        private val isFromSearch: Boolean,
        private val isFromItemSearch: Boolean,
    ) : NavDirections {
        /**
         * The action id binds these nine arguments to a single destination.
         */
        override val actionId: Int = R.id.action_home_to_fragmentRestaurantItemsDetail

        /**
         * Two ints, four strings and three booleans, each put with its matching typed method.
         */
        override val arguments: Bundle
            get() {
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

        /**
         * Starts from branchId and folds in itemId as a raw int at the third step. Equal branch
         * and item ids with different strings still hash differently in most cases.
         */
        override fun hashCode(): Int {
            var result = this.branchId
            result = 31 * result + this.restaurantName.hashCode()
            result = 31 * result + this.itemId
            result = 31 * result + this.vendorType.hashCode()
            result = 31 * result + this.contentType.hashCode()
            result = 31 * result + (if (this.isFromDeepLink) 1 else 0)
            result = 31 * result + this.serviceType.hashCode()
            result = 31 * result + (if (this.isFromSearch) 1 else 0)
            result = 31 * result + (if (this.isFromItemSearch) 1 else 0)
            return result
        }

        /**
         * All nine fields must match. The boolean flags count as much as the ids.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionHomeToFragmentRestaurantItemsDetail

            if (this.branchId != other.branchId) return false
            if (this.restaurantName != other.restaurantName) return false
            if (this.itemId != other.itemId) return false
            if (this.vendorType != other.vendorType) return false
            if (this.contentType != other.contentType) return false
            if (this.isFromDeepLink != other.isFromDeepLink) return false
            if (this.serviceType != other.serviceType) return false
            if (this.isFromSearch != other.isFromSearch) return false
            if (this.isFromItemSearch != other.isFromItemSearch) return false

            return true
        }

        /**
         * Prints all nine fields in constructor order.
         */
        override fun toString(): String =
            "ActionHomeToFragmentRestaurantItemsDetail(branchId=${this.branchId}, " +
                    "restaurantName=${this.restaurantName}, itemId=${this.itemId}, " +
                    "vendorType=${this.vendorType}, contentType=${this.contentType}, " +
                    "isFromDeepLink=${this.isFromDeepLink}, serviceType=${this.serviceType}, " +
                    "isFromSearch=${this.isFromSearch}, " +
                    "isFromItemSearch=${this.isFromItemSearch})"
    }

    /**
     * Ten arguments for the delivery address action: one int, one string, eight booleans.
     */
    private class ActionHomeToDeliveryAddress(
        private val fromNavBar: Boolean,
        private val isLoggedIn: Boolean,
        private val locationNotFound: Boolean,
        private val vendorId: Int,
        private val fromCheckout: Boolean,
        private val fromVendor: Boolean,
        private val vendorType: String,
        private val isFromDeepLink: Boolean,
        private val isDisplayLocationList: Boolean,
        private val popBack: Boolean,
    ) : NavDirections {
        /**
         * Fixed action id for the delivery address destination.
         */
        override val actionId: Int = R.id.action_home_to_delivery_address

        /**
         * Eight of the ten entries are booleans, so reading any of them with the wrong getter
         * silently yields false instead of the stored value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromNavBar", this.fromNavBar)
                result.putBoolean("isLoggedIn", this.isLoggedIn)
                result.putBoolean("locationNotFound", this.locationNotFound)
                result.putInt("vendorId", this.vendorId)
                result.putBoolean("fromCheckout", this.fromCheckout)
                result.putBoolean("fromVendor", this.fromVendor)
                result.putString("vendorType", this.vendorType)
                result.putBoolean("isFromDeepLink", this.isFromDeepLink)
                result.putBoolean("isDisplayLocationList", this.isDisplayLocationList)
                result.putBoolean("popBack", this.popBack)
                return result
            }

        /**
         * The chain is mostly booleans, each adding 1 or 0, so many flag combinations differ in
         * the hash only through the position of their 1s.
         */
        override fun hashCode(): Int {
            // For example, fromNavBar true and isLoggedIn false give 31 * 1 + 0 = 31 after the
            // second step.
            var result = if (this.fromNavBar) 1 else 0
            result = 31 * result + (if (this.isLoggedIn) 1 else 0)
            result = 31 * result + (if (this.locationNotFound) 1 else 0)
            result = 31 * result + this.vendorId
            result = 31 * result + (if (this.fromCheckout) 1 else 0)
            result = 31 * result + (if (this.fromVendor) 1 else 0)
            result = 31 * result + this.vendorType.hashCode()
            result = 31 * result + (if (this.isFromDeepLink) 1 else 0)
            result = 31 * result + (if (this.isDisplayLocationList) 1 else 0)
            result = 31 * result + (if (this.popBack) 1 else 0)
            return result
        }

        /**
         * Compares all ten fields in declaration order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionHomeToDeliveryAddress

            if (this.fromNavBar != other.fromNavBar) return false
            if (this.isLoggedIn != other.isLoggedIn) return false
            if (this.locationNotFound != other.locationNotFound) return false
            if (this.vendorId != other.vendorId) return false
            if (this.fromCheckout != other.fromCheckout) return false
            if (this.fromVendor != other.fromVendor) return false
            if (this.vendorType != other.vendorType) return false
            if (this.isFromDeepLink != other.isFromDeepLink) return false
            if (this.isDisplayLocationList != other.isDisplayLocationList) return false
            if (this.popBack != other.popBack) return false

            return true
        }

        /**
         * Debug text covering every field.
         */
        override fun toString(): String =
            "ActionHomeToDeliveryAddress(fromNavBar=${this.fromNavBar}, " +
                    "isLoggedIn=${this.isLoggedIn}, locationNotFound=${this.locationNotFound}, " +
                    "vendorId=${this.vendorId}, fromCheckout=${this.fromCheckout}, " +
                    "fromVendor=${this.fromVendor}, vendorType=${this.vendorType}, " +
                    "isFromDeepLink=${this.isFromDeepLink}, " +
                    "isDisplayLocationList=${this.isDisplayLocationList}, popBack=${this.popBack})"
    }

    /**
     * Same six fields and arguments layout as ActionHomeToVendorDetail, but a separate action id.
     */
    private class ActionHomeToFragmentItem(
        private val vendorId: Int,
        private val vendorName: String,
        private val vendorType: String,
        private val backToVendor: Boolean,
        private val isFromSearch: Boolean,
        private val serviceType: String,
    ) : NavDirections {
        /**
         * This id is the only thing that separates it from ActionHomeToVendorDetail.
         */
        override val actionId: Int = R.id.action_home_to_fragmentItem

        /**
         * As in ActionHomeToVendorDetail, vendorType is written before vendorName, and lookup by
         * key makes the order irrelevant.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("vendorId", this.vendorId)
                result.putString("vendorType", this.vendorType)
                result.putString("vendorName", this.vendorName)
                result.putBoolean("backToVendor", this.backToVendor)
                result.putBoolean("isFromSearch", this.isFromSearch)
                result.putString("serviceType", this.serviceType)
                return result
            }

        /**
         * Identical hash recipe to ActionHomeToVendorDetail. Equal values give equal hashes across
         * the two classes, while equals keeps them apart.
         */
        override fun hashCode(): Int {
            var result = this.vendorId
            result = 31 * result + this.vendorName.hashCode()
            result = 31 * result + this.vendorType.hashCode()
            result = 31 * result + (if (this.backToVendor) 1 else 0)
            result = 31 * result + (if (this.isFromSearch) 1 else 0)
            result = 31 * result + this.serviceType.hashCode()
            return result
        }

        /**
         * Exact-class equality over six fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionHomeToFragmentItem

            if (this.vendorId != other.vendorId) return false
            if (this.vendorName != other.vendorName) return false
            if (this.vendorType != other.vendorType) return false
            if (this.backToVendor != other.backToVendor) return false
            if (this.isFromSearch != other.isFromSearch) return false
            if (this.serviceType != other.serviceType) return false

            return true
        }

        /**
         * The class name at the front identifies the action in logs.
         */
        override fun toString(): String =
            "ActionHomeToFragmentItem(vendorId=${this.vendorId}, vendorName=${this.vendorName}, " +
                    "vendorType=${this.vendorType}, backToVendor=${this.backToVendor}, " +
                    "isFromSearch=${this.isFromSearch}, serviceType=${this.serviceType})"
    }

    /**
     * Four-argument direction for the reservation detail action, mirroring
     * ActionHomeToFragmentReservationRestaurantDetail.
     */
    private class ActionHomeToReservationDetail(
        private val vendorId: Int,
        private val vendorType: String,
        private val vendorName: String,
        private val isFromDeepLink: Boolean,
    ) : NavDirections {
        /**
         * Its own action id; everything else matches the other reservation direction.
         */
        override val actionId: Int = R.id.action_home_to_reservationDetail

        /**
         * Same keys and types as the other reservation direction.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("vendorId", this.vendorId)
                result.putString("vendorType", this.vendorType)
                result.putString("vendorName", this.vendorName)
                result.putBoolean("isFromDeepLink", this.isFromDeepLink)
                return result
            }

        /**
         * Folds vendorId, the two strings and the flag with the multiplier 31.
         */
        override fun hashCode(): Int {
            var result = this.vendorId
            result = 31 * result + this.vendorType.hashCode()
            result = 31 * result + this.vendorName.hashCode()
            result = 31 * result + (if (this.isFromDeepLink) 1 else 0)
            return result
        }

        /**
         * All four fields plus the exact class decide equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionHomeToReservationDetail

            if (this.vendorId != other.vendorId) return false
            if (this.vendorType != other.vendorType) return false
            if (this.vendorName != other.vendorName) return false
            if (this.isFromDeepLink != other.isFromDeepLink) return false

            return true
        }

        /**
         * Debug text of the four fields.
         */
        override fun toString(): String =
            "ActionHomeToReservationDetail(vendorId=${this.vendorId}, " +
                    "vendorType=${this.vendorType}, vendorName=${this.vendorName}, " +
                    "isFromDeepLink=${this.isFromDeepLink})"
    }

    /**
     * The only public entry points. Each function maps its parameters one to one onto a private
     * direction class and returns it as NavDirections. Parameters with defaults can be left out by
     * callers, and Kotlin fills them in at the call site.
     */
    public companion object {
        /**
         * vendorType defaults to the empty string, which is then stored in the Bundle as an
         * ordinary string value.
         */
        public fun toSearch(vendorType: String = ""): NavDirections = ActionHomeToSearch(vendorType)

        /**
         * Both url and title are required. Neither has a default, so every caller must supply
         * both.
         */
        public fun toWebview(url: String, title: String): NavDirections = ActionHomeToWebview(url,
                title)

        /**
         * Every parameter has a default, so toSeeAll() with no arguments is valid. It sends
         * redirectTo as "restaurant" and empty strings elsewhere.
         */
        public fun toSeeAll(
            slugName: String = "",
            hasTag: Boolean = false,
            tagName: String = "",
            vendorType: String = "",
            titleName: String = "",
            redirectTo: String = "restaurant",
        ): NavDirections = ActionHomeToSeeAll(slugName, hasTag, tagName, vendorType, titleName,
                redirectTo)

        /**
         * All parameters are optional. vendorType defaults to "restaurant" and vendorId to -1, and
         * both values are written into the Bundle as given.
         */
        public fun toVendor(
            vendorType: String = "restaurant",
            vendorName: String = "",
            vendorId: Int = -1,
            isFromDeepLink: Boolean = false,
            isFromSetAddress: Boolean = false,
            category: String = "",
        ): NavDirections = ActionHomeToVendor(vendorType, vendorName, vendorId, isFromDeepLink,
                isFromSetAddress, category)

        /**
         * vendorId and vendorName have no defaults and must be passed. The rest default to empty
         * strings and false.
         */
        public fun toVendorDetail(
            vendorId: Int,
            vendorName: String,
            vendorType: String = "",
            backToVendor: Boolean = false,
            isFromSearch: Boolean = false,
            serviceType: String = "",
        ): NavDirections = ActionHomeToVendorDetail(vendorId, vendorName, vendorType, backToVendor,
                isFromSearch, serviceType)

        /**
         * Has the same defaults as toVendor. Only the action id of the returned object differs.
         */
        public fun toVendorTwo(
            vendorType: String = "restaurant",
            vendorName: String = "",
            vendorId: Int = -1,
            isFromDeepLink: Boolean = false,
            isFromSetAddress: Boolean = false,
            category: String = "",
        ): NavDirections = ActionHomeToVendorTwo(vendorType, vendorName, vendorId, isFromDeepLink,
                isFromSetAddress, category)

        /**
         * All eighteen parameters are optional. fromNavBar defaults to true, and the coordinate
         * strings default to "0.0". Named arguments are the practical way to set a few fields
         * without passing the other seventeen.
         */
        public fun toSetAddress(
            isUpdate: Boolean = false,
            fromNavBar: Boolean = true,
            fromCheckout: Boolean = false,
            fromVendor: Boolean = false,
            addressId: Int = -1,
            vendorId: Int = -1,
            latitude: String = "0.0",
            longitude: String = "0.0",
            latitudeFromMap: String = "0.0",
            streetFromMap: String = "",
            fromMap: Boolean = false,
            currentLocation: Boolean = false,
            isLoggedIn: Boolean = false,
            longitudeFromMap: String = "0.0",
            addressName: String = "",
            vendorType: String = "",
            popBack: Boolean = false,
            isFromMyAddressAddNewAddress: Boolean = false,
        ): NavDirections = ActionHomeToSetAddress(isUpdate, fromNavBar, fromCheckout, fromVendor,
                addressId, vendorId, latitude, longitude, latitudeFromMap, streetFromMap, fromMap,
                currentLocation, isLoggedIn, longitudeFromMap, addressName, vendorType, popBack,
                isFromMyAddressAddNewAddress)

        /**
         * vendorType defaults to "reservation" here, unlike the empty default in most other
         * factories.
         */
        public fun toFragmentReservationRestaurantDetail(
            vendorId: Int = -1,
            vendorType: String = "reservation",
            vendorName: String = "",
            isFromDeepLink: Boolean = false,
        ): NavDirections = ActionHomeToFragmentReservationRestaurantDetail(vendorId, vendorType,
                vendorName, isFromDeepLink)

        /**
         * branchId, restaurantName and itemId are required, with no defaults. The other six
         * parameters default to empty strings or false.
         */
        public fun toFragmentRestaurantItemsDetail(
            branchId: Int,
            restaurantName: String,
            itemId: Int,
            vendorType: String = "",
            contentType: String = "",
            isFromDeepLink: Boolean = false,
            serviceType: String = "",
            isFromSearch: Boolean = false,
            isFromItemSearch: Boolean = false,
        ): NavDirections = ActionHomeToFragmentRestaurantItemsDetail(branchId, restaurantName,
                itemId, vendorType, contentType, isFromDeepLink, serviceType, isFromSearch,
                isFromItemSearch)

        /**
         * fromNavBar and isDisplayLocationList default to true; every other flag defaults to false
         * and vendorId to -1.
         */
        public fun toDeliveryAddress(
            fromNavBar: Boolean = true,
            isLoggedIn: Boolean = false,
            locationNotFound: Boolean = false,
            vendorId: Int = -1,
            fromCheckout: Boolean = false,
            fromVendor: Boolean = false,
            vendorType: String = "",
            isFromDeepLink: Boolean = false,
            isDisplayLocationList: Boolean = true,
            popBack: Boolean = false,
        ): NavDirections = ActionHomeToDeliveryAddress(fromNavBar, isLoggedIn, locationNotFound,
                vendorId, fromCheckout, fromVendor, vendorType, isFromDeepLink,
                isDisplayLocationList, popBack)

        /**
         * Same parameters and defaults as toVendorDetail, but the returned object targets the
         * fragmentItem action.
         */
        public fun toFragmentItem(
            vendorId: Int,
            vendorName: String,
            vendorType: String = "",
            backToVendor: Boolean = false,
            isFromSearch: Boolean = false,
            serviceType: String = "",
        ): NavDirections = ActionHomeToFragmentItem(vendorId, vendorName, vendorType, backToVendor,
                isFromSearch, serviceType)

        /**
         * Same parameters and defaults as toFragmentReservationRestaurantDetail, including
         * vendorType "reservation", but the result targets the reservationDetail action.
         */
        public fun toReservationDetail(
            vendorId: Int = -1,
            vendorType: String = "reservation",
            vendorName: String = "",
            isFromDeepLink: Boolean = false,
        ): NavDirections = ActionHomeToReservationDetail(vendorId, vendorType, vendorName,
                isFromDeepLink)
    }
}

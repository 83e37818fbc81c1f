/*
 * Holds the two string arguments, uuid and fcmToken, of a navigation destination and rebuilds them
 * from a Bundle. The only way in from a Bundle is fromBundle, which needs both keys present with
 * non-null values and throws IllegalArgumentException otherwise; neither key has a default. Only
 * uuid is public, while fcmToken is reachable only through equals, hashCode and toString.
 */
package app.auth.social

import android.os.Bundle
import androidx.navigation.NavArgs

class SocialMobileFragmentArgs(
    val uuid: String,
    private val fcmToken: String,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SocialMobileFragmentArgs

        if (uuid != other.uuid) return false
        if (fcmToken != other.fcmToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + fcmToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "SocialMobileFragmentArgs(uuid=$uuid, fcmToken=$fcmToken)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialMobileFragmentArgs {
            // The class loader is set before any read so that the Bundle unparcels its values with
            // this class's loader.
            bundle.classLoader = SocialMobileFragmentArgs::class.java.classLoader
            val __uuid : String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
                // A key that is present but holds null is rejected with its own message, apart
                // from a missing key, so the two cases can be told apart in a crash log.
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            val __fcmToken : String?
            if (bundle.containsKey("fcmToken")) {
                __fcmToken = bundle.getString("fcmToken")
                if (__fcmToken == null) {
                    throw IllegalArgumentException("Argument \"fcmToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fcmToken\" is missing and does not have an android:defaultValue")
            }
            return SocialMobileFragmentArgs(__uuid, __fcmToken)
        }
    }
}

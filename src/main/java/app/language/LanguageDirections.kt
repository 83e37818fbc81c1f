/*
 * Builds the navigation action from the choose-language screen to home, packing a flag, a vendor
 * type and a vendor ID into a Bundle under fixed keys. Callers go through the companion factory,
 * which returns the private action class typed as NavDirections. The navigation library then reads
 * actionId and arguments, and value equality lets two actions with the same three fields compare
 * equal.
 */
package app.language

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

class LanguageDirections {
    private class ActionChooseLanguageToHome(
        private val isFromLanguage: Boolean, private val vendorType: String, private val vendorId: Int
    ) : NavDirections {

        override val actionId: Int = R.id.action_choose_language_to_home

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, so changes to one returned Bundle never
                // reach this action or later reads.
                val result = Bundle()
                result.putBoolean("isFromLanguage", isFromLanguage)
                result.putString("vendorType", vendorType)
                result.putInt("vendorId", vendorId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionChooseLanguageToHome) return false

            if (isFromLanguage != other.isFromLanguage) return false
            if (vendorType != other.vendorType) return false
            return vendorId == other.vendorId
        }

        override fun hashCode(): Int {
            var result = if (isFromLanguage) 1 else 0
            result = 31 * result + vendorType.hashCode()
            result = 31 * result + vendorId
            return result
        }

        override fun toString(): String {
            return "ActionChooseLanguageToHome(isFromLanguage=$isFromLanguage, vendorType=$vendorType, vendorId=$vendorId)"
        }
    }

    companion object {
        fun actionChooseLanguageToHome(
            isFromLanguage: Boolean = false,
            vendorType: String = "",
            vendorId: Int = -1
        ): NavDirections = ActionChooseLanguageToHome(isFromLanguage, vendorType, vendorId)
    }
}

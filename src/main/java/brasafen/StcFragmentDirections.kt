/*
 * Creates NavDirections for leaving the Stc screen. actionToOtp wraps a merchant reference and
 * branch id in a private action, and the other two factories forward their parameters to
 * GlobalNavDirections global actions.
 */
package brasafen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R
import app.di2.GlobalNavDirections

class StcFragmentDirections private constructor() {
    /**
     * The key strings put here must match those read in
     * BrasaFenOtpVerificationFragmentArgs.fromBundle, or the destination throws on a missing key.
     */
    private data class ActionStcToOtp(
        val merchantReference: String,
        val branchId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_stc_to_otp

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A fresh Bundle is built on each read, so changing one returned Bundle never
                // affects another.
                val result = Bundle()
                result.putString("merchantReference", this.merchantReference)
                result.putInt("branchId", this.branchId)
                return result
            }
    }

    companion object {

        /**
         * Passes its three values unchanged to GlobalNavDirections.actionGlobalHome, and the
         * defaults apply only when a caller omits them.
         */
        fun actionToVendorOtp(isGuestLogin: Boolean = false, vendorType: String = "", categoryId: Int = -1) =
            GlobalNavDirections.actionGlobalHome(isGuestLogin, vendorType, categoryId)

        /**
         * Forwards all six values by position to actionGlobalOrderSuccess, so their order must
         * match that function's parameter order.
         */
        fun actionToLinkMessage(
            shippingId: String = "-1",
            restaurantId: String = "-1",
            isPublicDeliverable: Boolean = false,
            isCrowFlying: Boolean = false,
            linkMessage: String = "",
            isFromSearchFragment: Boolean = false
        ) = GlobalNavDirections.actionGlobalOrderSuccess(
            shippingId,
            restaurantId,
            isPublicDeliverable,
            isCrowFlying,
            linkMessage,
            isFromSearchFragment
        )

        fun actionToOtp(
            merchantReference: String,
            branchId: Int
        ): NavDirections = ActionStcToOtp(merchantReference, branchId)
    }
}

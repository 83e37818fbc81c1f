/*
 * Passes verification and resend requests straight to AuthenticatorRepository and returns what it
 * returns; the other methods only write flags or the token into SharedPrefHelper.
 */
package com.tordebex.customer.ui.main.verification

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.verification.VerificationModel
import com.tordebex.core.data.model.verification.ResendModel
import com.tordebex.core.data.repository.AuthenticatorRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Sign-up code screen: checks the code, resends it, and keeps what the check returns. */
@HiltViewModel
class VerificationViewModel @Inject constructor(
    private val authenticatorRepository: AuthenticatorRepository,
    private val prefHelper: SharedPrefHelper
) : BaseViewModel() {

    fun verifyCode(verificationModel: VerificationModel) = authenticatorRepository.verifyOtp(verificationModel)

    fun resendCodeBySms(resendModel: ResendModel) = authenticatorRepository.resendCodeViaSms(resendModel = resendModel)

    fun resendCodeByCall(resendModel: ResendModel) = authenticatorRepository.resendCodeViaCall(resendModel = resendModel)

    /**
     * Marks the number verified and the user as no longer a guest, in one step.
     */
    fun onCodeVerified() {
        prefHelper.hasMobileVerified.set(true)
        prefHelper.isGuestUser.set(false)
    }

    fun saveAccessToken(token: String) {
        // Stored as given; nothing here checks whether it is empty.
        prefHelper.accountToken.set(token)
    }

    fun handleSocialLogin() {
        // Sets only the flag; no token is stored here.
        prefHelper.hasSocialToken.set(true)
    }
}

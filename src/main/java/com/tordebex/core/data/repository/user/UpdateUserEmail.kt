/*
 * Submits a new email address through the repository's API interface; the reply uses the same
 * model type as the OTP requests.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import retrofit2.Response

internal class UpdateUserEmail(
    private val repository: UserRepository,
    private val email: String,
) {
    suspend operator fun invoke(): Response<ForgotPasswordResponseModel> =
        repository.userApiInterface.updateUserEmail(email)

}

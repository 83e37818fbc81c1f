/*
 * Sends a prebuilt UserUpdateModel in one update request; the caller fills the model, and this
 * class passes it on unchanged.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.user_update.UserUpdateModel
import com.tordebex.core.data.model.user_update.UserUpdateResponseModel
import retrofit2.Response

internal class UpdateUserInfo(
    private val repository: UserRepository,
    private val userUpdateModel: UserUpdateModel
) {
    suspend operator fun invoke(): Response<UserUpdateResponseModel> =
        repository.userApiInterface.updateUserInfo(userUpdateModel)

}

/*
 * Fetches user details with no parameters, returning Retrofit's Response so HTTP error statuses
 * arrive as values, not exceptions.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.user_detail.UserDetailResponse
import retrofit2.Response

internal class UserDetailCall(
    private val repository: UserRepository
) {
    suspend operator fun invoke(): Response<UserDetailResponse> =
        repository.userApiInterface.getUserDetail()
}

/*
 * Exposes the user-details result from UserRepository through one property.
 */
package com.tordebex.customer.ui.main.account.userUpdate

import com.tordebex.core.data.repository.user.UserRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Profile read of the social complete-profile screen. */
@HiltViewModel
class UserUpdateViewModel @Inject constructor(
    userRepository: UserRepository
) : BaseViewModel() {
    /**
     * Fetched once, when the view model is built; every read returns that same object.
     */
    val userDetails = userRepository.getUserDetails()
}

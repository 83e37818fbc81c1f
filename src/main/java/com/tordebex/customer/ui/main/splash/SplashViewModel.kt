package com.tordebex.customer.ui.main.splash

import androidx.lifecycle.ViewModel
import com.tordebex.core.data.repository.AuthenticatorRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Loads the app meta (update type, festival mode, vendor API version, order retries) for the splash. */
@HiltViewModel
class SplashViewModel @Inject constructor(private val repository: AuthenticatorRepository) : ViewModel() {
    fun splashData() = repository.getAppUpdateType()
}

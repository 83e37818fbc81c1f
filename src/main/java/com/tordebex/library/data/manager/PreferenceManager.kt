package com.tordebex.library.data.manager

import com.tordebex.library.data.SharedPrefHelper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the HTTP headers need from the stored preferences: the account token and the language.
 * Both are read afresh on each request.
 */
@Singleton
class PreferenceManager @Inject constructor(private val sharedPrefHelper: SharedPrefHelper) {
    val token: String?
        get() = sharedPrefHelper.accountToken.get()

    val language: String?
        get() = sharedPrefHelper.language.get()
}

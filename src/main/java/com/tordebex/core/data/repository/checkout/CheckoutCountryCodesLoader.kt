/*
 * Wraps checkoutCountryCodesCall in getResult, so callers receive a Resource carrying a status
 * instead of a raw Response.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.countryCodes.CountryCodesResponseV2
import com.tordebex.core.ext.Resource

internal suspend fun CheckoutRepoImpl.checkoutCountryCodesLoader(): Resource<CountryCodesResponseV2> {
    return getResult {
        checkoutCountryCodesCall()
    }
}

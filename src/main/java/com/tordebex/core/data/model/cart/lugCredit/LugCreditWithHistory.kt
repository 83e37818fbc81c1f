/*
 * Holds a history response, a credit response and an optional message together, each null by
 * default.
 */
package com.tordebex.core.data.model.cart.lugCredit

data class LugCreditWithHistory(
    val lugCreditHistoryResponse: LugCreditHistoryResponse? = null,
    val lugCreditResponse: LugCreditResponse? = null,
    val message: String? = null
)

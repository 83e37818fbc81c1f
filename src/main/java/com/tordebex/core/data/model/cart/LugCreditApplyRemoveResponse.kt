/*
 * Bundles an order summary and a Lug credit action result with a status and message.
 */
package com.tordebex.core.data.model.cart

import com.tordebex.core.data.model.cart.lugCredit.LugCreditActionResponse

data class LugCreditApplyRemoveResponse(
    val orderSummaryResponse: OrderSummaryResponse? = null,
    val lugCreditActionResponse: LugCreditActionResponse? = null,
    val status: String? = null,
    val message: String? = null
) {
    /**
     * True only for the exact string "success", so a null status or other casing yields false.
     */
    val isSuccess: Boolean = status == "success"
}

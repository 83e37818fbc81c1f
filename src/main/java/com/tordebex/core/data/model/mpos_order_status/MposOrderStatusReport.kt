/*
 * Pairs an order hash with a payment status, both non-null strings with defaults.
 */
package com.tordebex.core.data.model.mpos_order_status

data class MposOrderStatusReport(
    val hash:String="",
    val payment_status:String=""
)

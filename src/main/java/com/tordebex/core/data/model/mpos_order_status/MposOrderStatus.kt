/*
 * Pairs a nullable message with a nullable integer status, each with a default.
 */
package com.tordebex.core.data.model.mpos_order_status

data class MposOrderStatus(
    val message: String? = "",
    val status: Int? = 0
)

/*
 * Gson envelope pairing a status with the balance read from the JSON "payload" key.
 */
package com.tordebex.core.data.model.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WalletResponse(
    val status:Int? =0,
    @SerializedName("payload")@Expose val data: WalletBalance? = null
)

/*
 * Gson model of one wallet balance; every field is nullable and defaults to zero or 0.0.
 */
package com.tordebex.core.data.model.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WalletBalance(
   val id:Int? =0,
   @SerializedName("countryId") @Expose val countryId:Int? =0,
   val status:Int? =0,
   val balance: Double? =0.0
)

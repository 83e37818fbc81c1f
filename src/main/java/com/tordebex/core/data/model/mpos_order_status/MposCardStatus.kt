/*
 * Describes the JSON body of a card transaction status reply so Gson can turn it into a Kotlin
 * object and back. The outer class has no members of its own and only groups the nested data class
 * under one name. Each property is bound to a JSON key through its SerializedName, so renaming a
 * Kotlin property is harmless, while changing the annotation string changes which key is read.
 * Every property is mutable and nullable with a null default, so any key missing from the payload
 * stays null and callers must null-check each field.
 */
package com.tordebex.core.data.model.mpos_order_status

import com.google.gson.annotations.SerializedName

/**
 * Holds no state, and the response type is reached as MposCardStatus.MposCardStatusResponse.
 */
class MposCardStatus {
    /**
     * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor,
     * which Gson can use before filling fields from the JSON. Key matching is case-sensitive. Keys
     * such as TransactionStatusCode or FPanSuffix start upper-case while their properties start
     * lower-case, so the annotation decides the match. transactionStatusCode is the only Int, and
     * every other value, including amount and the dates, is kept as a String that callers must
     * parse themselves. As a data class, equality and copy cover all of these properties.
     */
    data class MposCardStatusResponse(
        @SerializedName("merchantNameArabic")  var merchantNameArabic : String? = null,
        @SerializedName("merchantName") var merchantName : String? = null,
        @SerializedName("merchantAddressOneArabic") var merchantAddressOneArabic : String? = null,
        @SerializedName("merchantAddressOneEnglish") var merchantAddressOneEnglish : String? = null,
        @SerializedName("merchantAddressTwoArabic") var merchantAddressTwoArabic : String? = null,
        @SerializedName("merchantAddressTwoEnglish") var merchantAddressTwoEnglish : String? = null,
        @SerializedName("requestDate") var requestDate : String? = null,
        @SerializedName("requestTime") var requestTime : String? = null,
        @SerializedName("responseDate") var responseDate : String? = null,
        @SerializedName("responseTime") var responseTime : String? = null,
        @SerializedName("acquirerId") var acquirerId : String? = null,
        @SerializedName("cardAcceptorId") var cardAcceptorId : String? = null,
        @SerializedName("cardSchemeName") var cardSchemeName : String? = null,
        @SerializedName("cardSchemeNameArabic") var cardSchemeNameArabic : String? = null,
        @SerializedName("cardNumber") var cardNumber : String? = null,
        @SerializedName("cardExpiryDate") var cardExpiryDate : String? = null,
        @SerializedName("verificationMethod") var verificationMethod : String? = null,
        @SerializedName("approvalCode") var approvalCode : String? = null,
        @SerializedName("posEntryMode") var posEntryMode : String? = null,
        @SerializedName("cardSchemId") var cardSchemId : String? = null,
        @SerializedName("terminalId") var terminalId : String? = null,
        @SerializedName("terminalSerialNumber") var terminalSerialNumber : String? = null,
        @SerializedName("merchnatCategoryCode") var merchnatCategoryCode : String? = null,
        @SerializedName("stan") var stan : String? = null,
        @SerializedName("versionNo") var versionNo : String? = null,
        @SerializedName("rrn") var rrn : String? = null,
        @SerializedName("amount") var amount : String? = null,
        @SerializedName("hostResponseCode") var hostResponseCode : String? = null,
        @SerializedName("aid") var aid : String? = null,
        @SerializedName("tvr") var tvr : String? = null,
        @SerializedName("tsi") var tsi : String? = null,
        @SerializedName("cryptoProgramResult") var cryptoProgramResult : String? = null,
        @SerializedName("cvmResult") var cvmResult : String? = null,
        @SerializedName("applicationCryptoProgram") var applicationCryptoProgram : String? = null,
        @SerializedName("kernalId") var kernalId : String? = null,
        @SerializedName("PAR") var PAR : String? = null,
        @SerializedName("FPanSuffix") var fPanSuffix : String? = null,
        @SerializedName("posServiceCode") var posServiceCode : String? = null,
        @SerializedName("functionCode") var functionCode : String? = null,
        @SerializedName("messageReasonCode") var messageReasonCode : String? = null,
        @SerializedName("pinVerificationMethodEnglish") var pinVerificationMethodEnglish : String? = null,
        @SerializedName("pinVerificationMethodArabic") var pinVerificationMethodArabic : String? = null,
        @SerializedName("TransactionStatusCode") var transactionStatusCode : Int? = null,
        @SerializedName("TransactionStatusMessageEnglish") var transactionStatusMessageEnglish : String? = null,
        @SerializedName("TransactionStatusMessageArabic") var transactionStatusMessageArabic : String? = null,
        @SerializedName("TransactionDeclinedDescriptionEnglish") var transactionDeclinedDescriptionEnglish : String? = null,
        @SerializedName("TransactionDeclinedDescriptionArabic") var transactionDeclinedDescriptionArabic : String? = null,
    )
}

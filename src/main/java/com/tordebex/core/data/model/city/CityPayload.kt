/*
 * Pairs a status with an optional location payload; isSuccess holds only when status equals
 * "success" exactly, case-sensitive.
 */
package com.tordebex.core.data.model.city

data class CityPayload(

    val status: String? = "",

    val payload: CityPayLoadModel? = null

){
    val isSuccess: Boolean
        get() {
            return !(status.isNullOrEmpty()) && status.equals("success", ignoreCase = false)
        }
}

/*
 * Gson maps the envelope and its three nested classes from snake_case keys, field by field. Every
 * field is nullable, so a reader has to handle any key that is missing from the JSON.
 */
package com.tordebex.core.data.model.autoLocator

import com.google.gson.annotations.SerializedName

/**
 * Whether an external event is running where the user stands, with its shipping address.
 */
data class AutoLocatorResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("payload") val payload: AutoLocatorPayload?
) {
    /**
     * The shipping address comes both as an object and as a separate id, shipping_address_id, and
     * nothing here ties the two together.
     */
    data class AutoLocatorPayload(
        @SerializedName("has_active_event") val hasActiveEvent: Boolean?,
        @SerializedName("event") val event: AutoLocatorEvent?,
        @SerializedName("shipping_address") val shippingAddress: EventShippingAddress?,
        @SerializedName("shipping_address_id") val shippingAddressId: Int?
    )

    data class AutoLocatorEvent(
        @SerializedName("id") val id: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("district_id") val districtId: Int?,
        @SerializedName("can_switch_address") val canSwitchAddress: Boolean?
    )

    /**
     * Only countryId and houseNumber have defaults, so Kotlin code can build this class without
     * them.
     */
    data class EventShippingAddress(
        @SerializedName("address_name") val addressName: String?,
        @SerializedName("street") val street: String?,
        @SerializedName("district") val district: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("district_id") val districtId: Int?,
        @SerializedName("city_id") val cityId: Int?,
        @SerializedName("latitude") val latitude: Double?,
        @SerializedName("longitude") val longitude: Double?,
        @SerializedName("country_id") val countryId: Int? = null,
        @SerializedName("house_number") val houseNumber: String? = null
    )
}

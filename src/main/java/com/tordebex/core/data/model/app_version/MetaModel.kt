/*
 * Describes the JSON shape of a response with a status string and a nested payload object, which
 * Gson fills by matching each field's SerializedName key. The payload carries update flags, order
 * retry settings, a vendor endpoint string and event mode switches.
 */
package com.tordebex.core.data.model.app_version

import com.google.gson.annotations.SerializedName

/**
 * The fields are var, so callers can change a parsed instance after Gson builds it.
 */
data class MetaModel(
    @SerializedName("payload")
    var payload: Payload,
    @SerializedName("status")
    var status: String
) {
    /**
     * orderApiRetries and orderApiRetryInterval arrive as strings rather than numbers, so any
     * caller must parse them before use. The timestamps also stay as unparsed strings.
     */
    data class Payload(
        @SerializedName("created_at")
        var createdAt: String,
        @SerializedName("force_update")
        var forceUpdate: Boolean,
        @SerializedName("id")
        var id: Int,
        @SerializedName("is_default")
        var isDefault: Boolean,
        @SerializedName("name")
        var name: String,
        @SerializedName("need_update")
        var needUpdate: Boolean,
        @SerializedName("order_api_retries")
        var orderApiRetries: String,
        @SerializedName("order_api_retry_interval")
        var orderApiRetryInterval: String,
        @SerializedName("order_retry_api_enable")
        var orderRetryApiEnable: Boolean,
        @SerializedName("slug")
        var slug: String,
        @SerializedName("updated_at")
        var updatedAt: String,
        @SerializedName("value")
        var value: Int,
        @SerializedName("vendor_api_endpoint")
        var vendorApiEndpoint: String,
        @SerializedName("external_event_mode")
        var externalEventMode: Boolean,
        @SerializedName("manual_external_event_mode")
        var manualExternalEventMode: Boolean
    )
}

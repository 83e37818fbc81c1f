/*
 * Holds a builder reply's nullable status, message and Payload, each mapped from the JSON key of
 * the same name.
 */
package com.tordebex.core.data.model.app_builder_v2

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a reply without a "payload" key keeps an empty Payload rather
 * than null.
 */
data class BuilderResponse(@SerializedName("status")
                             var status: String? = null,
                             @SerializedName("message")
                             var message: String? = null,
                             @SerializedName("payload")
                             var payload: Payload? = Payload())

package com.tordebex.core.ext

import org.json.JSONObject

/**
 * The result of a data call as the screens observe it: its status, the data, the server's message,
 * the HTTP status code, the 409 payload and the 422 field messages.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val statusCode: Int? = null,
    val errorBody: JSONObject? = null,
    val errorHashMap: HashMap<String, String>? = null
) {
    enum class Status { SUCCESS, ERROR, LOADING, NO_INTERNET, INITIALIZE }

    companion object {
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(
            message: String,
            data: T? = null,
            statusCode: Int? = null,
            errorBody: JSONObject? = null,
            errorHashMap: HashMap<String, String>? = null
        ): Resource<T> = Resource(Status.ERROR, data, message, statusCode, errorBody, errorHashMap)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)

        fun <T> noInternet(message: String, data: T? = null): Resource<T> =
            Resource(Status.NO_INTERNET, data, message)
    }
}

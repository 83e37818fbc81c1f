/*
 * OkHttp interceptor that checks connectivity before every request. When no internet-capable
 * network is active, it fails the request with NoInternetException and a localized message instead
 * of proceeding.
 */
package com.tordebex.core.ext

import android.content.Context
import com.tordebex.core.R
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(@ApplicationContext private val applicationContext: Context) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        if (!hasInternetConnection(applicationContext)) {
            throw NoInternetException(applicationContext.resources.getString(R.string.no_internet_connection))
        }
        return chain.proceed(chain.request())

    }
}

/** Whether the device has a network that reaches the internet. */
fun hasInternetConnection(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    // No active network gives null capabilities, hence false.
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    // Only checks that the capability is declared, not that it was validated.
    return capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

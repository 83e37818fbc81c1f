// Stand-in for the Xiaomi GetApps store's install-referrer client, which AppsFlyer's SDK calls at start
// and which is not served here. There is no GetApps store on this machine: a connection attempt reports
// the service as disconnected and the client is never ready.
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor() {
    fun startConnection(listener: GetAppsReferrerStateListener) = listener.onGetAppsServiceDisconnected()

    fun endConnection() {}

    fun isReady(): Boolean = false

    fun getInstallReferrer(): GetAppsReferrerDetails = throw IllegalStateException("GetApps referrer service not connected")

    class Builder(private val context: Context) {
        fun build() = GetAppsReferrerClient()
    }

    companion object {
        fun newBuilder(context: Context) = Builder(context)
    }
}

// Stand-in for the Xiaomi GetApps referrer listener (see GetAppsReferrerClient).
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}

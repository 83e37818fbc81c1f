/*
 * AppsFlyer start-up callback whose success and error handlers both do nothing.
 */
package com.tordebex.customer

import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerRequestCallback : AppsFlyerRequestListener {

    override fun onSuccess() {
    }


    override fun onError(errorCode: Int, errorDesc: String) {
    }

}

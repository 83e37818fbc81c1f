/*
 * Requests a fresh Firebase App Check token, forcing a refresh, and passes it to the callback, or
 * logs the failure and passes an empty string.
 */
package com.tordebex.core.utils

import com.google.firebase.appcheck.FirebaseAppCheck

object FirebaseAppToken {
    fun getAppToken(appToken: (String) -> Unit) {
        FirebaseAppCheck.getInstance().getAppCheckToken(true)
            .addOnSuccessListener {
                appToken.invoke(it.token)
            }
            .addOnFailureListener { e ->
                e.printStackTrace()
                appToken.invoke("")
            }
    }
}

/*
 * Holds a global notification-refresh flag and a NavController extension that reports whether a
 * destination id is on the back stack, treating any throw from getBackStackEntry as absent.
 */
package com.tordebex.core.utils

import androidx.annotation.IdRes
import androidx.navigation.NavController

object CommonSingleton {
    var isNotificationEventRefresh: Boolean = false
    fun NavController.isOnBackStack(@IdRes id: Int): Boolean {
        return try {
            getBackStackEntry(id)
            true
        } catch (e: Throwable) {
            false
        }
    }
}

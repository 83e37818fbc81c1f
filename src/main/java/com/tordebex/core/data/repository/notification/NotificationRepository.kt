/*
 * Sends two notification requests to the server and passes back the outcome to callers. Each
 * method wraps its NotificationApiInterface call in getResult, which comes from BaseDataSource,
 * inside performNetworkOperation, and returns that block's result.
 */
package com.tordebex.core.data.repository.notification

import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.notifications.NotificationApiInterface
import com.tordebex.core.ext.performNetworkOperation
import javax.inject.Inject

class NotificationRepository @Inject constructor(private val notificationApiInterface: NotificationApiInterface) : BaseDataSource() {
    /**
     * The limit and page values go to the API unchanged, and nothing here checks their range.
     */
    fun getUserNotifications(limit: Int, page: Int) = performNetworkOperation {
        getResult {
            notificationApiInterface.getUserNotifications(limit, page)
        }
    }

    fun postSeenNotification() = performNetworkOperation {
        getResult {
            notificationApiInterface.postSeenNotification()
        }
    }

}

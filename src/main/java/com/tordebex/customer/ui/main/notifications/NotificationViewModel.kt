/*
 * Exposes the user's notification feed and the mark-as-seen call, each passed straight through to
 * NotificationRepository, with no state held here.
 */
package com.tordebex.customer.ui.main.notifications

import com.tordebex.core.data.repository.notification.NotificationRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
) : BaseViewModel() {
    /**
     * The defaults ask for the first page of 40 entries, and the repository result is returned
     * unchanged.
     */
    fun loadNotifications(limit: Int = 40, page: Int = 1) =
        notificationRepository.getUserNotifications(limit, page)

    fun markNotificationsSeen() =
        notificationRepository.postSeenNotification()

}

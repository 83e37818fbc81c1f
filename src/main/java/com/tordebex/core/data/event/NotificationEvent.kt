package com.tordebex.core.data.event

/** Posted on the event bus when a push message arrives; isUpdate asks open order screens to reload. */
data class NotificationEvent(val isUpdate: Boolean)

/*
 * Declares Retrofit suspend endpoints that load a user's notifications one page at a time, with
 * limit and page both required. A body-less POST marks them as seen.
 */
package com.tordebex.core.data.remote.notifications

import com.tordebex.core.data.model.BaseModel
import com.tordebex.core.data.model.notification.NotificationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationApiInterface {

    @GET("notification/v2/notifications")
    suspend fun getUserNotifications(
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Response<NotificationResponse>

    @POST("notification/v2/notifications/seen")
    suspend fun postSeenNotification(
    ): Response<BaseModel>

}

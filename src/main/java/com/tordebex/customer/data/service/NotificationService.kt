/*
 * Receives Firebase Cloud Messaging pushes, turns them into system notifications and forwards new
 * registration tokens. onMessageReceived copies the message data into a Bundle. Pushes that
 * CleverTap recognises go to CleverTap's own renderer. Others are routed by their "type" field to
 * a show method, which may build a deep-link PendingIntent into MainActivity's navigation graph
 * and hands it to postNotification. postNotification sets up channel "0" and posts under the given
 * id, so a later post with the same id replaces the earlier one.
 */
package com.tordebex.customer.data.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import androidx.preference.PreferenceManager
import com.clevertap.android.sdk.CleverTapAPI
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tordebex.core.data.event.NotificationEvent
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.customer.TordebexApplication
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import org.greenrobot.eventbus.EventBus

class NotificationService : FirebaseMessagingService() {
    /**
     * Replaced with a new main-looper Handler on each non-CleverTap message; it is only used to
     * schedule the delayed MainActivity refresh.
     */
    private var handler: Handler? = null
    /**
     * Assigned at the start of postNotification. createNotificationChannel reads it, so it must
     * only be called after that assignment, as postNotification does.
     */
    private lateinit var notificationManager: NotificationManager
    companion object {

        @JvmStatic
        private fun refreshMainActivity() {
            // Acts only when the tracked current activity is MainActivity; it runs on the main
            // looper because onMessageReceived posts it through a main-looper Handler.
            if (TordebexApplication.activityHolder.getCurrentActivity() is MainActivity) {
                (TordebexApplication.activityHolder.getCurrentActivity() as MainActivity?)!!.observeNotifications()
            }
        }
        @JvmStatic
        private fun handleTokenTask(service: NotificationService, task: Task<String>) {
            // A failed token fetch is dropped, so nothing is stored or sent to CleverTap.
            if (!task.isSuccessful) {
                return
            }

            val instanceIdToken = task.result
            service.registerFcmToken(instanceIdToken)
        }

        /**
         * Builds a new SharedPrefHelper over the default shared preferences on every call;
         * onMessageReceived uses it for the guest check.
         */
        fun getSharedPrefHelper(context: Context): SharedPrefHelper {
            return SharedPrefHelper(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context)),context)
        }
    }

    private fun showOrderNotification(title: String, messageBody: String, orderId: Int) {
        // orderId serves as both the request code and the notification id. A second push for order
        // 42 replaces notification 42, and FLAG_UPDATE_CURRENT refreshes its extras, while other
        // orders keep separate entries.
        val pendingIntent: PendingIntent = NavDeepLinkBuilder(this)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.navigation_main)
            .setDestination(R.id.order_history_detail)
            .setArguments(bundleOf("orderId" to orderId))
            .createTaskStackBuilder()
            .getPendingIntent(orderId, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
        postNotification(title, messageBody, pendingIntent, orderId)
    }

    private fun showReviewNotification(title: String, messageBody: String, orderId: String, restaurantName: String) {
        // orderId.toInt() throws NumberFormatException for non-numeric text, including the string
        // "null" passed when the key is missing. The outer catch in onMessageReceived then absorbs
        // it and nothing is shown.
        val pendingIntent: PendingIntent = NavDeepLinkBuilder(this)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.navigation_main)
            .setDestination(R.id.order_history_review_post)
            .setArguments(
                bundleOf(
                    "orderId" to orderId.toInt(),
                    "isEligible" to true,
                    "restaurantName" to restaurantName,
                )
            )
            .createTaskStackBuilder()
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
        // Review notifications use request code 0 and notification id 0, the same id as guest and
        // general notifications, so any of these replaces the last one shown.
        postNotification(title, messageBody, pendingIntent, 0)
    }

    /**
     * With no content intent, tapping only dismisses the notification through auto-cancel.
     */
    private fun showGuestNotification(title: String, messageBody: String) {
        postNotification(title, messageBody, null, 0)
    }

    private fun showGeneralNotification(title: String, messageBody: String) {
        postNotification(title, messageBody, null, 0)
    }

    private fun showReservationNotification(title: String, messageBody: String, reservationId: Int) {
        // reservationId serves as both the request code and the notification id, as in
        // showOrderNotification; the destination always receives isUpcoming = true.
        val pendingIntent: PendingIntent = NavDeepLinkBuilder(this)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.navigation_main)
            .setDestination(R.id.reservation_history_detail)
            .setArguments(bundleOf("reservationId" to reservationId, "isUpcoming" to true))
            .createTaskStackBuilder()
            .getPendingIntent(reservationId, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
        postNotification(title, messageBody, pendingIntent, reservationId)
    }

    private fun registerFcmToken(fcmToken: String) {
        // The token is stored in the private "token" preferences file under the key "token";
        // apply() writes it asynchronously.
        val editor = getSharedPreferences("token", Context.MODE_PRIVATE).edit()
        editor.putString("token", fcmToken)
        editor.apply()
        val cleverTapAPI = CleverTapAPI.getDefaultInstance(this)
        // If CleverTap has no default instance, the safe call skips the upload, but the token is
        // still saved locally.
        cleverTapAPI?.pushFcmRegistrationId(fcmToken, true)
    }

    /**
     * A null id means nothing is posted; every caller here passes a non-null id.
     */
    private fun postNotification(title: String, messageBody: String, pendingIntent: PendingIntent?, id: Int?) {
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id matches the "0" used by the builder. Creating it again with the same
            // id keeps the app's label as its name and description, while its importance stays as
            // first set.
            val channelLabel = applicationInfo.loadLabel(packageManager).toString()
            createNotificationChannel(channelLabel, NotificationManager.IMPORTANCE_HIGH, channelLabel)
        }
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, "0")
            .setContentTitle(title)
            .setContentText(messageBody)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setSound(defaultSoundUri)
            .setColor(ContextCompat.getColor(this, R.color.brand_gold))
            .setSmallIcon(R.drawable.ic_push_notification_new)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))

        // Re-posting an id that is already shown updates that notification in place rather than
        // adding another.
        if (id != null) {
            notificationManager.notify(id, notificationBuilder.build())
        }
    }

    private fun createNotificationChannel(title: String, importance: Int, messageBody: String) {
        // Create the NotificationChannel
        val mChannel = NotificationChannel("0", title, importance)
        mChannel.enableVibration(true)
        mChannel.description = messageBody
        // Register the channel with the system. You can't change the importance
        // or other notification behaviors after this.
        notificationManager.createNotificationChannel(mChannel)
    }

    /**
     * Every exception on any path is caught and printed, so a malformed push never crashes the
     * service; it only leaves the notification unshown.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        try {
            val extras = Bundle()
            for ((key, value) in message.data) {
                extras.putString(key, value)
            }
            // All data values are strings, so CleverTap inspects the same key/value pairs that
            // were delivered.
            val notificationInfo = CleverTapAPI.getNotificationInfo(extras)
            if (notificationInfo.fromCleverTap) CleverTapAPI.createNotification(applicationContext, extras)
            else {
                // A push with neither "title" nor "content" is dropped here. This includes a
                // reservation push whose text is only in "body", even though the reservation
                // branch reads "body".
                if(message.data["title"].isNullOrEmpty() && message.data["content"].isNullOrEmpty()) return
                handler = Handler(Looper.getMainLooper())
                try {
                    // The refresh runs one second after the notification is posted below, not
                    // before it.
                    handler?.postDelayed({
                        refreshMainActivity()
                    }, 1000)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                // A missing "type" becomes the string "null" through toString(), matches no branch
                // and falls through to the guest or order handling. The first two comparisons
                // ignore case, but "general-customer" must match exactly.
                if(message.data["type"].toString().equals("review-notification",true)){
                    showReviewNotification(message.data["title"].orEmpty(),message.data["content"].orEmpty(),message.data["order_id"].toString(),message.data["restaurant_name"].toString())
                    EventBus.getDefault().post(NotificationEvent(true))
                }else if(message.data["type"].toString().equals("reservation",true)){
                    try{
                        // A missing reservation_id becomes reservation 0. A non-numeric one throws
                        // inside this try, so nothing is shown.
                        showReservationNotification(message.data["title"].orEmpty(),message.data["body"].orEmpty(),
                            (message.data["reservation_id"] ?: "0").toInt())
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }else if(message.data["type"].toString() == "general-customer"){
                    try{
                        showGeneralNotification(message.data["title"].orEmpty(),message.data["content"].orEmpty())
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }else{
                    // A user counts as a guest when the stored user name equals the R.string.guest
                    // text, ignoring case. Guests get a plain notification and no
                    // NotificationEvent.
                    if(getSharedPrefHelper(this).userName.get().equals(resources.getString(R.string.guest),true))showGuestNotification(message.data["title"].orEmpty(),message.data["content"].orEmpty())
                    else{
                        try{
                            // Without order_id the push is shown as a general notification,
                            // otherwise as an order notification. NotificationEvent(true) is
                            // posted in both cases, but only if the show call did not throw.
                            if(message.data["order_id"] == null) showGeneralNotification(message.data["title"].orEmpty(),message.data["content"].orEmpty())
                            else  showOrderNotification(message.data["title"].orEmpty(),message.data["content"].orEmpty(),(message.data["order_id"] ?: "0").toInt())
                            EventBus.getDefault().post(NotificationEvent(true))
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val service = this
        // The token parameter is not used. The current token is fetched again asynchronously, and
        // handleTokenTask stores it and sends it to CleverTap once the task completes.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> handleTokenTask(service,task) }
    }
}

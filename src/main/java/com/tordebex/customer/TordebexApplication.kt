/*
 * Application entry point that loads a native library supplying the Places and AppsFlyer keys,
 * then in onCreate starts CleverTap, AppsFlyer and Firebase. The injected Crashlytics, Timber tree
 * and worker factory are used only after super.onCreate(), where Hilt performs injection.
 * AppsFlyer deep-link results flow into handleDeepLink in the companion, which stores three string
 * values as JSON in AppsflyerSession. The companion also keeps one process-wide Activity
 * reference.
 */
package com.tordebex.customer

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.di2.HiltApplicationBase
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.libraries.places.api.Places
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.tordebex.core.data.local.AppsflyerSession
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.AppsFlyerData
import dagger.hilt.android.HiltAndroidApp
import galnevex.net.terminal_comm_api.GalnevexSDK
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp
class TordebexApplication : HiltApplicationBase(), Configuration.Provider {


    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var timberTree: Timber.Tree

    @Inject
    lateinit var crashlytics: FirebaseCrashlytics

    @Inject
    lateinit var sharedPrefHelper: SharedPrefHelper

    /**
     * Called after the base context is attached and before onCreate runs.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        GalnevexSDK.enableMultidex(this)
    }


    /**
     * Builds a new Configuration on each read. Reading it before injection makes the lateinit
     * workerFactory throw.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Native method resolved from the library loaded in the init block. It is used only for Places
     * initialization.
     */
    private external fun getPlacesApiKey(): String

    /**
     * Order matters here: CleverTap, AppsFlyer and Firebase start before super.onCreate(), while
     * crashlytics and timberTree are touched only after it, once Hilt has injected them.
     */
    override fun onCreate() {
        ActivityLifecycleCallback.register(this)
        CleverTapAPI.createNotificationChannel(applicationContext, "Tordebex","Acme Customer","Middle East",NotificationManager.IMPORTANCE_HIGH,false)
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.DEBUG)
        initAppsFlyer()
        initFirebase()
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        crashlytics.setCrashlyticsCollectionEnabled(true)
        Timber.plant(timberTree)

        // The guard keeps Places from being initialized a second time within the same process.
        if (!Places.isInitialized()) {
            Places.initialize(
                applicationContext,
                getPlacesApiKey(),
                Locale.getDefault()
            )
            Places.createClient(applicationContext)
        }

    }

    /**
     * Initializes the default Firebase app first, because FirebaseAppCheck.getInstance() depends
     * on it, then installs Play Integrity as the App Check provider.
     */
    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance(),
        )
    }

    private fun initAppsFlyer() {
        // No conversion listener is passed. The same native key is used for both init and start.
        val afLib = AppsFlyerLib.getInstance().init(getAppsFlyerKey(), null, this)
        afLib.start(this, getAppsFlyerKey(), AppsFlyerRequestCallback())
        afLib.setDebugLog(false)
        afLib.setAppInviteOneLink("SitG")
        afLib.setOneLinkCustomDomain("click.shop.example")
        // Deep-link results for this instance are routed to handleDeepLink.
        registerDeepLinkListener(afLib)
    }

    private fun registerDeepLinkListener(appsflyer: AppsFlyerLib) {
        try {
            // An exception thrown while subscribing is caught and discarded, so start-up continues
            // without deep-link handling.
            appsflyer.subscribeForDeepLink { deeplinkResult ->
                handleDeepLink(deeplinkResult)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Second native method from the same library. It is read twice per initAppsFlyer call.
     */
    private external fun getAppsFlyerKey(): String

    private val tag = "TordebexApplication"

    /**
     * Runs at construction, before attachBaseContext and onCreate, so both external methods are
     * bound before their first call.
     */
    init {
        System.loadLibrary("keys")
    }

    /**
     * Static holder for one Activity reference. getActivity and setActivity are aliases for
     * getCurrentActivity and setCurrentActivity, so all four read or write the same field.
     */
    companion object activityHolder {
        private var currentActivity: Activity? = null

        fun getActivity(): Activity? = getCurrentActivity()

        fun getCurrentActivity(): Activity? {
            return currentActivity
        }

        fun setCurrentActivity(activity: Activity?) {
            currentActivity = activity
        }

        fun setActivity(activity: Activity?) {
            setCurrentActivity(activity)
        }


        /**
         * Only FOUND results are handled; every other status falls into the empty else branch.
         */
        private fun handleDeepLink(deepLinkResult: DeepLinkResult) {
            when (deepLinkResult.status) {
                DeepLinkResult.Status.FOUND -> {
                    // A null isDeferred flag is not equal to true, so such links take the afSub
                    // branch. Any missing value is stored as an empty string rather than null.
                    val vendorType: String?
                    val vendorId: String?
                    val itemId: String?

                    // Deferred links carry their values in custom keys, direct links in af_sub1..3
                    if (deepLinkResult.deepLink.isDeferred == true) {
                        vendorType = deepLinkResult.deepLink.getStringValue("deep_link_sub2") ?: ""
                        vendorId = deepLinkResult.deepLink.getStringValue("deep_link_sub3") ?: ""
                        itemId = deepLinkResult.deepLink.getStringValue("deep_link_sub4") ?: ""
                    } else {
                        vendorType = deepLinkResult.deepLink.afSub1 ?: ""
                        vendorId = deepLinkResult.deepLink.afSub2 ?: ""
                        itemId = deepLinkResult.deepLink.afSub3 ?: ""
                    }
                    // Each FOUND result serializes a new AppsFlyerData holding the three values
                    // with Gson and passes the JSON string to AppsflyerSession.setAppsFlyerData.
                    AppsflyerSession.setAppsFlyerData(
                        Gson().toJson(
                            AppsFlyerData().apply {
                                this.setVendorType(vendorType)
                                this.setVendorId(vendorId)
                                this.setItemId(itemId)
                            }
                        )
                    )
                }

                else -> {
                }
            }
        }
    }
}

/*
 * Shows an animated Compose splash while SplashViewModel loads app meta settings, then leaves for
 * MainActivity. A successful load writes the payload's flags into LocationSession, VendorApi and
 * SharedPrefHelper, then either builds an InAppUpdater or schedules the exit. An error or
 * no-internet result only schedules the exit. The exit copies values from older per-key
 * SharedPreferences files into SharedPrefHelper when migration is still pending, then starts
 * MainActivity and finishes. The lateinit handler and inAppUpdate are shared with the lifecycle
 * callbacks, which check isInitialized because either may never be assigned.
 */
package com.tordebex.customer.ui.main.splash

import addressdetail.LocationViewModel
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.banner.FlagHolder
import app.address.InAppUpdater
import com.clevertap.android.sdk.CleverTapAPI
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.app_version.MetaModel
import com.tordebex.core.ext.Resource
import com.tordebex.core.utils.LocationSession
import com.tordebex.core.utils.VendorApi
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.MainActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    @Inject
    lateinit var sharedPrefHelper: SharedPrefHelper

    /**
     * Assigned only in scheduleSplashExit; onDestroy removes its pending callbacks so the delayed
     * exit does not run after the activity is gone.
     */
    lateinit var handler: Handler
    /**
     * Assigned only when the payload says an update is needed, so onDestroy and onResume check
     * isInitialized before using it.
     */
    private lateinit var inAppUpdate: InAppUpdater

    private val splashVm: SplashViewModel by viewModels()

    private val mainVm: MainActivityViewModel by viewModels()

    /**
     * Built directly rather than through viewModels(); its only use here is blanking the country
     * and city names in clearLocationPrefs.
     */
    private var locationVm = LocationViewModel()


    /**
     * Observed with the activity as lifecycle owner, so updates stop after destroy; null emissions
     * are skipped.
     */
    private fun observeSplashData() {
        splashVm.splashData().observe(this) { resource ->
            resource?.let { handleSplashResource(it) }
        }
    }

    private fun handleSplashResource(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // With a null payload every setting below falls back: festival mode off, endpoint
                // "v1", 3 retries, interval 30 and retry disabled.
                val metaModel = resource.data as MetaModel?
                val payload = metaModel?.payload
                // Festival mode is on if either flag is exactly true; for example,
                // externalEventMode false with manualExternalEventMode true still gives true. A
                // null flag counts as false.
                LocationSession.setFestivalMode(
                    payload?.externalEventMode == true || payload?.manualExternalEventMode == true)
                LocationSession.showFestival =
                    payload?.externalEventMode == true || payload?.manualExternalEventMode == true
                LocationSession.setManualExternalEventMode(payload?.manualExternalEventMode == true)
                VendorApi.setVendorApiEndPoint(payload?.vendorApiEndpoint ?: "v1")

                sharedPrefHelper.orderApiRetries.set(payload?.orderApiRetries?.toInt() ?: 3)


                sharedPrefHelper.orderApiRetryInterval.set(payload?.orderApiRetryInterval?.toInt() ?: 30)


                sharedPrefHelper.orderRetryApiEnable.set(
                    payload?.orderRetryApiEnable ?: false
                )

                sharedPrefHelper.accountToken

                // needUpdate must be exactly true. When an update is requested, this branch never
                // calls scheduleSplashExit.
                if (payload != null && payload.needUpdate == true) {
                    // Update available → handle update flow
                    val requestType =
                        if (payload.forceUpdate) 5 else 1
                    inAppUpdate = InAppUpdater(this@SplashScreenActivity, requestType)
                } else { // No Update → Wait a bit → Navigate
                    scheduleSplashExit()
                }
            }
            // An error result still leaves the splash after the same delay, so the app opens
            // without fresh meta settings and keeps whatever values were stored before.
            Resource.Status.ERROR -> {
                scheduleSplashExit()
            }
            // Any other status, such as loading, falls to the empty else branch and changes
            // nothing.
            Resource.Status.NO_INTERNET ->{
                scheduleSplashExit()

            }
            else -> {}
        }
    }
    /**
     * Calls preFilledData 7000 ms after the result arrives. The animation in SplashScreen reaches
     * its last stage at 2000+2000+1000+2000 = 7000 ms after composition, so the exit comes no
     * sooner than that and is usually later.
     */
    fun scheduleSplashExit() {
        handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            preFilledData()
        }, 7000)
    }

    /**
     * Forwards activity results to the updater. The updater exists only if an update was
     * requested.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        inAppUpdate.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Shows one of two layouts. Before slide-out, only logoImage is centered. After slide-out, two
     * columns weighted 1f each split the height above and below the home logo, holding the corner
     * icons at the top-left and bottom-right.
     */
    @Composable
    fun SplashContent(
        isSlideOut: Boolean,
        isFinished: Boolean,
        isAnimate: Boolean,
        logoImage: Int
    ) {
        if (isSlideOut) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The top corner icon enters from an offset of 100 px up and left of its place
                    // once isAnimate is true.
                    AnimatedVisibility(
                        visible = isAnimate,
                        enter = slideIn(initialOffset = {
                            IntOffset(
                                -100, -100
                            )
                        }),
                    ) {
                        Image(
                            modifier = Modifier.size(200.dp),
                            painter = painterResource(id = R.drawable.app_icon_corner_top),
                            contentDescription = "Splash Logo"
                        )
                    }
                }

                // The home logo sits between the two weighted columns and slides in horizontally
                // when isFinished becomes true.
                AnimatedVisibility(
                    visible = isFinished,
                    enter = slideInHorizontally(
                    ),
                ) {
                    Image(
                        modifier = Modifier
                            .size(300.dp),
                        painter = painterResource(id = R.drawable.home_logo),
                        contentDescription = "Home Logo"
                    )
                }

                // Bottom-right logo
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End
                ) {
                    // This AnimatedVisibility only defines an exit, a slide of 100 px up and left,
                    // which runs if isAnimate turns false.
                    AnimatedVisibility(
                        visible = isAnimate,
                        exit = slideOut(targetOffset = {
                            IntOffset(
                                -100, -100
                            )
                        }),
                    ) {
                        Image(
                            modifier = Modifier.size(200.dp),
                            painter = painterResource(id = R.drawable.app_icon_corner_bottom),
                            contentDescription = "Splash Logo"
                        )
                    }
                }
            }
        } else {
            // Used during the first seven seconds; logoImage changes from splash_icon to
            // app_icon_golden at the 2 s stage.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = logoImage),
                    contentDescription = "Logo"
                )
            }
        }
    }

    /**
     * Called from onCreate with true when LocationSession asks for location to be cleared.
     */
    fun handleUnauthorized(fromUnauthorized: Boolean) {
        mainVm.clearSavedLocation(fromUnauthorized)
    }

    /**
     * Each legacy getter reads its own SharedPreferences file. Its default doubles as the "never
     * stored" value that migratePreferences checks, so the file names, keys (including
     * "fistInstall") and defaults must stay as they are. Otherwise migration silently reads
     * defaults.
     */
    private fun getAccessToken(): String? {
        val sharedPrefs = getSharedPreferences("access", Context.MODE_PRIVATE)
        return sharedPrefs.getString("access_token", "")
    }

    private fun getFcmToken(): String? {
        val sharedPrefs = getSharedPreferences("token", Context.MODE_PRIVATE)
        return sharedPrefs.getString("token", "")
    }

    /**
     * Defaults to true, so a device with no legacy file is treated as a fresh install and skips
     * migration.
     */
    private fun getIsFistInstall(): Boolean {
        val sharedPrefs = getSharedPreferences("fistInstall", Context.MODE_PRIVATE)
        return sharedPrefs.getBoolean("fistInstall", true)
    }

    private fun getStoredCityId(): Int {
        val sharedPrefs = getSharedPreferences("country", Context.MODE_PRIVATE)
        return sharedPrefs.getInt("cityId", -1)
    }

    private fun getStoredCountryId(): Int {
        val sharedPrefs = getSharedPreferences("country", Context.MODE_PRIVATE)
        return sharedPrefs.getInt("countryId", 1)
    }

    private fun getStoredLanguage(): String? {
        val sharedPrefs = getSharedPreferences("country", Context.MODE_PRIVATE)
        return sharedPrefs.getString("language", "en")
    }

    private fun getStoredWeek(): Int {
        val sharedPrefs = getSharedPreferences("week", Context.MODE_PRIVATE)
        return sharedPrefs.getInt("week", 0)
    }

    private fun getRatedState(): Boolean {
        val sharedPrefs = getSharedPreferences("rated", Context.MODE_PRIVATE)
        return sharedPrefs.getBoolean("rated", false)
    }

    /**
     * Sets the location dialog flag on every exit, then picks a case. If migration is pending and
     * the legacy flag says not first install, it migrates. If migration is pending and the flag is
     * true or absent, it goes straight to MainActivity. If migration is already done, it only
     * copies a false first-install flag. Every path starts MainActivity and calls finish(), so
     * back cannot return here.
     */
    private fun preFilledData() {
        sharedPrefHelper.showLocationDialog.set(true)
        if (!sharedPrefHelper.isPreferenceMigrated.get()) {
            if (!getIsFistInstall()) {
                migratePreferences()
            } else {
                MainActivity.start(this@SplashScreenActivity)
                finish()
            }
        } else {
            if (!getIsFistInstall()) {
                sharedPrefHelper.isFirstInstall.set(false)
            }
            MainActivity.start(this@SplashScreenActivity)
            finish()

        }
    }

    /**
     * Copies a legacy value only when it differs from that getter's default, so defaults never
     * overwrite helper values. For example, a stored cityId of 12 is copied, while -1 is skipped.
     */
    private fun migratePreferences() {
        sharedPrefHelper.isFirstInstall.set(false)
        // ACCESS TOKEN
        if (!getAccessToken().isNullOrEmpty()) {
            getAccessToken()?.let { sharedPrefHelper.accountToken.set(it) }
        }

        // FCM TOKEN
        if (getFcmToken() != "null" && getFcmToken() != "") {
            getFcmToken()?.let {
                sharedPrefHelper.fcmToken.set(it)
                // Also hands the token to the default CleverTap instance; if that instance is
                // null, the push registration is skipped.
                val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
                clevertapDefaultInstance?.pushFcmRegistrationId(it, true)
            }
        }

        // CITY ID
        if (getStoredCityId() != -1)
            sharedPrefHelper.cityId.set(getStoredCityId())

        // COUNTRY ID
        if (getStoredCountryId() != 1)
            sharedPrefHelper.countryId.set(getStoredCountryId())

        // LANGUAGE
        if (getStoredLanguage() != "en")
            // "en" is the default, so only other languages such as "ar" are copied.
            getStoredLanguage()?.let { sharedPrefHelper.language.set(it) }

        // RATED
        if (getRatedState())
            sharedPrefHelper.isAppRated.set(true)

        // A week of 0 means none was stored and is not copied.
        if (getStoredWeek() != 0)
            sharedPrefHelper.storedWeek.set(getStoredWeek())

        MainActivity.start(this@SplashScreenActivity)
        finish()
    }

    /**
     * Resets city, district and country to -1 and blanks the observable names. Only onCreate calls
     * it, when LocationSession.clearLocation is set.
     */
    private fun clearLocationPrefs() {
        sharedPrefHelper.cityId.set(-1)
        sharedPrefHelper.districtId.set(-1)
        sharedPrefHelper.countryId.set(-1)
        locationVm.getCountryName().value = ""
        locationVm.getCityName().value = ""
    }

    /**
     * Drives the splash timeline from one LaunchedEffect. At 0 s it shows bg_1 and splash_icon. At
     * 2 s it switches to bg_2 and the golden icon. At 4 s it shows bg_3 and the corner icons. At 5
     * s the home logo appears, and at 7 s the layout slides out. The state is only remembered, not
     * saved, so a recreated activity replays the sequence from the start.
     */
    @Composable
    fun SplashScreen() {
        // Animation state variables
        val backgroundImage = remember {
            mutableStateOf(
                R.drawable.splash_bg_1
            )
        }
        val logoImage = remember { mutableStateOf(R.drawable.splash_icon) }
        val isAnimate = remember { mutableStateOf(false) }
        val isSlideOut = remember { mutableStateOf(false) }
        val isFinished = remember { mutableStateOf(false) }
        val currentStage = remember { mutableStateOf(1) }
        LaunchedEffect(Unit) {
            delay(2000) // First stage duration
            currentStage.value = 2
            backgroundImage.value = R.drawable.splash_bg_2
            logoImage.value = R.drawable.app_icon_golden
            delay(2000) // Second stage duration
            isAnimate.value = true
            currentStage.value = 3
            backgroundImage.value = R.drawable.splash_bg_3
            delay(1000)
            isFinished.value = true
            delay(2000)
            isSlideOut.value = true
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The 2000 ms fade matches the gap between background changes at 2 s and 4 s, so each
            // fade finishes as the next one starts.
            Crossfade(
                targetState = backgroundImage.value,
                animationSpec = tween(durationMillis = 2000)
            ) { image ->
                Image(
                    painter = painterResource(id = image),
                    contentScale = ContentScale.FillBounds,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize()
                )
            }
            SplashContent(isSlideOut.value, isFinished.value, isAnimate.value, logoImage.value)
        }
    }

    /**
     * Leaving out the super call makes back do nothing while the splash is shown.
     */
    override fun onBackPressed() {
        // Disable back press on splash screen
    }

    /**
     * Content is set first so the animation starts at once. Location clearing runs before
     * observation, so the clearing is done before any meta result can schedule the exit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContent {
            SplashScreen()
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Android 11 and later hide the status bar through the insets controller; older versions
        // use the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        FlagHolder.INSTANCE.clearFlag()
        // When clearLocation is set, the local location prefs are reset, then the saved location
        // is cleared through the main view model, then reset() is called in the LocationSession
        // scope.
        LocationSession.apply {
            if (clearLocation) {
                clearLocationPrefs()
                handleUnauthorized(true)
                reset()
            }
        }
        // Observe Splash Data
        observeSplashData()
    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * Removing the handler's callbacks keeps preFilledData from starting MainActivity after this
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::handler.isInitialized) {
            handler.removeCallbacksAndMessages(null)
        }
        if (::inAppUpdate.isInitialized) {
            inAppUpdate.unregister()
        }

    }

    /**
     * Rechecks install status on each resume while an updater exists, such as after returning from
     * the update screen.
     */
    override fun onResume() {
        super.onResume()
        if (::inAppUpdate.isInitialized) {
            inAppUpdate.checkInstallStatus()
        }
    }

}

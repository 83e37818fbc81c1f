/*
 * Runs the app's main screen: one navigation host framed by a side drawer and a bottom bar, with a
 * start destination chosen in onCreate from stored preferences (first install, account token,
 * event user, verified phone, city). Other screens drive it through many one-line public wrappers
 * that forward to popBackStack, bottom-bar visibility or the corporate listener. Several
 * activity-scoped view models feed it: user details rename the drawer header and trim items for
 * corporate users, and cart and notification results become badge counts in the shared session
 * model. onResume replays intent flags and dynamic links into navigation on every return, and both
 * the drawer and bottom-bar handlers branch on whether an account token is stored.
 */
package com.tordebex.customer.ui.main

import addressdetail.LocationViewModel
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager
import com.clevertap.android.geofence.CTGeofenceAPI
import com.clevertap.android.geofence.CTGeofenceSettings
import com.clevertap.android.geofence.interfaces.CTGeofenceEventsListener
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.InAppNotificationListener
import com.clevertap.android.sdk.inapp.CTInAppNotification
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.facebook.login.LoginManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.ktx.Firebase
import com.tordebex.core.data.local.AppsflyerSession
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.address.geoInformation.AddressGeoResponse
import com.tordebex.core.data.model.cart.cartResponse.CartResponse
import com.tordebex.core.data.model.notification.NotificationResponse
import com.tordebex.core.data.model.user_detail.UserDetailModel
import com.tordebex.core.data.model.user_detail.UserDetailResponse
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.LocaleHelper
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.showCustomDialog
import com.tordebex.core.ext.changeNavTypeface
import com.tordebex.core.ext.hasInternetConnection
import com.tordebex.core.ext.show
import com.tordebex.core.ext.hide
import com.tordebex.core.utils.LocationSession
import com.tordebex.customer.TordebexApplication
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.cart.CartViewModel
import com.tordebex.customer.ui.main.home.HomeFragmentViewModel
import com.tordebex.customer.ui.main.notifications.NotificationViewModel
import com.payfort.fortpaymentsdk.FortSdk
import app.banner.CorporateListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainActivityBinding
import app.di2.GlobalNavDirections
import app.flow.VendorFilterViewModel2
import java.time.LocalDate
import java.util.Locale
import javax.inject.Inject
import app.location.LocationHelper
import org.json.JSONObject
import app.session.CartViewModel2
import app.account.navigation2.StateResetter
import timber.log.Timber

/**
 * Hilt injects sharedPrefHelper during onCreate, so it is not usable any earlier. The activity
 * also handles drawer item taps and CleverTap in-app messages; its three in-app callbacks let
 * every message show and do nothing else.
 */
@AndroidEntryPoint
class MainActivity : MainBaseActivity(), NavigationView.OnNavigationItemSelectedListener,
    InAppNotificationListener {
    /**
     * Built in setupNavController with home as the only top-level destination and the drawer
     * attached; onSupportNavigateUp reads it, so it must be assigned before up navigation can
     * happen.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Null until onCreate inflates the layout. The binding getter throws through !! if read
     * earlier, and so do the drawer, drawer-list and bottom-bar getters, which all go through it.
     */
    private var _binding: MainActivityBinding? = null
    val binding: MainActivityBinding get() = _binding!!
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var sharedPrefHelper: SharedPrefHelper
    /**
     * Set by openBottomItem just before onBottomItemSelected reads it, so it always holds the most
     * recently tapped bottom tab.
     */
    private lateinit var bottomItem: MenuItem
    /**
     * Created only in onCreate, and only when the entry below the current one is labelled with the
     * language picker's title.
     */
    private lateinit var locationFetcher: LocationHelper
    /**
     * Registered by a screen through registerCorporateListener or attachHomeFragment.
     * updateMenuForCorporate checks isInitialized before calling it, so the corporate callback is
     * skipped when no screen has registered.
     */
    private lateinit var corporateListener: CorporateListener
    private lateinit var navController: NavController
    /**
     * Found by id in onCreate and used only to register this activity as the drawer's item
     * listener; all other drawer work goes through navigationView2.
     */
    private lateinit var navigationView: NavigationView
    /**
     * Header image toggled by updateVipVisibility from the stored isVip flag; assigned in onCreate
     * from header view 0.
     */
    lateinit var vipImage: ImageView
    /**
     * Stays null if CleverTap returns no default instance. Every use goes through ?., so profile
     * pushes and geofence setup are skipped in that case.
     */
    private var cleverTapApi: CleverTapAPI? = null
    private val drawerLayout: DrawerLayout get() = binding.navDrawer
    private val navigationView2: NavigationView get() = binding.navigationView
    private val bottomNavigationView2: BottomNavigationView get() = binding.bottomNavView
    /**
     * Activity-scoped view models, so fragments that request the activity's instances share this
     * state.
     */
    private val mainViewModel: MainActivityViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    private val notificationViewModel: NotificationViewModel by viewModels()
    private val homeViewModel: HomeFragmentViewModel by viewModels()
    /**
     * Created directly here, then replaced in onCreate with the ViewModelProvider instance so that
     * item count, pending count and step are shared with fragments. flowState and addressSession
     * are handled the same way.
     */
    private var sessionState: CartViewModel2 = CartViewModel2()

    companion object {
        // A null context is ignored. The intent carries no extras, so handleIntentExtras finds
        // every flag false and does not navigate.
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    private var flowState: VendorFilterViewModel2 = VendorFilterViewModel2()
    private var addressSession: LocationViewModel = LocationViewModel()
    private val TAG = "MainActivity"

    /**
     * With close false, the drawer is locked open and the account tab is selected, which fires the
     * bottom bar's listener; the drawer is then opened. With close true, it is locked closed and
     * closed.
     */
    fun toggleDrawer(
        close: Boolean = false
    ) {
        if (close) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
            bottomNavigationView2.selectedItemId = R.id.account_bottom
        }
        if (close) drawerLayout.closeDrawer(Gravity.START) else drawerLayout.openDrawer(Gravity.START)
    }

    fun registerCorporateListener(corporateListener: CorporateListener) {
        this.corporateListener = corporateListener
    }

    fun hideBottomNav() {
        bottomNavigationView2.visibility = View.GONE
    }

    fun refreshHomeState() {}

    fun noop() {}
    /**
     * Each alias below forwards to one call and shares that call's behaviour. toggleDrawerDefault
     * opens the drawer, and selectHome goes through the bottom bar's listener exactly like a tap
     * on home.
     */
    val binding2: MainActivityBinding get() = binding
    fun getMainBinding(): MainActivityBinding = binding
    fun attachHomeFragment(listener: CorporateListener) = registerCorporateListener(listener)
    fun refreshUserState() = updateVipVisibility()
    fun onStartDestinationSet() = updateBottomNavVisibility()
    fun hideBottomNavigation() = hideBottomNav()
    fun hideNavigation() = hideBottomNav()
    fun hideToolbar() { binding.toolbar.visibility = View.GONE }
    fun showBottomBar() = updateBottomNavVisibility()
    fun setBottomNavVisible() = updateBottomNavVisibility()
    fun toggleDrawerDefault() = toggleDrawer()
    fun selectHome() { bottomNavigationView2.selectedItemId = R.id.home }

    // Back from a screen: each pops once; the partner call only restores the bottom bar.
    fun popToHome() = navController.popBackStack()
    fun goBack() = navController.popBackStack()
    fun navigateBack() = navController.popBackStack()
    fun navigateBackStack() = navController.popBackStack()
    fun handleBackNavigation() = navController.popBackStack()
    fun clearNavigation() = navController.popBackStack()
    /**
     * Both names only make the bottom bar visible when a token or guest flag is stored; neither
     * touches the back stack.
     */
    fun resetNavigation() = updateBottomNavVisibility()
    fun finishFlowNavigateToMain() = updateBottomNavVisibility()
    fun onSettingsOpened() = noop()
    fun onAccountScreenOpened() = noop()
    fun setBlurEffect() = noop()
    fun onDynamicLinkFailure(resource: Resource<*>) = noop()

    /**
     * Each call adds another observer on the same LiveData, and every observer runs
     * handleUserDetail on each update. refreshGuestProfile calls this again only when the header
     * name is empty.
     */
    fun observeUserDetail() {
        mainViewModel.userDetails.observe(this) { resource ->
            resource?.let { handleUserDetail(it) }
        }
    }

    /**
     * On success it pushes the profile to CleverTap and saves it in the view model. It then copies
     * the view model's userName, not fullName directly, into the header and the account item
     * title, which is built as the my_account string, a line break and the name.
     */
    fun handleUserDetail(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // If data is null or of another type, the safe cast makes userDetails null and the
                // screen is left untouched.
                val response = resource.data as? UserDetailResponse
                val userDetails: UserDetailModel? = response?.data
                userDetails?.let {
                    pushUserProfileToCleverTap(it)
                    mainViewModel.saveUserDetails(it)
                    mainViewModel.setUserName(it.fullName)
                    val userName = mainViewModel.userName
                    navigationView2.getHeaderView(0)
                        .findViewById<TextView?>(R.id.tv_userName)?.text = userName
                    navigationView2.menu.findItem(R.id.account).title =
                        resources.getString(R.string.my_account) + "\n" + mainViewModel.userName
                    // Only users who are neither corporate nor event users get the logout icon and
                    // title on the authenticator item. Any exception while finding or updating the
                    // item is swallowed.
                    if (!it.isCorporateUser && !it.isEventUser) {
                        try {
                            navigationView2.menu.findItem(R.id.authenticator)
                                .setIcon(R.drawable.ic_logout)
                            navigationView2.menu.findItem(R.id.authenticator)
                                .setTitle(R.string.logout)
                        } catch (e: Exception) {
                        }
                    }
                    // The mpos IP address is stored only when customer type data is present;
                    // otherwise the previously stored value stays.
                    userDetails.customerTypeData?.let { customerTypeData ->
                        sharedPrefHelper.mposIpAddress.set(customerTypeData.mposIpAddress)
                    }
                    // These run after the header is written, so corporate users get their trimmed
                    // menu and wallet observation once the name is in place.
                    updateLugCreditVisibility(userDetails.hasLugCredit)
                    updateMenuForCorporate(userDetails.isCorporateUser)
                }
            }

            // Errors and no-internet share one path. A non-null message is shown as an error toast
            // unless the status code is 401; a null message shows nothing.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                val message = resource.message
                if (message != null) {
                    val statusCode = resource.statusCode
                    // An unauthorized response is not shown to the user
                    if (statusCode != 401) {
                        CustomToast.showCustomToast(
                            this@MainActivity,
                            CustomToast.typeError,
                            message
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * A single flag sets the visibility of six drawer items and two bottom tabs. For example,
     * corporateUser true makes order history, cards, address, authenticator, reservation history,
     * notifications, track and for-you all invisible, and false makes them visible again.
     */
    private fun updateMenuForCorporate(
        corporateUser: Boolean
    ) {
        navigationView2.menu.findItem(R.id.order_history).isVisible =
            !corporateUser
        navigationView2.menu.findItem(R.id.card).isVisible = !corporateUser
        navigationView2.menu.findItem(R.id.address).isVisible = !corporateUser
        navigationView2.menu.findItem(R.id.authenticator)
            .isVisible = !corporateUser
        navigationView2.menu.findItem(R.id.reservation_history)
            .isVisible = !corporateUser

        bottomNavigationView2.menu.findItem(R.id.track_fragment)
            .isVisible = !corporateUser
        bottomNavigationView2.menu.findItem(R.id.for_you_fragment)
            .isVisible = !corporateUser

        navigationView2.menu.findItem(R.id.notification)
            .isVisible = !corporateUser
        // Only corporate users notify a registered listener and start observing the wallet;
        // non-corporate users leave the wallet item as it is.
        if (corporateUser) {
            if (::corporateListener.isInitialized) {
                corporateListener.onCorporateUser()
            }
            observeWallet()
        }
    }

    /**
     * Each call adds an observer. On success the wallet item is made visible and titled with the
     * wallet_balance string followed by the balance held in preferences at that moment, not any
     * value from the resource itself.
     */
    fun observeWallet() {
        mainViewModel.walletBalance.observe(this) { resource->
            if(resource.status == Resource.Status.SUCCESS){
                navigationView2.menu.findItem(R.id.wallet).isVisible = true
                val title =
                    getString(R.string.wallet_balance) + sharedPrefHelper.walletBalance.get()
                        .toString()
                navigationView2.menu.findItem(R.id.wallet).title = title
            }
        }
    }

    /**
     * This only ever shows the bar. With no stored token and no guest flag it leaves the current
     * visibility as it is, so a bar hidden by hideBottomNav stays hidden.
     */
    fun updateBottomNavVisibility() {
        if (sharedPrefHelper.accountToken.get() != "" || sharedPrefHelper.isGuestUser.get()) {
            bottomNavigationView2.visibility = View.VISIBLE
        }
    }

    /**
     * Reads the stored isVip flag each time, so callers such as onBackPressed and bottom-tab taps
     * pick up changes made elsewhere.
     */
    private fun updateVipVisibility() {
        if (sharedPrefHelper.isVip.get()) {
            vipImage.show()
        } else {
            vipImage.hide()
        }
    }

    /**
     * Signed-in users, and guests with a non-empty stored hash value, fetch the cart through the
     * same call. With neither, no request is made and the badge keeps its previous count.
     */
    private fun observeCart() {
        val hasAccountToken = cartViewModel.hasAccountToken()
        if (hasAccountToken) {
            cartViewModel.fetchCartDetails().observe(this) { resource ->
                resource?.let { handleCartResponse(it) }
            }
        } else if (cartViewModel.getHashValue() != "") {
            cartViewModel.fetchCartDetails().observe(this) { resource ->
                resource?.let { handleCartResponse(it) }
            }
        }
    }

    /**
     * Loads notifications and observes the session's pending count; both paths end in
     * showNotificationBadge. onCreate already observes the pending count, so calling this adds a
     * second observer on it.
     */
    fun observeNotifications() {
        notificationViewModel.loadNotifications().observe(this) { resource ->
            resource?.let { handleNotificationResource(it) }
        }
        sessionState.getPendingCount().observe(this) { count ->
            count?.let { showNotificationBadge(it) }
        }
    }

    /**
     * Only asks the view model to clear its saved location, passing the flag through; resetToGuest
     * passes true.
     */
    fun fetchUserDetail(fromUnauthorized: Boolean) {
        mainViewModel.clearSavedLocation(fromUnauthorized)
    }

    /**
     * Resets the shared session step to 0. resetToGuest does the same during logout.
     */
    fun resetStep() {
        sessionState.setStep(0)
    }

    /**
     * Runs only when a CleverTap instance exists. It initialises geofencing with background
     * updates on or off, registers listeners that ignore every event, then requests a location
     * right away. onResume calls it with false whenever coarse location is granted, so it runs on
     * every resume.
     */
    fun setupGeofence(bgLocationAllowed: Boolean) {
        cleverTapApi?.let {
            val settings = CTGeofenceSettings.Builder()
                .enableBackgroundLocationUpdates(bgLocationAllowed)
                .build()
            val geoFenceAPI = CTGeofenceAPI.getInstance(applicationContext)
            geoFenceAPI.init(settings, it)
            geoFenceAPI.setOnGeofenceApiInitializedListener { }
            geoFenceAPI.setCtGeofenceEventsListener(object : CTGeofenceEventsListener {
                override fun onGeofenceEnteredEvent(geofenceEnteredEventProperties: JSONObject?) {}

                override fun onGeofenceExitedEvent(geofenceExitedEventProperties: JSONObject?) {}
            })
            geoFenceAPI.setCtLocationUpdatesListener { }

            // If triggerLocation throws an IllegalStateException, it is logged at debug level and
            // otherwise ignored, so onResume carries on.
            try {
                CTGeofenceAPI.getInstance(applicationContext).triggerLocation()
            } catch (ise: IllegalStateException) {
                Log.d(TAG, "geoFence: ${ise.message}")
            }
        }
    }


    /**
     * Inflates a fresh graph and assigns it, which clears the back stack and opens the new start
     * destination. It follows onCreate's token and event-user rules but skips the first-install,
     * OTP and city checks. It runs whenever the session's dialog-visible value emits.
     */
    private fun setupNavGraph() {
        val navController = Navigation.findNavController(this, R.id.nav_host)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.navigation_main)
        if (sharedPrefHelper.accountToken.get() != "") {
            if (sharedPrefHelper.isEventUser.get()) {
                navGraph.setStartDestination(R.id.vendor)
            } else {
                navGraph.setStartDestination(R.id.home)
            }
        } else {
            navGraph.setStartDestination(R.id.authenticator)
        }
        navController.graph = navGraph
    }

    override fun attachBaseContext(base: Context?) {
        // Get current configuration
        val configuration = base?.resources?.configuration

        // Create a new configuration object based on the current one
        val newConfig = Configuration(configuration)

        // Modify the font scale in the new configuration object
        newConfig.fontScale = 0.85f // Set the font scale to 85%

        // This runs before Hilt injection, so the field is not ready yet and a local
        // SharedPrefHelper is built from the default shared preferences only to read the stored
        // language code.
        val rxPreferences =
            RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(base!!))
        val sharedPrefHelper = SharedPrefHelper(rxPreferences, base!!)
        val locale = sharedPrefHelper.language.get()
        // Apply the new configuration to the context
        val rtlLocale = Locale(locale)
        newConfig.setLocale(rtlLocale)
        // This is applied before super.attachBaseContext, while the activity's resources are not
        // yet created, which the platform requires for override configurations.
        applyOverrideConfiguration(newConfig)

        val helper = LocaleHelper
        // The context returned by LocaleHelper is the one passed to super.
        val context = helper.setLocale(base)
        // Call super method
        super.attachBaseContext(context)
    }

    /**
     * Only request code 100 is handled. permissionGranted becomes true if at least one permission
     * in the request was granted; for example, fine denied and coarse granted gives true, and an
     * empty result array, as on a cancelled request, gives false.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            permissionGranted.value =
                grantResults.any { it == PackageManager.PERMISSION_GRANTED }
        }
    }

    /**
     * The toolbar cart area and the cart icon both open the cart. The home and up affordances are
     * switched off here, after setupNavController; the listener installed by
     * setupActionBarWithNavController can change them on later destination changes.
     */
    private fun setupActionBar() {
        binding.mCartToolbar.setOnClickListener { openCart() }
        binding.ivCartIcon.setOnClickListener { openCart() }

        supportActionBar?.apply {
            setHomeButtonEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
            setHomeAsUpIndicator(null)
        }
    }

    /**
     * Runs on every resume with the activity's current intent. A link whose text contains "vendor"
     * opens vendor detail with the last path segment as vendorId and an empty vendorName; for
     * example, a last segment of 42 gives vendorId 42. A non-numeric segment returns from the
     * listener without navigating, and failures are ignored.
     */
    private fun handleDynamicLink() {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { data: PendingDynamicLinkData? ->
                val deepLink: Uri? = data?.link
                if (deepLink != null) {
                    val uri = deepLink.toString()
                    // Takes the text after the last slash; a link with no slash gives the whole
                    // string, because lastIndexOf returns -1 and the substring starts at 0.
                    val linkId = uri.substring(deepLink.toString().lastIndexOf("/") + 1)
                    if (uri.contains("vendor")) {
                        val bundle = bundleOf("vendorId" to (linkId.toIntOrNull() ?: return@addOnSuccessListener), "vendorName" to "")
                        navController.navigate(R.id.action_global_vendor_detail, bundle)
                    }
                }
            }
            .addOnFailureListener { }
    }

    /**
     * Reads flags that other screens place in this activity's intent and navigates accordingly.
     * Each branch that navigates writes its flag back to false on the intent, so the next onResume
     * with the same intent does not repeat the navigation.
     */
    private fun handleIntentExtras() {
        val orderSuccess = intent?.getBooleanExtra("orderSuccess", false)!!
        val reservationSuccess = intent?.getBooleanExtra("reservationSuccess", false)!!
        val cardAdded = intent?.getBooleanExtra("cardAdded", false)!!
        val fromCheckout = intent?.getBooleanExtra("fromCheckout", false)!!
        val reservationCheckout = intent?.getBooleanExtra("reservationCheckout", false)!!
        val reservationOrderId = intent?.getIntExtra("reservationOrderId", -1)

        val vendorId = intent?.getIntExtra("vendorId", -1)!!
        val vendorName = intent?.getStringExtra("vendorName")


        val savedDate = intent?.getStringExtra("savedDate")
        val savedTime = intent?.getStringExtra("savedTime")
        val savedPax = intent?.getStringExtra("savedPax")
        val savedAddress = intent?.getStringExtra("savedAddress")
        val cardName = intent?.getStringExtra("cardName")
        val expiryDate = intent?.getStringExtra("expiryDate")
        val cardType = intent?.getStringExtra("cardType")
        val lastDigit = intent?.getStringExtra("cardNumber")
        val deliverySlug = intent?.getStringExtra("deliverySlug")

        // Order success is checked first, so if several flags are set, several navigations happen
        // in this order.
        if (orderSuccess) {
            navController.navigate(R.id.action_global_order_success)
            intent.putExtra("orderSuccess", false)
        }

        // A card added outside checkout opens the card list.
        if (cardAdded && !fromCheckout) {
            navController.navigate(R.id.action_global_card)
            intent.putExtra("cardAdded", false)
        }

        //Handle reservation payment success
        if (cardAdded && fromCheckout && !reservationSuccess) {
            // Looks the controller up again from the nav host view; it names the same host as the
            // navController field.
            val navController = Navigation.findNavController(this, R.id.nav_host)
            val bundle = bundleOf(
                "vendorId" to vendorId,
                "cardName" to cardName,
                "cardExpiryDate" to expiryDate,
                "cardType" to cardType,
                "vendorName" to vendorName,
                "cardNumber" to lastDigit,
                "savedAddress" to savedAddress,
                "savedDate" to savedDate,
                "savedPax" to savedPax,
                "savedTime" to savedTime,
                "deliverySlug" to deliverySlug,
                "reservationOrderId" to reservationOrderId
            )
            if (reservationCheckout) {
                navController.navigate(
                    R.id.action_global_reservation_detail,
                    bundle
                )
                intent.putExtra("cardAdded", false)
                intent.putExtra("reservationCheckout", false)
            }
        }

        // reservationId defaults to 0 when the extra is absent, and the flag is cleared on the
        // same intent afterwards.
        if (reservationSuccess) {
            intent?.let {
                val reservationId = it.getIntExtra("reservationId", 0)
                navController.navigate(
                    R.id.action_global_bookedTableDetails,
                    bundleOf("reservationId" to reservationId)
                )
                it.putExtra("reservationSuccess", false)
            }
        }
    }

    /**
     * Shows the proceed_to_login warning toast and then opens the authenticator. Used wherever a
     * signed-out user picks something that needs an account.
     */
    private fun promptLogin() {
        CustomToast.showCustomToast(
            this,
            CustomToast.typeWarning,
            resources.getString(R.string.proceed_to_login)
        )
        navController.navigate(R.id.action_global_authenticator2)
    }

    /**
     * Passes topLevelFragment as false. The drawer's cart items navigate to the same action
     * without arguments.
     */
    private fun openCart() {
        Navigation.findNavController(this, R.id.nav_host)
            .navigate(R.id.action_global_cart, bundleOf("topLevelFragment" to false))
    }

    // Observe cart badge

    private fun showCartBadge(counter: Int) {
        // Inflates a new badge view on each call and sets it as the cart item's action view,
        // replacing the previous one. Counts above zero show the number, for example 3 shows "3";
        // zero or less hides the text.
        val badgeLayout = LayoutInflater.from(this)
            .inflate(R.layout.navigation_badge_action_view, null)
        val textView = badgeLayout.findViewById<TextView>(R.id.badgeValueView)!!
        if (counter > 0) {
            textView.text = counter.toString()
            textView.show()
        } else {
            textView.hide()
        }
        navigationView2.menu.findItem(R.id.cart).actionView = badgeLayout
    }

    private fun showNotificationBadge(counter: Int) {
        // Corporate and event users never get a notification badge, checked from preferences at
        // each call. Otherwise this uses the same inflate-and-replace steps as the cart badge.
        val isCorporate = sharedPrefHelper.isCorporateUser.get()
        val isEvent = sharedPrefHelper.isEventUser.get()
        if (isCorporate || isEvent) return
        val badgeLayout = LayoutInflater.from(this)
            .inflate(R.layout.navigation_badge_action_view, null)
        val textView = badgeLayout.findViewById<TextView>(R.id.badgeValueView)!!
        if (counter > 0) {
            textView.text = counter.toString()
            textView.show()
        } else {
            textView.hide()
        }
        navigationView2.menu.findItem(R.id.notification).actionView = badgeLayout

    }

    /**
     * Only success does anything. A non-empty cart list stores its size as the session item count,
     * which the onCreate observer turns into the cart badge. An empty or null list leaves the
     * previous count; resetToGuest is where the count is set to 0.
     */
    fun handleCartResponse(resource: Resource<*>): Unit? = when (resource.status) {
        Resource.Status.LOADING -> {
        }

        Resource.Status.SUCCESS -> {
            val cartResponse = resource.data as? CartResponse
            cartResponse?.data?.let { cartData ->
                if (!cartData.cartData.isNullOrEmpty()) {
                    sessionState.getItemCount().value = cartData.cartData!!.size
                }
            }
        }

        else -> {
        }
    }

    // Function to handle updates from the notification API
    private fun handleNotificationResource(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val notificationResponse = resource.data as? NotificationResponse
                val notifications = notificationResponse?.data

                // The badge updates when the response has data and its list is non-empty or null;
                // an empty list leaves the badge unchanged. The number shown is unseenCount, not
                // the list size.
                if (notifications != null && notifications.notificationData?.isEmpty() != true
                ) {
                    showNotificationBadge(notifications.unseenCount)
                }
            }

            else -> {}
        }
    }

    /**
     * Only the lug_credit drawer item is affected; it is set again on each successful user-detail
     * load.
     */
    private fun updateLugCreditVisibility(hasLugCredit: Boolean) {
        navigationView2.menu.findItem(R.id.lug_credit).isVisible =
            hasLugCredit
    }

    /**
     * Order matters here. The binding must be inflated before any binding-backed getter is used,
     * navController must be set before setupNavController and any observer that navigates, and the
     * graph is assigned before the destination listener is added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keyboard neither resizes nor pans the window.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        _binding = MainActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setSupportActionBar(binding.toolbar)

        cleverTapApi = CleverTapAPI.getDefaultInstance(applicationContext)
        cleverTapApi?.enableDeviceNetworkInfoReporting(true)

        // Calls the shared resetter and sets LocationSession.clearLocation each time the activity
        // is created, before any screen is shown.
        StateResetter.INSTANCE.reset()
        LocationSession.clearLocation = true

        // Layout direction follows the stored language only: "ar" is right-to-left, and every
        // other value is left-to-right.
        if ("ar" == sharedPrefHelper.language.get()) {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR

        }

        // Header view 0 must contain imageVip; the !! throws otherwise.
        vipImage = navigationView2.getHeaderView(0).findViewById<ImageView>(R.id.imageVip)!!
        refreshHomeState()
        firebaseAnalytics = Firebase.analytics
        navigationView = findViewById<NavigationView>(R.id.navigation_view)!!
        // Replaces the directly created values with provider-held instances keyed by class, so
        // fragments using activity-scoped view models of these classes see the same objects.
        sessionState = ViewModelProvider(this)[CartViewModel2::class.java]
        addressSession = ViewModelProvider(this)[addressSession.javaClass]
        flowState = ViewModelProvider(this)[flowState.javaClass]
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        navController = navHostFragment.navController
        val inflater = navHostFragment.navController.navInflater
        // setupWithNavController keeps the checked tab in step with destination changes. Its item
        // listener is replaced later in onCreate by onNavBottomItemSelected, so taps go through
        // this activity's logic instead.
        bottomNavigationView2.setupWithNavController(navController)
        bottomNavigationView2.changeNavTypeface(
            Typeface.createFromAsset(
                assets, "fonts/semi_bold.ttf"
            )
        )
        // Get the Menu object and disable the long-click listener
        val menu = bottomNavigationView2.menu
        // Every tab's long press is consumed, so the default long-press handling does not run.
        for (i in 0..<menu.size()) {
            val menuItem = menu.getItem(i)
            val menuItemView = bottomNavigationView2.findViewById<View>(menuItem.itemId)
            menuItemView?.setOnLongClickListener { true }
        }
        val navGraph = inflater.inflate(R.navigation.navigation_main)
// Check whether application is opening for first time or not.
        if (sharedPrefHelper.isFirstInstall.get()) {
            navGraph.setStartDestination(R.id.app_intro)
        } else {
            if (sharedPrefHelper.accountToken.get() != "") {
                if (sharedPrefHelper.isEventUser.get()) {
                    navGraph.setStartDestination(R.id.vendor)
                } else {
                    navGraph.setStartDestination(R.id.home)
                    refreshHomeState()
                }
                refreshHomeState()
            } else {
                // isMobileVerifiedOtp must not hold null; the !! throws on null.
                if (!sharedPrefHelper.isMobileVerifiedOtp.get()!!) {
                    navGraph.setStartDestination(R.id.authenticator)
                } else {
                    if (sharedPrefHelper.cityId.get() == -1) {
                        navGraph.setStartDestination(R.id.authenticator)
                    } else {
                        if (sharedPrefHelper.isEventUser.get()) {
                            navGraph.setStartDestination(R.id.vendor)
                        } else {
                            navGraph.setStartDestination(R.id.home)
                            refreshHomeState()
                        }
                    }
                }
            }
            // Set only on the path where this is not a first install.
            sharedPrefHelper.isPreferenceMigrated.set(true)
        }
        // Assigning the graph opens the chosen start destination and fires the destination
        // listener once setupNavController adds it.
        navHostFragment.navController.graph = navGraph

        setupNavController()
        setupActionBar()
        // The cart is fetched at creation only with a connection; without one, the badge waits for
        // a later item-count change.
        if (hasInternetConnection(applicationContext)) {
            observeCart()
        }

        // Requests the Fort SDK device id at startup; the returned value is not kept here.
        FortSdk.getDeviceId(this)

        // Compares the label of the back-stack entry below the current one with the
        // select_language string. Only on a match is the current location fetched and turned into
        // an address through fetchAddress.
        val isEmptyState =
            navController.previousBackStackEntry?.destination?.label == resources.getString(
                R.string.select_language
            )
        if (isEmptyState) {
            locationFetcher = LocationHelper()
            locationFetcher.fetchCurrentLocation(this, onLocationAvailable = {
                fetchAddress(it.latitude, it.longitude)
            })
        }
        // Each emission rebuilds the header name and account title from mainViewModel.userName and
        // ignores the emitted value, so both stay in line with whatever userName holds at that
        // moment.
        mainViewModel.userNameLiveData.observe(this) {
            navigationView2.getHeaderView(0).findViewById<TextView?>(R.id.tv_userName)?.text =
                mainViewModel.userName
            navigationView2.menu.findItem(R.id.account).title =
                resources.getString(R.string.my_account) + "\n" + mainViewModel.userName
        }
        // Observe dialog visibility
        sessionState.getDialogVisible().observe(this) { setupNavGraph() }
        // Any emission of the badge count makes home the start destination of the graph built
        // above and reassigns it, which clears the back stack down to home.
        sessionState.getBadgeCount().observe(this) {
            navGraph.setStartDestination(R.id.home)
            navController.graph = navGraph
        }
        // Observe item count and update badge
        sessionState.getItemCount().observe(this) { count ->
            count?.let { showCartBadge(it) }
        }
        sessionState.getPendingCount().observe(this) { count ->
            count?.let { showNotificationBadge(it) }
        }
        // Logs only whether a token is stored, not the token itself.
        Timber.d("${sharedPrefHelper.accountToken.get() != ""} xxxxxxxxxx")
        // User details are observed at creation only when a token is stored; a guest start leaves
        // the header alone until refreshGuestProfile finds it empty on home with a token.
        if (sharedPrefHelper.accountToken.get() != "") {
            observeUserDetail()
        }
        // This replaces the listener installed by setupWithNavController. Because
        // onNavBottomItemSelected returns false, this listener never marks the tapped tab itself;
        // the checked state comes from destination changes or from branches that set isChecked.
        bottomNavigationView2.setOnItemSelectedListener {
            onNavBottomItemSelected(
                it
            )
        }

        // The drawer starts locked closed. toggleDrawer and the account tab lock it open, which
        // also opens it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        val headerLayout = navigationView2.getHeaderView(0)
        val constraintLayout =
            headerLayout.findViewById<ConstraintLayout>(R.id.constraint_profile)
        // Tapping the header's profile area opens the account screen for signed-in users who are
        // neither corporate nor event users, does nothing for those users, and prompts login when
        // no token is stored.
        if (constraintLayout != null) {
            constraintLayout.setOnClickListener {
                val accountToken = sharedPrefHelper.accountToken.get()
                if (accountToken != "") {
                    if (!sharedPrefHelper.isCorporateUser.get() && !sharedPrefHelper.isEventUser.get()) {
                        navController.navigate(R.id.action_global_account)
                    }
                } else {
                    promptLogin()
                }
            }
        }
        // The guest flag is cleared on every creation, so updateBottomNavVisibility then shows the
        // bar only when a token is stored, until something sets the flag again.
        sharedPrefHelper.isGuestUser.set(false)
    }

    /**
     * Written by onRequestPermissionsResult for request code 100; observers get the outcome once
     * the request finishes.
     */
    val permissionGranted = MutableLiveData<Boolean>()
    /**
     * Destination ids checked by the destination listener when it sets the drawer lock mode.
     */
    private val drawerLockIds: List<Int> = listOf(
        R.id.place_order,
        R.id.select_location,
        R.id.reservationDetail,
        R.id.reservationPayment,
        R.id.reservationSuccess,
        R.id.order_success,
        R.id.reservationMapView,
        R.id.tableBookingFragment,
        R.id.tableBookingDetailFragment,
        R.id.bookedTableDetail,
        R.id.table_reservation_history,
        R.id.reservationPaymentNew
    )
    /**
     * Must run after navController is assigned in onCreate; it also registers this activity as the
     * drawer's item listener.
     */
    private fun setupNavController() {
        val topLevelIds = setOf(R.id.home)
        appBarConfiguration = AppBarConfiguration(topLevelIds, drawerLayout)
        navigationView.setNavigationItemSelectedListener(this)
        // Runs on every destination change, including the start destination; the excluded list is
        // rebuilt on each call.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val excludedDestinations = listOf(
                R.id.verification,
                R.id.resetPassword,
                R.id.authenticator,
                R.id.allow_location,
                R.id.allow_notification,
                R.id.app_intro,
                R.id.accountDetail,
                R.id.forgotPassword,
                R.id.chooseCountry,
                R.id.mobileVerification,
                R.id.changePhone,
                R.id.changePassword,
                R.id.add_phone,
                R.id.terms,
                R.id.privacy,
                R.id.server_maintenance,
                R.id.contact_us,
                R.id.verifyEmailOtp,
                R.id.deliveryAddress,
                R.id.setAddress,
                R.id.select_location,
                R.id.filter,
                R.id.vendorFilter,
                R.id.cart,
                R.id.reservation_history,
                R.id.vendorInformation,
                R.id.checkout,
                R.id.vendor,
                R.id.order_success,
                R.id.about_us,
                R.id.settings,
                R.id.notification,
                R.id.card,
                R.id.order_history,
                R.id.vendorReview,
                R.id.fragmentItem,
                R.id.foodItemDetail,
                R.id.fragmentRestaurantItemsDetail,
                R.id.order_history_detail,
                R.id.order_history_review_post,
                R.id.stc_pay,
                R.id.stc_pay_otp,
                R.id.chooseLanguage,
                R.id.fragmentReservationRestaurantDetail,
                R.id.reservationSuccess,
                R.id.reservationWebView,
                R.id.reservation_history_detail,
                R.id.qr_code_share,
                R.id.social_mobile,
                R.id.fragmentTrackingOrder,
                R.id.fragmentTrackingMapDetail,
                R.id.reservation_user_review,
                R.id.checkoutFragmentV2,
                R.id.lugCreditFragment,
                R.id.tableBookingFragment,
                R.id.tableBookingDetailFragment,
                R.id.bookedTableDetail,
                R.id.table_reservation_history,
                R.id.reservationPaymentNew
            )
            if (destination.id == R.id.getStarted || destination.id == R.id.home) {
                refreshHomeState()
            }
            // Listed destinations hide the bottom bar. Any other destination calls
            // updateBottomNavVisibility, which shows the bar only with a token or guest flag, so a
            // guest without either keeps it hidden.
            if (excludedDestinations.contains(destination.id)) {
                hideBottomNav()
            } else {
                updateBottomNavVisibility()
            }
            // The right-hand toolbar text is made visible on the account screen; this listener
            // never hides it again.
            if (destination.id == R.id.account) {
                binding.tvToolbarRight.visibility = View.VISIBLE
            }
            // Reaching the authenticator clears isFirstInstall, so the next launch no longer
            // starts at app_intro.
            if (destination.id == R.id.authenticator) {
                sharedPrefHelper.isFirstInstall.set(false)
            }
            if (drawerLockIds.contains(destination.id)) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            } else {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
        // Ties the toolbar title and up button to destinations through appBarConfiguration, so it
        // must follow that assignment.
        setupActionBarWithNavController(navController, appBarConfiguration)
        navigationView2.menu.findItem(R.id.account).isChecked = true
        // The arrow image is set only if the account item already has an action view containing
        // iv_arrow; otherwise the safe calls do nothing.
        navigationView2.menu.findItem(R.id.account).actionView?.findViewById<ImageView>(R.id.iv_arrow)
            ?.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_menu_right_arrow
                )
            )
    }

    /**
     * Empties the AppsflyerSession data and resets the festival state in LocationSession before
     * the activity is torn down.
     */
    override fun onDestroy() {
        AppsflyerSession.setAppsFlyerData("")
        LocationSession.resetFestival()
        super.onDestroy()
    }

    /**
     * For items other than wallet and authenticator, a stored token locks the drawer closed before
     * the item is handled. Signed-in users get per-item navigation, mostly followed by a
     * SELECT_ITEM analytics event with content type "Side Menu"; without a token, only about us,
     * cart, contact us, settings and login are reachable, and every other item prompts login. The
     * result is true except for wallet.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.wallet && item.itemId != R.id.authenticator) {
            if (sharedPrefHelper.accountToken.get().isNotEmpty()) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
        if (sharedPrefHelper.accountToken.get() != "") {
            when (item.itemId) {
                // Corporate and event users stay on the current screen; the method still returns
                // true for them.
                R.id.account -> {
                    if (!sharedPrefHelper.isCorporateUser.get() && !sharedPrefHelper.isEventUser.get()) {
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                        navigationView2.getHeaderView(0)
                            .findViewById<TextView>(R.id.tv_userName)?.text = mainViewModel.userName
                        navigationView2.menu.findItem(R.id.account).title =
                            resources.getString(R.string.my_account) + "\n" + mainViewModel.userName
                        navController.navigate(R.id.action_global_account)
                        val bundle = ParametersBuilder()
                        bundle.param(FirebaseAnalytics.Param.CONTENT_TYPE, "Side Menu")
                        bundle.param(FirebaseAnalytics.Param.ITEM_ID, "My Account")
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle.bundle)
                    }
                }

                R.id.about_us -> {
                    navController.navigate(R.id.action_global_about_us)
                    val bundle = ParametersBuilder()
                    bundle.param(FirebaseAnalytics.Param.CONTENT_TYPE, "Side Menu")
                    bundle.param(FirebaseAnalytics.Param.ITEM_ID, "About Us")
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle.bundle)
                }

                // Clears the use-current-location choice in the shared address session before the
                // delivery address list opens.
                R.id.address -> {
                    addressSession.setUseCurrentLocation(false)
                    navController.navigate(R.id.action_global_delivery_address)
                    val bundle = ParametersBuilder()
                    bundle.param(FirebaseAnalytics.Param.CONTENT_TYPE, "Side Menu")
                    bundle.param(FirebaseAnalytics.Param.ITEM_ID, "My Address")
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle.bundle)
                }

                R.id.card -> {
                    // Opens the card list through the generated global directions with the
                    // arguments null, false and false.
                    val action = GlobalNavDirections.actionGlobalCard(null, false, false)
                    navController.navigate(action)
                    val bundle = ParametersBuilder()
                    bundle.param(FirebaseAnalytics.Param.CONTENT_TYPE, "Side Menu")
                    bundle.param(FirebaseAnalytics.Param.ITEM_ID, "My Cards")
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle.bundle)
                }

                R.id.cart -> {
                    // The session's processing state is hidden before the cart opens.
                    sessionState.hideProcessing()
                    navController.navigate(R.id.action_global_cart)
                    val bundle = ParametersBuilder()
                    bundle.param(FirebaseAnalytics.Param.CONTENT_TYPE, "Side Menu")
                    bundle.param(FirebaseAnalytics.Param.ITEM_ID, "My Cart")
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle.bundle)
                }

                R.id.for_you_fragment -> {
                    navController.navigate(R.id.action_global_cart)
                }

                R.id.contact_us -> {
                    navController.navigate(R.id.action_global_contact_us)
                    val bundle = ParametersBuilder()
                    bundle.param(FirebaseAnalytics.Param.ITEM_ID, "Contact Us")
                    bundle.param(FirebaseAnalytics.Param.CONTENT_TYPE, "Side Menu")
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle.bundle)
                }

                R.id.lug_credit -> {
                    navController.navigate(R.id.action_global_lug_credit)
                }

                R.id.notification -> {
                    navController.navigate(R.id.action_global_notification)
                    val bundle = ParametersBuilder()
                    bundle.param(FirebaseAnalytics.Param.ITEM_ID, "Notifications")
                    bundle.param(FirebaseAnalytics.Param.CONTENT_TYPE, "Side Menu")
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle.bundle)
                }

                R.id.order_history -> {
                    navController.navigate(R.id.action_global_order_history)
                    val bundle = ParametersBuilder()
                    bundle.param(FirebaseAnalytics.Param.CONTENT_TYPE, "Side Menu")
                    bundle.param(FirebaseAnalytics.Param.ITEM_ID, "Order History")
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle.bundle)
                }

                R.id.wallet -> {
                    // Wallet returns false without navigating, so the item is not shown as
                    // selected; its title is only used to display the balance.
                    return false
                }

                R.id.reservation_history -> {
                    navController.navigate(R.id.action_global_reservation_history)
                    val bundle = ParametersBuilder()
                    bundle.param(FirebaseAnalytics.Param.CONTENT_TYPE, "Side Menu")
                    bundle.param(FirebaseAnalytics.Param.ITEM_ID, "Reservation History")
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle.bundle)
                }

                R.id.settings -> {
                    navController.navigate(R.id.action_global_settings)
                    val bundle = ParametersBuilder()
                    bundle.param(FirebaseAnalytics.Param.CONTENT_TYPE, "Side Menu")
                    bundle.param(FirebaseAnalytics.Param.ITEM_ID, "My Settings")
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle.bundle)
                }

                R.id.authenticator -> {
                    // Logout asks for confirmation first; nothing changes until the dialog answers
                    // "yes".
                    val msg = getString(R.string.are_you_sure_logout)
                    confirmLogout(msg)
                }
            }

        } else {
            when (item.itemId) {
                R.id.account -> {
                    promptLogin()
                }

                R.id.about_us -> {
                    navController.navigate(R.id.action_global_about_us)
                    val bundle = ParametersBuilder()
                    bundle.param(FirebaseAnalytics.Param.CONTENT_TYPE, "Side Menu")
                    bundle.param(FirebaseAnalytics.Param.ITEM_ID, "About Us")
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle.bundle)
                }

                R.id.cart -> {
                    sessionState.hideProcessing()
                    navController.navigate(R.id.action_global_cart)
                    val bundle = ParametersBuilder()
                    bundle.param(FirebaseAnalytics.Param.CONTENT_TYPE, "Side Menu")
                    bundle.param(FirebaseAnalytics.Param.ITEM_ID, "My Cart")
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle.bundle)
                }

                R.id.contact_us -> {
                    navController.navigate(R.id.action_global_contact_us)
                    val bundle = ParametersBuilder()
                    bundle.param(FirebaseAnalytics.Param.CONTENT_TYPE, "Side Menu")
                    bundle.param(FirebaseAnalytics.Param.ITEM_ID, "Contact Us")
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle.bundle)
                }

                R.id.settings -> {
                    navController.navigate(R.id.action_global_settings)
                    val bundle = ParametersBuilder()
                    bundle.param(FirebaseAnalytics.Param.CONTENT_TYPE, "Side Menu")
                    bundle.param(FirebaseAnalytics.Param.ITEM_ID, "My Settings")
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle.bundle)
                }

                R.id.authenticator -> {
                    // Without a token, the authenticator item goes straight to login without the
                    // warning toast.
                    navController.navigate(R.id.action_global_authenticator2)
                }

                else -> {
                    promptLogin()
                }
            }
        }
        return true
    }

    /**
     * Options items whose ids match a destination navigate there; the others fall back to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)
    }

    /**
     * VIP visibility is refreshed first. With the drawer open, back navigates to home instead of
     * closing it. Otherwise users who are neither event nor corporate get the dispatcher's normal
     * back handling, while event and corporate users get nothing, so back does nothing for them.
     */
    override fun onBackPressed() {
        updateVipVisibility()
        when {
            drawerLayout.isDrawerOpen(Gravity.START) -> {
                navController.navigate(R.id.action_global_home)
            }


            !(sharedPrefHelper.isEventUser.get() || sharedPrefHelper.isCorporateUser.get()) -> {
                onBackPressedDispatcher.onBackPressed()
            }

            else -> {
            }
        }
    }

    /**
     * Up goes through NavigationUI with appBarConfiguration; at home, the only top-level
     * destination, the drawer is the target.
     */
    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration)
    }

    /**
     * Any touch that reaches the activity without being consumed by a view hides the soft
     * keyboard, using the focused view's window token, and is reported as handled.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            currentFocus?.windowToken,
            0
        )
        return true
    }

    /**
     * Returning true lets every CleverTap in-app notification be shown.
     */
    override fun beforeShow(extras: MutableMap<String, Any>?): Boolean {
        return true
    }

    override fun onShow(ctInAppNotification: CTInAppNotification?) {
    }

    override fun onDismissed(
        extras: MutableMap<String, Any>?,
        actionExtras: MutableMap<String, Any>?,
    ) {
    }

    /**
     * Each call observes a new geo lookup for the coordinates and hands every result to
     * handleGeoResult with those same coordinates.
     */
    private fun fetchAddress(latitude: Double, longitude: Double) {
        homeViewModel.fetchGeoInformation(latitude, longitude).observe(this) { res ->
            res?.let { handleGeoResult(it, latitude, longitude) }

        }
    }

    /**
     * Non-success results, a response of another type and a missing payload are all ignored. On
     * success the coordinates are stored before the country check runs.
     */
    private fun handleGeoResult(resource: Resource<*>, latitude: Double, longitude: Double) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val resp = resource.data as? AddressGeoResponse ?: return
                resp.payload?.let { geo ->
                    homeViewModel.setCoordinates(latitude, longitude)
                    homeViewModel.updateLocationIfCountryMatches(geo)
                }
            }

            else -> {}
        }
    }

    /**
     * Clears the application's current-activity reference while paused; onResume sets it again.
     */
    override fun onPause() {
        super.onPause()
        TordebexApplication.setCurrentActivity(null)
    }

    override fun onRestart() {
        super.onRestart()
        refreshHomeState()
    }

    /**
     * Runs on every return to the screen, in this order: geofence setup when coarse location is
     * granted, intent flags, guest profile refresh, dynamic link, current-activity registration,
     * then the location flags.
     */
    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            setupGeofence(false)
        }
        refreshHomeState()
        handleIntentExtras()
        refreshGuestProfile()
        handleDynamicLink()
        TordebexApplication.setCurrentActivity(this)
        // The show-location flag is true only when a city is chosen and the home tab is selected;
        // for example, cityId -1 gives false whatever the tab.
        LocationSession.setShowLocation(
            sharedPrefHelper.cityId.get() != -1 && binding.bottomNavView.selectedItemId == R.id.home)
        // Marks that the next home-tab tap follows a resume. onBottomItemSelected reads this and
        // then clears it.
        LocationSession.fromActivityResume = true
    }

    private fun refreshGuestProfile() {
        // An empty header name is taken to mean that details were never loaded, and on home with a
        // token they are observed again. A missing text view gives null length, which is not 0, so
        // nothing happens.
        val tvUserName = navigationView2.getHeaderView(0).findViewById<TextView?>(R.id.tv_userName)
        val isGuest = tvUserName?.text?.length == 0
        if (isGuest) {
            val currentDestination = navController.currentDestination
            if (currentDestination?.id == R.id.home && sharedPrefHelper.accountToken.get() != "") {
                observeUserDetail()
            }
        }
    }

    /**
     * Bottom Item Selected on bottom navigation view.
     * */
    private fun onNavBottomItemSelected(item: MenuItem): Boolean {
        openBottomItem(item)
        return false
    }

    private fun openBottomItem(item: MenuItem) {
        bottomItem = item
        onBottomItemSelected()
    }

    /**
     * Branches on whether a token is stored. Without one, home navigates home, the account tab
     * opens the drawer with the guest name, and for-you or track only warn the user to log in.
     * With one, home recomputes the location flag, for-you and track navigate, the account tab
     * fills the header and logs analytics, and any other tab locks the drawer closed.
     */
    private fun onBottomItemSelected() {

        updateVipVisibility()

        if (sharedPrefHelper.accountToken.get() == "") {
            when (bottomItem.itemId) {
                R.id.home -> {
                    refreshHomeState()
                    // The vendor filter is reset before returning home, so home opens without a
                    // previous filter.
                    flowState.resetFilterKeyValue()
                    navController.navigate(R.id.action_global_home)
                }

                R.id.account_bottom -> {
                    // The account tab does not navigate. Checking it by hand keeps it highlighted,
                    // and locking the drawer open also opens it, so this tab shows the drawer
                    // instead of a screen.
                    bottomItem.isEnabled = true
                    bottomItem.isChecked = true
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
                    navigationView2.getHeaderView(0).findViewById<TextView?>(R.id.tv_userName)?.text =
                        resources.getString(R.string.guest)
                    navigationView2.menu.findItem(R.id.account).title =
                        resources.getString(R.string.my_account) + "\n" +
                                resources.getString(R.string.guest)
                }

                R.id.for_you_fragment -> {
                    CustomToast.showCustomToast(
                        this, CustomToast.typeWarning, resources.getString(R.string.proceed_to_login)
                    )
                }

                R.id.track_fragment -> {
                    CustomToast.showCustomToast(
                        this, CustomToast.typeWarning, resources.getString(R.string.proceed_to_login)
                    )
                }
            }
        } else {
            when (bottomItem.itemId) {
                R.id.home -> {
                    refreshHomeState()
                    // The location prompt is shown only when the dialog flag is set, this tap
                    // follows a resume and a city is chosen. For example, a second home tap after
                    // the same resume gives false, because the first tap cleared
                    // fromActivityResume.
                    LocationSession.setShowLocation(
                        LocationSession.showLocationDialog && LocationSession.fromActivityResume && sharedPrefHelper.cityId.get() != -1)
                    LocationSession.fromActivityResume = false
                    flowState.resetFilterKeyValue()
                    navController.navigate(R.id.action_global_home)
                }


                R.id.for_you_fragment -> {
                    refreshHomeState()
                    bottomItem.isEnabled = true
                    bottomItem.isChecked = true
                    flowState.resetFilterKeyValue()
                    navController.navigate(R.id.action_global_for_you)
                }

                R.id.track_fragment -> {
                    refreshHomeState()
                    bottomItem.isEnabled = true
                    bottomItem.isChecked = true
                    navController.navigate(R.id.action_global_order_trackList)
                }

                R.id.account_bottom -> {
                    bottomItem.isEnabled = true
                    bottomItem.isChecked = true
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
                    // The header reads userName while the title reads userNameLiveData.value.
                    // These can differ; after resetToGuest, for instance, the LiveData holds an
                    // empty string.
                    navigationView2.getHeaderView(0).findViewById<TextView?>(R.id.tv_userName)?.text =
                        mainViewModel.userName
                    navigationView2.menu.findItem(R.id.account).title =
                        resources.getString(R.string.my_account) + "\n" + mainViewModel.userNameLiveData.value
                    val bundle = ParametersBuilder()
                    bundle.param(FirebaseAnalytics.Param.CONTENT_TYPE, "Side Menu")
                    bundle.param(FirebaseAnalytics.Param.ITEM_ID, "My Account")
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle.bundle)
                }

                else -> {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }
            }
        }
    }

    private fun pushUserProfileToCleverTap(userDetails: UserDetailModel) {
        // Builds the CleverTap profile. Identity is userId as an Int, or -1 when userId is null,
        // and phone is the country code and mobile joined without a separator, so code "+1" and
        // mobile "5551234" give "+15551234".
        val profile = HashMap<String, Any>()
        profile["Name"] = userDetails.fullName
        profile["Identity"] = userDetails.userId?.toInt() ?: -1
        profile["Email"] = userDetails.email
        profile["Phone"] = userDetails.countryCode + userDetails.mobile

        // Add sex, city, and country, defaulting to empty string if null
        profile["Gender"] = userDetails.gender ?: ""
        profile["City"] = userDetails.cityName ?: ""
        profile["Country"] = userDetails.countryName ?: ""

        val language = if (sharedPrefHelper.language.get() == "ar") "Arabic" else "English"
        profile["Language"] = language
        // DOB is added only for a non-empty birthday, which LocalDate.parse reads as an ISO date
        // such as 1990-05-31; any other format throws.
        if (!userDetails.birthday.isNullOrEmpty()) {
            val localDate = LocalDate.parse(userDetails.birthday)
            profile["DOB"] = localDate
        }


        // The first push while ctUserLogged is not true uses onUserLogin and later pushes use
        // pushProfile. The flag is set to true either way, even when cleverTapApi is null.
        if (sharedPrefHelper.ctUserLogged.get() == true) {
            cleverTapApi?.pushProfile(profile)
        } else {
            cleverTapApi?.onUserLogin(profile)
        }
        sharedPrefHelper.ctUserLogged.set(true)
    }

    private fun confirmLogout(msg: String) {
        // Each call adds an observer to the dialog result. On "yes", logout is requested, a stored
        // social token also signs out of Facebook, the authenticator item is retitled to the login
        // string, and login opens at once without waiting for the server result. "no" and any
        // other value do nothing.
        showCustomDialog(this, message = msg).observe(this) { res ->

            when (res) {
                "yes" -> {
                    observeLogoutState()
                    if (sharedPrefHelper.hasSocialToken.get()) {
                        LoginManager.getInstance().logOut()
                    }
                    navigationView2.menu.findItem(R.id.authenticator)
                        .setTitle(R.string.nav_header_login)
                    navController.navigate(R.id.action_global_authenticator2)
                }

                "no" -> {

                }
            }
        }
    }

    private fun observeLogoutState() {
        // The server result arrives through handleLogoutResult; only success resets local state.
        mainViewModel.logOut().observe(this) { resource ->
            resource?.let { resource -> handleLogoutResult(resource) }
        }
    }

    private fun handleLogoutResult(resource: Resource<*>) {
        // On error or no-internet, a non-null message is shown as a toast and local session data
        // is left as it was.
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // On success, clear stored location data and other session/local data.
                resetToGuest()
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                val message = resource.message
                if (message != null) {
                    CustomToast.showCustomToast(
                        this@MainActivity,
                        CustomToast.typeError,
                        message
                    )
                }
            }

            else -> {}
        }
    }

    private fun resetToGuest() {
        // Zeroes the session item count first so the cart badge observer shows an empty badge,
        // then resets the step, saved location, stored flags and auth data.
        sessionState.getItemCount().value = 0
        sessionState.setStep(0)
        fetchUserDetail(true)
        mainViewModel.clearResetValue()
        sharedPrefHelper.isVipUser.set(false)
        sharedPrefHelper.isGuestAddressSaved.set(false)
        mainViewModel.clearAuthData()
        // The guest name is written to the view model, header and account title. Setting
        // userNameLiveData to empty afterwards fires the onCreate observer, which rewrites the
        // header and title from userName.
        mainViewModel.setUserName(resources.getString(R.string.guest))
        navigationView2.getHeaderView(0).findViewById<TextView>(R.id.tv_userName)?.text =
            resources.getString(R.string.guest)
        navigationView2.menu.findItem(R.id.account).title =
            resources.getString(R.string.my_account) + "\n" + resources.getString(
                R.string.guest
            )
        mainViewModel.userNameLiveData.value = ""
        // Clears the shared address session and LocationSession last, after the user state is
        // reset.
        clearStoredLocation()
        LocationSession.reset()
    }

    /**
     * Empties the address name and country held by the shared address session, so screens
     * observing it see no location.
     */
    private fun clearStoredLocation() {
        addressSession.setAddressName("")
        addressSession.getCountryName().value = ""
    }
}

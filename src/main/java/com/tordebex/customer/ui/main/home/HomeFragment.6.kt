package com.tordebex.customer.ui.main.home

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.lifecycle.ViewModelProvider
import app.address.nav.DeliveryAddressStateCache
import app.banner.CorporateListener
import app.banner.FavoriteListCallback
import app.banner.HomeFragmentDirections
import app.banner.ReservationQrDialogFragment
import app.location.LocationHelper
import app.navargs.vendor.VendorNavDirections
import app.flow.VendorFilterViewModel2
import app.session.CartViewModel2
import addressdetail.LocationViewModel
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.play.core.review.ReviewInfo
import com.google.gson.Gson
import com.tordebex.core.data.local.AppsflyerSession
import com.tordebex.core.data.model.AppsFlyerData
import com.tordebex.core.data.model.app_builder.ComponentItem
import com.tordebex.core.data.model.favorite.FavoriteItemList
import com.tordebex.core.data.model.home.DashboardModel
import com.tordebex.core.data.model.user_detail.UserDetailModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.utils.LocationSession
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class HomeFragment : HiltHomeFragmentBase(), CoroutineScope, FavoriteListCallback, CorporateListener {
    private lateinit var homeCallback: CartViewModel2
    private lateinit var dashboardAdapter: VendorFilterViewModel2
    private lateinit var addressViewModel: LocationViewModel
    private val homeViewModel: HomeFragmentViewModel by viewModels()
    private var locationHelper: LocationHelper? = null

    private var dashboard: DashboardModel? = null
    private var firstLoad = false
    private var initialized = false
    private lateinit var action: NavDirections

    private var reviewInfo: ReviewInfo? = null

    private fun initSharedViewModel() {
        // This is activity-scoped, so the instance is shared with other fragments of MainActivity.
        homeCallback = ViewModelProvider(requireActivity()).get(CartViewModel2::class.java)
    }

    private fun initViews() {
        // No-op.
    }

    private fun initViewModels() {
         dashboardAdapter = ViewModelProvider(requireActivity()).get(VendorFilterViewModel2::class.java)
        addressViewModel = ViewModelProvider(requireActivity()).get(LocationViewModel::class.java)
    }

    private fun observeLocationPermission() {
        // When the dialog flag is set, location is refreshed right away instead of waiting on the
        // observer.
        if (LocationSession.showLocationDialog) refreshLocation(true)
        else
            locationHelper?.observableLocationSet()?.observe(this) { isLocationSet ->
                // Observe LiveData Location Set

                if (isLocationSet) if (isReady)
                    // Updates are requested only when the location is set, the fragment is ready,
                    // and the preference is not yet marked as set.
                    if (!sharedPrefHelper.isLocationSet.get()) locationHelper?.requestLocationUpdates(
                        requireContext(),
                        true,
                        LocationCallback(this)
                    )
            }

    }

    private fun navigateFromAppsFlyer(appsFlyerData: AppsFlyerData?) {
        // Exceptions are swallowed, including NumberFormatException from toInt() on non-numeric
        // IDs. In that case no navigation happens.
        try {
            if (loadingDialog.isShowing) loadingDialog.dismiss()
            // The deep link is cleared before navigating, so it is consumed once even if
            // navigation below throws. The next resume then takes the normal path in
            // onFragmentResumed.
            AppsflyerSession.appsFlyerData = ""

            val itemId = appsFlyerData?.itemId
            val vendorType = appsFlyerData?.vendorType
            val vendorId = appsFlyerData?.vendorId

            // An item link needs all three fields, a vendor link needs vendorId and vendorType,
            // and vendorType alone opens the vendor list.
            if (!itemId.isNullOrEmpty() && !vendorId.isNullOrEmpty() && !vendorType.isNullOrEmpty()) {
                // HomeFragmentDirections actions are only valid from the home destination, so
                // other destinations use VendorNavDirections.
                val action = if (navController.currentDestination?.id == R.id.home) HomeFragmentDirections.toFragmentVendorItem(
                    vendorId = vendorId.toInt(),
                    vendorName = "",
                    itemId = itemId.toInt(),
                    productType = vendorType,
                    address = "",
                    fromAppsFlyer = true
                )
                else VendorNavDirections.vendorItemsAction(
                    vendorId = vendorId.toInt(),
                    vendorName = "",
                    itemId = itemId.toInt(),
                    productType = vendorType,
                    address = "",
                    fromAppsFlyer = true
                )

                navController.navigate(action)


            } else if (!vendorId.isNullOrEmpty() && !vendorType.isNullOrEmpty()) {
                // A vendorType other than these three values navigates nowhere.
                when (vendorType) {
                    "restaurant" -> {
                        val action = HomeFragmentDirections.toVendorDetail(
                            vendorId = vendorId.toInt(), vendorType = vendorType, name = "", fromAppsFlyer = true, productType = vendorType
                        )
                        navController.navigate(action)
                    }

                    "grocery" -> {
                        val action = HomeFragmentDirections.toVendorDetail(
                            vendorId = vendorId.toInt(), vendorType = vendorType, name = "", fromAppsFlyer = true, productType = vendorType
                        )
                        navController.navigate(action)
                    }

                    "reservation" -> {
                        val action = HomeFragmentDirections.toReservationDetail(
                            vendorId = vendorId.toInt(), name = vendorType, fromAppsFlyer = true
                        )
                        navController.navigate(action)
                    }
                }
            } else if (!vendorType.isNullOrEmpty()) {
                val action = HomeFragmentDirections.toVendorList(
                    vendorType = vendorType,
                    fromAppsFlyer = true
                )
                navController.navigate(action)
            }
        } catch (e: Exception) {

        }
    }

    private fun navigateToFavorite(item: FavoriteItemList) {
        // This throws NullPointerException if restaurantId or id is null.
        val vendorId = item.restaurantId!!
        val itemId = item.id!!
        val action = HomeFragmentDirections.toFragmentVendorItem(
            vendorId = vendorId, vendorName = "", itemId = itemId, productType = "", address = ""
        )
        navController.navigate(action)
    }

    private fun openBranchItem(componentItem: ComponentItem) {
        // The brand ID falls back to cuisineId, then to -1 when both are null.
        action = HomeFragmentDirections.toBranchItem(
            brandId = componentItem.branchId ?: componentItem.cuisineId ?: -1,
            brandName = "",
            itemName = componentItem.itemName
        )

        // Navigating with a home action from another destination throws IllegalArgumentException.
        // Taps made after leaving home are therefore ignored.
        if (navController.currentDestination?.id == R.id.home) {
            if (homeViewModel.isLoggedIn) navController.navigate(action)
            else CustomToast.showCustomToast(requireContext(), 2, resources.getString(R.string.proceed_to_login))
        }
    }

    private fun navigateToDefaultHome() {
        // Reset so the logged-out resume path calls navigateToDefaultHome only once.
        firstLoad = false
        val action = HomeFragmentDirections.toHome()
        if (navController.currentDestination?.id == R.id.home) navController.navigate(action)
    }

    private fun requestLocationNavigation() {
        initialized = false
        locationHelper?.fetchCurrentLocation(requireContext(), locationReceived = {
            action = HomeFragmentDirections.toLocationSetup(
                isBasicInfoEditing = false, latitude = "${it.latitude}", longitude = "${it.longitude}", isComingFromToolbar = true, loggedIn = sharedPrefHelper.accountToken.get() != "", fetchCurrentLocation = true
            )

            dashboardAdapter.setEnabled(false)
            addressViewModel.setUseCurrentLocation(true)

            navController.navigate(action)
        })
    }

    private fun showDashboard(model: DashboardModel) {
        LocationSession.showLocation = false
        if (loadingDialog.isShowing) loadingDialog.dismiss()
        // Corporate users get a QR dialog instead of the reservation vendor list.
        if (sharedPrefHelper.isCorporateUser.get() && model.vendorType == "reservation") {
            ReservationQrDialogFragment(
                getString(R.string.for_reservation_please_download_our_app_on_your_device),
                "https://cdn.foodapp.example/images/428076717634fb5a061924.svg"
            ).show(
                childFragmentManager, "reservation_qr"
            )
        } else {
            // This throws if model.vendorType is null.
            action = HomeFragmentDirections.toVendorList(
                vendorType = model.vendorType!!, title = getString(model.title)
            )

            if (navController.currentDestination?.id == R.id.home) {
                dashboardAdapter.setEnabled(false)
                LocationSession.showLocation = false
                DeliveryAddressStateCache.clearCachedFlags()
                // Clearing the dashboard stops onFragmentResumed from replaying this navigation
                // through dashboard?.let.
                dashboard = null
                navController.navigate(action)
            }
        }
    }

    private fun openComponentItem(componentItem: ComponentItem) {

        action = HomeFragmentDirections.toComponentItem(
            itemId = componentItem.branchId ?: componentItem.cuisineId ?: -1,
            itemName = componentItem.itemName,
            componentTitle = ""
        )

        if (navController.currentDestination?.id == R.id.home) navController.navigate(action)
    }

    private fun onFragmentResumed() {
        observeCartCount()
        observeUnseenNotifications()

        noOpUpdate()
        // The flags are cleared before reloading, so this reload runs once per flag set.
        if (DeliveryAddressStateCache.otherCachedFlag == true) {
            DeliveryAddressStateCache.clearCachedFlags()
            loadHomeData()
        }
        if (DeliveryAddressStateCache.cachedFlag == true) {
            if (AppsflyerSession.appsFlyerData.isEmpty() == true) {
                LocationSession.showLocation = true
                loadHomeData(false)
                // check is not logged in then navigate to home else request location update
                if (sharedPrefHelper.accountToken.get() == "") {
                    // Logged-out users have their flags cleared here. Logged-in users keep them
                    // until the delayed refreshLocation runs.
                    DeliveryAddressStateCache.clearCachedFlags()
                    if (firstLoad) navigateToDefaultHome()
                    else dashboard?.let { showDashboard(it) }

                } else {
                    // This posts to the main looper, so refreshLocation runs on the UI thread 500
                    // ms later.
                    Handler(Looper.getMainLooper()).postDelayed({
                        refreshLocation()
                    }, 500)

                }

            } else {
                handleAppsFlyerDeepLink()
            }
        }

        (activity as MainActivity).permissionGranted.observe(viewLifecycleOwner) { isGranted ->
            if (isGranted) {
                // The permission observer can fire after detach, so location updates are skipped
                // then.
                if (isAttached) {
                    onLocationUpdate()
                }
            }
        }
    }

    private fun handleAppsFlyerDeepLink() {
        // This runs only when appsFlyerData is non-empty, as checked before the call in
        // onFragmentResumed.
        val appsFlyerData = Gson().fromJson(AppsflyerSession.appsFlyerData, AppsFlyerData::class.java)

        // Reservation links need a city, other links need a shipping address. A value of -1 means
        // unset, so location is fetched instead of navigating.
        if (appsFlyerData.vendorType == "reservation") {
            if (sharedPrefHelper.cityId.get() == -1) fetchLocation()
            else navigateFromAppsFlyer(appsFlyerData)

        } else {
            if (sharedPrefHelper.shippingId.get() == -1) fetchLocation()
            else navigateFromAppsFlyer(appsFlyerData)
        }
    }

    private fun requestInAppReview2() {
        reviewInfo?.let {
            // This does nothing while reviewInfo is null, and flow failure and completion are both
            // ignored.
            val flow = reviewManager.launchReviewFlow(requireActivity(), it)
            flow.addOnFailureListener { }.addOnCompleteListener { }
        }
    }

    private fun refreshViews() {
        // No-op.
    }

    private fun reportUserToCleverTap(userDetail: UserDetailModel) {
        val profile: HashMap<String, Any?> = HashMap()
        profile["Name"] = userDetail.fullName
        // A null userId is sent as -1.
        profile["Identity"] = userDetail.userId ?: -1
        profile["Email"] = userDetail.email
        profile["Phone"] = "${userDetail.countryCode}${userDetail.mobile}"
        profile["Gender"] = userDetail.gender ?: ""
        profile["City"] = userDetail.cityName ?: ""
        profile["Country"] = userDetail.countryName ?: ""
        profile["Language"] = if (sharedPrefHelper.language.get() == "ar") "Arabic" else "English"


        // LocalDate.parse expects ISO format such as 1990-04-15 and throws DateTimeParseException
        // otherwise.
        if (userDetail.birthday != null && userDetail.birthday?.isNotEmpty() == true) {
            profile["DOB"] = LocalDate.parse(userDetail.birthday)
        }

        // The first report calls onUserLogin and later reports call pushProfile. The flag is set
        // only after the call is made.
        if (sharedPrefHelper.ctUserLogged.get()) CleverTapAPI.getDefaultInstance(requireContext())?.pushProfile(profile)
        else CleverTapAPI.getDefaultInstance(requireContext())?.onUserLogin(profile)
        sharedPrefHelper.ctUserLogged.set(true)

    }


    private fun updateAddressTitle() {
        homeViewModel.resultLiveData.value = if (LocationSession.selectedAddressName.isNotEmpty()) {
            // Names of 20 or more characters keep the first 19 and add "...". A 25-character name
            // becomes 22 characters, and a 19-character name is shown whole.
            if (LocationSession.selectedAddressName.length >= 20)
            LocationSession.selectedAddressName.substring(0,19)+"..."
            else
            LocationSession.selectedAddressName
        } else resources.getString(R.string.select_address)
    }

}

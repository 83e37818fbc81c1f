package com.tordebex.customer.ui.main.home

import app.home.adapters.DashboardAdapter
import app.address.EventSelectionDialog
import addressdetail.LocationViewModel
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import app.banner.CorporateListener
import app.banner.FavoriteListCallback
import callback.HomeCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.tordebex.core.data.model.event.EventsResponseModel
import com.tordebex.core.data.model.home.DashboardModel
import com.tordebex.core.ext.Resource
import com.tordebex.core.utils.LocationSession
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivityViewModel
import com.tordebex.customer.ui.main.address.AddressViewModel
import com.tordebex.customer.ui.main.cart.CartViewModel
import com.tordebex.customer.ui.main.notifications.NotificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.location.LocationHelper
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class HomeFragment :
    HiltHomeFragmentBase(),
    CoroutineScope,
    FavoriteListCallback,
    CorporateListener {
    private var navDirections: NavDirections? = null
    lateinit var reviewManager: ReviewManager
    private var reviewInfo: ReviewInfo? = null
    private var locationHelper: LocationHelper? = null
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the other coroutines
     * launched in this scope.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    private val viewModel: HomeFragmentViewModel by lazy {
        ViewModelProvider(this)[HomeFragmentViewModel::class.java]
    }
    private val cartViewModel: CartViewModel by lazy {
        ViewModelProvider(this)[CartViewModel::class.java]
    }
    private val notificationViewModel: NotificationViewModel by lazy {
        ViewModelProvider(this)[NotificationViewModel::class.java]
    }
    private val addressViewModel: AddressViewModel by lazy {
        ViewModelProvider(this)[AddressViewModel::class.java]
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // requireActivity() throws when the fragment is not attached, so presses arriving
            // while detached are ignored.
            if (!isAdded)
                return
            // A second press within 2000 ms of the last recorded press finishes the activity.
            // Otherwise the press only records its time. With presses at t and t+1500 the activity
            // finishes; at t and t+2500 the second press just starts a new window. Since
            // lastBackPressTime starts at 0, the first press never finishes.
            if (System.currentTimeMillis() - lastBackPressTime < backPressInterval) {
                requireActivity().finish()
            } else {
                lastBackPressTime = System.currentTimeMillis()
            }
        }
    }

    private fun collectUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is resumed. It is cancelled on pause and
            // restarted from scratch on each resume, and it ends with the view lifecycle.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.collectUiStateFlow(this@HomeFragment)
            }
        }
    }

    private var dashboardAdapter: DashboardAdapter? = null
    private var firstLoad = true
    private lateinit var homeCallback: HomeCallback
    private var bannerAdapter: LocationViewModel? = null
    private val mainActivityViewModel: MainActivityViewModel by lazy {
        ViewModelProvider(this)[MainActivityViewModel::class.java]
    }
    private var isLoading = false
    private var initialized = false
    private var items: List<Any>? = null
    private var dashboard: DashboardModel? = null

    private val backPressInterval = 2000 // ms
    private var lastBackPressTime: Long = 0

    private fun setupObservers() {
        observeCuisineFlow()
        collectUiState()
        observeErrors()
        observeResumedState()
    }

    private fun resetState() {}

    private fun observeUnseenNotifications() {
        notificationViewModel.getNotifications().observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // A response without an unseen count shows 0.
                        val unseenCount = resource.data?.data?.unseenCount ?: 0
                        homeCallback.setUnseenCount(unseenCount)
                    }
                    else -> {}
                }
            }
        }
    }

    // Location
    private fun fetchLocation() {
        locationHelper?.getLocation(
            requireContext(),
            onLocationReceived = { location ->
                lifecycleScope.launch {
                    loadDashboardForLocation(location.latitude, location.longitude)
                }
            },
        )
    }

    private fun observeMainState() {
        mainActivityViewModel
            .getUserDetails()
            .observe(viewLifecycleOwner) { resource ->
                if (resource != null) {
                    onUserDetailResource(resource)
                }
            }
    }

    private fun loadHomeData(emitLoading: Boolean = true) {
        val page = viewModel.getPage()
        val pageSize = viewModel.getPageSize()
        val type = viewModel.getType()
        val latitude = if (viewModel.getLatitude().isBlank()) null else viewModel.getLatitude().toDouble()
        val longitude = if (viewModel.getLongitude().isBlank()) null else viewModel.getLongitude().toDouble()
        // prepareDashboard() runs even when the request is skipped below.
        prepareDashboard()
        // A page size of -1 means no home request is made.
        if (pageSize == -1) {
            return
        }
        viewModel.getHomeData("homepage", page, pageSize, type, latitude, longitude, emitLoading)
    }

    private fun fetchEventsOrLocation() {
        // The flag is nullable, so null is treated the same as false.
        if (LocationSession.manualExternalEventMode == true) {
            viewModel.getManualEvents().observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> showFestivalDialog(resource.data)
                    else -> {}
                }
            }
        } else {
            LocationHelper(true).getLocation(
                requireContext(),
                onLocationReceived = { location ->
                    parentFragment?.let { fragment ->
                        viewModel.getEventsOrTrending(
                            location.latitude,
                            location.longitude,
                        ).observe(fragment.viewLifecycleOwner) { resource ->
                            if (resource?.status == Resource.Status.SUCCESS) {
                                showFestivalDialog(resource.data)
                            }
                        }
                    }
                },
            )
        }
    }

    private fun clearHomeData() {
        viewModel.clearHomeData()
    }

    private fun requestLocationIfNotSet() {
        if (!getAppState().isLocationSet().get()) {
            locationHelper?.getLocation(
                requireContext(),
                onLocationReceived = {
                    loadHomeData()
                    lifecycleScope.launch {
                        // getDefaultInstance can return null, in which case the location is not
                        // sent to CleverTap.
                        CleverTapAPI.getDefaultInstance(requireContext())?.setLocation(it)
                    }
                    loadDashboardForLocation(it.latitude, it.longitude)
                },
            )
        }
    }

    private fun updateCleverTapLocation() {
        locationHelper?.getLocation(
            requireContext(),
            onLocationReceived = { location ->
                CleverTapAPI.getDefaultInstance(requireContext())?.setLocation(location)
                lifecycleScope.launch {
                    loadDashboardForLocation(location.latitude, location.longitude)
                }
            },
        )
    }

    private fun showFestivalDialog(payloadEventsList: EventsResponseModel?) {
        val confirmDialog =
            EventSelectionDialog(
                payloadEventsList?.canSwitchAddress == true,
                customerChoice = payloadEventsList?.payload,
                onSelectNow = {},
                onSelectEventPgrass = {
                    dispatchSessionRefresh()
                },
                onSelectCustomer = {
                    parentFragment?.let { fragment ->
                        viewModel.selectEvent(it).observe(fragment.viewLifecycleOwner) { resource ->
                            if (resource?.status == Resource.Status.SUCCESS) {
                                loadHomeData()
                            }
                        }
                    }
                },
            )
        // The user must pick one of the dialog options; back and outside taps do not dismiss it.
        confirmDialog.isCancelable = false
        val existing = childFragmentManager.findFragmentByTag("confirmFestivalDialog")

        // A dialog already shown under this tag is reused, so repeated event results do not stack
        // dialogs.
        if (existing?.isAdded == true) return // Prevent duplicates

        val currentDestination = getNavController().currentDestination
        // The dialog is shown only while the nav controller is on the home destination, so results
        // that arrive after navigating away show nothing.
        if (currentDestination?.id == R.id.home) {
            confirmDialog.show(childFragmentManager, "confirmFestivalDialog")
        }
    }

    private fun observeCartCount() {
        resetState()
        cartViewModel.getCart().observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val count = resource.data?.payloadData?.count ?: "0"
                        count.toInt()
                    }
                    // On error or no connection the cart badge is reset to 0.
                    Resource.Status.ERROR, Resource.Status.NO_INTERNET -> homeCallback.setBadgeCount(0)
                    else -> {}
                }
            }
        }
    }

    private fun loadDashboardForLocation(
        latitude: Double,
        longitude: Double,
        refresh: Boolean = false,
    ) {
        // Location checks are skipped once the fragment is detached.
        if (!isDetached) {
            // Each call registers a new observer on the returned LiveData, tied to the current
            // view lifecycle.
            viewModel.checkLocation(latitude, longitude).observe(viewLifecycleOwner) { resource ->
                if (resource != null) {
                    handleLocationResult(resource, latitude, longitude, refresh)
                }
            }
        }
    }

    companion object
}

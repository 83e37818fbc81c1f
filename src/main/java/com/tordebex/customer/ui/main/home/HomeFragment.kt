package com.tordebex.customer.ui.main.home

import addressdetail.LocationViewModel
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.AddressConfirmationDialog
import app.address.EventSelectionDialog
import app.address.HomeDataSource
import app.address.SavedAddressSheet
import app.address.nav.DeliveryAddressStateCache
import app.banner.CorporateListener
import app.banner.FavoriteListCallback
import app.banner.FlagHolder
import app.banner.HomeComposables
import app.banner.HomeFragmentDirections
import app.banner.ReservationQrDialogFragment
import app.flow.VendorFilterViewModel2
import app.home.adapters.DashboardAdapter
import app.inject.mirrorIfRtl
import app.location.LocationHelper
import app.navargs.vendor.VendorNavDirections
import app.session.CartCouponHolder
import app.session.CartViewModel2
import app.ui.PrimaryBoldText
import app.ui.SecondaryText
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.tordebex.core.data.event.AddNewAddressClickListener
import com.tordebex.core.data.local.AppsflyerSession
import com.tordebex.core.data.model.AppsFlyerData
import com.tordebex.core.data.model.address.AddressData
import com.tordebex.core.data.model.address.calculate_address.AddressDistanceResponse
import com.tordebex.core.data.model.address.geoInformation.AddressGeoResponse
import com.tordebex.core.data.model.app_builder.ComponentItem
import com.tordebex.core.data.model.app_builder.ComponentModel
import com.tordebex.core.data.model.autoLocator.AutoLocatorResponse
import com.tordebex.core.data.model.event.EventsResponseModel
import com.tordebex.core.data.model.favorite.FavoriteItemList
import com.tordebex.core.data.model.home.BannerModel
import com.tordebex.core.data.model.home.DashboardModel
import com.tordebex.core.data.model.user_detail.UserDetailModel
import com.tordebex.core.data.model.user_detail.UserDetailResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.LocaleHelper
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hasInternetConnection
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import com.tordebex.core.ext.showCustomDialog
import com.tordebex.core.utils.LocationSession
import com.tordebex.core.utils.RecyclerItemDecoration
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.MainActivityViewModel
import com.tordebex.customer.ui.main.cart.CartViewModel
import com.tordebex.customer.ui.main.notifications.NotificationViewModel
import com.tordebex.customer.ui.main.splash.SplashScreenActivity
import dagger.hilt.android.AndroidEntryPoint
import ui.InputTextField
import app.di2.GlobalNavDirections
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment. As a CoroutineScope it uses the main dispatcher with a SupervisorJob, so
 * a failing child coroutine does not cancel its siblings. reload and onFavoriteItemsLoaded are
 * overrides required by the supertypes listed here.
 */
@AndroidEntryPoint
class HomeFragment :
    HiltHomeFragmentBase(),
    CoroutineScope,
    FavoriteListCallback,
    CorporateListener {
    private var navDirections: NavDirections? = null

    /**
     * Created in requestInAppReview and read in requestInAppReview2. The second call is made only
     * from the first one's success listener, so the lateinit value is set before it is read.
     */
    lateinit var reviewManager: ReviewManager

    /**
     * Stays null until requestReviewFlow succeeds. requestInAppReview2 does nothing while it is
     * null.
     */
    private var reviewInfo: ReviewInfo? = null

    /**
     * Created in initialize and set to null in onDestroy. Every call through this field uses ?.,
     * so a call made outside that window is skipped without error.
     */
    private var locationHelper: LocationHelper? = null

    /**
     * Unlike the observers, which use viewLifecycleOwner scopes, this context is owned by the
     * fragment object itself and is not tied to the view.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    /**
     * ViewModelProvider(this) scopes this view model and the next ones to this fragment. They
     * outlive a view recreation but not the fragment.
     */
    private val viewModel: HomeFragmentViewModel by lazy {
        ViewModelProvider(this)[HomeFragmentViewModel::class.java]
    }

    private val cartViewModel: CartViewModel by lazy {
        ViewModelProvider(this)[CartViewModel::class.java]
    }

    private val notificationViewModel: NotificationViewModel by lazy {
        ViewModelProvider(this)[NotificationViewModel::class.java]
    }

    private var addressViewModel: LocationViewModel? = null

    /**
     * The first press only records its time. A second press within backPressInterval (2000 ms)
     * finishes the activity. The isAdded check comes first because requireActivity throws once the
     * fragment is detached.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isAdded)
                return
            if (System.currentTimeMillis() - lastBackPressTime < backPressInterval) {
                requireActivity().finish()
            } else {
                lastBackPressTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * Collects only while the view is resumed, and the collection restarts on each resume. A null
     * builder list is ignored, and only the ComponentModel entries are passed to showComponents.
     */
    private fun collectUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.buildersState.collectLatest { builders ->
                    builders?.let { showComponents(it.filterIsInstance<ComponentModel>()) }
                }
            }
        }
    }

    /**
     * Holds the activity-scoped VendorFilterViewModel2 that initViewModels sets, and is null
     * before that. Navigation paths use it to clear the within-delivery-zone flag before they
     * leave home.
     */
    private var dashboardAdapter: VendorFilterViewModel2? = null

    /**
     * Stays true until navigateToDefaultHome or onDestroy. While it is true, the confirmation
     * dialog reloads the homepage, and the guest path in onFragmentResumed navigates to home
     * instead of opening a parked dashboard.
     */
    private var firstLoad = true

    /**
     * Activity-scoped view model that receives the cart badge count and the unseen notification
     * count. initialize sets it. LiveData delivers to the view lifecycle only once the view is
     * started, which is after onViewCreated has run initialize, so the observers that use it never
     * see it unset.
     */
    private lateinit var homeCallback: CartViewModel2

    private var bannerAdapter: LocationViewModel? = null

    private val mainActivityViewModel: MainActivityViewModel by lazy {
        ViewModelProvider(this)[MainActivityViewModel::class.java]
    }

    private var isLoading = false

    private var initialized = false

    private var items: List<Any>? = null

    /**
     * Holds a dashboard entry while the user picks an address. showDashboard,
     * flushPendingDashboard and the confirmation dialog open it later. Several paths reset it to
     * null so that a later resume does not reopen it.
     */
    private var dashboard: DashboardModel? = null

    /**
     * Double-press window in milliseconds. lastBackPressTime starts at 0, so 0 + 2000 is far below
     * the current time and the first press cannot exit.
     */
    private val backPressInterval = 2000 // ms

    private var lastBackPressTime: Long = 0

    /**
     * Called from onViewCreated before super. Each collector here is bound to viewLifecycleOwner,
     * which exists once onViewCreated runs. observeResumedState reruns onFragmentResumed on every
     * resume, so on first display that method runs both from onViewCreated and from the first
     * resume.
     */
    private fun setupObservers() {
        observeCuisineFlow()
        collectUiState()
        observeErrors()
        observeResumedState()
    }

    private fun resetState() {}

    /**
     * Only SUCCESS updates the count. A missing count posts 0, and every other status leaves the
     * count last posted unchanged.
     */
    private fun observeUnseenNotifications() {
        notificationViewModel.loadNotifications().observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val unseenCount = resource.data?.data?.unseenCount ?: 0
                        homeCallback.postPendingCount(unseenCount)
                    }
                    else -> {}
                }
            }
        }
    }

    // Location

    internal fun fetchLocation() {
        // A fix runs a geo lookup through loadDashboardForLocation with refresh false, so it only
        // stores coordinates and does not trigger deep-link navigation. lifecycleScope here
        // belongs to the fragment, and a fix that arrives after the view is gone is dropped by the
        // view check in that method.
        locationHelper?.getLocation(
            requireContext(),
            onLocationReceived = { location ->
                lifecycleScope.launch {
                    loadDashboardForLocation(location.latitude, location.longitude)
                }
            },
        )
    }

    /**
     * initialize starts this only when an account token is present. Successful user details are
     * then pushed to the analytics profile.
     */
    private fun observeMainState() {
        mainActivityViewModel
            .userDetails
            .observe(viewLifecycleOwner) { resource ->
                if (resource != null) {
                    handleUserDetailResource(resource)
                }
            }
    }

    /**
     * Blank saved coordinates are sent as null instead of being parsed. emitLoading is passed on
     * unchanged; onFragmentResumed passes false for its quiet reload.
     */
    private fun loadHomeData(emitLoading: Boolean = true) {
        val latitude = if (viewModel.savedLatitude.isBlank()) null else viewModel.savedLatitude.toDouble()
        val longitude = if (viewModel.savedLongitude.isBlank()) null else viewModel.savedLongitude.toDouble()
        viewModel.loadBuilder("homepage", viewModel.savedCountryId, viewModel.savedCityId, viewModel.savedDistrictId, latitude, longitude, emitLoading)
    }

    /**
     * In manual event mode the server's event list is shown in a dialog. Otherwise the device
     * position is sent to checkFestivalLocation, and handleFestivalState processes the result.
     * Both branches react only to SUCCESS.
     */
    private fun fetchEventsOrLocation() {
        // Comparing with == true treats a null mode as off.
        if (LocationSession.manualExternalEventMode == true) {
            viewModel.getEvents().observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> showFestivalDialog(resource.data)
                    else -> {}
                }
            }
        } else {
            // Uses a new LocationHelper rather than the field. Its result is observed on the
            // parent fragment's view lifecycle, so nothing is observed when there is no parent
            // fragment.
            LocationHelper().getLocation(
                requireContext(),
                onLocationReceived = { location ->
                    parentFragment?.let { fragment ->
                        viewModel.checkFestivalLocation(
                            location.latitude,
                            location.longitude,
                        ).observe(fragment.viewLifecycleOwner) { resource ->
                            if (resource?.status == Resource.Status.SUCCESS) {
                                handleFestivalState(resource)
                            }
                        }
                    }
                },
            )
        }
    }

    private fun clearHomeData() {
        dashboard = null
    }

    /**
     * Runs only while no location has been saved. A fix reloads the homepage builder, sends the
     * location to the analytics SDK and starts a geo lookup for the new coordinates.
     */
    private fun requestLocationIfNotSet() {
        if (!sharedPrefHelper.isLocationSet.get()) {
            locationHelper?.getLocation(
                requireContext(),
                onLocationReceived = {
                    loadHomeData()
                    lifecycleScope.launch {
                        // getDefaultInstance can return null, and ?. then skips the update.
                        CleverTapAPI.getDefaultInstance(requireContext())?.setLocation(it)
                    }
                    loadDashboardForLocation(it.latitude, it.longitude)
                },
            )
        }
    }

    /**
     * initialize calls this only for non-corporate users with a connection. The fix goes to the
     * analytics SDK first, then to a geo lookup with refresh false.
     */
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

    /**
     * Used in manual event mode. The dialog lists the payload's events. Choosing one posts it as
     * the district event and reloads the homepage when that post succeeds. Continue has no action
     * of its own, and change address opens the saved-address sheet.
     */
    private fun showFestivalDialog(payloadEventsList: EventsResponseModel?) {
        val confirmDialog =
            EventSelectionDialog(
                payloadEventsList?.canSwitchAddress == true,
                events = payloadEventsList?.payload,
                onContinueClick = {},
                onChangeAddressButtonClick = {
                    showAddressDialog()
                },
                onEventClick = {
                    parentFragment?.let { fragment ->
                        viewModel.postDistrictEvent(it).observe(fragment.viewLifecycleOwner) { resource ->
                            if (resource?.status == Resource.Status.SUCCESS) {
                                loadHomeData()
                            }
                        }
                    }
                },
            )
        // Not cancelable, so the user has to continue, change the address or pick an event.
        confirmDialog.isCancelable = false
        // handleFestivalState uses the same tag, so only one event dialog is shown across both
        // paths.
        val existing = childFragmentManager.findFragmentByTag("confirmFestivalDialog")

        if (existing?.isAdded == true) return // Prevent duplicates

        // Shown only while home is the current destination, so a result that arrives after the
        // user has navigated away does not open a dialog over another screen.
        val currentDestination = navController.currentDestination
        if (currentDestination?.id == R.id.home) {
            confirmDialog.show(childFragmentManager, "confirmFestivalDialog")
        }
    }

    /**
     * The count arrives as a string and falls back to "0". For example, "3" sets the badge to 3
     * and a missing count sets it to 0. Error and no-connection both reset the badge to 0. Loading
     * is ignored.
     */
    private fun observeCartCount() {
        resetState()
        cartViewModel.fetchCartCount().observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val count = resource.data?.payloadData?.count ?: "0"
                        homeCallback.setBadgeCount(count.toInt())
                    }
                    Resource.Status.ERROR, Resource.Status.NO_INTERNET -> homeCallback.setBadgeCount(0)
                    else -> {}
                }
            }
        }
    }

    /**
     * refresh is passed to handleAddressGeoResource as fromDeeplink. With true, a successful
     * lookup continues into the deep-link navigation. The default false only stores the
     * coordinates and updates the location.
     */
    internal fun loadDashboardForLocation(
        latitude: Double,
        longitude: Double,
        refresh: Boolean = false,
    ) {
        // Location checks are skipped once the fragment is detached or its view is gone (a late location fix).
        if (!isDetached && view != null) {
            // Observed on the view lifecycle, so a result that arrives after the view is destroyed
            // is dropped.
            viewModel.fetchGeoInformation(latitude, longitude).observe(viewLifecycleOwner) { resource ->
                if (resource != null) {
                    handleAddressGeoResource(resource, latitude, longitude, refresh)
                }
            }
        }
    }

    /**
     * Exposes the fragment-scoped view model to other classes in the same module.
     */
    internal fun homeViewModel() = viewModel

    companion object



    private var checkValue: Int? = null


    /**
     * Top of the home screen: the address row, the language switch and the search field. The
     * address text comes from resultLiveData, which updateAddressTitle fills.
     */
    @Composable

    private fun TopSection() {
        val addressLineOne by viewModel.resultLiveData.observeAsState()
        Log.d("tsq", "address ${addressLineOne}")

        // Passed to InputTextField so that a press on the field can be observed here as state
        // instead of through a click listener.
        val interactionSource = remember {
            MutableInteractionSource()
        }

        // Reacts to presses on the read-only search field.
        val isPressed by interactionSource.collectIsPressedAsState()
        // Keyed on isPressed, so the effect restarts on every press and release and acts only when
        // the new value is pressed.
        LaunchedEffect(isPressed){
            if (isPressed){
                // A shipping id of -1 asks for an address first. Any other value, including null,
                // refreshes the data instead.
                val shippingId=sharedPrefHelper.shippingId.get() as Int?
                if(shippingId!=null && shippingId==-1){
                    showAddressDialog()
                }else{
                    loadHomeData()
                }


            }
        }

        Column(
            modifier = Modifier
                .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,

                ) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            // Corporate users cannot change the address from here. Other users
                            // can, unless the session forbids it, and a null canChangeAddress
                            // counts as allowed. The cast assumes the preference holds a Boolean.
                            if (
                                !(sharedPrefHelper.isCorporateUser.get() as Boolean)
                            ) {
                                if (LocationSession.canChangeAddress == null || LocationSession.canChangeAddress == true) {
                                    showAddressDialog()
                                }
                            }
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painter = painterResource(id = R.drawable.icon_map),
                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp)
                    )

                    Spacer(Modifier.width(10.dp))

                    val rawAddress = addressLineOne
                    // resultLiveData is null until updateAddressTitle first sets it, and the
                    // localized select-address text is shown in the meantime.
                    val displayAddress = if (rawAddress == null) {
                        stringResource(R.string.select_address)
                    } else {
                        rawAddress
                    }

                    PrimaryBoldText(displayAddress.toString(), textSize = R.dimen._12ssp)

                    Spacer(modifier = Modifier.width(5.dp))

                    Image(
                        painter = painterResource(id = R.drawable.icon_dropdown),
                        contentDescription = "",
                        modifier = Modifier
                            .size(14.dp)
                    )
                }

                // Tapping the language icon asks for confirmation before switching.
                Row(
                    modifier = Modifier
                        .clickable {
                            val message =
                                getString(R.string.sure_to_change_app_language)
                            showLanguageSwitchDialog(message)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // With Arabic saved as the language the icon is lang_icon_eng. With any other
                    // value it is lang_icon.
                    val iconResId =
                        if (sharedPrefHelper.language
                                .get() != "ar"
                        ) R.drawable.lang_icon else R.drawable.lang_icon_eng

                    Image(
                        painter = painterResource(iconResId),
                        contentDescription = "",
                        modifier = Modifier
                            .size(23.dp)
                    )

                }
            }

            Spacer(modifier = Modifier.height(20.dp))


            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The field's text never changes here. Presses reach TopSection through the shared
                // interactionSource.
                InputTextField(
                    "",
                    stringResource(R.string.hint_search),
                    false,
                    "",
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp),
                    leadingIcon = R.drawable.icon_search,
                    interactionSource = interactionSource
                ) {}

            }
        }
    }



    /**
     * Reassigned for each section in showComponents. After the loop it refers only to the last
     * section that has a list.
     */
    private lateinit var vendorAdapter: DashboardAdapter

    /** Holds the builder sections under the banner slider. */
    private var componentsContainer: LinearLayout? = null

    /**
     * Handles checkFestivalLocation results. With an active event it offers the auto-located
     * address: continue saves it through saveAutoLocatorAddress, and change address turns off
     * showFestival, which stops onResume from asking again, then opens the address sheet. Without
     * an active event it calls reload. Every status dismisses the loading dialog.
     */
    internal fun handleFestivalState(resource: Resource<AutoLocatorResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                loadingDialog.dismiss()
                if (resource.data?.payload?.hasActiveEvent == true) {
                    val festivalDialog = EventSelectionDialog(
                        showChangeLocation = resource.data?.payload?.event?.canSwitchAddress,
                        location = resource.data?.payload?.shippingAddress?.addressName,
                        onContinueClick = {
                            saveAutoLocatorAddress(resource)
                        },
                        onChangeAddressButtonClick = {
                            LocationSession.showFestival = false
                            showAddressDialog()
                        },
                        onEventClick = {}
                    )
                    festivalDialog.isCancelable = false
                    val festivalDialogFragment =
                        childFragmentManager.findFragmentByTag("confirmFestivalDialog")
                    // Shares its tag with showFestivalDialog, so an event dialog already added
                    // from either path blocks this one.
                    if (festivalDialogFragment != null && festivalDialogFragment.isAdded) return
                    val currentDestination =
                        navController.currentDestination
                    // The home-destination check keeps a late result from opening the dialog over
                    // another screen.
                    if (currentDestination != null && currentDestination.id == R.id.home) festivalDialog.show(
                        childFragmentManager,
                        "confirmFestivalDialog"
                    )
                } else reload()
            }

            Resource.Status.ERROR -> {
                loadingDialog.dismiss()
            }

            Resource.Status.NO_INTERNET -> {
                loadingDialog.dismiss()
            }

            else -> loadingDialog.dismiss()
        }
    }


    /**
     * Rebuilds the section container from scratch. Each component is inflated with a title, a
     * view-more link and an optional list, and then the container is emptied and the new views are
     * added in order. Favourite-items sections are built but not added. Nothing is shown while
     * componentsContainer is null; the AndroidView factory in SelectionScreen replays the current
     * list once the container exists.
     */
    private fun showComponents(list: List<ComponentModel>) {
        val inflater =
            (activity as MainActivity).applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewWithDynamicListViewList: ArrayList<View> = ArrayList()
        for (i in list.indices) {
            val viewWithDynamicListView =
                inflater.inflate(R.layout.layout_component_vendor, null)
            val titleTextView =
                viewWithDynamicListView.findViewById<TextView>(R.id.tv_header_1)!!
            val viewMoreTextView =
                viewWithDynamicListView.findViewById<TextView>(R.id.tv_see_all1)!!
            titleTextView.text = list[i].componentName
            viewMoreTextView.text = list[i].viewMoreLabel
            // The click captures index i. A missing API or name becomes an empty string, and a
            // missing redirect target defaults to "restaurant".
            viewMoreTextView.setOnClickListener {
                navigateToSlug(
                    list[i].viewMoreApi ?: "",
                    list[i].componentSlug,
                    list[i].hasTag,
                    list[i].tagName,
                    list[i].componentName ?: "",
                    list[i].redirectTo ?: "restaurant"
                )
            }
            // Sections without an item list keep only the title and link and get no RecyclerView
            // setup.
            list[i].itemList?.let {
                val recyclerview =
                    viewWithDynamicListView.findViewById<RecyclerView>(R.id.rv_items)!!
                recyclerview.isFocusable = false
                // The vendor-type slugs hide the whole section, header and link included, while it
                // is still added to the container. Every other slug shows the link.
                when (list[i].componentSlug) {
                    "grocery", "restaurant", "pharmacy", "reservation" -> {
                        viewWithDynamicListView.hide()
                        titleTextView.hide()
                        viewMoreTextView.hide()
                    }

                    else -> viewMoreTextView.show()
                }
                // "horizontal" gets a horizontal manager with spacing that follows the saved
                // language (RTL only for Arabic). Any other layout value gets a vertical list.
                if (list[i].layout == "horizontal") {
                    recyclerview.layoutManager =
                        LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    // The adapter receives the full component list, the index and this fragment
                    // through ComponentClickDispatcher for item clicks.
                    vendorAdapter = DashboardAdapter(
                        it,
                        "horizontal",
                        (activity as MainActivity).baseContext,
                        onItemSelected = ComponentClickDispatcher(list, i, this)
                    )
                    if (recyclerview.itemDecorationCount < 1) {
                        recyclerview.addItemDecoration(
                            RecyclerItemDecoration(
                                isRtl = sharedPrefHelper.language.get() == "ar"
                            )
                        )
                    }
                } else {
                    recyclerview.layoutManager = LinearLayoutManager(
                        requireContext()
                    )
                    vendorAdapter = DashboardAdapter(
                        it,
                        "vertical",
                        (activity as MainActivity).baseContext,
                        onItemSelected = ComponentClickDispatcher(list, i, this),
                    )
                }
                vendorAdapter.notifyDataSetChanged()
                recyclerview.adapter = vendorAdapter
                // A fixed size and disabled nested scrolling let the outer vertical scroll handle
                // scrolling while the list sits inside it.
                recyclerview.setHasFixedSize(true)
                recyclerview.isNestedScrollingEnabled = false
            }
            // Fills the container width and wraps its height. This replaces the params that the
            // null-root inflation dropped.
            viewWithDynamicListView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // favourite_items sections are left out here, even though they were built above.
            if (list[i].componentSlug != "favourite_items") viewWithDynamicListViewList.add(
                viewWithDynamicListView
            )
        }
        // The container is cleared only after all views are built, so the new list replaces the
        // old one in one pass.
        componentsContainer?.removeAllViews()
        for (i in viewWithDynamicListViewList.indices) {
            componentsContainer?.addView(viewWithDynamicListViewList[i])
        }
    }

    /**
     * On success with a payload, it stores the coordinates and lets the view model update the
     * location when the country matches. With fromDeeplink, a success, even one without a payload,
     * parses the stored deep-link JSON and navigates. A failure shows the message and asks for an
     * address: the saved-address sheet for signed-in users and the delivery-address screen for
     * guests. LOADING shows the loader if it is not already showing.
     */
    private fun handleAddressGeoResource(
        resource: Resource<AddressGeoResponse>,
        latitude: Double,
        longitude: Double,
        fromDeeplink: Boolean
    ) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {

                resource.data?.let { response ->
                    val geoAddressData = response.payload
                    // check if detached or not then execute code
                    if (geoAddressData != null && !isDetached) {
                        // store the latitude and longitude if location found
                        viewModel.setCoordinates(latitude, longitude)
                        viewModel.updateLocationIfCountryMatches(geoAddressData)
                    }
                }

                // navigate from the appsflyer data only if a deep link has been opened
                if (fromDeeplink)
                    navigateFromAppsFlyer(
                        Gson().fromJson(
                            AppsflyerSession.appsFlyerData,
                            AppsFlyerData::class.java
                        )
                    )

            }

            // on failure from a deep link show the error and ask for an address, then dismiss the loader
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                if (fromDeeplink) {
                    CustomToast.showCustomToast(
                        requireContext(), CustomToast.typeError, resource.message!!
                    )
                    // An empty token marks a guest. In the else branch the token is empty, so the
                    // second argument evaluates to false.
                    if (sharedPrefHelper.accountToken.get() != "") showAddressDialog()
                    else navController.navigate(
                        HomeFragmentDirections.toDeliveryAddress(
                            false,
                            sharedPrefHelper.accountToken.get() != "",
                            isFromDeepLink = true
                        )
                    )
                }
                // The loader is dismissed on failure whether or not the request came from a deep
                // link.
                loadingDialog.dismiss()
            }

            Resource.Status.LOADING -> {
                if (!loadingDialog.isShowing())
                    loadingDialog.show()
            }

            else -> {}
        }
    }

    /**
     * Handles the distance between the device and the chosen shipping address. Over the limit with
     * the location prompt enabled, it asks the user to confirm the address. Every other case opens
     * any parked dashboard. A missing over-limit flag does nothing.
     */
    internal fun handleDistanceResource(resource: Resource<AddressDistanceResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.distanceData?.distanceOverLimit?.let { distanceOverLimit ->
                    if (distanceOverLimit) {
                        if (LocationSession.showLocationDialog)
                            showAddressConfirmationDialog()
                        else
                            flushPendingDashboard()
                    } else {
                        flushPendingDashboard()
                    }
                }
            }
            else -> {}
        }
    }


    /**
     * Copies the auto-located shipping address into LocationSession and preferences, marks the
     * event as chosen, then opens the first dashboard entry. Guests also get isGuestAddressSaved
     * set. Missing ids are first stored as -1 and then overwritten with the converted payload
     * values when they are present.
     */
    private fun saveAutoLocatorAddress(resource: Resource<AutoLocatorResponse>) {
        LocationSession.festivalSelected = true
        // A null value is read as allowed by the address row in TopSection.
        LocationSession.canChangeAddress = resource.data?.payload?.event?.canSwitchAddress
        resource.data?.payload?.shippingAddress?.let { shippingAddress ->
            if (sharedPrefHelper.accountToken.get().isEmpty()) sharedPrefHelper.isGuestAddressSaved.set(
                true
            )
            shippingAddress.district?.let { districtName ->
                sharedPrefHelper.districtName.set(
                    districtName
                )
            }
            shippingAddress.city?.let { cityName -> sharedPrefHelper.cityName.set(cityName) }
            shippingAddress.street?.let { streetName -> sharedPrefHelper.streetName.set(streetName) }
            shippingAddress.addressName?.let { addressName ->
                LocationSession.selectedAddressName = addressName
                sharedPrefHelper.addressName.set(addressName)
            }
            // A missing id stores -1, which handleDashboardModel, TopSection and
            // handleAppsFlyerDeepLink read as no address chosen.
            sharedPrefHelper.shippingId.set(resource.data?.payload?.shippingAddressId ?: -1)
            sharedPrefHelper.cityId.set(shippingAddress.cityId ?: -1)
            sharedPrefHelper.districtId.set(shippingAddress.districtId ?: -1)
            LocationSession.shippingId = resource.data?.payload?.shippingAddressId ?: -1
            shippingAddress.districtId?.let { districtId ->
                LocationSession.districtId = districtId.toInt()
                sharedPrefHelper.districtId.set(districtId.toInt())
            }
            shippingAddress.cityId?.let { cityId ->
                LocationSession.cityId = cityId.toInt()
                sharedPrefHelper.cityId.set(cityId.toInt())
            }
            // Stored as the Double's string form, the same form that initialize compares with
            // "0.0".
            shippingAddress.latitude?.let { latitude ->
                LocationSession.setLatitude(latitude.toDouble())
                sharedPrefHelper.latitude.set(latitude.toDouble().toString())
            }
            shippingAddress.longitude?.let { longitude ->
                LocationSession.setLongitude(longitude.toDouble())
                sharedPrefHelper.longitude.set(longitude.toDouble().toString())
            }
            shippingAddress.countryId?.let { countryId ->
                sharedPrefHelper.countryId.set(countryId.toInt())
            }
            shippingAddress.houseNumber?.let { houseNumber ->
                sharedPrefHelper.houseNumber.set(houseNumber)
            }
        }
        // Index 0 is the same entry the restaurants card opens in SelectionScreen.
        showDashboard(HomeDataSource.instance.getDashboardItems()[0])
    }

    /**
     * Only SUCCESS with user data reports to analytics. Error and loading are ignored.
     */
    private fun handleUserDetailResource(resource: Resource<UserDetailResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.data?.let { userData -> reportUserToCleverTap(userData) }
            }

            Resource.Status.ERROR -> {

            }

            Resource.Status.LOADING -> {

            }

            else -> {}
        }
    }

    private fun setupListeners() {
    }

    // Creates the review manager and requests the review flow; the review is launched once its info is available.

    private fun requestInAppReview() {

        reviewManager = ReviewManagerFactory.create(requireContext())
        val request = reviewManager.requestReviewFlow()
        // Only a successful request stores the review info and launches the flow. A failed request
        // ends without further action.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = request.result
                requestInAppReview2()
            }
        }

    }

    private lateinit var action: NavDirections

    private fun initSharedViewModel() {
        // Activity scope means this instance is shared with the host activity and the other
        // fragments that ask the activity for it.
        homeCallback = ViewModelProvider(requireActivity()).get(CartViewModel2::class.java)
    }

    private fun initViews() {
        // No-op.
    }

    private fun initViewModels() {
        // Both view models come from the activity, so their state outlives this fragment's view.
        dashboardAdapter = ViewModelProvider(requireActivity()).get(VendorFilterViewModel2::class.java)
        addressViewModel = ViewModelProvider(requireActivity()).get(LocationViewModel::class.java)
    }

    /**
     * Called from onResume when no deep link or event prompt is pending. With the location prompt
     * flag set, it refreshes the location and then checks distance. Otherwise it waits for the
     * helper to report that location is available and, if nothing has been saved yet, starts
     * location updates with LocationCallback for this fragment. The observer's owner is the
     * fragment, not its view.
     */
    private fun observeLocationPermission() {
        if (LocationSession.showLocationDialog) refreshLocation(true)
        else
            locationHelper?.observableLocationSet()?.observe(this) { isLocationSet ->
                // Observe LiveData Location Set

                if (isLocationSet) if (isAdded)
                    if (!sharedPrefHelper.isLocationSet.get()) locationHelper?.requestLocationUpdates(
                        requireContext(),
                        true,
                        LocationCallback(this)
                    )
            }

    }

    private fun navigateFromAppsFlyer(appsFlyerData: AppsFlyerData?) {
        try {
            // The stored link is cleared before navigating, so a later resume does not handle it
            // again.
            if (loadingDialog.isShowing) loadingDialog.dismiss()
            AppsflyerSession.appsFlyerData = ""

            val itemId = appsFlyerData?.itemId
            val vendorType = appsFlyerData?.vendorType
            val vendorId = appsFlyerData?.vendorId

            // Chooses the target by which fields are present. Item, vendor and type together open
            // the item detail. Vendor and type open a vendor or reservation detail. Type alone
            // opens the vendor list. Any exception, such as a non-numeric id in toInt, ends the
            // method without navigating.
            if (!itemId.isNullOrEmpty() && !vendorId.isNullOrEmpty() && !vendorType.isNullOrEmpty()) {
                // From home the home directions are used. Elsewhere the item case uses the vendor
                // graph's action instead.
                val action = if (navController.currentDestination?.id == R.id.home) HomeFragmentDirections.toFragmentRestaurantItemsDetail(
                    branchId = vendorId.toInt(),
                    restaurantName = "",
                    itemId = itemId.toInt(),
                    vendorType = vendorType,
                    isFromDeepLink = true
                )
                else VendorNavDirections.restaurantItemsDetailAction(
                    branchId = vendorId.toInt(),
                    restaurantName = "",
                    itemId = itemId.toInt(),
                    vendorType = vendorType,
                    isFromDeepLink = true
                )

                navController.navigate(action)


            } else if (!vendorId.isNullOrEmpty() && !vendorType.isNullOrEmpty()) {
                // A vendor type other than these three leads to no navigation.
                when (vendorType) {
                    "restaurant" -> {
                        val action = HomeFragmentDirections.toVendorDetail(
                            vendorId = vendorId.toInt(), vendorType = vendorType, vendorName = "", serviceType = vendorType
                        )
                        navController.navigate(action)
                    }

                    "grocery" -> {
                        val action = HomeFragmentDirections.toVendorDetail(
                            vendorId = vendorId.toInt(), vendorType = vendorType, vendorName = "", serviceType = vendorType
                        )
                        navController.navigate(action)
                    }

                    "reservation" -> {
                        val action = HomeFragmentDirections.toReservationDetail(
                            vendorId = vendorId.toInt(), vendorType = vendorType, isFromDeepLink = true
                        )
                        navController.navigate(action)
                    }
                }
            } else if (!vendorType.isNullOrEmpty()) {
                val action = HomeFragmentDirections.toVendor(
                    vendorType = vendorType,
                    isFromDeepLink = true
                )
                navController.navigate(action)
            }
        } catch (e: Exception) {

        }
    }

    private fun navigateToFavorite(item: FavoriteItemList) {
        // Both ids must be present, because !! throws on null.
        val vendorId = item.restaurantId!!
        val itemId = item.id!!
        val action = HomeFragmentDirections.toFragmentRestaurantItemsDetail(
            branchId = vendorId, restaurantName = "", itemId = itemId
        )
        navController.navigate(action)
    }

    internal fun openBranchItem(componentItem: ComponentItem) {
        // The branch ID falls back to the item id, then to -1 when both are null.
        action = HomeFragmentDirections.toFragmentReservationRestaurantDetail(
            vendorId = componentItem.branchId ?: componentItem.id ?: -1,
            vendorName = componentItem.name ?: ""
        )

        // Navigates only from home. Signed-out users get a login warning instead.
        if (navController.currentDestination?.id == R.id.home) {
            if (viewModel.isLoggedIn()) navController.navigate(action)
            else CustomToast.showCustomToast(requireContext(), CustomToast.typeWarning, resources.getString(R.string.proceed_to_login))
        }
    }

    private fun navigateToDefaultHome() {
        firstLoad = false
        // Marks the first load as done and re-enters home through the global action with default
        // arguments.
        val action = GlobalNavDirections.actionGlobalHome(false, "", -1)
        if (navController.currentDestination?.id == R.id.home) navController.navigate(action)
    }

    private fun requestLocationNavigation() {
        initialized = false
        // Opens the set-address screen at the current position. Coordinates are passed as strings,
        // and the delivery-zone flag is cleared and the address view model told to use the current
        // location first.
        locationHelper?.fetchCurrentLocation(requireContext(), onLocationAvailable = {
            action = HomeFragmentDirections.toSetAddress(
                latitude = "${it.latitude}", longitude = "${it.longitude}", fromNavBar = true, isLoggedIn = sharedPrefHelper.accountToken.get() != "", currentLocation = true
            )

            dashboardAdapter?.setIsWithInDeliveryZoneEnabled(false)
            addressViewModel?.setUseCurrentLocation(true)

            navController.navigate(action)
        })
    }

    /**
     * Corporate users opening reservations get a QR dialog instead of navigation. Otherwise it
     * navigates to the vendor list for the model's type, and only from home, clearing the cached
     * address flags and the parked dashboard on the way. vendorType must be non-null.
     */
    private fun showDashboard(model: DashboardModel) {
        LocationSession.setShowLocation(false)
        if (loadingDialog.isShowing) loadingDialog.dismiss()
        if (sharedPrefHelper.isCorporateUser.get() && model.vendorType == "reservation") {
            ReservationQrDialogFragment(
                getString(R.string.for_reservation_please_download_our_app_on_your_device),
                "https://cdn.foodapp.example/images/428076717634fb5a061924.svg"
            ).show(
                childFragmentManager, "reservation_qr"
            )
        } else {
            action = HomeFragmentDirections.toVendor(
                vendorType = model.vendorType!!, vendorName = getString(model.title)
            )

            if (navController.currentDestination?.id == R.id.home) {
                dashboardAdapter?.setIsWithInDeliveryZoneEnabled(false)
                LocationSession.setShowLocation(false)
                DeliveryAddressStateCache.INSTANCE.clearCachedFlags()
                dashboard = null
                navController.navigate(action)
            }
        }
    }

    /**
     * Uses the same id fallback as openBranchItem (branchId, then id, then -1) but without the
     * login check.
     */
    internal fun openComponentItem(componentItem: ComponentItem) {

        action = HomeFragmentDirections.toVendorDetail(
            vendorId = componentItem.branchId ?: componentItem.id ?: -1,
            vendorName = componentItem.name ?: "",
            vendorType = componentItem.vendorType ?: ""
        )

        if (navController.currentDestination?.id == R.id.home) navController.navigate(action)
    }

    /**
     * Runs from onViewCreated, on each resume, and after an address is picked in the sheet. It
     * refreshes the badges and handles the two cached address flags. It then re-registers the
     * permission observer, removing earlier ones first, so a grant fetches the location once per
     * registration.
     */
    private fun onFragmentResumed() {
        observeCartCount()
        observeUnseenNotifications()

        refreshViews()
        // The flags are cleared before the reload, so the next resume does not repeat it.
        if (DeliveryAddressStateCache.INSTANCE.otherCachedFlag == true) {
            DeliveryAddressStateCache.INSTANCE.clearCachedFlags()
            loadHomeData()
        }
        // With no pending deep link, it reloads quietly and turns the location prompt on. Guests
        // go home on first load or open the parked dashboard. Signed-in users refresh their
        // location after 500 ms.
        if (DeliveryAddressStateCache.INSTANCE.cachedFlag == true) {
            if (AppsflyerSession.appsFlyerData.isEmpty() == true) {
                LocationSession.setShowLocation(true)
                loadHomeData(false)
                // check is not logged in then navigate to home else request location update
                if (sharedPrefHelper.accountToken.get() == "") {
                    DeliveryAddressStateCache.INSTANCE.clearCachedFlags()
                    if (firstLoad) navigateToDefaultHome()
                    else dashboard?.let { showDashboard(it) }

                } else {
                    // Posted to the main looper and run after 500 ms.
                    Handler(Looper.getMainLooper()).postDelayed({
                        refreshLocation()
                    }, 500)

                }

            } else {
                // A pending deep link takes priority over the address handling above.
                handleAppsFlyerDeepLink()
            }
        }

        (activity as MainActivity).permissionGranted.removeObservers(viewLifecycleOwner)
        (activity as MainActivity).permissionGranted.observe(viewLifecycleOwner) { isGranted ->
            if (isGranted) {
                if (isAdded) {
                    fetchLocation()
                }
            }
        }
    }

    /**
     * Reservation links need a saved city, and other links need a saved shipping address. When the
     * needed value is -1, it fetches a location instead of navigating. All callers check that the
     * stored JSON is not empty before calling.
     */
    private fun handleAppsFlyerDeepLink() {
        val appsFlyerData = Gson().fromJson(AppsflyerSession.appsFlyerData, AppsFlyerData::class.java)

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
            // Both listeners are empty, so the review outcome is not acted on.
            val flow = reviewManager.launchReviewFlow(requireActivity(), it)
            flow.addOnFailureListener { }.addOnCompleteListener { }
        }
    }

    private fun refreshViews() {
        // No-op.
    }

    /**
     * Builds the analytics profile. Identity falls back to -1 and the other text fields to empty
     * strings. Phone joins the country code and mobile, and a null part prints as "null".
     */
    private fun reportUserToCleverTap(userDetail: UserDetailModel) {
        val profile: HashMap<String, Any?> = HashMap()
        profile["Name"] = userDetail.fullName
        profile["Identity"] = userDetail.userId ?: -1
        profile["Email"] = userDetail.email
        profile["Phone"] = "${userDetail.countryCode}${userDetail.mobile}"
        profile["Gender"] = userDetail.gender ?: ""
        profile["City"] = userDetail.cityName ?: ""
        profile["Country"] = userDetail.countryName ?: ""
        profile["Language"] = if (sharedPrefHelper.language.get() == "ar") "Arabic" else "English"


        // LocalDate.parse expects ISO yyyy-MM-dd and throws on any other format.
        if (userDetail.birthday != null && userDetail.birthday?.isNotEmpty() == true) {
            profile["DOB"] = LocalDate.parse(userDetail.birthday)
        }

        // The first report logs the user in. Later reports only update the profile, because the
        // flag is set after either call.
        if (sharedPrefHelper.ctUserLogged.get()) CleverTapAPI.getDefaultInstance(requireContext())?.pushProfile(profile)
        else CleverTapAPI.getDefaultInstance(requireContext())?.onUserLogin(profile)
        sharedPrefHelper.ctUserLogged.set(true)

    }

    /**
     * Names of 20 or more characters are cut to the first 19 plus "...". For example, a
     * 25-character name shows 19 characters followed by "...". Shorter names are shown in full,
     * and an empty name shows the select-address text.
     */
    private fun updateAddressTitle() {
        viewModel.resultLiveData.value = if (LocationSession.selectedAddressName.isNotEmpty()) {
            if (LocationSession.selectedAddressName.length >= 20)
            LocationSession.selectedAddressName.substring(0,19)+"..."
            else
            LocationSession.selectedAddressName
        } else resources.getString(R.string.select_address)
    }


    // Dashboard item waiting for an address/city to be chosen before it is shown

    @Composable
    internal fun BannerView(banner: BannerModel) {
        // Banner card: a cropped, rounded image with a black gradient, and the title and
        // description picked by the saved language on top.
        Box(
            modifier = Modifier.padding(horizontal = 10.dp)
        ) {
            val curve = 16
            Image(
                painter = painterResource(banner.imageUrl),
                contentDescription = "",
                modifier = Modifier
                    .width(325.dp)
                    .height(220.dp)
                    .clip(RoundedCornerShape(curve.dp))
                    .drawWithCache {
                        // For Arabic the gradient runs transparent at x=20 to black at full width,
                        // otherwise transparent at full width to black at 20. The dark side is the
                        // start edge in each direction, where the text sits.
                        val gradient = Brush.horizontalGradient(
                            colors = listOf(Color.Transparent, Color.Black), // Colors
                            startX = if (sharedPrefHelper.language.get() == "ar") 20f else size.width, // Start X coordinate
                            endX = if (sharedPrefHelper.language.get() == "ar") size.width else 20f     // End X coordinate
                        )
                        // The content is drawn first and the rectangle second, so the gradient
                        // covers the image.
                        onDrawWithContent {
                            drawContent()
                            drawRect(gradient)
                        }
                    },
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth()
                    .padding(horizontal = curve.dp, vertical = curve.dp)  // Padding inside the column

            ) {
                if (sharedPrefHelper.language.get() == "ar") {
                    PrimaryBoldText(
                        banner.arabicTitle,
                        textSize = R.dimen._22ssp
                    )
                    SecondaryText(
                        text = banner.arabicDesc,
                        modifier = Modifier.width(250.dp),
                        textSize = R.dimen._14ssp
                    )
                } else {
                    PrimaryBoldText(
                        banner.title,
                        textSize = R.dimen._22ssp
                    )
                    SecondaryText(
                        text = banner.desc,
                        modifier = Modifier.width(250.dp),
                        textSize = R.dimen._14ssp
                    )
                }
            }
        }
    }

    /**
     * Opens and clears the parked dashboard if there is one. The cached address flags are cleared
     * either way.
     */
    private fun flushPendingDashboard() {
        dashboard?.let {
            showDashboard(it)
            dashboard = null
        }
        DeliveryAddressStateCache.INSTANCE.clearCachedFlags()
    }

    /**
     * Skipped for corporate users. Each fix goes to analytics. Signed-in users with a chosen
     * address also get a distance check against it, observed on the parent fragment's view
     * lifecycle and handed to ResourceObserver for this fragment.
     */
    private fun refreshLocation(isFromResume: Boolean = false) {
        if (!sharedPrefHelper.isCorporateUser.get()) {
            locationHelper?.requestLocation(requireContext(), isFromResume) { location: Location ->
                CleverTapAPI.getDefaultInstance(requireContext())?.location = location

                if (sharedPrefHelper.accountToken.get() != "" && sharedPrefHelper.shippingId.get() != -1) {
                    getParentFragment()?.let { parent ->
                        viewModel.getAddressDistance(
                            location.latitude, location.longitude
                        ).observe(parent.viewLifecycleOwner) {
                            ResourceObserver(this@HomeFragment).invoke(it)
                        }
                    }
                }
            }
        }
    }

    private fun noOp() {}

    private fun handleDashboardModel(model: DashboardModel) {
        // Model id 2 depends on the reservation city. With no city saved (-1), the model is parked
        // and the address sheet opens. With a city, reservation models are refused while an event
        // is selected.
        if (model.id == 2) {
            if (sharedPrefHelper.reservationCityId.get() == -1) {
                dashboard = model
                showAddressDialog()
            } else {
                if (model.isReservation && LocationSession.festivalSelected == true) {
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        "Reservations are currently not available in the event."
                    )
                } else {
                    showDashboard(model)
                }
            }
        } else {
            // Other models need a shipping address unless an event choice has been recorded. For
            // example, a guest with shippingId -1 and festivalSelected null gets the model parked
            // and the sheet opened.
            if (sharedPrefHelper.shippingId.get() == -1 && LocationSession.festivalSelected == null) {
                dashboard = model
                showAddressDialog()
            } else {
                showDashboard(model)
            }
        }
    }



    private var loader: DashboardAdapter? = null

    private var pendingLocationNavigation = false

    private var tag = "HomeFragment"

    /*
    * Add new Address
    * */

    private val addNewAddressClickListener = object : AddNewAddressClickListener {
        override fun onClick() {
            // Marks a pending location navigation, then requests a location whose result goes to
            // LocationRefreshAction for this fragment.
            pendingLocationNavigation = true
            locationHelper?.requestLocation(requireContext(), callback = LocationRefreshAction(this@HomeFragment))
        }
    }



    @Composable
    private fun MenuItemView(item: MenuItem, onClick: () -> Unit) {
        // A full-width bordered card with a faint white fill. The weighted spacer pushes the arrow
        // to the end, and the arrow is mirrored for right-to-left layouts.
        Box(
            modifier = Modifier
                .clickable { onClick() }
                .fillMaxWidth()
                .then(
                    Modifier
                        .border(
                            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f)),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White.copy(alpha = 0.05f))
                        .padding(16.dp)
                ),

            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(10.dp))

                // Icon
                Image(
                    painter = painterResource(item.iconRes),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.width(10.dp))
                SecondaryText(
                    text = stringResource(item.titleRes)
                )
                Spacer(modifier = Modifier.width(10.dp))

                // Trailing arrow, pushed to the end
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.nav_icon),
                    contentDescription = "",
                    modifier = Modifier.mirrorIfRtl()
                )
            }
        }
    }

    // Navigates from home to the listing of the given slug, only while home is shown.

    private fun navigateToSlug(
        url: String,
        slugName: String,
        hasTag: Boolean?,
        tagName: String?,
        titleName: String?,
        redirectTo: String?
    ) {
        // Favourite branches always set hasTag true with the tag "favoriteBranch". Other slugs
        // default a missing tag to false and "". url is passed as vendorType.
        action = if (slugName == "favourite_branches") {
            HomeFragmentDirections.toSeeAll(
                slugName, true, "favoriteBranch", vendorType = url, titleName = titleName ?: "",
                redirectTo = redirectTo ?: "restaurant"
            )
        } else {

            HomeFragmentDirections.toSeeAll(
                slugName, hasTag ?: false,
                tagName ?: "", vendorType = url, titleName = titleName ?: "",
                redirectTo = redirectTo ?: "restaurant"
            )
        }
        // Navigates only from home, after clearing the delivery-zone flag.
        if (navController.currentDestination?.id == R.id.home) {
            dashboardAdapter?.setIsWithInDeliveryZoneEnabled(false)
            navController.navigate(action)
        }
    }

    /**
     * Picking an address updates the title and reruns onFragmentResumed so the new address is
     * applied. The tag check keeps only one sheet on screen.
     */
    private fun showAddressDialog() {
        val selectedAddress: (AddressData) -> Unit = {
            this@HomeFragment.updateAddressTitle()
            this@HomeFragment.onFragmentResumed()
        }
        val dialog = SavedAddressSheet(
            -1,
            false,
            selectedAddress,
            addNewAddressClickListener
        )
        if (childFragmentManager.findFragmentByTag("address") == null) {
            dialog.show(childFragmentManager, "address")
        }
    }

    /**
     * Runs only while FlagHolder's flag is null. It waits until the fragment is started, loads the
     * banners and passes each emitted value to BannerListCoroutine for this fragment.
     */
    private fun observeCuisineFlow() {
        if (FlagHolder.INSTANCE.flag == null) {
            viewLifecycleOwner.lifecycleScope.launch {
                this@HomeFragment.lifecycle.withStarted { }
                viewModel.loadBanners()
                viewModel.bannersState.collectLatest {
                    BannerListCoroutine(this@HomeFragment)(it)
                }
            }
        }
    }

    /**
     * On "yes" it toggles between Arabic and English, resets the cuisine name, applies the locale
     * and restarts from the splash screen. Any other answer does nothing.
     */
    private fun showLanguageSwitchDialog(msg: String) {
        val d = showCustomDialog(
            requireContext(),
            message = msg
        )
        d.observe(viewLifecycleOwner, {
            when (it) {
                "yes" -> {
                    if (sharedPrefHelper.language.get() == "ar") {
                        sharedPrefHelper.language.set("en")
                        sharedPrefHelper.languageValue.set(resources.getString(R.string.english))
                        sharedPrefHelper.cuisineName.set("")
                    } else {
                        sharedPrefHelper.cuisineName.set("")
                        sharedPrefHelper.language.set("ar")
                        sharedPrefHelper.languageValue.set(requireContext().resources.getString(R.string.language_arabic))
                    }
                    LocaleHelper.setLocale(requireContext().applicationContext)
                    LocationSession.clearLocation = false
                    // Posted so that the restart runs after the dialog callback returns.
                    Handler(Looper.getMainLooper()).post {
                        // Restart the app from the splash screen so the new locale applies
                        val intent = Intent(requireContext(), SplashScreenActivity::class.java)
                        // CLEAR_TOP together with NEW_TASK starts the splash screen in a task so
                        // that the screens are recreated under the new locale.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        requireContext().startActivity(intent)
                    }
                }

                else -> {
                }
            }
        })
    }

    private fun observeResumedState() {
        // Runs the block each time the fragment reaches the resumed state
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled on each pause and relaunched on resume, so onFragmentResumed
            // runs once per resume until the view is destroyed.
            this@HomeFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                onFragmentResumed()
            }
        }
    }

    private lateinit var viewModelLazy: Lazy<HomeFragmentViewModel>

    /**
     * Each error message becomes an error toast. The collection has no lifecycle-state gate, so it
     * runs from view creation until the view is destroyed.
     */
    private fun observeErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.error.collectLatest { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
        }
    }

    /**
     * Continue reloads home data on first load and otherwise opens and clears the parked
     * dashboard. Change address opens the sheet. The dialog is not cancelable. An exception while
     * building or showing it ends the method quietly.
     */
    private fun showAddressConfirmationDialog() {
        LocationSession.setShowLocation(false)
        try {
            val dialog = AddressConfirmationDialog(
                onContinueClick = {
                    LocationSession.setShowLocation(false)
                    if (firstLoad) {
                        loadHomeData()
                    } else {
                        dashboard?.let {
                            showDashboard(it)
                            dashboard = null
                        }
                    }
                },
                onChangeAddressButtonClick = {
                    showAddressDialog()
                }
            )
            dialog.isCancelable = false

            // Prevent duplicate dialogs
            val existing = childFragmentManager.findFragmentByTag("address_dialog")
            // Shown only when no dialog with this tag is already added.
            if (existing != null && existing.isAdded) return

            dialog.show(childFragmentManager, "address_dialog")
        } catch (_: Exception) {}
    }

    override fun reload() {
        // initialize needs the view lifecycle, so it runs only while the view exists.
        if(view!= null)
            initialize()
    }

    /**
     * Per-view setup: the user profile for signed-in users, activity hooks, a coupon reset,
     * badges, the shared view models, a new LocationHelper and a location permission request.
     * Non-corporate users also get an analytics location update and, when prompted, the address
     * sheet. Each call adds another back callback bound to the view lifecycle.
     */
    fun initialize()  {
        if(sharedPrefHelper.accountToken.get()!="")
            observeMainState()

        (activity as MainActivity).attachHomeFragment(this)
        (activity as MainActivity).observeWallet()
        LocationSession.clearLocation = true
        CartCouponHolder.INSTANCE.reset()
        resetState()
        observeCartCount()
        // The notification badge is requested only when there is a connection. The cart count is
        // requested either way.
        if(hasInternetConnection(requireContext())) {
            observeUnseenNotifications()
        }
        initSharedViewModel()
        sharedPrefHelper.isHomeReached.set(true)
        noOp()
        setupListeners()
        initViewModels()
        locationHelper = LocationHelper()
        sharedPrefHelper.fromLocation.set(false)
        refreshViews()
        // Only coarse location is checked, and the request is skipped once a denial has been
        // recorded. Request code 100 is answered in onRequestPermissionsResult.
        if (!sharedPrefHelper.isLocationPermissionDenied.get() &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                100
            )
        }

        if (!sharedPrefHelper.isCorporateUser.get()) {
            if (hasInternetConnection(requireContext())) {
                updateCleverTapLocation()
            }

            // The address sheet is not shown here while festival mode is on.
            if (LocationSession.showLocationDialog && LocationSession.isFestivalMode != true) {
                showAddressDialog()
            }
        }
        // Homepage data loads only when a saved latitude other than "0.0" is present.
        if(sharedPrefHelper.latitude.get() != "0.0") {
            loadHomeData()
        }
        val cityId = sharedPrefHelper.cityId.get()

        // For corporate users the press is consumed with no action. Other users go through the
        // double-press exit in onBackPressed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(!sharedPrefHelper.isCorporateUser.get())
                    onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onFavoriteItemsLoaded(item: FavoriteItemList) {
        navigateToFavorite(item)
    }
    @Composable

    fun Dot(isOpen: Boolean) {
        // The current banner's dot is white and 10 dp. The others are grey and 8 dp.
        val dotColor = if (isOpen) Color.White else Color.Gray
        val dotSize = if (isOpen) 10.dp else 8.dp

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Spacer(
                modifier = Modifier
                    .size(dotSize)
                    .background(dotColor, shape = CircleShape).padding(horizontal = 4.dp)
            )
            Spacer(modifier=Modifier.width(5.dp))
        }
    }

    fun onBackPressed() {
        // A second press within 2000 ms of the first closes the task. A first press shows a toast
        // and records its time.
        if (lastBackPressTime + backPressInterval > System.currentTimeMillis()) {
            requireActivity().finishAffinity()
            requireActivity().finish()
        } else {
            Toast.makeText(requireContext(), getString(R.string.tap_back), Toast.LENGTH_SHORT)
                .show()
            lastBackPressTime = System.currentTimeMillis()
        }
    }

    @Composable

    override fun BaseFragmentContent() {
        SelectionScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clearHomeData()
        dashboard = null

        // A stored time of 0 means no review timer yet, so it is started. Later runs request a
        // review when enough whole days have passed for the current count, then restart the timer
        // and increase the count.
        if (sharedPrefHelper.appReviewTime.get() == 0L) {
            sharedPrefHelper.appReviewTime.set(System.currentTimeMillis())
        } else {
            val lastTime = sharedPrefHelper.appReviewTime.get()
            val diff = System.currentTimeMillis() - lastTime
            val daysSince = TimeUnit.MILLISECONDS.toDays(diff)

            val count = sharedPrefHelper.appReviewCount.get()

            // toDays truncates, so each check holds once whole elapsed days reach that
            // number. For example, 7 days and 5 hours gives 7, so with count 0 the review is
            // requested and count becomes 1. A prompt at any count also happens from 180 days.
            if ((count == 0 && daysSince >= 7L)
                || (count == 1 && daysSince >= 30L)
                || (daysSince >= 180L)
            ) {
                sharedPrefHelper.appReviewTime.set(System.currentTimeMillis())
                sharedPrefHelper.appReviewCount.set(count + 1)
                requestInAppReview()
            }
        }
    }

    override fun onDestroy() {
        // Drops any pending deep link and releases the location helper. After super, the shared
        // filter view model's delivery-zone flag and payment selection are reset.
        AppsflyerSession.appsFlyerData = ""
        firstLoad = false
        locationHelper = null
        super.onDestroy()
        dashboardAdapter?.setIsWithInDeliveryZoneEnabled(false)
        dashboardAdapter?.setSelectedPaymentMethodResponseModel(null)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 100 is the location request from initialize. A grant continues a pending deep link or
        // fetches a first location, and a denial is recorded in the view model. 101 records a
        // denied call permission. 102 sets up geofencing with the result and then fetches a
        // location if none is saved.
        when (requestCode) {
            100 -> {
                // Either fine or coarse location being granted counts as a grant.
                if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                    AppsflyerSession.appsFlyerData.length.let {
                        if (it > 0)
                            handleAppsFlyerDeepLink()
                        else
                            requestLocationIfNotSet()
                    }
                } else {
                    if (!isDetached) viewModel.denyLocationPermission()
                }
            }

            101 -> {
                // An empty result, which Android returns when the request is cancelled, counts as
                // a denial.
                if (!(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    viewModel.denyCallPermission()
                }
            }

            102 -> {
                (activity as MainActivity).setupGeofence(
                    grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                )
                requestLocationIfNotSet()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).supportActionBar?.setHomeButtonEnabled(false)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as MainActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
        (activity as MainActivity).supportActionBar?.setHomeAsUpIndicator(null)
        // Corporate users skip this handling. Otherwise a pending deep link is handled first.
        // Event mode with no event chosen and the prompt still on fetches events or a location,
        // and every other case goes to the location permission check.
        if (!sharedPrefHelper.isCorporateUser.get()) {
            if (AppsflyerSession.appsFlyerData.isEmpty()) {
                if (LocationSession.isFestivalMode == true && LocationSession.festivalSelected == null && LocationSession.showFestival==true) {
                    fetchEventsOrLocation()
                } else {
                    observeLocationPermission()
                }
            } else {
                handleAppsFlyerDeepLink()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Order matters: collectors are started before super, onFragmentResumed runs once
        // directly, and initialize then sets homeCallback and locationHelper before the address
        // title is filled.
        setupObservers()
        super.onViewCreated(view, savedInstanceState)
        onFragmentResumed()
        (activity as MainActivity).updateBottomNavVisibility()
        initialize()
        updateAddressTitle()
    }


    // Home banner image slider with one status dot per banner.
    @Composable

    fun ImageSlider2(
        images: List<BannerModel>,
        modifier: Modifier = Modifier,
    ) {
        // The current dot is the first visible index modulo the image count. For example, index 7
        // with 3 images gives dot 1.
        val coroutineScope = rememberCoroutineScope()
        val itemCountState = remember { mutableStateOf(0) }
        val listState = rememberLazyListState()

        LaunchedEffect(Unit) {
            snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
                if (images.isNotEmpty()) {
                    // The isNotEmpty check just above keeps the modulo from dividing by zero.
                    itemCountState.value = index % images.size
                }
            }
        }

        Box {
            LazyRow(
                state = listState,
            ) {
                // Items are emitted by BannerListBuilder with this fragment, inside the row's list
                // scope.
                BannerListBuilder(images, this@HomeFragment)
            }

            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .align(Alignment.BottomCenter),
            ) {
                // The number of dots comes from HomeDataSource.instance.banners.
                for (i in 0 until HomeDataSource.instance.banners.size) {
                    if (i == itemCountState.value) {
                        Dot(true)
                    } else
                        Dot(false)
                }
            }
        }
    }

    @Composable
    fun SelectionScreen() {
        // visible starts false and the first effect sets it to true, so the header icon slides in
        // from the right once, on first composition.
        var visible by remember { mutableStateOf(false) }
        val scroll = rememberScrollState()

        // Reveals the animated header once the screen is shown
        LaunchedEffect(Unit) { visible = true }

        // Layers from back to front: the background image, the animated header, then the scrolling
        // content.
        Box(contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(id = R.drawable.splash_bg_3),
                contentDescription = "Background",
                contentScale =  ContentScale.Crop,
                modifier = Modifier.fillMaxSize())

            Box(contentAlignment = Alignment.TopStart) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    AnimatedVisibility(
                        visible = visible,
                        enter = slideInHorizontally(
                            animationSpec = tween(1000),
                            initialOffsetX = { it } // Start from the right and slide in
                        ),
                        modifier = Modifier.mirrorIfRtl(),
                        content = HomeComposables.slideIconComposable
                    )

                }

            }

            Box(contentAlignment = Alignment.TopStart) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .verticalScroll(scroll),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TopSection()
                    Spacer(modifier = Modifier.height(20.dp))
                    PrimaryBoldText(
                        text = stringResource(id = R.string.txt_serve),
                        textSize = R.dimen._30ssp
                    )
                    Spacer(modifier = Modifier.height(30.dp))
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalAlignment = Alignment.Start) {
                        // The cards map to dashboard indexes: 0 restaurants, 2 groceries, 3
                        // personal care and 1 reservations. handleDashboardModel checks the
                        // address before any of them open.
                        MenuItemView(
                            item = MenuItem.RestaurantItem(),
                            onClick = { handleDashboardModel(HomeDataSource.instance.getDashboardItems()[0]) }
                        )
                        MenuItemView(
                            item = MenuItem.GroceriesItem(),
                            onClick = { handleDashboardModel(HomeDataSource.instance.getDashboardItems()[2]) }
                        )
                        MenuItemView(
                            item = MenuItem.PersonalCareItem(),
                            onClick = { handleDashboardModel( HomeDataSource.instance.getDashboardItems()[3]) }
                        )
                        MenuItemView(
                            item = MenuItem.ReservationItem(),
                            onClick = { handleDashboardModel( HomeDataSource.instance.getDashboardItems()[1]) }
                        )
                    }
                    Spacer(modifier = Modifier.height(30.dp))
                    ImageSlider2(HomeDataSource.instance.getBanners())
                    Spacer(modifier = Modifier.height(30.dp))
                    // The factory runs when the view is created and stores the container that
                    // showComponents fills.
                    AndroidView(modifier = Modifier.fillMaxWidth(), factory = { context ->
                        LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; componentsContainer = this }
                            // Sections loaded before this container existed are shown in it now.
                            .also { viewModel.buildersState.value?.let { showComponents(it.filterIsInstance<ComponentModel>()) } }
                    })
                }
            }

        }
    }



    /**
     * Each subtype fixes the icon and title resources of one service card.
     */
    sealed class MenuItem(val iconRes: Int, val titleRes: Int) {
        class RestaurantItem : MenuItem(R.drawable.menu_icon_restaurant, R.string.restaurants)
        class ReservationItem : MenuItem(R.drawable.menu_icon_reservation, R.string.reservations)
        class GroceriesItem : MenuItem(R.drawable.menu_icon_groceries, R.string.groceries)
        class PersonalCareItem : MenuItem(R.drawable.menu_icon_personal, R.string.personal_care)
    }



    /**
     * Draws the content, then the brush with Multiply blending, which darkens the content by the
     * brush colours.
     */
    private fun Modifier.multiplyOverlay(brush: Brush): Modifier =
        drawWithContent {
            drawContent()
            drawRect(brush, blendMode = BlendMode.Multiply)
        }

    // Advances the list to the next item every 5 seconds, wrapping around.
    @Composable

    private fun AutoScrollEffect(items: List<*>, listState: LazyListState, currentIndex: MutableState<Int>) {
        // Restarts whenever items changes, and the loop runs until the effect leaves composition.
        // Every 5 seconds the index advances with wraparound; with 3 items and a start at 0 it
        // goes 1, 2, 0, 1.
        LaunchedEffect(items) {
            while (true) {
                delay(5000L)
                currentIndex.value = (currentIndex.value + 1) % items.size
                listState.animateScrollToItem(currentIndex.value)
            }
        }
    }

}

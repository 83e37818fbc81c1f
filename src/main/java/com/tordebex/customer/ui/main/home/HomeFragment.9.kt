package com.tordebex.customer.ui.main.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.address.AddressConfirmationDialog
import app.banner.CorporateListener
import app.banner.FavoriteListCallback
import app.flow.VendorFilterViewModel2
import app.location.LocationHelper
import app.session.CartCouponHolder
import addressdetail.LocationViewModel
import com.google.android.play.core.review.ReviewManager
import com.tordebex.core.data.local.AppsflyerSession
import com.tordebex.core.data.model.favorite.FavoriteItemList
import com.tordebex.core.data.model.home.DashboardModel
import com.tordebex.core.ext.hasInternetConnection
import com.tordebex.core.utils.LocationSession
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : HiltHomeFragmentBase(),CoroutineScope,FavoriteListCallback, CorporateListener {
    private lateinit var dashboardAdapter: VendorFilterViewModel2
    private var locationHelper:LocationHelper?= null
    private lateinit var viewModelLazy: Lazy<HomeFragmentViewModel>
    private lateinit var addressViewModel: Lazy<LocationViewModel>
    override lateinit var coroutineContext: CoroutineContext
    private lateinit var mainActivityViewModel: Lazy<*>
    private val backPressInterval: Int
    private var lastBackPressTime: Long = 0
    private var firstLoad = false
    private var dashboard: DashboardModel? = null

    @Inject
    lateinit var manager: ReviewManager
    private fun observeErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest runs in the view's scope and stops when the view is destroyed.
            getHomeViewModelFor(this@HomeFragment).error.collectLatest(ErrorCollector(this@HomeFragment))
        }
    }
    private fun showAddressConfirmationDialog() {
        LocationSession.showLocation = false
        try {
            val dialog = AddressConfirmationDialog(
                onContinue = {
                    LocationSession.showLocation = false
                    if (isFirstLoad(this)) {
                        onRefreshData(this)
                    } else {
                        getDashboard(this)?.let {
                            dispatchDashboard(this, it)
                            setCachedDashboard(this, null)
                        }
                    }
                },
                onChangeLocation = {
                    dispatchSessionRefresh(this)
                }
            )
            // Not cancelable, so the user must pick continue or change location.
            dialog.isCancelable = false

            // Prevent duplicate dialogs
            val existing = childFragmentManager.findFragmentByTag("address_dialog")
            // Returns after building the dialog, so an already added one stays the only instance.
            if (existing != null && existing.isAdded) return

            dialog.show(childFragmentManager, "address_dialog")
        } catch (_: Exception) {}
    }

    override fun reload() {
        // initialize uses viewLifecycleOwner and requireContext, so it runs only while a view
        // exists.
        if(view!= null)
            initialize()
    }

    fun initialize()  {
        if(sharedPrefHelper.accountToken.get()!="")
            observeMainState()

        (activity as MainActivity).attachHomeFragment(this)
        (activity as MainActivity).observeWallet()
        LocationSession.clearLocation = true
        CartCouponHolder.reset()
        clearPlaceholder()
        observeCartCount()
        if(requireContext().hasInternetConnection()) {
            observeUnseenNotifications()
        }
        initSharedViewModel()
        sharedPrefHelper.isHomeReached.set(true)
        if(getRefreshFlags().isSet()){
            getRefreshFlags().clear()
        }
        noOp()
        setupListeners()
        initViewModels()
        locationHelper = LocationHelper()
        sharedPrefHelper.fromLocation.set(false)
        noOpUpdate()
        // Asks only if the user has not denied before and coarse location is missing. The result
        // arrives under request code 100.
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
            if (requireContext().hasInternetConnection()) {
                updateLocationAnalytics()
            }

            if (LocationSession.showLocationDialog && LocationSession.isFestivalMode != true) {
                showAddressDialog()
            }
        }
        // A stored latitude of "0.0" counts as no location yet, so the dashboard waits for one.
        if(sharedPrefHelper.latitude.get() != "0.0") {
            loadDashboard()
        }
        val cityId = sharedPrefHelper.cityId.get()

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback stays enabled, so for corporate users back is consumed and nothing
                // happens.
                if(!sharedPrefHelper.isCorporateUser.get())
                    onBackPressed()
            }
        }
        // Tied to viewLifecycleOwner, the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
    override fun onFavoriteItemsLoaded(item: FavoriteItemList) {
        navigateToFavorite(item)
    }
    @Composable
    fun Dot(isOpen: Boolean) {
        val dotColor = if (isOpen) Color.White else Color.Gray
        val dotSize = if (isOpen) 10.dp else 8.dp

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Padding comes after size and background, so it does not enlarge the drawn circle.
            // The 5dp Spacer gives the gap between dots.
            Spacer(
                modifier = Modifier
                    .size(dotSize)
                    .background(dotColor, shape = CircleShape).padding(horizontal = 4.dp)
            )
            Spacer(modifier=Modifier.width(5.dp))
        }
    }

    fun onBackPressed() {
        // A second press within backPressInterval of the last one exits the whole task. Any other
        // press shows the hint and restarts the window. The first press always lands here because
        // lastBackPressTime starts at 0.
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

        // Zero means no time has been stored yet. The first creation only records the baseline and
        // never prompts.
        if (sharedPrefHelper.appReviewTime.get() == 0L) {
            sharedPrefHelper.appReviewTime.set(System.currentTimeMillis())
        } else {
            val lastTime = sharedPrefHelper.appReviewTime.get()
            val diff = System.currentTimeMillis() - lastTime
            val daysSince = TimeUnit.MILLISECONDS.toDays(diff)

            val count = sharedPrefHelper.appReviewCount.get()

            // toDays truncates, so each check holds only while whole elapsed days equal that
            // number. For example, 7 days and 5 hours gives 7, so with count 0 the review is
            // requested and count becomes 1. A prompt at any count also happens at 180 days.
            if ((count == 0 && daysSince == 7L)
                || (count == 1 && daysSince == 30L)
                || (daysSince == 180L)
            ) {
                // Resetting the baseline here makes the next interval count from this prompt, not
                // from first launch.
                sharedPrefHelper.appReviewTime.set(System.currentTimeMillis())
                sharedPrefHelper.appReviewCount.set(count + 1)
                requestInAppReview()
            }
        }
    }

    override fun onDestroy() {
        // Cleared so a later instance does not route from the same attribution data again.
        AppsflyerSession.appsFlyerData = ""
        firstLoad = false
        locationHelper = null
        super.onDestroy()
        dashboardAdapter.setEnabled(false)
        dashboardAdapter.setPaymentMethod(null)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            100 -> {
                // Only the first result is read, which is fine location in the order requested.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Pending attribution data takes precedence over asking for the current
                    // location.
                    AppsflyerSession.appsFlyerData.length.let {
                        if (it > 0)
                            routeFromAppsFlyerData()
                        else
                            requestLocationIfNotSet()
                    }
                } else {
                    // The view model is not touched once the fragment is detached.
                    if (!isDetached) getHomeViewModel().denyLocationPermission()
                }
            }

            101 -> {
                if (!(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    getHomeViewModel().denyCallPermission()
                }
            }

            102 -> {
                (activity as MainActivity).setupGeofence(
                    grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                )
                // Runs whether or not the geofence permission was granted.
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
        if (!sharedPrefHelper.isCorporateUser.get()) {
            // Corporate users skip this routing. Attribution data wins, then festival selection,
            // then the location permission flow.
            if (AppsflyerSession.appsFlyerData.isEmpty()) {
                if (LocationSession.isFestivalMode == true && LocationSession.festivalSelected == null && LocationSession.showFestival==true) {
                    fetchEventsOrLocation()
                } else {
                    observeLocationPermission()
                }
            } else {
                routeFromAppsFlyerData()
            }
        }
        getRefreshFlags().clear()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Observers are registered before initialize starts loading data.
        setupObservers()
        super.onViewCreated(view, savedInstanceState)
        onFragmentResumed()
        (activity as MainActivity).updateBottomNavVisibility()
        initialize()
        updateAddressTitle()
    }
}

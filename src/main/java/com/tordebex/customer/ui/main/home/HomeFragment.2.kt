package com.tordebex.customer.ui.main.home

import app.home.adapters.DashboardAdapter
import addressdetail.LocationViewModel
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import app.banner.CorporateListener
import app.banner.FavoriteListCallback
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.tordebex.core.data.event.AddNewAddressClickListener
import com.tordebex.core.data.model.home.DashboardModel
import com.tordebex.customer.ui.main.MainActivityViewModel
import com.tordebex.customer.ui.main.address.AddressViewModel
import com.tordebex.customer.ui.main.cart.CartViewModel
import com.tordebex.customer.ui.main.notifications.NotificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.flow.VendorFilterViewModel2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.location.LocationHelper
import app.session.CartViewModel2

@AndroidEntryPoint
class HomeFragment : BaseAppFragment(),
    CoroutineScope, FavoriteListCallback, CorporateListener {

    /**
     * Coroutines launched from this fragment as a scope run on the main thread, so they can update
     * views directly.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main
    private val viewModel by viewModels<HomeFragmentViewModel>()
    private val cartViewModel by viewModels<CartViewModel>()
    private val notificationViewModel by viewModels<NotificationViewModel>()
    private val addressViewModel by viewModels<AddressViewModel>()
    private var dashboardAdapter = VendorFilterViewModel2()
    private var homeCallback = CartViewModel2()
    private var bannerAdapter = LocationViewModel()
    private val backPressInterval = 2000
    private val mainActivityViewModel by viewModels<MainActivityViewModel>()
    private var navDirections: NavDirections? = null
    private var dashboard: DashboardModel? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var reviewManager: ReviewManager
    private var reviewInfo: ReviewInfo? = null
    private var isLoading = false
    private var loader: DashboardAdapter? = null
    private var items: MutableList<Any> = mutableListOf()
    private var locationHelper: LocationHelper? = null
    private var pendingLocationNavigation = false
    private var firstLoad = false
    private var lastBackPressTime = 0L
    private var tag = "HomeFragment"

    /*
    * Add new Address
    * */
    private val addNewAddressClickListener = object : AddNewAddressClickListener {
        override fun onClick() {
            // Set before the request so the flag is already true when the location result arrives;
            // it is left true even if no request is made.
            pendingLocationNavigation = true
            // If locationHelper is null, nothing is requested. requireContext() throws
            // IllegalStateException when the fragment is not attached.
            locationHelper?.requestLocation(requireContext(), callback = LocationRefreshAction(this@HomeFragment))
        }
    }


    companion object
}

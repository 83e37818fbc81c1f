package com.tordebex.customer.ui.main.home

import app.address.EventSelectionDialog
import app.address.HomeDataSource
import app.home.adapters.DashboardAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.tordebex.core.data.local.AppsflyerSession
import com.tordebex.core.data.model.AppsFlyerData
import com.tordebex.core.data.model.address.calculate_address.AddressDistanceResponse
import com.tordebex.core.data.model.address.geoInformation.AddressGeoResponse
import com.tordebex.core.data.model.app_builder.ComponentModel
import com.tordebex.core.data.model.autoLocator.AutoLocatorResponse
import com.tordebex.core.data.model.home.DashboardModel
import com.tordebex.core.data.model.user_detail.UserDetailResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import com.tordebex.core.utils.LocationSession
import com.tordebex.core.utils.RecyclerItemDecoration
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.flow.VendorFilterViewModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import app.location.LocationHelper
import app.banner.CorporateListener
import app.banner.FavoriteListCallback
import app.banner.HomeFragmentDirections

@AndroidEntryPoint
class HomeFragment : HiltHomeFragmentBase(), CoroutineScope by MainScope(),
    FavoriteListCallback, CorporateListener {

    private lateinit var dashboardAdapter: VendorFilterViewModel2
    private lateinit var locationHelper: LocationHelper
    private var reviewInfo: ReviewInfo? = null
    private lateinit var vendorAdapter: DashboardAdapter
    private val viewModel: HomeFragmentViewModel by viewModels()


    /**
     * Every status dismisses the loading dialog; only SUCCESS with an active event goes on to the
     * festival dialog.
     */
    private fun handleFestivalState(resource: Resource<AutoLocatorResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                loadingDialog.dismiss()
                // A false or missing hasActiveEvent falls through to reload().
                if (resource.data?.payload?.hasActiveEvent == true) {
                    val festivalDialog = EventSelectionDialog(
                        canSwitchAddress = resource.data?.payload?.event?.canSwitchAddress,
                        address = resource.data?.payload?.shippingAddress?.addressName,
                        onConfirm = {
                            saveAutoLocatorAddress(resource)
                        },
                        onCancel = {
                            LocationSession.showFestival = false
                            dispatchSessionRefresh()
                        },
                        onDismiss = {}
                    )
                    // Back press and outside taps cannot close it, so the user must confirm or
                    // cancel.
                    festivalDialog.isCancelable = false
                    val festivalDialogFragment =
                        childFragmentManager.findFragmentByTag("confirmFestivalDialog")
                    // Returns when a dialog with this tag is already attached, so a repeated
                    // SUCCESS does not stack a second festival dialog.
                    if (festivalDialogFragment != null && festivalDialogFragment.isAdded) return
                    val currentDestination =
                        navController.currentDestination
                    // The dialog is shown only while the current destination is home; on any other
                    // or a null destination nothing is shown, and reload() is not called either.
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
     * Inflates one header-and-list view for each component, in list order, binding its items
     * horizontally or vertically according to its layout value.
     */
    private fun showComponents(list: List<ComponentModel>) {
        onFestivalState()
        // The host activity must be MainActivity, or this cast throws.
        val inflater =
            (activity as MainActivity).applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewWithDynamicListViewList: ArrayList<View> = ArrayList()
        for (i in list.indices) {
            val viewWithDynamicListView =
                inflater.inflate(R.layout.layout_component_vendor, null)
            val titleTextView =
                viewWithDynamicListView.findViewById<TextView>(R.id.tv_header_1)
            val viewMoreTextView =
                viewWithDynamicListView.findViewById<TextView>(R.id.tv_see_all1)
            titleTextView.text = list[i].componentName
            viewMoreTextView.text = list[i].viewMoreLabel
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
            // A null itemList leaves the header texts set but gives the RecyclerView no layout
            // manager or adapter.
            list[i].itemList?.let {
                val recyclerview =
                    viewWithDynamicListView.findViewById<RecyclerView>(R.id.rv_items)
                recyclerview.isFocusable = false
                // For these four slugs the whole inflated view is hidden, yet it is still
                // collected below like any other component.
                when (list[i].componentSlug) {
                    "grocery", "restaurant", "pharmacy", "reservation" -> {
                        viewWithDynamicListView.hide()
                        titleTextView.hide()
                        viewMoreTextView.hide()
                    }

                    else -> viewMoreTextView.show()
                }
                if (list[i].layout == "horizontal") {
                    recyclerview.layoutManager =
                        LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    // vendorAdapter is reassigned for every component with items; after the loop
                    // it refers only to the last one built.
                    vendorAdapter = DashboardAdapter(
                        it,
                        "horizontal",
                        (activity as MainActivity).baseContext,
                        onItemClick = { code, item, slug, preview_slug ->
                            navigateToVendor(
                                "",
                                code,
                                preview_slug = slug
                            )
                        }
                    )
                    // Adds the spacing decoration only when none is attached yet, so rebinding
                    // cannot add a second one.
                    if (recyclerview.itemDecorationCount < 1) {
                        recyclerview.addItemDecoration(
                            RecyclerItemDecoration(
                                isRTL = sharedPrefHelper.language.get() == "ar"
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
                        onItemClick = { code, item, slug, preview_slug ->
                            navigateToVendor(
                                "",
                                code,
                                preview_slug = slug
                            )
                        },
                    )
                }
                vendorAdapter.notifyDataSetChanged()
                recyclerview.adapter = vendorAdapter
                recyclerview.setHasFixedSize(true)
                // The list does not scroll on its own, so scrolling is handled by the enclosing
                // container.
                recyclerview.isNestedScrollingEnabled = false
            }
            viewWithDynamicListView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // favourite_items components are built and bound but left out of the collected list.
            if (list[i].componentSlug != "favourite_items") viewWithDynamicListViewList.add(
                viewWithDynamicListView
            )
        }
        for (i in viewWithDynamicListViewList.indices) {
        }
    }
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
                        // The coordinates are stored before the country check, whatever that check
                        // decides.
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
                // Errors are surfaced to the user only for deep-link lookups; otherwise just the
                // loader is dismissed.
                if (fromDeeplink) {
                    CustomToast.showCustomToast(
                        requireContext(), 0, resource.message!!
                    )
                    // The else branch runs only for an empty token, so the second argument to
                    // toDeliveryAddress is always false there.
                    if (sharedPrefHelper.accountToken.get() != "") showAddressDialog()
                    else navController.navigate(
                        HomeFragmentDirections.toDeliveryAddress(
                            false,
                            sharedPrefHelper.accountToken.get() != "",
                            fromProfile = true
                        )
                    )
                }
                loadingDialog.dismiss()
            }

            Resource.Status.LOADING -> {
                // Checked first so repeated LOADING emissions do not show the dialog twice.
                if (!loadingDialog.isShowing())
                    loadingDialog.show()
            }

            else -> {}
        }
    }


    private fun handleDistanceResource(resource: Resource<AddressDistanceResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // A null distanceOverLimit does nothing. When over the limit, the address dialog
                // appears only if showLocationDialog is set; every other case flushes the pending
                // dashboard.
                resource.data?.distanceData?.distanceOverLimit?.let { distanceOverLimit ->
                    if (distanceOverLimit) {
                        if (LocationSession.showLocationDialog)
                            showAddressDialog2()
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
     * Marks the festival as selected and copies each present field of the auto-located address
     * into prefs and LocationSession before the dashboard is shown.
     */
    private fun saveAutoLocatorAddress(resource: Resource<AutoLocatorResponse>) {
        LocationSession.festivalSelected = true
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
            // A missing shipping address id is stored as -1 in both prefs and LocationSession.
            sharedPrefHelper.shippingId.set(resource.data?.payload?.shippingAddressId ?: -1)
            sharedPrefHelper.cityId.set(shippingAddress.cityId ?: -1)
            sharedPrefHelper.districtId.set(shippingAddress.districtId ?: -1)
            LocationSession.shippingId = resource.data?.payload?.shippingAddressId ?: -1
            // District and city ids are written twice. The lines above store -1 when the id is
            // null, and these overwrite it with toInt() when present, so a null id stays -1 while
            // a present one wins.
            shippingAddress.districtId?.let { districtId ->
                LocationSession.districtId = districtId.toInt()
                sharedPrefHelper.districtId.set(districtId.toInt())
            }
            shippingAddress.cityId?.let { cityId ->
                LocationSession.cityId = cityId.toInt()
                sharedPrefHelper.cityId.set(cityId.toInt())
            }
            // Prefs keep the coordinate as the text of the Double, while LocationSession keeps the
            // Double itself.
            shippingAddress.latitude?.let { latitude ->
                LocationSession.latitude = latitude.toDouble()
                sharedPrefHelper.latitude.set(latitude.toDouble().toString())
            }
            shippingAddress.longitude?.let { longitude ->
                LocationSession.longitude = longitude.toDouble()
                sharedPrefHelper.longitude.set(longitude.toDouble().toString())
            }
            shippingAddress.countryId?.let { countryId ->
                sharedPrefHelper.countryId.set(countryId.toInt())
            }
            shippingAddress.houseNumber?.let { houseNumber ->
                sharedPrefHelper.houseNumber.set(houseNumber)
            }
        }
        onAutoLocatorAddressSaved()
        showDashboard(HomeDataSource.banners[0] as DashboardModel)
    }

    private fun handleUserDetailResource(resource: Resource<UserDetailResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Only SUCCESS with non-null user data is reported; every other status is ignored.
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
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // result is read only after a successful task. On failure reviewInfo keeps its
                // previous value and requestInAppReview2 is not called.
                reviewInfo = request.result
                requestInAppReview2()
            }
        }

    }


}

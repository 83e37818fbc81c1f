/*
 * Shows one reservation vendor's detail screen. setUpContent reads the navigation arguments into
 * vendorId and vendorName, swaps in the activity-scoped form and card view models, wires the
 * listeners and starts loading the detail. Each LiveData emission goes through
 * applyRestaurantDetail, which handles the loading dialog and caches the response. Once detail
 * data arrives, it binds the header views and builds a one- or two-tab pager whose pages get the
 * cached response and food categories. Favorite state lives in the view model, and the toggle
 * picks add or remove from it. Both back paths use the shared form's ready flag to choose between
 * returning to the form and leaving, and onDestroy resets that shared form.
 */
package com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail

import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationFoodCategoryModel
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailModel
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.core.ext.show
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.login.LoginFragmentViewModel
import app.banner.HomeFragmentDirections
import app.card.CardViewModel2
import app.databinding.RestaurantDetailBinding
import app.hilt.fragment.ReservationMenuFragment2
import app.navargs.vendor.AppBarStateListener
import app.restaurant.adapter.CuisineListAdapter
import reservation.ReservationTabFragment
import reservation.ReservationViewModel2
import reservation.nav.ReservationDirections
import reservation.nav.ReservationRestaurantDetailArgs
import dagger.hilt.android.AndroidEntryPoint

/**
 * Passes RestaurantDetailInflater.instance to the base class so it can create the
 * RestaurantDetailBinding that every method here reads through binding.
 */
@AndroidEntryPoint
class FragmentReservationRestaurantDetail : RestaurantDetailBaseFragment<RestaurantDetailBinding>(
    RestaurantDetailInflater.instance,
    false
) {

    /* ---------------- LOCATION ---------------- */
    private var latitude = ""
    /**
     * Both coordinates are copied as strings from a SUCCESS response and forwarded by
     * onReserveClicked; until then they are empty strings.
     */
    private var longitude = ""

    /* ---------------- SAFE NAV ---------------- */
    private lateinit var pendingAction: NavDirections


    /* ---------------- ARGS ---------------- */
    private var vendorId = -1
    /**
     * vendorId stays -1 until setUpContent copies it from navArgs or from the raw vendorId
     * argument; vendorName is filled there with its own fallback.
     */
    private var vendorName = ""


    /**
     * Assigned only on a SUCCESS that carries detail data; setupViewPager runs after that
     * assignment, so pager pages can read these lateinit fields.
     */
    private lateinit var foodCategories: List<ReservationFoodCategoryModel>
    /**
     * Kept whole so the first tab can receive it as a Gson JSON string.
     */
    private lateinit var reservationResponse: ReservationRestaurantDetailResponse

    /**
     * Typed arguments; the raw arguments bundle is also read alongside these, for saved form
     * values and as a vendorId fallback.
     */
    private val navArgs: ReservationRestaurantDetailArgs by navArgs()

    /* ---------------- VIEW MODELS ---------------- */
    private val restaurantViewModel: ReservationRestaurantDetailViewModel
            by viewModels()

    /**
     * Read by the binding helpers, the analytics event and the menu tab, so they all depend on a
     * SUCCESS having assigned it first.
     */
    private lateinit var restaurantDetail: ReservationRestaurantDetailModel

    /**
     * Both start as plain instances so ::class.java can be read from them in setUpContent, which
     * then replaces them with the activity's instances; only after that does form state reach
     * other fragments of the same activity.
     */
    private var reservationFormViewModel = ReservationViewModel2()
    private var vendorViewModel: CardViewModel2 = CardViewModel2() // replaced by the activity-scoped instance

    /* ---------------- STATE ---------------- */
    private var eventReservation = false

    /**
     * Used here only to supply the user id for the analytics event.
     */
    private val loginViewModel: LoginFragmentViewModel by viewModels()

    /* ============================================================
     * OBSERVE ADD FAVORITE
     * ============================================================ */
    private fun observeAddFavorite() {
        // Every call observes a fresh LiveData from addFavorite. Each emission first closes an
        // open dialog, so only LOADING reopens it, while SUCCESS and errors leave it closed.
        restaurantViewModel.addFavorite(navArgs.vendorId).observe(viewLifecycleOwner) { state ->

            if (loadingDialog.isDialogShowing()) {
                loadingDialog.dismiss()
            }

            state?.run {
                when (status) {

                    Resource.Status.LOADING -> {
                        loadingDialog.show()
                    }

                    Resource.Status.SUCCESS -> {

                        // Flipping the shared flag makes the next tap take the remove path in
                        // toggleFavorite.
                        restaurantViewModel.setFavoriteStatus(true)

                        state.data?.message?.let { message ->
                            CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, message, CustomToast.short_)
                        }

                        // The icon is set directly here rather than through updateFavoriteIcon.
                        binding.favoriteView.setImageResource(R.drawable.ic_favorite)
                    }

                    Resource.Status.ERROR,
                    Resource.Status.NO_INTERNET -> {
                        showToast(state.message)
                    }

                    else -> Unit
                }
            }
        }
    }


    /* ============================================================
     * FAVORITE UI
     * ============================================================ */
    private fun updateFavoriteIcon() {
        // Only an explicit true counts, so a null value before the detail loads shows the outline
        // icon.
        val isFavorite = restaurantViewModel.favoriteStatus.value == true

        binding.favoriteView.setImageResource(
            if (isFavorite) R.drawable.ic_favorite
            else R.drawable.ic_favorite_alt
        )
    }


    /* ============================================================
     * RESTAURANT DETAIL
     * ============================================================ */
    private fun observeRestaurantDetail() {

        // The first view covers the content until a SUCCESS with data calls hideFirstView; on an
        // error it stays shown unless a 404 leaves the screen.
        showFirstView()

        // Coordinates come from the view model, not the latitude and longitude fields, which are
        // only filled from this very response.
        restaurantViewModel
            .loadRestaurantDetail(
                vendorId,
                restaurantViewModel.getLatitude(),
                restaurantViewModel.getLongitude()
            )
            .observe(viewLifecycleOwner) { state ->
                state?.let { applyRestaurantDetail(it) }
            }
    }

    /* ============================================================
     * APPBAR COLLAPSE → TITLE VISIBILITY
     * ============================================================ */
    private fun setupAppBarListener() {

        // The title appears only when the app bar is fully collapsed; other states leave its
        // visibility unchanged.
        binding.myAppBar.addOnOffsetChangedListener(object : AppBarStateListener() {

            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: AppBarStateListener.State2
            ) {
                when (state) {

                    AppBarStateListener.State2.COLLAPSED -> {
                        binding.toolbarTitle.visibility = View.VISIBLE
                    }

                    AppBarStateListener.State2.EXPANDED -> {
                        binding.toolbarTitle.visibility = View.INVISIBLE
                    }

                    else -> Unit
                }
            }
        })
    }


    /* ============================================================
     * APPLY API RESPONSE
     * ============================================================ */
    private fun applyRestaurantDetail(
        state: Resource<ReservationRestaurantDetailResponse>?
    ) {

        // Closing first on every emission means a dialog opened for LOADING is gone by the time
        // SUCCESS or ERROR arrives; without it the dialog would stay up.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }

        val resource = state ?: return

        when (resource.status) {

            Resource.Status.LOADING -> loadingDialog.show()

            Resource.Status.SUCCESS -> {

                // Cached for the reservation tab, which receives it serialized in createFragment.
                resource.data?.let { reservationResponse = it }

                // A null isFavorite leaves the previously stored favorite state untouched.
                resource.data?.data?.let { data ->

                    data.isFavorite?.let {
                        restaurantViewModel.setFavoriteStatus(it)
                    }

                    latitude = data.latitude.toString()
                    longitude = data.longitude.toString()

                    val immersiveUrl = data.immersiveUrl
                    // The 360 button is only ever made visible here, and the URL stored for
                    // onAddressClicked; a null or empty URL leaves the button as the layout
                    // declares it.
                    if (!immersiveUrl.isNullOrEmpty()) {
                        binding.viewThreeSixty.visibility = View.VISIBLE
                        restaurantViewModel.setShareUrl(immersiveUrl)
                    }
                }

                resource.data?.data?.let { restaurantDetailRes ->

                    restaurantDetail = restaurantDetailRes
                    // The categories are kept for the menu tab built by the pager adapter.
                    foodCategories = restaurantDetailRes.foodCategoryList!!

                    hideFirstView()

                    // A missing flag counts as a plain restaurant. The flag sets the tab count,
                    // the first tab label and the info label, so it must be set before
                    // bindRestaurantDetail and setupViewPager.
                    eventReservation = restaurantDetailRes.eventReservation ?: false

                    bindRestaurantDetail()

                    // Tabs are built only when a typed vendorId was passed; on the raw-bundle path
                    // (navArgs.vendorId == -1) no pager adapter is attached.
                    if (navArgs.vendorId != -1) {
                        setupViewPager()
                    }
                }
            }

            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET -> {

                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }

                // After showing the error toast, a 404 response pops this screen.
                if (resource.statusCode == 404) {
                    controller.popBackStack()
                }
            }

            else -> Unit
        }
    }


    /**
     * A null cuisine list is sent as an empty list, and sorting gives the same cuisines the same
     * value in any order. For example, a list of Thai and Italian is sent as Italian, Thai.
     */
    private fun logRestaurantViewEvent() {

        val params = hashMapOf<String, Any>().apply {
            put("af_customer_user_id", loginViewModel.getUserId())
            put("af_service_type", navArgs.vendorType)
            put("af_restaurant_id", restaurantDetail.restaurantId)
            put("af_cuisine_type", (restaurantDetail.cuisineList ?: emptyList()).sorted())
        }

        AppsFlyerLib.getInstance().logEvent(
            requireContext(),
            "af_restaurant_view",
            params
        )
    }



    /* ============================================================
     * SAFE NAVIGATION
     * ============================================================ */
    private fun navigateSafely(action: NavDirections) {

        // Navigates only while this fragment is the current destination. A second tap after
        // navigation has already moved on is dropped instead of resolving the action from the new
        // destination.
        val current = controller.currentDestination?.id

        if (current == R.id.fragmentReservationRestaurantDetail) {
            controller.navigate(action)
        }
    }


    /* ============================================================
     * FAVORITE TOGGLE
     * ============================================================ */
    private fun toggleFavorite() {

        // The add or remove request is chosen from the stored status, not from the icon shown.
        val isFavorite = restaurantViewModel.favoriteStatus.value == true

        if (isFavorite) observeRemoveFavorite()
        else observeAddFavorite()
    }


    /* ============================================================
     * OBSERVE REMOVE FAVORITE
     * ============================================================ */
    private fun observeRemoveFavorite() {
        restaurantViewModel.removeFavorite(navArgs.vendorId).observe(viewLifecycleOwner) { state ->

            if (loadingDialog.isDialogShowing()) {
                loadingDialog.dismiss()
            }

            state?.run {
                when (status) {

                    Resource.Status.LOADING -> {
                        loadingDialog.show()
                    }

                    Resource.Status.SUCCESS -> {

                        restaurantViewModel.setFavoriteStatus(false)

                        state.data?.message?.let { message ->
                            CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, message, CustomToast.short_)
                        }

                        binding.favoriteView.setImageResource(R.drawable.ic_favorite_alt)
                    }

                    Resource.Status.ERROR,
                    Resource.Status.NO_INTERNET -> {
                        showToast(state.message)
                    }

                    else -> Unit
                }
            }
        }
    }


    /* ============================================================
     * CLICK LISTENERS + BACK PRESS
     * ============================================================ */
    private fun setupListeners() {
        binding.navigationBack.setOnClickListener { onBackClicked(it) }

        // Bound to viewLifecycleOwner so the callback goes away with the view; while registered it
        // takes over the system back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    binding.root.hideKeyboard()

                    // A null ready value counts as not ready. When ready, back resets the form to
                    // expanded and reloads content instead of leaving.
                    if (reservationFormViewModel.getReady() == true) {
                        hideActionBarAndRefresh()
                        reservationFormViewModel.setReady(false)
                    } else {
                        // Selected events are cleared before leaving so they are not carried into
                        // the next visit through the shared view model.
                        reservationFormViewModel.setSelectedEvents(null)
                        controller.popBackStack()
                    }
                }
            }
        )
        binding.viewThreeSixty.setOnClickListener { v -> onAddressClicked(v) }
        binding.vendorDetail.llVendorInformation.setOnClickListener { v -> onReserveClicked(v) }
        binding.vendorDetail.ratingView.setOnClickListener { v -> onReviewClicked(v) }
        binding.favoriteView.setOnClickListener { v -> onFavoriteClicked(v) }
    }

    /**
     * Back button click handler.
     * Handles UI cleanup and navigation fallback.
     */
    private fun onBackClicked(view: View) {

        // When the form is ready, pop the child back stack of any reservation tab, back to its form
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is ReservationTabFragment && reservationFormViewModel.getReady() == true) {
                // Only tabs whose child stack has entries are popped, returning them to their
                // form.
                if (fragment.childFragmentManager.backStackEntryCount != 0) {
                    fragment.childFragmentManager.popBackStack()
                }
            }
        }

        // Hide keyboard if it is open
        binding.root.hideKeyboard()

        // Reset reservation state if needed
        if (reservationFormViewModel.getReady() == true) {
            reservationFormViewModel.setReady(false)
        } else {

            // Clear selected events
            reservationFormViewModel.setSelectedEvents(null)

            // Deep-link entries navigate to the vendor list for the same vendor type instead of
            // popping; the action is chosen by whether the current destination is home.
            if (navArgs.isFromDeepLink) {

                val intent = if (controller.currentDestination?.id == R.id.home) {
                    HomeFragmentDirections.toVendor(vendorType = navArgs.vendorType)
                } else {
                    ReservationDirections.actionReservationToVendor(vendorType = navArgs.vendorType)
                }

                hideActionBar()
                controller.navigate(intent)
            } else {
                controller.popBackStack()
            }
        }
    }

    /* ============================================================
     * IMMERSIVE VIEW → WEBVIEW
     * ============================================================ */

    private fun onAddressClicked(view: View) {

        // Does nothing until applyRestaurantDetail has stored a non-empty immersive URL.
        val url = restaurantViewModel.shareUrlLiveData.value ?: return

        pendingAction = ReservationDirections.actionToWebView(url)
        navigateSafely(pendingAction)
    }

    /* ============================================================
     * RESERVE BUTTON
     * ============================================================ */

    private fun onReserveClicked(view: View) {

        // Uses the coordinates and event flag from the last SUCCESS; before one arrives, latitude
        // and longitude are empty strings.
        pendingAction = ReservationDirections.actionToInformation(
            vendorId,
            latitude,
            longitude,
            navArgs.vendorType,
            eventReservation
        )

        navigateSafely(pendingAction)
    }

    /* ============================================================
     * REVIEW BUTTON
     * ============================================================ */

    private fun onReviewClicked(view: View) {

        // The rating screen gets only the vendor id.
        pendingAction = ReservationDirections.actionToRating(vendorId)
        navigateSafely(pendingAction)
    }

    /* ============================================================
     * FAVORITE BUTTON
     * ============================================================ */

    private fun onFavoriteClicked(view: View) {
        toggleFavorite()
    }

    /* ============================================================
     * VIEWPAGER (TABS)
     * ============================================================ */

    private fun setupViewPager() {

        // Event venues get only position 0, labelled as booking; restaurants also get the menu at
        // position 1.
        val tabCount = if (eventReservation) 1 else 2

        binding.reservationMenuViewPager.adapter =
            RestaurantDetailPagerAdapter(
                childFragmentManager,
                lifecycle,
                tabCount
            )

        // With view state saving off, the pager does not restore its saved state when the view is
        // recreated.
        binding.reservationMenuViewPager.isSaveEnabled = false

        // The mediator asks configureTab for a label for each position the adapter reports.
        TabLayoutMediator(
            binding.reservationMenuTabLayout,
            binding.reservationMenuViewPager
        ) { tab, pos ->
            configureTab(tab, pos)
        }.attach()
    }


    /* ============================================================
     * TAB CONFIG
     * ============================================================ */

    private fun configureTab(tab: TabLayout.Tab, position: Int) {

        // Each tab gets an icon-less custom layout, whose tv_label is filled below; positions
        // other than 0 and 1 are left unlabelled.
        tab.setCustomView(R.layout.item_tab_bar_iconless)

        val tabView = tab.view

        when (position) {

            0 -> tab.customView
                ?.findViewById<TextView>(R.id.tv_label)
                ?.text =
                tabView.resources.getString(
                    if (eventReservation)
                        R.string.booking
                    else
                        R.string.reservation
                )

            1 -> tab.customView
                ?.findViewById<TextView>(R.id.tv_label)
                ?.text =
                tabView.resources.getString(R.string.tab_menu)
        }
    }


    /* ============================================================
     * TOOLBAR TITLE
     * ============================================================ */

    private fun setupTitle() {

        // The activity's action bar is hidden because this layout carries its own toolbar title.
        val activity = requireActivity() as AppCompatActivity
        activity.supportActionBar?.hide()

        // A vendor name that arrived as the literal string "null" is shown as blank.
        binding.toolbarTitle.text =
            if (vendorName != "null") vendorName else ""
    }


    /* ============================================================
     * FIRST VIEW
     * ============================================================ */

    private fun hideFirstView() {
        binding.firstView.hide()
    }

    private fun showFirstView() {
        binding.firstView.show()
    }


    /* ============================================================
     * TOAST
     * ============================================================ */

    private fun showToast(msg: String?) {
        // A null message shows nothing.
        msg?.let {
            CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
        }
    }


    /* ============================================================
     * IMAGE
     * ============================================================ */

    private fun loadCoverImage() {

        // The cover is loaded with Glide, and the favorite icon is refreshed alongside it from the
        // stored status.
        Glide.with(requireContext())
            .load(restaurantDetail.coverImage)
            .into(binding.coverImageView)

        updateFavoriteIcon()
    }

    private fun setupCuisineList() {

        binding.vendorDetail.cuisinesRecyclerView.apply {

            layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

            // Fixed size is set before the adapter and width fitting get the same list, with null
            // treated as empty.
            setHasFixedSize(true)

            adapter =
                CuisineListAdapter(
                    restaurantDetail.cuisineList ?: emptyList()
                )

            fitCuisinesToWidth(restaurantDetail.cuisineList ?: emptyList())

            // The analytics event is logged from here, once for every detail response that gets
            // bound.
            logRestaurantViewEvent()
        }
    }

    private fun bindRestaurantDetail() {

        binding.vendorDetail.apply {

            // The name comes from the navigation arguments, not from the response.
            restaurantName.text = vendorName

            // Missing values become 0.0, so a vendor with no rating data shows both numbers as
            // "0.0" in the average_total_rating string.
            var averageRating =
                restaurantDetail.averageReservationRating ?: 0.0
            var totalRating =
                restaurantDetail.totalRatings ?: 0.0

            ratingView.text =
                getString(
                    R.string.average_total_rating,
                    averageRating.toString(),
                    totalRating.toString()
                )

            loadCoverImage()

            setupCuisineList()

            // Distance and unit are joined through the concate_two string resource.
            labelVendorDistance.text =
                resources.getString(
                    R.string.concate_two,
                    restaurantDetail.distance.toString(),
                    restaurantDetail.distanceUnit
                )

            vendorInfo.text =
                if (eventReservation)
                    getString(R.string.event_information)
                else
                    getString(R.string.restaurant_information)
        }
    }


    /**
     * The form view model is activity-scoped and outlives this fragment. Date, time, expanded
     * state, pax (back to 1) and selection are reset here so the next detail screen does not start
     * with this visit's choices.
     */
    override fun onDestroy() {
        super.onDestroy()
        reservationFormViewModel.dateSelected.value = false
        reservationFormViewModel.selectedDate.value = ""
        reservationFormViewModel.expanded.value = false
        reservationFormViewModel.selectedTime.value = ""
        reservationFormViewModel.reservationDate.value = null
        reservationFormViewModel.reservationTime.value = null
        reservationFormViewModel.paxCount.value = 1
        reservationFormViewModel.resetSelection()
    }

    override fun setUpContent() {
        // The shared instances must be in place before the branch below writes saved form values,
        // or those values would go to the placeholders.
        vendorViewModel = ViewModelProvider(requireActivity()).get(
            vendorViewModel::class.java
        )
        reservationFormViewModel = ViewModelProvider(requireActivity()).get(
            reservationFormViewModel::class.java
        )

        // On the typed-argument path, each saved form value found in the raw bundle is copied into
        // the shared form; missing keys leave the form unchanged.
        if (navArgs.vendorId != -1) {
            vendorId = navArgs.vendorId
            vendorViewModel.setSelectedIndex(navArgs.vendorId)

            arguments?.getString("savedAddress")?.let {
                reservationFormViewModel.setDeliveryAddress(
                    it
                )
            }
            arguments?.getString("savedDate")?.let {
                reservationFormViewModel.setReservationDate(
                    it
                )
            }
            arguments?.getString("savedTime")?.let {
                reservationFormViewModel.setReservationTime(
                    it
                )
            }
            arguments?.getString("savedPax")?.let {
                reservationFormViewModel.setReservationPax(
                    it
                )
            }
            arguments?.getString("cardName")?.let {
                reservationFormViewModel.setCardHolderName(
                    it
                )
            }
            arguments?.getString("cardExpiryDate")?.let {
                reservationFormViewModel.setScheduleDate(
                    it
                )
            }
            arguments?.getString("cardType")?.let {
                reservationFormViewModel.setBookingType(
                    it
                )
            }
            arguments?.getString("cardNumber")?.let {
                reservationFormViewModel.setCardNumber(
                    it
                )
            }
        } else {
            // Bundle.getInt returns 0 for an absent key, so -1 results here only when there is no
            // arguments bundle at all.
            vendorViewModel.setSelectedIndex(arguments?.getInt("vendorId") ?: -1)

            vendorId = arguments?.getInt("vendorId") ?: -1
        }

        // A non-empty typed name wins; otherwise the raw vendorName argument is used, and an empty
        // string if that is missing too.
        vendorName = if (navArgs.vendorName != "")
            navArgs.vendorName
        else
            (arguments?.getString("vendorName") ?: "")

        // This ordering matters: observeRestaurantDetail passes vendorId to the view model, so it
        // runs last, after vendorId is set.
        setupTitle()
        setupListeners()
        setupAppBarListener()
        observeRestaurantDetail()
    }



    /**
     * An inner class so createFragment can read the fragment's cached response, detail, categories
     * and ids; itemCount comes from setupViewPager as 1 or 2.
     */
    private inner class RestaurantDetailPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        private val itemCount: Int
    ) : FragmentStateAdapter(fm, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    // The raw vendorId argument is preferred whenever a bundle exists, falling
                    // back to the vendorId field only without one.
                    val tabId = arguments?.getInt("vendorId") ?: vendorId
                    val vendorName = vendorName
                    // True once the shared form holds a reservation time, for example one restored
                    // from the savedTime argument.
                    val isValuePassed = reservationFormViewModel.reservationTime.value != null

                    // The response is handed over as a Gson JSON string built from the cached
                    // reservationResponse.
                    val reservationResponseJson = Gson().toJson(
                        reservationResponse,
                        ReservationRestaurantDetailResponse::class.java
                    )

                    ReservationTabFragment.newInstance(
                        tabId,
                        vendorName,
                        isValuePassed,
                        reservationResponseJson
                    )
                }

                1 -> {
                    // The menu tab is always given the vendor type "reservation", plus the open
                    // flag and the categories stored on SUCCESS.
                    ReservationMenuFragment2.newInstance(
                        vendorId = vendorId,
                        vendorType = "reservation",
                        vendorName = vendorName,
                        isRestaurantOpen = restaurantDetail.isRestaurantOpen,
                        categories = foodCategories
                    )
                }

                else -> throw NullPointerException()
            }
        }

        /**
         * Reports the fixed count given at construction.
         */
        override fun getItemCount(): Int = itemCount
    }

    /**
     * Marks the shared form as expanded, then reruns setUpContent, which sets the title, wires the
     * listeners and reloads the detail again.
     */
    private fun hideActionBarAndRefresh() {
        reservationFormViewModel.setExpanded(true)
        setUpContent()
    }
}

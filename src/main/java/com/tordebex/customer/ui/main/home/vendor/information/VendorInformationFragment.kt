/*
 * Shows a vendor's information screen: name, address, free-delivery flag, cuisines, average
 * rating, today's working hours and the other days' hours, plus a non-interactive map for
 * non-corporate users. setUpContent drives everything by requesting the map and starting LiveData
 * observations keyed by args.vendorId. Vendor detail is always observed; review count and working
 * hours are observed only when the vendor is not an event. Each observation routes its Resource
 * status to a handler that fills the binding or hides sections. The map branch runs
 * asynchronously: setupMap asks for the map, and onMapReady later positions the camera, adds two
 * markers and draws an arc between vendor and user.
 */
package com.tordebex.customer.ui.main.home.vendor.information

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.SphericalUtil
import com.tordebex.core.data.model.restaurant_detail.CuisineModel
import com.tordebex.core.data.model.vendor.review.count.VendorReviewCountResponse
import com.tordebex.core.data.model.vendor.vendor_detail.VendorDetailModel
import com.tordebex.core.data.model.vendor.vendor_detail.VendorDetailResponse
import com.tordebex.core.data.model.vendor.vendor_detail.working_hour.VendorHourDetailModel
import com.tordebex.core.data.model.vendor.vendor_detail.working_hour.VendorWorkingHourModel
import com.tordebex.core.data.model.vendor.vendor_detail.working_hour.VendorWorkingHourResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.formatPrice
import com.tordebex.core.ext.hide
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import app.ui.navigation.VendorInformationDirections
import app.ui.navigation.VendorInformationFragmentArgs
import app.databinding.VendorInformationBinding
import app.vendor.workinghours.WorkingHoursAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Hilt injects this fragment. It also implements OnMapReadyCallback, so getMapAsync(this) in
 * setupMap ends in onMapReady.
 */
@AndroidEntryPoint
class VendorInformationFragment :
    VendorInformationFragmentBase<VendorInformationBinding>(VendorInformationBinding::inflate, false),
    OnMapReadyCallback {

    private val viewModel by viewModels<VendorInformationViewModel>()
    /**
     * Supplies vendorId, vendorType, isEvent and the vendor's latitude and longitude as strings;
     * empty coordinate strings are handled in onMapReady.
     */
    private val args by navArgs<VendorInformationFragmentArgs>()
    /**
     * Assigned only in setupMap, which runs only for non-corporate users; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var googleMapsFragment: SupportMapFragment
    /**
     * Stays null until onMapReady runs.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Replaced with a new adapter on every working-hours result that has at least one slot.
     */
    private lateinit var workingHourAdapter: WorkingHoursAdapter
    /**
     * Reassigned just before each navigation in navigateToVendorAction.
     */
    private lateinit var action: NavDirections

    /**
     * Only an explicit true shows the label; false or null hides the row together with its border.
     */
    private fun showFreeDelivery(data: VendorDetailModel) {
        if (data.isFreeDelivery == true) {
            binding.tvFreeDeliveryStatus.text = resources.getString(R.string.free_delivery)
        } else {
            binding.constraintFreeDelivery.hide()
            binding.viewBorder4.hide()
        }
    }

    /**
     * The list holds one day's time slots. In English the server's dayName is shown unchanged; in
     * any other language the lower-cased English name is mapped to a localized string, and any
     * name that matches no branch, including null, falls through to Saturday.
     */
    private fun showTodayHours(vendorHouse: List<VendorHourDetailModel>?) {
        if (!vendorHouse.isNullOrEmpty()) {
            val dayName = if (sharedPrefHelper.language.get() == "en") {
                vendorHouse[0].dayName
            } else {
                when (vendorHouse[0].dayName?.lowercase(Locale.getDefault())) {
                    "sunday" -> {
                        getString(R.string.material_calendar_sunday)
                    }
                    "monday" -> {
                        resources.getString(R.string.material_calendar_monday)
                    }
                    "tuesday" -> {
                        resources.getString(R.string.material_calendar_tuesday)
                    }
                    "wednesday" -> {
                        resources.getString(R.string.material_calendar_wednesday)
                    }
                    "thursday" -> {
                        resources.getString(R.string.material_calendar_thursday)
                    }
                    "friday" -> {
                        resources.getString(R.string.material_calendar_friday)
                    }
                    else -> {
                        resources.getString(R.string.material_calendar_saturday)
                    }
                }
            }
            // For example, dayName "Tuesday" with a non-English language setting fills the today
            // string with the localized Tuesday text.
            binding.tvTodayWorkingHourDay.text = resources.getString(R.string.today, dayName)

            // Exactly two slots produce two lines; any other count shows only the first slot. For
            // example, slots 09:00–13:00 and 17:00–22:00 become two upper-cased lines, and each
            // opening time gets a leading space.
            if (vendorHouse.size == 2) {
                val string =
                    resources.getString(
                        R.string.timing_range,
                        " ${vendorHouse[0].openingTime}",
                        vendorHouse[0].closingTime
                    ).uppercase()
                val string2 =
                    resources.getString(
                        R.string.timing_range,
                        " ${vendorHouse[1].openingTime}",
                        vendorHouse[1].closingTime
                    ).uppercase()
                binding.tvTodayWorkingHour.text = "$string \n$string2"
            } else {
                val string =
                    resources.getString(
                        R.string.timing_range,
                        " ${vendorHouse[0].openingTime}",
                        vendorHouse[0].closingTime
                    ).uppercase()
                binding.tvTodayWorkingHour.text = string

            }
        } else {
            // A null or empty list for today replaces the hours with the "open today" text.
            showOpenToday()
        }
    }

    /**
     * The !! throws if the resource id does not resolve to a drawable.
     */
    private fun createMarkerIcon(drawableValue: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(requireContext(), drawableValue)!!
        return drawableToBitmapDescriptor(drawable)
    }


    /**
     * Ties each observation to the view lifecycle, so updates stop when the view is destroyed;
     * null emissions are skipped. The two observe methods below work the same way.
     */
    private fun observeVendorDetail() {
        viewModel.getVendorDetail(args.vendorId).observe(viewLifecycleOwner) { resource ->
            resource?.let { onVendorDetailResult(it) }
        }
    }

    private fun observeReviewCount() {
        viewModel.getVendorReviewCount(args.vendorId).observe(viewLifecycleOwner) { resource ->
            resource?.let { onReviewCountResult(it) }
        }
    }

    private fun observeWorkingHours() {
        viewModel.getVendorWorkingHours(args.vendorId).observe(viewLifecycleOwner) { resource ->
            resource?.let { onWorkingHourResult(it) }
        }
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap for use as a marker
     * icon. createBitmap throws if either intrinsic dimension is not positive.
     */
    private fun drawableToBitmapDescriptor(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        val bitmap =
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        canvas.setBitmap(bitmap)
        // Drawables paint inside their bounds, and those bounds start empty, so without this call
        // nothing would be drawn.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Expects the English full day name produced in onWorkingHourResult. Any other string matches
     * no branch and leaves today's text as the layout set it.
     */
    private fun showHoursForDay(today: String, data: VendorWorkingHourModel?) {
        when (today) {
            "Saturday" -> {
                showTodayHours(data?.saturdayHour)
            }

            "Monday" -> {
                showTodayHours(data?.mondayHour)
            }

            "Sunday" -> {
                showTodayHours(data?.sundayHour)
            }

            "Wednesday" -> {
                showTodayHours(data?.wednesdayHour)
            }

            "Tuesday" -> {
                showTodayHours(data?.tuesdayHour)
            }

            "Thursday" -> {
                showTodayHours(data?.thursdayHour)
            }

            "Friday" -> {
                showTodayHours(data?.fridayHour)
            }
        }
    }

    /**
     * Dismisses the loading dialog on every status first, so a LOADING status shows it again and
     * any final status removes it. SUCCESS fills the header fields; NO_INTERNET and ERROR hide the
     * working-hours sections and show the message as a toast.
     */
    private fun onVendorDetailResult(resource: Resource<*>) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // This cast throws ClassCastException if data holds a different non-null type.
                val data = resource.data as VendorDetailResponse?
                data?.data?.let {
                    binding.tvVendorName.text = it.vendorName
                    binding.tvTitle.text = it.vendorName
                    binding.tvLocationName.text = it.vendorAddress
                    showFreeDelivery(it)
                    // Cuisines are bound only when the list has entries; otherwise the cuisine
                    // views keep their layout state.
                    if (!it.cuisinesList.isNullOrEmpty()) {
                        showCuisines(it.cuisinesList!!)
                    }
                }
            }

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            Resource.Status.NO_INTERNET -> {
                hideSections()
                resource.message?.let { message ->
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
                }
            }

            Resource.Status.ERROR -> {
                hideSections()
                resource.message?.let { message ->
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
                }
            }
            Resource.Status.INITIALIZE -> Unit
        }
    }

    /**
     * Only the first entry of the response is used. The rating row is shown only when
     * averageRating is non-null and vendorType is not "reservation". For example, averageRating
     * 4.5 and totalReview 12 give the rating text with formatPrice(4.5) and "12"; a null
     * totalReview gives "0.0".
     */
    private fun onReviewCountResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val data = resource.data as VendorReviewCountResponse?
                if (data != null) {
                    data.data?.firstOrNull()?.let { reviewCount ->
                        reviewCount.averageRating?.let {
                            if (args.vendorType != "reservation") {
                                setRatingVisible(true)
                                binding.tvRating.text = resources.getString(
                                    R.string.average_total_rating,
                                    formatPrice(it), data.data!![0].totalReview?.toString() ?: "0.0"
                                )
                            }
                        }
                    }
                }
            }

            // On failure the rating row and its border are hidden; LOADING changes nothing.
            Resource.Status.NO_INTERNET -> {
                setRatingVisible(false)
            }

            Resource.Status.ERROR -> {
                setRatingVisible(false)
            }

            Resource.Status.LOADING -> {

            }
            Resource.Status.INITIALIZE -> Unit
        }
    }

    /**
     * On SUCCESS, fills today's hours and then collects every other day's slots into the grid. On
     * ERROR and NO_INTERNET, hides the working-hours views and shows a toast.
     */
    private fun onWorkingHourResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Locale.ENGLISH keeps the day name in English, for example "Monday", whatever the
                // device language is, so it matches the when branches and comparisons below.
                val dateFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
                val today = dateFormat.format(System.currentTimeMillis())
                val data = resource.data as VendorWorkingHourResponse?
                if (data != null) {
                    // A null response skips today's text, but the collection below still runs,
                    // ends empty and so hides the sections.
                    showHoursForDay(today, data.data)
                }
                // Collects the working hours of every day except today
                val listWorkingHour = arrayListOf<VendorHourDetailModel>()
                // Days are appended from Sunday to Saturday, skipping today. On a Wednesday, for
                // example, the list holds all Sunday, Monday, Tuesday, Thursday, Friday and
                // Saturday slots, in that order.
                if (today != "Sunday") {
                    (resource.data as VendorWorkingHourResponse?)?.data?.sundayHour?.let {
                        listWorkingHour.addAll(
                            it
                        )
                    }
                }
                if (today != "Monday") {
                    (resource.data as VendorWorkingHourResponse?)?.data?.mondayHour?.let {
                        listWorkingHour.addAll(
                            it
                        )
                    }
                }
                if (today != "Tuesday") {
                    (resource.data as VendorWorkingHourResponse?)?.data?.tuesdayHour?.let {
                        listWorkingHour.addAll(
                            it
                        )
                    }
                }
                if (today != "Wednesday") {
                    (resource.data as VendorWorkingHourResponse?)?.data?.wednesdayHour?.let {
                        listWorkingHour.addAll(
                            it
                        )
                    }
                }
                if (today != "Thursday") {
                    (resource.data as VendorWorkingHourResponse?)?.data?.thursdayHour?.let {
                        listWorkingHour.addAll(
                            it
                        )
                    }
                }
                if (today != "Friday") {
                    (resource.data as VendorWorkingHourResponse?)?.data?.fridayHour?.let {
                        listWorkingHour.addAll(
                            it
                        )
                    }
                }
                if (today != "Saturday") {
                    (resource.data as VendorWorkingHourResponse?)?.data?.saturdayHour?.let {
                        listWorkingHour.addAll(
                            it
                        )
                    }
                }

                // The list is never null here, so this only tests for emptiness; setupWorkingHours
                // then hides the remaining sections as well.
                if (listWorkingHour.isNullOrEmpty()) {
                    binding.tvTodayWorkingHour.visibility = View.GONE
                }
                setupWorkingHours(listWorkingHour)
            }
            // Hides the header, icon, today text and list; the day label, expand arrow and border
            // stay as they were, unlike in hideSections.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                binding.tvTodayWorkingHour.visibility = View.GONE
                binding.tvHeaderWorkingHours.visibility = View.GONE
                binding.ivTime.visibility = View.GONE
                binding.rvWorkingHours.visibility = View.GONE
                resource.message?.let { message ->
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
                }
            }

            Resource.Status.LOADING -> {
                Timber.d("loading")
            }
            Resource.Status.INITIALIZE -> Unit
        }
    }

    /**
     * Shown when today has no slots listed.
     */
    private fun showOpenToday() {
        binding.tvTodayWorkingHour.text = resources.getString(R.string.open_today)
    }

    /**
     * Hides every working-hours view and its border. Used by vendor-detail failures and by an
     * empty working-hours list.
     */
    private fun hideSections() {
        binding.apply {
            ivTime.visibility = View.GONE
            ivDown.visibility = View.GONE
            tvHeaderWorkingHours.visibility = View.GONE
            tvTodayWorkingHourDay.visibility = View.GONE
            tvTodayWorkingHour.visibility = View.GONE
            rvWorkingHours.visibility = View.GONE
            viewBorder3.visibility = View.GONE
        }
    }

    /**
     * The fc_map child must be a SupportMapFragment, or the cast throws; onMapReady is called
     * later, once the map is ready.
     */
    private fun setupMap() {
        googleMapsFragment =
            childFragmentManager.findFragmentById(R.id.fc_map) as SupportMapFragment
        googleMapsFragment.getMapAsync(this)
    }

    /**
     * Any vendorType other than "reservation" is sent to the rating screen as "restaurant".
     * Navigation happens only while this screen is the current destination, so a repeated tap
     * after navigation has started does nothing.
     */
    private fun navigateToVendorAction() {
        action = if (args.vendorType != "reservation") {
            VendorInformationDirections.actionVendorInformationToVendorRating(
                vendorId = args.vendorId,
                vendorType = "restaurant"
            )
        } else {
            VendorInformationDirections.actionVendorInformationToVendorRating(
                args.vendorId, "reservation"
            )
        }
        if (controller.currentDestination?.id == R.id.vendorInformation) {
            controller.navigate(action)
        }
    }

    /**
     * Delegates the row layout of the cuisine list to bindCuisineRows with the cuisine container
     * and its RecyclerView.
     */
    private fun showCuisines(data: List<CuisineModel>) {
        val cuisineLayout = binding.cuisineLayout
        val cuisinesRecyclerView = binding.rvCuisines
        bindCuisineRows(
            parentLayout = cuisineLayout,
            recyclerView = cuisinesRecyclerView,
            list = data
        )
    }

    /**
     * Tapping the working-hours row toggles the list between GONE and VISIBLE. Cancel and back
     * both pop the back stack, and the rating row opens the rating screen.
     */
    private fun setClickListeners() {
        binding.apply {
            constraintWorkingHour.setOnClickListener {
                if (rvWorkingHours.visibility == View.GONE) {
                    rvWorkingHours.visibility = View.VISIBLE
                } else {
                    rvWorkingHours.visibility = View.GONE
                }
            }
            ivCancel.setOnClickListener {
                controller.popBackStack()
            }
            constraintRating.setOnClickListener {
                navigateToVendorAction()
            }
            ivBack.setOnClickListener {
                controller.popBackStack()

            }
        }

    }

    /**
     * Uses a two-column grid. Null entries are dropped before the adapter is built, and the
     * language setting is passed so the adapter can localize day names.
     */
    private fun setupWorkingHours(data: List<VendorHourDetailModel?>?) {
        if (data.isNullOrEmpty()) {
            hideSections()
        } else {
            binding.rvWorkingHours.layoutManager =
                GridLayoutManager(requireContext(), 2)
            workingHourAdapter =
                WorkingHoursAdapter(data.filterNotNull(), sharedPrefHelper.language.get())
            binding.rvWorkingHours.adapter = workingHourAdapter
            binding.rvWorkingHours.setHasFixedSize(true)
        }
    }

    /**
     * Shows or hides the rating row together with its border.
     */
    private fun setRatingVisible(show: Boolean) {
        binding.apply {
            if (show) {
                constraintRating.visibility = View.VISIBLE
                viewBorder5.visibility = View.VISIBLE
            } else {
                constraintRating.visibility = View.GONE
                viewBorder5.visibility = View.GONE
            }
        }
    }

    /**
     * Corporate users get the toolbar instead of the map, no map setup and a hidden vendor name.
     * Events skip the review-count and working-hours observations and hide the working-hours and
     * free-delivery rows.
     */
    override fun setUpContent() {
        (activity as MainActivity).noop()
        binding.apply {
            // The map container and the toolbar are shown for opposite values of the corporate
            // flag.
            flMap.isVisible = !sharedPrefHelper.isCorporateUser.get()
            toolbarConstraint.isVisible = sharedPrefHelper.isCorporateUser.get()
        }
        if (!sharedPrefHelper.isCorporateUser.get()) {
            setupMap()
        } else {
            binding.tvVendorName.isVisible = false
        }
        observeVendorDetail()
        if (!args.isEvent) {
            observeReviewCount()
            observeWorkingHours()
        } else {
            binding.constraintWorkingHour.hide()
            binding.constraintFreeDelivery.hide()
            binding.viewBorder4.hide()
        }
        setClickListeners()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap?.let { googleMaps ->
            googleMaps.uiSettings.isMyLocationButtonEnabled = false
            googleMaps.uiSettings.isScrollGesturesEnabled = false
            googleMaps.uiSettings.isZoomControlsEnabled = false
            // Empty vendor coordinates are treated as 0.0 for this zoom step only.
            val myLatLng = LatLng(
                args.latitude.ifEmpty { "0" }.toDouble(),
                args.longitude.ifEmpty { "0" }.toDouble()
            )
            val userLatLng = LatLng(
                sharedPrefHelper.latitude.get()!!.toDouble(),
                sharedPrefHelper.longitude.get()!!.toDouble()
            )
            // Zoom level depends on the distance between the vendor and the user
            val value = SphericalUtil.computeDistanceBetween(myLatLng, userLatLng)
            // Distances are in metres. For example, 1500 gives zoom 13, 3000 gives 12, 6000 gives
            // 11, 20000 gives 9 and 100000 gives 4. Values of exactly 2000, 4000 or 30000, and
            // values of 900000 or more, match no branch, so the camera is not moved.
            if (value < 2000) {
                googleMaps.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        myLatLng, 13f
                    )
                )
            } else if (value < 4000 && value > 2000) {
                googleMaps.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        myLatLng, 12f
                    )
                )
            } else if (value > 4000 && value < 8000) {
                googleMaps.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        myLatLng, 11f
                    )
                )
            } else if (value > 4000 && value < 30000) {
                googleMaps.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        myLatLng, 9f
                    )
                )
            } else if (value > 30000 && value < 900000) {
                googleMaps.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        myLatLng, 4f
                    )
                )
            }
            Timber.d("value= %s", value)

            // Without vendor coordinates, the zoom move above is the only map change: no markers
            // and no arc are added.
            if (args.latitude.isEmpty() || args.longitude.isEmpty()) return@let
            val fromPosition = LatLng(args.latitude.toDouble(), args.longitude.toDouble())
            val toPosition = LatLng(
                sharedPrefHelper.latitude.get()!!.toDouble(),
                sharedPrefHelper.longitude.get()!!.toDouble()
            )
            val value1 = SphericalUtil.computeDistanceBetween(fromPosition, toPosition)
            val builder = LatLngBounds.Builder()
            builder.include(fromPosition)
            builder.include(toPosition)
            val bounds = builder.build()
            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            // The padding is a share of the screen width. For a 1080-pixel-wide screen, this gives
            // 453 pixels under 2000 m and 324 pixels otherwise.
            val padding = if (value1 < 2000) (width * 0.42).toInt() else (width * 0.3).toInt()
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
            // The bounds camera is applied only under 1000 m, replacing the zoom-13 move. Passing
            // explicit width and height lets newLatLngBounds run before the map view is laid out.
            if (value1 < 1000) {
                this.googleMap?.moveCamera(cu)
            }
            Timber.d("value= %s", value1)
            // Vendor and user markers use the same icon.
            this.googleMap?.let { map ->
                map.addMarker(
                    MarkerOptions().position(
                        LatLng(
                            args.latitude.toDouble(),
                            args.longitude.toDouble()
                        )
                    ).icon(createMarkerIcon(R.drawable.ic_mark))
                )
            }
            this.googleMap?.let { map ->
                map.addMarker(
                    MarkerOptions().position(
                        LatLng(
                            sharedPrefHelper.latitude.get()!!.toDouble(),
                            sharedPrefHelper.longitude.get()!!.toDouble()
                        )
                    ).icon(
                        createMarkerIcon(
                            R.drawable.ic_mark
                        )
                    )
                )
            }
            // Draws a curved arc between the vendor and the user positions
            val center = LatLng(args.latitude.toDouble(), args.longitude.toDouble())
            // The user position is read from preferences again, with the same null and number
            // requirements as above.
            val userPosition = LatLng(
                sharedPrefHelper.latitude.get()!!.toDouble(),
                sharedPrefHelper.longitude.get()!!.toDouble()
            )
            var heading = SphericalUtil.computeHeading(center, userPosition)

            var distance: Double
            val midPoint: LatLng
            // A negative heading (pointing west of north) swaps the direction, so the arc always
            // starts from the point whose heading to the other is non-negative. The midpoint lies
            // half the great-circle distance along that heading.
            if (heading < 0) {
                distance = SphericalUtil.computeDistanceBetween(userPosition, center)
                heading = SphericalUtil.computeHeading(userPosition, center)
                midPoint = SphericalUtil.computeOffset(userPosition, distance * 0.5, heading)
            } else {
                distance = SphericalUtil.computeDistanceBetween(center, userPosition)
                midPoint = SphericalUtil.computeOffset(center, distance * 0.5, heading)
            }

            // From here, distance is half the separation between vendor and user.
            distance *= 0.5

            // Multiplying by 0.75 and then dividing by 2 * 0.5, which is 1, leaves the offset at
            // 0.75 of the half-distance.
            val intialArcInter = (1 - 0.25) * distance

            val initialArcRadius = intialArcInter / (2 * 0.5)

            // The control point sits beside the midpoint, perpendicular to the line between the
            // two points; it becomes the arc's centre.
            val controlPoint =
                SphericalUtil.computeOffset(midPoint, initialArcRadius, heading + 90)

            // The radius becomes 1.25 of the half-distance. For points 4000 m apart, the
            // half-distance is 2000 m, the centre is 1500 m off the midpoint and the radius is
            // 2500 m, a 3-4-5 triangle, so the arc passes through both the vendor and the user.
            distance *= 1 + 0.25
            distance /= 2 * 0.5

            val posPoint = controlPoint

            // The arc sweeps from the heading toward the vendor to the heading toward the user,
            // split into 1000 equal angular steps.
            val startHeading = SphericalUtil.computeHeading(posPoint, center)
            var headingSp =
                SphericalUtil.computeHeading(posPoint, userPosition)
            val footPrint = 1000
            headingSp = headingSp - startHeading
            headingSp /= footPrint
            val options = PolygonOptions()
            val linePoints: MutableList<LatLng> = ArrayList<LatLng>()
            // Points run from the vendor side up to one step short of the user, because i stops at
            // 999.
            for (i in 0 until footPrint) {
                val footPoint =
                    SphericalUtil.computeOffset(
                        posPoint,
                        distance,
                        i * headingSp + startHeading
                    )
                options.add(footPoint)
                linePoints.add(footPoint)
            }
            // Adding the same points back in reverse order makes the polygon retrace its path, so
            // it renders as a curved line rather than a filled area.
            for (i in linePoints.size - 1 downTo 1) {
                options.add(linePoints[i])
            }
            options.strokeColor(Color.BLACK)
            options.strokeWidth(6f)
            this.googleMap?.addPolygon(options)

            // Only the local copy is cleared; the polygon keeps the points it was given.
            linePoints.clear()
        }
    }

    companion object


}

/*
 * Shows the user's saved addresses in a bottom sheet, loads further pages as the list is scrolled,
 * and turns a tapped address into a chosen address through a geo-information lookup. The first
 * page is requested only when an account token exists, and its response is routed through
 * handleListResponse. That handler keeps the unfiltered list in viewModel.inProgressStatus and
 * binds the filtered copy. The scroll listener requests later pages, which handlePageResponse
 * appends to that stored list before resubmitting a filtered copy. A tap checks deliverability,
 * may write LocationSession, then calls fetchGeoInformation, and handleGeoResponse saves ids,
 * calls onItemClickListener and closes the sheet.
 */
package app.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.nav.DeliveryAddressStateCache
import app.databinding.AddressBottomSheetBinding
import app.dialogs.LoadingDialog
import address.autocomplete.SavedAddressAdapter
import com.tordebex.core.data.event.AddNewAddressClickListener
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.address.AddressData
import com.tordebex.core.data.model.address.AddressResponse
import com.tordebex.core.data.model.address.geoInformation.AddressGeoResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.utils.LocationSession
import com.tordebex.customer.ui.main.address.delivery.DeliveryAddressViewModel
import timber.log.Timber

/**
 * Saved addresses bottom sheet:
 * shows a list of saved addresses and lets the user tap to select, or tap the add button to hand off to the add-new-address listener.
 */
class SavedAddressSheet(
    private val currentAddressId: Int?,
    private val deliveryMode: Boolean,
    private val onItemClickListener: (AddressData) -> Unit,
    private val addNewAddressClickListener: AddNewAddressClickListener

) :  BottomSheetFragmentBase() {
    /** Only for the FragmentManager re-creating a shown sheet after a restart: the callbacks died with the old screen, so it closes. */
    constructor() : this(-1, false, {}, object : AddNewAddressClickListener { override fun onClick() {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the sheet was re-created by the FragmentManager through the
        // no-argument constructor, whose callbacks do nothing, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    private lateinit var binding: AddressBottomSheetBinding
    private lateinit var addressAdapter: SavedAddressAdapter
    lateinit var loadingDialog: LoadingDialog
    /**
     * Not assigned in this class, so it must be set before onViewCreated, or reading accountToken
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPrefHelper: SharedPrefHelper
    private val viewModel: DeliveryAddressViewModel by viewModels()
    /**
     * Mirrors viewModel.geoInformationResult through the observer in observeViewModel; while true,
     * the scroll listener will not request another page.
     */
    var isLoading = false
    /**
     * Set to true when a response carries a null nextPageUrl, which stops all further page
     * requests.
     */
    var isLastPage = false
        private set
    /**
     * Set to true by a drag gesture and cleared when a page is requested, so each drag can trigger
     * at most one request.
     */
    var canPaginate = false
    /**
     * Starts at 2 because the first load passes no page argument; it is incremented only on a
     * successful page response.
     */
    var page = 2
        private set
    /**
     * Used both as the request limit and as the minimum adapter item count before paginating.
     */
    val pageSize = 30

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddressBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLoadingDialog()
        setupAddButton()

        // With an empty token nothing is loaded: the list stays unbound and only the add button
        // works.
        if(sharedPrefHelper.accountToken.get().isNotEmpty()){
            observeViewModel()
        }
    }

    private fun initLoadingDialog() {
        loadingDialog = LoadingDialog(requireContext())
    }

    private fun setupAddButton() {
        binding.addAddressLayout.setOnClickListener {
            dismiss()
            addNewAddressClickListener.onClick()
        }
    }

    private fun observeViewModel() {
        // The value -1 from the no-argument constructor means no id, so the request gets a null
        // branchId.
        val addressId= if (currentAddressId == -1) null else currentAddressId
        viewModel.loadUserAddresses(limit = pageSize, branchId = addressId)
            .observe(viewLifecycleOwner) { resource ->
                resource?.let { handleListResponse(it) }
            }
        // Drives the pagination progress bar; handlePageResponse sets this value to true while a
        // page is loading.
        viewModel.geoInformationResult.observe(viewLifecycleOwner) { loading ->
            binding.paginationBar.visibility = if (loading) View.VISIBLE else View.GONE
            isLoading = loading
        }
    }

    private fun bindAddressList(list: List<AddressData>) {
        binding.savedAddressesList.layoutManager =
            LinearLayoutManager(requireContext())
        // A new adapter and layout manager are created on each call; the first-page handler is the
        // only caller.
        addressAdapter = SavedAddressAdapter(viewModel, isMap = deliveryMode, isTwoLine = true)
        { }
        binding.savedAddressesList.adapter = addressAdapter
        addressAdapter.differ.submitList(list)
        binding.savedAddressesList.addOnScrollListener(scrollListener)

        addressAdapter.setOnAddressClickListener { addressData ->
            // Delivery flow: enforce deliverability
            if (deliveryMode && addressData.canDeliver != true) {
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeWarning,
                    addressData.errorMessage ?: ""
                )
                return@setOnAddressClickListener
            }

            // Non-delivery flow: persist selected address to LocationSession
            if (!deliveryMode) {
                LocationSession.festivalSelected = addressData.isEvent
                LocationSession.showFestival = false
                addressData.addressName?.let { LocationSession.selectedAddressName = it }
                addressData.addressId?.let { LocationSession.shippingId = it.toInt() }
                addressData.districtId?.let { LocationSession.districtId = it.toInt() }
                addressData.cityId?.let { LocationSession.cityId = it.toInt() }
                addressData.latitude?.let { LocationSession.setLatitude(it) }
                addressData.longitude?.let { LocationSession.setLongitude(it) }
            }

            // Missing coordinates fall back to 0.0, and that value is sent to the lookup.
            val lat = addressData.latitude ?: 0.0
            val lng = addressData.longitude ?: 0.0
            viewModel.fetchGeoInformation(lat, lng)
                .observe(viewLifecycleOwner) { resource ->
                    resource?.let { handleGeoResponse(it, addressData) }
                }
        }

    }

    private fun handleGeoResponse(resource: Resource<*>, data: AddressData) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // A null payload skips the id saving, but the callback, the flag and the dismissal
                // below still run.
                val payload = (resource.data as AddressGeoResponse?)?.payload
                payload?.let {
                    // Outside delivery mode the geo ids, coordinates and shipping id are saved; in
                    // both modes the checkout shipping id is saved.
                    if (!deliveryMode) {
                        viewModel.saveGeoAddressIds(it)
                        viewModel.saveCoordinates(data.latitude ?: 0.0, data.longitude ?: 0.0)
                        data.addressId?.let { id -> viewModel.saveShippingId(id.toInt()) }
                    }
                    data.addressId?.let { id -> viewModel.saveCheckoutShippingId(id.toInt()) }
                }

                DeliveryAddressStateCache.INSTANCE.setCachedFlag(true)
                onItemClickListener(data)
                // The sheet is dismissed before the loading dialog is closed; the dialog is tied
                // to the context and not to the sheet's view.
                dismiss()
                loadingDialog.dismiss()
            }
            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET -> {
                loadingDialog.dismiss()
                resource.message?.let {
                    CustomToast
                        .showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }
            // A LOADING emission shows the blocking dialog; SUCCESS, ERROR and NO_INTERNET each
            // close it.
            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }

    private fun handlePageResponse(resource: Resource<*>) {
        // This runs on every emission. A LOADING emission sets the flag to false and then back to
        // true below, and SUCCESS leaves it false so the next page can be requested.
        viewModel.geoInformationResult.value = false
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                page++
                val newData =
                    (resource.data as AddressResponse?)
                        ?.addressData?.addressList
                val updatedList =
                    newData?.let { viewModel.inProgressStatus.value?.plus(it) }
                viewModel.inProgressStatus.value = updatedList
                isLastPage = (resource.data as AddressResponse?)
                    ?.addressData?.nextPageUrl == null
                // The stored list is unfiltered, so it is filtered as the first page was.
                addressAdapter.differ.submitList(updatedList?.let(::filterForMode))
            }
            Resource.Status.LOADING -> {
                viewModel.geoInformationResult.value = true
            }
            else -> {}
        }
    }

    /**
     * In delivery mode, keeps event addresses when a festival is selected and non-event addresses
     * otherwise. An address whose isEvent is null is dropped in both cases.
     */
    private fun filterForMode(list: List<AddressData>) = if (deliveryMode) {
        // For example, with festivalSelected true, only addresses whose isEvent is true stay.
        // festivalSelected is written by a non-delivery tap, but it is read only in delivery mode.
        list.filter { it1 -> (if (LocationSession.festivalSelected == true) it1.isEvent == true else it1.isEvent == false) }
    } else {
        list
    }

    /**
     * An empty or missing first page binds nothing. No adapter or scroll listener is installed, so
     * pagination never starts.
     */
    private fun handleListResponse(resource: Resource<*>) {
        try {
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    (resource.data as AddressResponse?)?.addressData?.addressList
                       ?. let {
                            if (it.isNotEmpty()) {
                                viewModel
                                    .inProgressStatus.value = it
                                // Computed from the raw response, independent of how many items
                                // the filter keeps.
                                isLastPage = (resource.data as AddressResponse?)
                                    ?.addressData?.nextPageUrl  == null

                                // Only the adapter gets the filtered list; inProgressStatus keeps
                                // every address, so appended pages can be filtered again.
                                val filteredList = filterForMode(it)

                                bindAddressList(
                                    filteredList
                                )
                            }

                        }
                    // Runs whenever the status is SUCCESS, whether or not a list was bound.
                    loadingDialog.dismiss()
                }

                Resource.Status.ERROR,
                Resource.Status.NO_INTERNET -> {
                    loadingDialog.dismiss()
                    resource.message?.let {
                        CustomToast
                            .showCustomToast(requireContext(), CustomToast.typeError, it)
                    }
                }
                Resource.Status.LOADING -> loadingDialog.show()
                else -> {}
            }
        } catch (e: Exception) { }

    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {


        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only a user drag arms pagination; layout passes and programmatic scrolls that call
            // onScrolled do not.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                canPaginate = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)


            val layoutManager =
                recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition =
                layoutManager.findFirstVisibleItemPosition()
            // childCount is the number of attached item views, used here as the visible count.
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount


            // Example: with 30 filtered items, first visible position 24 and 6 visible views,
            // 24+6=30 is at least 30, so the request goes out with page 2. If filtering leaves
            // fewer than 30 items, totalItemCount stays below pageSize and no further page is
            // requested.
            if ((!isLastPage && !isLoading &&
                        visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                        firstVisibleItemPosition >= 0 && totalItemCount >= pageSize && canPaginate)
            ) {
                Timber.d("inpagination")
                // The flag is cleared before the request, so later onScrolled calls in the same
                // gesture cannot send a duplicate.
                canPaginate = false
                // Only delivery mode passes the branchId; the other mode pages without it, unlike
                // the first load, which always passes it.
                if (deliveryMode) {
                    viewModel.loadUserAddresses(
                        limit = pageSize,
                        page = page,
                        branchId = if (currentAddressId == -1) null else currentAddressId
                    ).observe(viewLifecycleOwner) { resource ->
                        resource?.let { handlePageResponse(it) }
                    }
                } else {
                    viewModel.loadUserAddresses(
                        limit = pageSize,
                        page = page

                    ).observe(viewLifecycleOwner) { resource ->
                        resource?.let { handlePageResponse(it) }
                    }
                }


            }
        }
    }

}

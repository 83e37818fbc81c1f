/*
 * Shows the user's notifications as a paged list, reading LiveData resources from
 * NotificationViewModel into a RecyclerView or an empty state. setUpContent loads page one, wires
 * the back handling and swaps in the activity-scoped badge model. Scrolling near the end requests
 * the next page until the server's last page and appends it to the adapter. The loading flag and
 * the currentPage and lastPage counters are shared between the scroll listener and these
 * observers. Back, and taps on order or reservation items, mark notifications seen; back also
 * refetches the current page to post the unseen count to the badge.
 */
package com.tordebex.customer.ui.main.notifications

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import app.session.CartViewModel2
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.notification.NotificationModel
import com.tordebex.core.data.model.notification.NotificationResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import com.tordebex.core.utils.PaginationScrollListener
import com.tordebex.customer.R
import app.databinding.NotificationsBinding
import com.tordebex.customer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.notifications.NotificationAdapter
import app.hilt.notifications.NotificationDirections

@AndroidEntryPoint
class NotificationsFragment : NotificationsFragmentBase<NotificationsBinding>(
    NotificationsBinding::inflate,
    false,
) {

    private val viewModel by viewModels<NotificationViewModel>()
    private var perPage = 30
    private val firstPage = 1
    /**
     * Placeholder until the first successful page overwrites it with the server's lastPage.
     */
    private var lastPage = 5
    private var currentPage = 1
    private val TAG = "NotificationsFragment"

    /**
     * Set by loadMoreItems and cleared when that page's request succeeds or fails; the scroll
     * listener reads it through isLoading so only one page request runs at a time.
     */
    private var loading = false
    private var lastPageReached = false

    private lateinit var notificationAdapter: NotificationAdapter

    private lateinit var action: NavDirections

    /**
     * The dialog is dismissed first so every outcome closes it; only LOADING shows it again.
     */
    private fun renderResource(resource: Resource<Any?>) {
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val response = resource.data as NotificationResponse?
                response?.data?.let { data ->
                    if (data.notificationData?.isEmpty() == true) {
                        showEmptyState()
                    } else {
                        // Bounds paging: with lastPage = 3, scrolling requests pages 2 and 3, and
                        // once currentPage reaches 4 nothing more is requested.
                        lastPage = data.lastPage
                        data.notificationData?.let {
                            binding.rvNotification.visibility = View.VISIBLE
                            binding.llNoNotification.hide()
                            // Rebuilds the adapter from this page, so a refresh replaces the list
                            // instead of appending to it.
                            showNotifications(it)
                        }
                    }
                }
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                if (resource.message.equals("empty record", ignoreCase = true)) {
                    showEmptyState()
                } else {
                    resource.message?.let {
                        CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                    }
                }
            }
            Resource.Status.LOADING -> {
                loadingDialog.show()
            }
            else -> {}
        }
    }

    /**
     * Every branch is empty, so the seen-call result is received and dropped.
     */
    private fun logStatus(resource: Resource<Any?>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
            }
            Resource.Status.ERROR -> {
            }
            Resource.Status.LOADING -> {
            }
            Resource.Status.NO_INTERNET -> {
            }
            else -> {}
        }
    }

    /**
     * Starts as a local instance; initBadgeCounter replaces it with the activity-scoped one, so
     * counts posted before that call stay in this fragment.
     */
    private var badgeCounter: CartViewModel2 = CartViewModel2()
    private fun initBadgeCounter() {
        badgeCounter = ViewModelProvider(requireActivity())[badgeCounter::class.java]
    }

    private fun navigateToDirections() {
        controller.currentDestination?.let {
            // Navigates only while this screen is still current, so a tap that arrives after the
            // controller has moved away does nothing.
            if (it.id == R.id.notification) {
                // Mark notifications as seen before navigating
                viewModel.markNotificationsSeen()
                controller.navigate(action)
            }
        }
    }


    private fun observeSeenState() {
        viewModel.markNotificationsSeen().observe(viewLifecycleOwner) { resource ->
            resource?.let {
                logStatus(it)
            }
        }
    }

    private fun setupToolbar() {
        (activity as MainActivity).noop()
        binding.toolbarConstraint.toolbarTitle.text = resources.getString(R.string.notifications)
        binding.toolbarConstraint.backIcon.setOnClickListener {
            // Toolbar back and system back run the same sequence: mark seen, restore the drawer
            // and bottom nav, then refresh the badge count.
            observeSeenState()
            (activity as MainActivity).toggleDrawerDefault()
            (activity as MainActivity).updateBottomNavVisibility()
            refreshUnseenCount()
        }
        // Enabled from the start, so it takes over the default back pop. Bound to
        // viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    observeSeenState()
                    (activity as MainActivity).toggleDrawerDefault()
                    (activity as MainActivity).updateBottomNavVisibility()
                    refreshUnseenCount()
                }
            })
    }

    private fun loadFirstPage() {
        // Resets paging so later scroll loads continue from page 2.
        currentPage = firstPage
        viewModel.loadNotifications(perPage, currentPage).observe(viewLifecycleOwner) { resource ->
            resource?.let {
                renderResource(it)
            }
        }

    }

    private fun showNotifications(header: List<NotificationModel>) {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.rvNotification.layoutManager = linearLayoutManager
        // Copies the list into a mutable ArrayList, so the adapter can append later pages with
        // addItems.
        notificationAdapter = NotificationAdapter(ArrayList(header))
        binding.rvNotification.adapter = notificationAdapter
        binding.rvNotification.addOnScrollListener(object : PaginationScrollListener(
            linearLayoutManager
        ) {
            override fun isLoading() = loading
            override fun isLastPage() = lastPageReached

            override fun loadMoreItems() {
                loading = true
                // Increments before the bounds check. On a failed request the decrement below
                // moves back, so the next scroll retries the same page.
                currentPage++
                // Only request pages that exist on the server
                if (lastPage >= currentPage) {
                    showPaginationProgress(true)
                    viewModel.loadNotifications(perPage, currentPage)
                        .observe(viewLifecycleOwner) { resource ->
                            resource?.let {
                                when (it.status) {
                                    Resource.Status.SUCCESS -> {
                                        showPaginationProgress(false)
                                        // A page with null data still clears loading, so scrolling
                                        // can trigger the next request.
                                        val response = resource.data as NotificationResponse?
                                        val data = response?.data
                                        data?.notificationData?.let { newPage ->
                                            notificationAdapter.addItems(newPage)
                                        }
                                        loading = false
                                    }
                                    Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                                        showPaginationProgress(false)
                                        currentPage--
                                        loading = false
                                    }
                                    else -> {}
                                }
                            }
                        }
                }
            }

        })
        notificationAdapter.setOnItemClickListener {
            observeSeenState()
            // Only "order" and "reservation" entities navigate; a null entityId or any other
            // entity just marks notifications seen.
            when (it.entity) {
                "order" -> {
                    it.entityId?.let { entityId ->
                        action = NotificationDirections.orderHistoryDetail(
                            entityId.toInt()
                        )
                        navigateToDirections()
                    }
                }

                "reservation" -> {
                    it.entityId?.let { entityId ->
                        action = NotificationDirections.reservationHistoryDetail(
                            entityId.toInt(),
                        )
                        navigateToDirections()
                    }
                }
            }

        }
    }

    private fun showEmptyState() {
        binding.llNoNotification.show()
        binding.rvNotification.hide()
    }

    private fun showPaginationProgress(isShow: Boolean) {
        if (isShow) {
            // Loads the animated raw resource into the image each time the indicator is shown.
            Glide.with(requireContext()).load(R.raw.tordebex_gold).into(binding.ivPaginationProgressBar)
            binding.ivPaginationProgressBar.show()
        }
        else binding.ivPaginationProgressBar.hide()
    }

    /**
     * Refetches the current page only to read unseenCount; a missing count posts 0 and a failed
     * request posts nothing.
     */
    private fun refreshUnseenCount() {
        viewModel
            .loadNotifications(perPage, currentPage)
            .observe(viewLifecycleOwner) { resource ->
                resource?.let {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            val response = it.data as NotificationResponse?
                            val unseen = response?.data?.unseenCount ?: 0
                            badgeCounter.postPendingCount(unseen)
                        }
                        else -> Unit
                    }
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reloads from page 1 and stops the spinner right away; while the request runs, progress
        // is shown by the loading dialog in renderResource.
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadFirstPage()
            binding.swipeRefreshLayout.setRefreshing(false)
        }
        // When the base reports setup already done, only the toolbar and back callback are
        // re-attached, because the callback is bound to the new view's lifecycle.
        if (isSetupDone) {
            setupToolbar()
        }
    }

    override fun setUpContent() {
        // Order matters: the badge model is swapped in last, so it must happen before any back
        // press posts a count.
        loadFirstPage()
        setupToolbar()
        initBadgeCounter()
    }

    companion object
}

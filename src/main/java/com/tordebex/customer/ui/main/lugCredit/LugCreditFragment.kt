/*
 * Shows the user's credit balance and a paged credit history list. onCreate asks the view model to
 * load the credit data, and setUpContent starts two lifecycle-bound collectors and the toolbar.
 * When the credit flow emits both the balance and the first history page, showLugCredit fills the
 * text views, seeds historyItems and attaches a scroll listener. Scrolling to the last row calls
 * loadNextPage, which observes a LiveData for the next page and appends it. A trailing null in
 * historyItems marks that more pages remain, and it is removed before each new page is added.
 */
package com.tordebex.customer.ui.main.lugCredit

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordebex.core.data.model.cart.lugCredit.Data
import com.tordebex.core.data.model.cart.lugCredit.LugCreditHistoryResponse
import com.tordebex.core.data.model.cart.lugCredit.LugCreditWithHistory
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.customer.R
import app.databinding.CreditBinding
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.MainActivityViewModel
import credit.ui.CreditHistoryAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LugCreditFragment :
    LugCreditFragmentBase<CreditBinding>(CreditBinding::inflate, true) {

    private val viewModel: MainActivityViewModel by viewModels()
    private lateinit var lugCreditHistoryAdapter: CreditHistoryAdapter
    /**
     * This same list instance is passed to the adapter. It holds history entries plus at most one
     * trailing null, which is present while canLoadMore is true.
     */
    private val historyItems = ArrayList<Data?>()
    /**
     * Starts at 1 because the first page arrives through creditFlow. loadNextPage increments it
     * before requesting, so the first scroll-triggered request asks for page 2.
     */
    private var currentPage = 1
    private var canLoadMore = false
    /**
     * Blocks a second request while one page is in flight. SUCCESS, NO_INTERNET and ERROR clear
     * it, and any other status leaves it set.
     */
    private var isLoadingPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load starts in onCreate, so it runs once per fragment instance rather than on each
        // view creation.
        viewModel.loadLugCredit()
    }

    override fun setUpContent() {
        startCollectors()
        setupToolbar()
    }

    private fun startCollectors() {

        lifecycleScope.launch {
            // Collection stops while the fragment is below STARTED and restarts when it returns to
            // STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loading.collectLatest { loading ->
                    if (loading == true) loadingDialog.show() else loadingDialog.dismiss()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.creditFlow.collectLatest { creditWithHistory ->
                    creditWithHistory?.let { credit ->
                        if (credit.lugCreditResponse != null && credit.lugCreditHistoryResponse != null) {
                            showLugCredit(credit)
                        }
                    }
                }
            }
        }

    }


    private fun showLugCredit(lugCreditWithHistory: LugCreditWithHistory) {
        val credit = lugCreditWithHistory.lugCreditResponse?.lugCredit

        // With %s, a null currency or point is rendered as the text "null". "USD" and 50 give "USD
        // 50".
        binding.tvAvailableCredit.text =
            String.format(
                "%s %s",
                credit?.currency,
                credit?.actualPoint
            )

        binding.tvTotalCredit.text =
            String.format(
                "%s %s",
                credit?.currency,
                credit?.totalPoint
            )

        // The !! throws if the payload or its data list is null.
        historyItems.addAll(lugCreditWithHistory.lugCreditHistoryResponse?.payload?.data!!)

        // If this is not the last page, a null entry is appended after the data to mark that more
        // can load.
        if (!lugCreditWithHistory.lugCreditHistoryResponse?.payload?.isLastPage!!) {
            canLoadMore = true
            historyItems.add(null)
        }
        binding.rvCreditHistory.layoutManager =
            LinearLayoutManager(requireContext())

        lugCreditHistoryAdapter =
            CreditHistoryAdapter(
                historyItems
            )

        binding.rvCreditHistory.adapter = lugCreditHistoryAdapter
        attachScrollListener()
    }


    private fun loadNextPage() {
        if (isLoadingPage) return
        isLoadingPage = true
        currentPage++
        val result = viewModel.getLugCreditHistory(currentPage)
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        result.observe(viewLifecycleOwner) { resource ->
            handleHistoryResource(resource)
        }
    }

    private fun handleHistoryResource(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                isLoadingPage = false
                // This is the trailing null. loadNextPage only runs while canLoadMore is true, so
                // the null is present.
                historyItems.remove(historyItems.last())
                // The new size equals the index the removed row occupied.
                lugCreditHistoryAdapter.notifyItemChanged(historyItems.size)
                historyItems.addAll((resource.data as LugCreditHistoryResponse?)?.payload?.data!!)
                // For example, a page with isLastPage false sets canLoadMore to true, and the null
                // is re-appended below.
                canLoadMore = !(resource.data as LugCreditHistoryResponse?)?.payload?.isLastPage!!
                if (canLoadMore)
                    historyItems.add(null)

                lugCreditHistoryAdapter.setItems(historyItems)
            }

            Resource.Status.NO_INTERNET -> {
                isLoadingPage = false
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeError,
                    getString(R.string.no_internet_connection)
                )
            }

            // ERROR only clears the in-flight flag, with no message shown.
            Resource.Status.ERROR -> isLoadingPage = false

            else -> {

            }
        }
    }

    private fun attachScrollListener() {
        binding.rvCreditHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                if (canLoadMore && historyItems.isNotEmpty()) {
                    val lastVisibleItem = layoutManager?.findLastCompletelyVisibleItemPosition()
                    // With 9 entries plus the null, loading triggers when position 9 is fully
                    // visible.
                    if (lastVisibleItem == historyItems.size - 1) {
                        // Load the next page of history
                        loadNextPage()
                    }
                } else if (canLoadMore) {
                    // This branch runs only for an empty list. Then size - 1 is -1, which matches
                    // the NO_POSITION value returned when no item is fully visible.
                    val lastVisibleItem = layoutManager?.findLastCompletelyVisibleItemPosition()
                    if (lastVisibleItem == historyItems.size - 1) {
                        // Load the next page of history
                        loadNextPage()
                    }
                }

            }
        })
    }

    private fun setupToolbar() {
        binding.toolbarConstraint.apply {
            toolbarTitle.text = resources.getString(R.string.lug_credit)
            // The cast assumes the host activity is MainActivity and throws otherwise.
            backIcon.setOnClickListener {
                (activity as MainActivity).clearNavigation()
                (activity as MainActivity).updateBottomNavVisibility()
            }
        }
        // The callback is removed with the view lifecycle. Because it is enabled, it replaces the
        // default back handling with the same steps as the back icon.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (activity as MainActivity).clearNavigation()
                    (activity as MainActivity).updateBottomNavVisibility()
                }
            })
    }

}

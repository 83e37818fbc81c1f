/*
 * Hosts a three-step checkout (delivery, payment, review) in a ViewPager2 that the user cannot
 * swipe, so pages change only through tab taps or selectTab. State is shared through the
 * activity-scoped OrderViewModel and CheckoutViewModel2. initViewModels must fetch these before
 * observeViewModel registers its observers. The observers then move the pager: processing goes to
 * payment, failed goes to review, and a success with no delivery type goes back to delivery. While
 * the fragment is resumed, the activity's navigation drawer is locked closed, and it is unlocked
 * again when the fragment is destroyed.
 */
package com.tordebex.customer.ui.main.order

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.tordebex.core.data.model.address.AddressData
import com.tordebex.core.data.model.card.CardModel
import com.tordebex.core.data.model.order.CreateOrderModel
import com.tordebex.core.data.model.restaurant_detail.PaymentModel
import com.tordebex.core.data.model.restaurant_detail.ShippingModel
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.order.delivery.DeliveryFragment
import com.tordebex.customer.ui.main.order.payment.PaymentFragment
import com.tordebex.customer.ui.main.order.review.ReviewFragment
import app.order.navigation.CheckoutViewModel2
import app.order.navigation.OrderViewModel
import app.order.navigation.PlaceOrderFragmentArgs
import app.databinding.MainActivityBinding
import app.databinding.PlaceOrderBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaceOrderFragment : PlaceOrderFragmentBase(
    R.layout.fragment_place_order,
    false
) {

    private lateinit var fragmentPlaceOrderBinding: PlaceOrderBinding
    private lateinit var activityMainBinding: MainActivityBinding
    private val navArgs by navArgs<PlaceOrderFragmentArgs>()

    private var shippingModel = ShippingModel()
    /**
     * Replaced by each non-null value of the shared payment LiveData. ReviewFragment receives
     * whichever instance is current when the pager creates it.
     */
    private var paymentModel: PaymentModel = PaymentModel()
    private var addressData = AddressData()
    private var cardModel = CardModel()

    /**
     * These initial instances only supply their class to initViewModels, which swaps in the
     * activity-scoped ones. Observing before that swap would watch an unshared copy.
     */
    private var checkoutViewModel = CheckoutViewModel2()
    private var orderStateViewModel = OrderViewModel()

    val createOrderModel = CreateOrderModel()

    override fun setupOnFirstLoad() {
        initViewModels()
        // Only the first load calls setSuccess. A reload keeps whatever order state the shared
        // view model already holds.
        resetState()
        observeViewModel()
        setupTabs()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        // The cast throws if the host is not MainActivity. The binding is kept so the drawer can
        // be locked and unlocked later.
        activityMainBinding = (activity as MainActivity).binding2
        // Inflate the layout for this fragment
        fragmentPlaceOrderBinding = PlaceOrderBinding.inflate(inflater, container, false)

        return fragmentPlaceOrderBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        activityMainBinding.navDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    override fun onResume() {
        super.onResume()
        // The drawer is locked on every resume and released only in onDestroy, so it stays closed
        // while this checkout is shown.
        activityMainBinding.navDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun setupOnReload() {
        initViewModels()
        observeViewModel()
        setupTabs()
    }

    fun selectTab(position: Int, animate: Boolean = true) {
        fragmentPlaceOrderBinding.apply {
            // The indicator moves at once, but the page change is posted to the main looper so it
            // runs after the current main-thread work, such as an observer firing during setup,
            // has finished.
            tabLayout.setScrollPosition(position, 0f, true)
            Handler(Looper.getMainLooper()).post {
                viewPager.setCurrentItem(position, animate)
            }
        }
    }

    private fun resetState() {
        orderStateViewModel.setSuccess()
    }

    private fun observeViewModel() {
        orderStateViewModel.success.observe(viewLifecycleOwner) {
            // A success with no delivery type chosen yet sends the user back to the delivery page
            // without animation.
            if (orderStateViewModel.createOrder.value?.deliveryType == null) {
                selectTab(0, false)
            }
        }
        orderStateViewModel.dialogShown.observe(viewLifecycleOwner) {
            // Once a dialog has been shown, the shared order is replaced with an empty
            // CreateOrderModel.
            if (it) orderStateViewModel.createOrder.value = CreateOrderModel()
        }
        orderStateViewModel.payment.observe(viewLifecycleOwner) {
            it?.let { paymentModel = it }
        }
        orderStateViewModel.processing.observe(viewLifecycleOwner) {
            if (it) selectTab(1)
        }
        orderStateViewModel.failed.observe(viewLifecycleOwner) {
            if (it) selectTab(2)
        }
    }

    private fun setupTabs() {
        val binding = fragmentPlaceOrderBinding
        binding.viewPager.adapter = OrderPagerAdapter(
            childFragmentManager, lifecycle
        )
        // With swiping off, pages change only through tab taps or selectTab.
        binding.viewPager.isUserInputEnabled = false
        binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                // Selecting the payment tab enables its view even if configureTab disabled it.
                if (tab?.position == 1) tab.view.isEnabled = true
            }

            override fun onTabUnselected(tab: Tab?) {

            }

            override fun onTabReselected(tab: Tab?) {

            }
        })
        // The mediator calls configureTab once for each of the adapter's three positions.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    private fun configureTab(tab: Tab, position: Int) {
        tab.setCustomView(R.layout.item_tab_bar_iconless)
        val parent = tab.view
        val customView = tab.customView
        var tvLabel = customView?.findViewById<TextView>(R.id.tv_label)
        when (position) {
            0 -> {
                tvLabel?.let {
                    it.text = parent.resources.getString(R.string.delivery)
                }
            }
            1 -> {
                tvLabel?.let {
                    it.text = parent.resources.getString(R.string.payment)
                }
                // The tab is enabled only when failed is exactly true. A null value, for example
                // before any failure, leaves it disabled because null == true is false.
                tab.view.isEnabled = orderStateViewModel.failed.value == true
            }
            2 -> {
                tvLabel?.let {
                    it.text = parent.resources.getString(R.string.review)
                }
                // The review tab cannot be tapped. It is reached only through selectTab(2) when
                // failed turns true.
                tab.view.isEnabled = false
            }
        }
    }

    private fun initViewModels() {
        // These are scoped to the activity, so this fragment and its pages share the same
        // instances across fragment re-creation. requireActivity throws if the fragment is
        // detached.
        checkoutViewModel = ViewModelProvider(requireActivity())[checkoutViewModel.javaClass]
        orderStateViewModel = ViewModelProvider(requireActivity())[orderStateViewModel.javaClass]
    }

    /**
     * Uses the child fragment manager and this fragment's lifecycle, and a null manager fails at
     * the !!.
     */
    private inner class OrderPagerAdapter(
        manager: FragmentManager?,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(manager!!, lifecycle) {

        /**
         * This count must match positions 0 to 2, which both createFragment and configureTab
         * handle.
         */
        private val pageCount = 3

        override fun getItemCount(): Int = pageCount

        /**
         * Pages keep the restaurant id in their arguments and take the shared view model and
         * createOrderModel themselves, so a page the system re-creates has them too. Any position
         * outside 0 to 2 yields null, and the trailing !! turns that into an exception.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> DeliveryFragment(
                    navArgs.restaurantId
                )

                1 -> PaymentFragment(
                    navArgs.restaurantId
                )

                // The page receives the field values as they are when it is created, so a
                // paymentModel stored later does not reach a page that already exists.
                2 -> ReviewFragment(
                    shippingModel,
                    paymentModel,
                    navArgs.restaurantId,
                    addressData,
                    cardModel
                )

                else -> {
                    null
                }
            }!!
        }
    }
}

/*
 * Shows the order history screen, where a ViewPager2 holds two pages and a TabLayoutMediator keeps
 * the tabs in step with it. setUpContent sets up the toolbar and then builds a new pager adapter
 * and mediator. That rebuild runs again in four cases: an update NotificationEvent arrives between
 * onStart and onStop, the fromFilter argument or the shared CommonSingleton refresh flag is seen
 * on resume, or BooleanFlagHolder's secondFlag is set when the view is recreated. The toolbar back
 * icon and the system back press both only make MainActivity's bottom navigation visible again.
 */
package com.tordebex.customer.ui.main.order_history

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tordebex.core.data.event.NotificationEvent
import com.tordebex.core.utils.CommonSingleton
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import app.databinding.OrderHistoryBinding
import app.hilt.fragment2.OrderHistoryFragment2
import app.hilt.fragment2.OrderHistoryFragment3
import app.orderhistory.BooleanFlagHolder
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class OrderHistoryFragment : OrderHistoryHiltBase<OrderHistoryBinding>(OrderHistoryBinding::inflate, false) {

    companion object {
        /**
         * The casts to MainActivity throw if the fragment is detached or hosted by another
         * activity.
         */
        private fun onBackClicked(fragment: OrderHistoryFragment, it: View) {
            (fragment.activity as MainActivity).setBottomNavVisible()
            (fragment.activity as MainActivity).updateBottomNavVisibility()
        }
    }

    /**
     * Kept so the previous mediator can be detached before a rebuild attaches a new one.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun setUpContent() {
        setupToolbar()
        setupViewPager()
    }

    private fun setupViewPager() {
        // With saving off, the pager does not restore its own state, so each rebuild starts from
        // the new adapter rather than from restored pages.
        binding.viewPager.isSaveEnabled=false
        // Detaching first means only one mediator keeps the tabs in step with the pager at a time.
        tabMediator?.detach()
        // Using childFragmentManager and this fragment's lifecycle makes the pages child fragments
        // that are scoped to this screen.
        binding.viewPager.adapter = OrderHistoryPagerAdapter(childFragmentManager, lifecycle)
        tabMediator = TabLayoutMediator(binding.tabOrderHistory, binding.viewPager) { tab, position ->
            // Set the tab's custom view and label
            configureTab(tab, position)
        }
        // Attaching creates one tab per adapter item and calls configureTab for each one.
        tabMediator?.attach()
    }

    private fun setupToolbar() {
        // Clearing the shared flag here means a refresh requested before this point does not cause
        // a second rebuild in onResume.
        CommonSingleton.isNotificationEventRefresh = false
        binding.toolbarConstraint.toolbarTitle.text = resources.getString(R.string.order_history)
        binding.toolbarConstraint.backIcon.setOnClickListener {
            onBackClicked(this, it)
        }
        // Each call adds another callback tied to viewLifecycleOwner, which removes it when the
        // view is destroyed. Because the callback is enabled, it takes the back press, so the
        // activity's default back handling does not run.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (activity as MainActivity).setBottomNavVisible()
                    (activity as MainActivity).updateBottomNavVisibility()
                }
            }
        )
    }

    private inner class OrderHistoryPagerAdapter(
        fragmentManager: FragmentManager, lifecycle: Lifecycle,
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        private val tabCount = 2
        override fun getItemCount(): Int {
            return tabCount
        }

        override fun createFragment(position: Int): Fragment {
            // Position 0 is OrderHistoryFragment2 and position 1 is OrderHistoryFragment3. Any
            // other position would leave the value null and make the !! throw, but with two items
            // only 0 and 1 are requested.
            var fragment: Fragment? = null
            when (position) {
                0 -> fragment = OrderHistoryFragment2()
                1 -> fragment = OrderHistoryFragment3()
            }
            return fragment!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the view is recreated after the first setup, the toolbar is bound again to the new
        // views. The pager is rebuilt only when secondFlag is exactly true, and clearing the flags
        // afterwards makes that happen once.
        if (isSetupDone) {
            setupToolbar()

            if (BooleanFlagHolder.INSTANCE.secondFlag == true){
                setUpContent()
                BooleanFlagHolder.INSTANCE.clearFlags()
            }
        }
    }

    /**
     * Events arrive on the main thread only while the fragment is registered, and an event with
     * isUpdate false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationEvent(event: NotificationEvent) {
        if (event.isUpdate) {
            setUpContent()
        }
    }
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // fromFilter is removed from the arguments once used, so it rebuilds the pager only on the
        // first resume.
        if (arguments?.getBoolean("fromFilter") == true || (CommonSingleton.isNotificationEventRefresh)) {
            arguments?.remove("fromFilter")
            // Both triggers are cleared before the rebuild, so the next resume does not rebuild
            // again.
            CommonSingleton.isNotificationEventRefresh = false
            setUpContent()
        }
    }



}

/**
 * Uses a label-only tab layout: position 0 reads "active orders" through the tab view's resources,
 * position 1 reads "past orders", and other positions keep the layout unchanged. If tv_label is
 * missing, the text is skipped without an error.
 */
private fun configureTab(tab: TabLayout.Tab, position: Int) {
    tab.setCustomView(R.layout.item_tab_bar_iconless)
    val context = tab.view
    if (position == 0) {
        tab.customView?.findViewById<TextView?>(R.id.tv_label).run {
            this?.text = context.resources.getString(
                R.string.active_orders)
        }
    } else if (position == 1) {
        tab.customView?.findViewById<TextView>(R.id.tv_label)?.run {
            text = resources.getString(R.string.past_orders)
        }
    }
}

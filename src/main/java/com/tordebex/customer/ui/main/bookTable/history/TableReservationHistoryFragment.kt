/*
 * Builds the reservations screen: a toolbar with title and back handling, and a ViewPager2 with
 * two tabs linked to a TabLayout. setUpContent builds both, onViewCreated sets up the toolbar
 * alone when isSetupDone is true, and onResume builds both once when the arguments carry
 * fromFilter. The toolbar icon and the system back button both call MainActivity.goBack and then
 * resetNavigation. The stored mediator and callback are released before replacement, so repeated
 * setup leaves one of each active.
 */
package com.tordebex.customer.ui.main.bookTable.history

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
import com.tordebex.customer.R
import app.databinding.ReservationHistoryBinding
import com.tordebex.customer.ui.main.MainActivity
import app.ui.reservation.ReservationHistoryFragment2
import app.ui.reservation.UpcomingReservationsFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TableReservationHistoryFragment: TableReservationHistoryFragmentHiltBase<ReservationHistoryBinding>(ReservationHistoryBinding::inflate, false){


    /**
     * The fragment manager must not be null, as the !! throws otherwise.
     */
    private inner class TabAdapter(fragmentManager: FragmentManager?, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager!!, lifecycle) {
        /**
         * Must match the positions handled in createFragment.
         */
        private val tabCount = 2 // Number of tabs

        override fun getItemCount(): Int = tabCount

        override fun createFragment(position: Int): Fragment =
            when (position) {
                0 -> UpcomingReservationsFragment()
                1 -> ReservationHistoryFragment2()
                else -> null!!
            }
    }

    /**
     * Kept so a later setupViewPager call can detach the old mediator before attaching a new one.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var backCallback: OnBackPressedCallback? = null

    private fun setupToolbar() {
        binding.toolbarConstraint.toolbarTitle.text = resources.getString(R.string.reservations)
        binding.toolbarConstraint.backIcon.setOnClickListener {
            navigateBack(it)
        }

        // The callback is tied to viewLifecycleOwner, so it is also dropped when the view is
        // destroyed.
        backCallback?.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (activity as MainActivity).goBack()
                (activity as MainActivity).resetNavigation()

            }
        }.also { backCallback = it })
    }

    /**
     * Same two calls as the system back handler, so both routes end the same way.
     */
    private fun navigateBack(it: View?) {
        (activity as MainActivity).goBack()
        (activity as MainActivity).resetNavigation()
    }

    private fun setupViewPager() {
        // With saving off, the pager's own state, such as the current page, is not restored with
        // the view.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = TabAdapter(childFragmentManager, lifecycle)

        // Connect TabLayout with ViewPager2
        tabMediator?.detach()
        // The mediator calls configureTab for each position when attached and again whenever the
        // adapter's data changes.
        tabMediator = TabLayoutMediator(binding.tabReservationHistory, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.apply { attach() }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // The custom layout is set first so tv_label can be found in it; if it is absent, the
        // label stays empty.
        tab.setCustomView(R.layout.item_tab_bar_iconless)
        val tabTitle = tab.view
        when (position) {
            0 -> {
                tab.customView?.findViewById<TextView>(R.id.tv_label)?.let {
                    it.text = tabTitle.resources.getString(R.string.upcoming)
                }
            }
            1 -> {
                tab.customView?.findViewById<TextView>(R.id.tv_label)?.let {
                    it.text = it.resources.getString(R.string.history)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager is not touched here; it is built only through setUpContent.
        if (isSetupDone) setupToolbar()
    }


    override fun onResume() {
        super.onResume()
        // A missing bundle or key counts as false. When true, the content is rebuilt on the first
        // resume only, as the flag is then removed.
        if (arguments?.getBoolean("fromFilter") == true) {
            arguments?.remove("fromFilter")
            setUpContent()
        }
    }

    override fun setUpContent() {
        // The toolbar is set up before the pager.
        setupToolbar()
        setupViewPager()
    }
}

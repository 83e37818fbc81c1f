/*
 * Shows the reservations screen: a toolbar above a ViewPager2 with two tabs, upcoming first and
 * history second. setUpContent builds the toolbar and the pager. The toolbar's back icon and the
 * system back press both return home through MainActivity and refresh its bottom navigation. A
 * view recreated later gets only its toolbar again in onViewCreated, while an opening with the
 * fromFilter argument rebuilds both parts on its first resume.
 */
package com.tordebex.customer.ui.main.reservation_history

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.tordebex.customer.R
import app.databinding.ReservationHistoryBinding
import com.tordebex.customer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.reservationhistory.ReservationHistoryFragment2
import app.reservationhistory.UpcomingReservationFragment

@AndroidEntryPoint
class ReservationHistoryFragment :
    BaseHistoryFragment<ReservationHistoryBinding>(ReservationHistoryBinding::inflate, false) {

    private inner class ReservationPagerAdapter(
        fm: FragmentManager?,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm!!, lifecycle) {

        private val pageCount = 2

        override fun getItemCount(): Int = pageCount

        /**
         * Only positions 0 and 1 are requested because getItemCount returns 2; any other position
         * would fall into the null branch and throw on the !!.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment = when (position) {
                0 -> UpcomingReservationFragment()
                1 -> ReservationHistoryFragment2()
                else -> null
            }
            return fragment!!
        }
    }

    override fun setUpContent() {
        setupToolbar()
        setupViewPager()
    }

    private fun setupToolbar() {
        binding.toolbarConstraint.toolbarTitle.text = resources.getString(R.string.reservations)
        binding.toolbarConstraint.backIcon.setOnClickListener {
            (activity as MainActivity).popToHome()
            (activity as MainActivity).updateBottomNavVisibility()
        }
        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed. It is created enabled, so it takes every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (activity as MainActivity).popToHome()
                    (activity as MainActivity).updateBottomNavVisibility()
                }
            })
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            // With saving off, the pager doesn't restore its current page from saved state, so a
            // recreated view starts on the upcoming tab.
            isSaveEnabled = false
            // Pages live in this fragment's childFragmentManager and follow the fragment's
            // lifecycle, because inside apply the name lifecycle resolves to the fragment's, not
            // the view's.
            adapter = ReservationPagerAdapter(childFragmentManager, lifecycle)
            TabLayoutMediator(binding.tabReservationHistory, this) { tab, pos ->
                tab.setCustomView(R.layout.item_tab_bar_iconless)
                when (pos) {
                    0 -> tab.customView?.findViewById<TextView>(R.id.tv_label)?.apply {
                        text = tab.view.resources.getString(R.string.upcoming)
                    }

                    1 -> tab.customView?.findViewById<TextView>(R.id.tv_label)?.apply {
                        text = resources.getString(R.string.history)
                    }
                }
            }.attach()
        }
    }

    override fun onResume() {
        super.onResume()
        // When the fragment was opened with fromFilter true, the views are rebuilt on the first
        // resume only, as the flag is then removed. A missing flag reads as false.
        arguments?.getBoolean("fromFilter")?.let {
            arguments?.remove("fromFilter")
            if (it) setUpContent()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A view recreated after the first setup sets up its toolbar here; the first view gets it
        // from setUpContent.
        val setUpBefore = isSetupDone
        super.onViewCreated(view, savedInstanceState)
        if (setUpBefore) setupToolbar()
    }
}

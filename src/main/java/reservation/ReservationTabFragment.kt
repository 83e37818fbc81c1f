/*
 * Hosts one reservation tab inside a fragment container, keeping the tab's screens on a child back
 * stack and leaving the navigation graph only when that stack empties. newInstance stores the tab
 * settings in plain fields. onViewCreated adds the first child fragment with those settings when
 * the child stack is empty. onAttach wires the back handling: each back press pops one child
 * entry, and a back-stack listener pops the outer navigation destination once no child entries
 * remain.
 */
package reservation

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController

import com.tordebex.customer.R

import app.databinding.TabReservationContainerBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * Container that hosts a reservation tab's content in its own child back stack
 */
@AndroidEntryPoint
internal class ReservationTabFragment : TabReservationFragmentBase<TabReservationContainerBinding>(TabReservationContainerBinding::inflate, false) {

    /**
     * -1 means no index has been set. Only newInstance assigns these four fields, so an instance
     * built through the no-arg constructor keeps these defaults.
     */
    private var tabIndex: Int = -1
    private var vendorName = ""
    private var isSelected = false
    private var restaurantModel = ""

    override fun setUpContent() {
    }

    private fun registerBackHandlers() {

        // Pop the navigation back stack once the child back stack is empty
        childFragmentManager.addOnBackStackChangedListener(BackStackChangeListener(this))

        // Passing true enables the callback from the start. While the fragment is at least
        // started, it consumes each back press, so the activity's default back handling does not
        // run.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                // Popping the first entry empties the child stack, and the back-stack listener
                // then pops the navigation controller as well.
                childFragmentManager.popBackStack()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun popNavIfChildStackEmpty() {
        // Runs after every child back-stack change. Additions leave the count above zero, so only
        // popping the last entry leads out of the destination.
        if (childFragmentManager.backStackEntryCount == 0) {
            findNavController().popBackStack()
        }
    }

    //////////////////////////////////////////////////////////////////
    ///////                 creating child views
    //////////////////////////////////////////////////////////////////
    private fun addTabFragment() {
        childFragmentManager.commit {
            add(
                R.id.fcv_reservation_tab,
                TabReservationFragment.newInstance(tabIndex, vendorName, isSelected, restaurantModel)
            )
            // The first tab goes on the back stack so the first back press removes it, which is
            // what lets the empty-stack check fire.
            addToBackStack("1")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach so both handlers exist before the view is created and before any
        // child transaction is committed.
        registerBackHandlers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After recreation the child fragment manager restores its own back stack, so the tab is
        // added only on a fresh start.
        if (childFragmentManager.backStackEntryCount == 0) {
            addTabFragment()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    companion object Factory {
        @JvmStatic
        fun onChildBackStackChanged(fragment: ReservationTabFragment) = fragment.popNavIfChildStackEmpty()

        fun newInstance(tabIndex: Int, vendorName: String, isSelected: Boolean, reservationRestaurantModel: String): ReservationTabFragment {
            return ReservationTabFragment().apply {
                this.tabIndex = tabIndex
                this.vendorName = vendorName
                this.isSelected = isSelected
                this.restaurantModel = reservationRestaurantModel
            }
        }
    }
}

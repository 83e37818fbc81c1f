package com.tordebex.customer.ui.main.reservation_history

import com.tordebex.customer.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Inflates fragment_cancel_reservation through BaseReservationFragment; both setup hooks are
 * empty.
 */
@AndroidEntryPoint
class CancelReservationFragment :  BaseReservationFragment(R.layout.fragment_cancel_reservation, false) {

    override fun setupViews() {

    }

    override fun observeViewModel() {

    }
}

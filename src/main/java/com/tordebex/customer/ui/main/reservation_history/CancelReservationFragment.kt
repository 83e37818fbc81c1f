package com.tordebex.customer.ui.main.reservation_history

import app.inject.BaseScreenFragment
import com.tordebex.customer.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Inflates fragment_cancel_reservation through BaseScreenFragment; both setup hooks are
 * empty.
 */
@AndroidEntryPoint
class CancelReservationFragment :  BaseScreenFragment(R.layout.fragment_cancel_reservation, false) {

    override fun setupOnFirstLoad() {

    }

    override fun setupOnReload() {

    }
}

/*
 * Navigates from checkout to order history when the user is neither a corporate user nor an event
 * user. The navigate call runs only while checkoutFragmentV2 is the current destination, which
 * keeps a second tap from navigating again after the screen has already left checkout.
 */
package com.tordebex.customer.ui.main.checkout

import com.tordebex.customer.R
import app.checkout.directions.CheckoutFragmentDirections
import app.checkout.directions.ClickCallback

internal class CheckoutClickListener(val fragment: CheckoutFragmentV2) : ClickCallback {
    override fun onClick() {
        if(!fragment.sharedPrefHelper.isCorporateUser.get() &&
            !fragment.sharedPrefHelper.isEventUser.get()) {
            if (fragment.controller.currentDestination?.id == R.id.checkoutFragmentV2) {
              // The action is stored on the fragment before navigating, so the fragment keeps the
              // last action it used.
              fragment.action =
                    CheckoutFragmentDirections.actionCheckoutV2ToOrderHistory()
                fragment.controller.navigate(fragment.action)
            }
        }
    }
}

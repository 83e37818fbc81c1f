/*
 * Returns the fragment's arguments bundle on each call, throwing IllegalStateException when the
 * fragment has none.
 */
package com.tordebex.customer.ui.main.restaurant_items

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

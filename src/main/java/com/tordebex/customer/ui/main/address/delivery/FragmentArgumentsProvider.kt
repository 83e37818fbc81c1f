package com.tordebex.customer.ui.main.address.delivery

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments, failing when there are none.
 */
class FragmentArgumentsProvider(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val message = "Fragment " + fragment + " has null arguments"
        // Throws IllegalStateException naming the fragment when it has no arguments.
        return fragment.getArguments() ?: throw (IllegalStateException(message.toString()))
    }
}

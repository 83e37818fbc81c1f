/*
 * Returns the wrapped fragment's arguments Bundle on each call, throwing IllegalStateException
 * when the fragment has none.
 */
package com.tordebex.customer.ui.main.home.see_all_section

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment:Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment " + fragment + " has null arguments"
    )
}

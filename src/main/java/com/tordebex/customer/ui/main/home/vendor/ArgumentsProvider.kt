/*
 * Returns the fragment's arguments Bundle on each call and throws IllegalStateException when the
 * fragment has no arguments set.
 */
package com.tordebex.customer.ui.main.home.vendor

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgumentsProvider(private val fragment: Fragment): ()-> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

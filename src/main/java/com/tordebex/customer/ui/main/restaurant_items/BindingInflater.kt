package com.tordebex.customer.ui.main.restaurant_items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordebex.customer.databinding.FragmentItemBinding

/**
 * Inflates FragmentItemBinding; attachToParent passes straight through, so the caller decides
 * whether the view joins parent.
 */
internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentItemBinding {
        return FragmentItemBinding.inflate(inflater, parent, attachToParent)
    }
}

package com.tordebex.customer.ui.main.restaurant_items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemFragmentBinding

/**
 * Inflates ItemFragmentBinding; attachToParent passes straight through, so the caller decides
 * whether the view joins parent.
 */
internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemFragmentBinding {
        return ItemFragmentBinding.inflate(inflater, parent, attachToParent)
    }
}

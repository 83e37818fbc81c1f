package com.tordebex.customer.ui.main.home

import com.tordebex.core.data.model.app_builder.ComponentItem
import com.tordebex.core.data.model.app_builder.ComponentModel

internal class ComponentClickHandler(
    private val components: List<ComponentModel>,
    private val index: Int,
    private val fragment: HomeFragment
) : Function1<ComponentItem, Unit> {
    fun handleComponentItem(componentItem: ComponentItem) {
        // redirectTo is read on each click; only "reservation" goes to onComponentItemClick, and
        // index must be within components.
        when (components[index].redirectTo) {
            "restaurant" -> fragment.dispatchComponentItem(componentItem)
            "reservation" -> fragment.onComponentItemClick(componentItem)
            else -> fragment.dispatchComponentItem(componentItem)
        }
    }

    override fun invoke(componentItem: ComponentItem) {
        handleComponentItem(componentItem)
    }
}

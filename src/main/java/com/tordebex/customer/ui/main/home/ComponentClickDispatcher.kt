package com.tordebex.customer.ui.main.home

import com.tordebex.core.data.model.app_builder.ComponentItem
import com.tordebex.core.data.model.app_builder.ComponentModel

internal class ComponentClickDispatcher(
    private val components: List<ComponentModel>,
    private val index: Int,
    private val fragment: HomeFragment
) : Function1<ComponentItem, Unit> {
    fun handleComponentItem(componentItem: ComponentItem) {
        // redirectTo is read on each click; only "reservation" goes to openBranchItem, and
        // index must be within components.
        when (components[index].redirectTo) {
            "restaurant" -> fragment.openComponentItem(componentItem)
            "reservation" -> fragment.openBranchItem(componentItem)
            else -> fragment.openComponentItem(componentItem)
        }
    }

    override fun invoke(componentItem: ComponentItem) {
        handleComponentItem(componentItem)
    }
}

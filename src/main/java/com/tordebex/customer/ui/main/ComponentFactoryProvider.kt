/*
 * Returns the activity's default ViewModel factory each time it is invoked, so the factory is read
 * at call time rather than at construction.
 */
package com.tordebex.customer.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ComponentFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

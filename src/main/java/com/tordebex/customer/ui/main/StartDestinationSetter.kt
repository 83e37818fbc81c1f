/*
 * Whatever Boolean it receives, it sets the graph's start destination to home, then calls the
 * activity's onStartDestinationSet, in that order.
 */
package com.tordebex.customer.ui.main

import androidx.navigation.NavGraph
import com.tordebex.customer.R

internal class StartDestinationSetter(
    private val graph: NavGraph,
    private val activity: MainActivity
) : (Boolean?) -> Unit {
    override fun invoke(hasNotch: Boolean?) {
        graph.setStartDestination(R.id.home)
        activity.onStartDestinationSet()
    }
}

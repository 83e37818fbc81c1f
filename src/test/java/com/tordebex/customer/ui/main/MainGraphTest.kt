/*
 * Inflates navigation_main the way MainActivity does and checks its destinations and actions
 * without ever navigating. `inflate()` builds a new graph before each test, using a provider that
 * holds graph, activity and fragment navigators. `target()` looks up the action that the given
 * directions name on the source node, fails if it is missing, checks that the directions'
 * arguments fit the destination, and returns the destination id, which each test compares with the
 * expected screen. The screens named in the tests must exist in the graph, or findNode's result
 * fails the test.
 */
package com.tordebex.customer.ui.main

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import app.di2.GlobalNavDirections
import app.nav.getstarted.AllowLocationFragmentDirections
import app.nav.getstarted.AllowNotificationFragmentDirections
import app.nav.getstarted.AppIntroDirections
import com.tordebex.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main graph as MainActivity inflates it: the start screens exist and the first-run chain is wired. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainGraphTest {
    private lateinit var graph: NavGraph

    @Before
    fun inflate() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // NavInflater asks the provider for a navigator for each destination tag in the XML, and
        // inflation throws if one is missing, so the graph may use only these three kinds.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(ActivityNavigator(activity))
            // android.R.id.content is only needed to construct the navigator; nothing is ever
            // navigated, so no fragment is placed there.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        }
        graph = NavInflater(activity, provider).inflate(R.navigation.navigation_main)
    }

    private fun target(from: Int, directions: NavDirections): Int {
        // If a node has no action with this id, NavDestination.getAction falls back to its parent
        // graph, which is how the global actions are found from any screen.
        val action = graph.findNode(from)!!.getAction(directions.actionId)
        assertNotNull("action ${directions.actionId} from $from", action)
        // A declared argument of another type would make navigate() throw.
        graph.findNode(action!!.destinationId)!!.addInDefaultArgs(directions.arguments)
        return action.destinationId
    }

    @Test
    fun eachStartScreenIsAFragmentOfTheGraph() {
        for (id in listOf(R.id.app_intro, R.id.home, R.id.vendor, R.id.authenticator)) {
            // The cast fails if the node is missing or is not a fragment destination, for example
            // an activity or a nested graph.
            assertEquals(id, (graph.findNode(id) as FragmentNavigator.Destination).id)
        }
    }

    @Test
    fun firstRunGoesFromIntroThroughBothPermissionsToLogin() {
        assertEquals(R.id.allow_location, target(R.id.app_intro, AppIntroDirections.allowLocation(true)))
        assertEquals(R.id.allow_notification, target(R.id.allow_location, AllowLocationFragmentDirections.toAllowNotification(true)))
        // allow_location has two exits: on to the notification permission, or straight to login.
        assertEquals(R.id.authenticator, target(R.id.allow_location, AllowLocationFragmentDirections.toAuthenticator(true)))
        assertEquals(R.id.authenticator, target(R.id.allow_notification, AllowNotificationFragmentDirections.toAuthenticator(true)))
    }

    @Test
    fun globalActionsReachTheirScreensFromAnywhere() {
        assertEquals(R.id.authenticator, target(R.id.home, GlobalNavDirections.actionGlobalAuthenticator2(false, false)))
        assertEquals(R.id.card, target(R.id.cart, GlobalNavDirections.actionGlobalCard(null, false, false)))
        // Global home is reached even from the intro, which lies outside the normal first-run
        // chain.
        assertEquals(R.id.home, target(R.id.app_intro, GlobalNavDirections.actionGlobalHome(false, "restaurant", -1)))
        assertEquals(R.id.order_success, target(R.id.home, GlobalNavDirections.actionGlobalOrderSuccess("1", "2", true, false, "", false)))
    }
}

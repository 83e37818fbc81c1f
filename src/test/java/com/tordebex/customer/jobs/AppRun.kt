package com.tordebex.customer.jobs

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.tordebex.library.module.NetworkModule
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendServer

/** The backend stand-in on a free port, with the app's base-URL setting pointed at it for one test; the device is online. */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer.start(0)
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    override fun after() {
        // Lets the app's calls still in flight land on the main looper while the app is alive, not in the next test.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }
}

/** Runs the main looper while the app's calls go over the network, until [done] holds or 20 s pass. */
fun <T> awaitMain(done: () -> T?): T {
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        done()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("the app did not get there in 20 s")
}

/*
 * What the terminal SDK's tests share; the stand-ins they run against are in stubs/terminal.
 */
package galnevex.net.terminal_comm_api

import android.os.Looper
import galnevex.net.terminal_comm_api.logging.AppLogger
import galnevex.net.terminal_comm_api.network.FtpCredentialsService
import galnevex.net.terminal_comm_api.sftp.SdkPreferences
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stub.terminal.StandInLogServers
import java.util.concurrent.LinkedBlockingQueue

fun hexToBytes(hex: String) = ByteArray(hex.length / 2) { hex.substring(2 * it, 2 * it + 2).toInt(16).toByte() }

/** Runs what the SDK posted to the main looper until [done], or fails after 10 s. */
fun idleUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

fun <T> LinkedBlockingQueue<T>.next(): T {
    var item: T? = null
    idleUntil { item = poll(); item != null }
    return item!!
}

/** A TerminalResponder whose callback puts every answer into [answers]. */
fun collectingResponder(answers: LinkedBlockingQueue<Any>) = TerminalResponder().apply {
    callback = object : Callback<Unit>() {
        override fun call(): Unit? { answers.add(response); return null }
    }
}

/** The log servers' stand-ins for each test, with the SDK's singletons cleared. */
class LocalTerminalServices : ExternalResource() {
    lateinit var servers: StandInLogServers

    override fun before() {
        servers = StandInLogServers()
        AppLogger.instance = null
        SdkPreferences.instance = null
        FtpCredentialsService.instance = null
        GalnevexSDK.destroy()
    }

    override fun after() {
        idleUntil { AppLogger.get()?.isFileUploading != true } // uploads the SDK started on its own end here
        servers.close()
    }
}

/*
 * Runs the README example: a purchase over TCP, then an upload of the logs, with a loopback
 * terminal and local log servers, printing what happens instead of asserting. Preferences and the
 * terminal id are set before initialize. The first answer that is not an acknowledgment is
 * printed, and the upload is requested only after the upload initialize started has ended. The
 * test then waits for the upload thread and for the follow-up upload before destroying the SDK, so
 * no SDK work outlives the test.
 */
package galnevex.net.terminal_comm_api

import android.app.Application
import galnevex.net.terminal_comm_api.logging.AppLogger
import galnevex.net.terminal_comm_api.repository.SendReportListener
import galnevex.net.terminal_comm_api.sftp.SdkPreferences
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.terminal.StandInLogServers
import stub.terminal.StandInTcpTerminal
import stub.terminal.requestFrame
import java.util.concurrent.LinkedBlockingQueue

/**
 * The README's example (a purchase over TCP, then the logs uploaded), run against the stand-ins of
 * stubs/terminal: mvn -B -Dkotlin.compiler.daemon=false test -Dtest=TerminalSdkExample
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TerminalSdkExample {
    @Test
    fun purchaseThenUploadTheLogs() = StandInTcpTerminal().use { terminal ->
        StandInLogServers().use { servers ->
            val context = RuntimeEnvironment.getApplication()
            SdkPreferences.initiateSharedPreference(context)
            SdkPreferences.setTerminalId("T1001")
            GalnevexSDK.initialize(context)

            // Holds each callback response as an array, in the order the task delivers them.
            val answers = LinkedBlockingQueue<Array<*>>()
            val responder = TerminalResponder().apply {
                callback = object : Callback<Unit>() {
                    override fun call(): Unit? { answers.add(response as Array<*>); return null }
                }
            }
            val purchase = requestFrame(TERMINAL_TRANSACTION_TYPES.PURCHASE_TRANSACTION, 1000)
            TerminalResponder.SendCommandTask(responder, terminal.host, terminal.port, purchase).start()
            var answer = answers.next()
            // Acknowledgments come first, so the loop keeps taking answers until the first one
            // that isn't an acknowledgment.
            while (answer[0] == "ack") answer = answers.next()
            println("Terminal answered: ${answer.toList()}")

            idleUntil { !AppLogger.get()!!.isFileUploading } // the upload initialize started ends first
            val upload = LinkedBlockingQueue<String>()
            AppLogger.get()!!.requestUploadLogs(object : SendReportListener {
                override fun onStart() {}
                override fun onProgress(percentage: Int) {}
                override fun onSuccess() { upload.add("Uploaded log: ${servers.uploaded().joinToString()}") }
                override fun onFailed(code: Int, msg: String) { upload.add("Upload failed: $code $msg") }
            })
            // The thread is captured right after the request, so join() waits for this upload's
            // thread.
            val uploading = AppLogger.get()!!.uploadThread
            println(upload.next())
            uploading.join() // an upload ends by logging anew and uploading again: that one ends too
            // The follow-up upload sets the flag again; this wait lets it clear before destroy.
            idleUntil { !AppLogger.get()!!.isFileUploading }
            GalnevexSDK.destroy()
        }
    }
}

/*
 * Checks the upload of transaction logs over SFTP, using credentials from the credentials service,
 * with both servers running locally through LocalTerminalServices. The helper sets up preferences
 * and a terminal id, initializes the SDK, waits out the upload that initialize starts, logs a
 * purchase, and then requests an upload whose listener reports into `results`. One test finds the
 * file in the terminal's folder; the other has the server refuse the credentials, so the upload
 * fails and nothing is stored.
 */
package galnevex.net.terminal_comm_api

import android.app.Application
import galnevex.net.terminal_comm_api.logging.AppLogger
import galnevex.net.terminal_comm_api.repository.SendReportListener
import galnevex.net.terminal_comm_api.sftp.SdkPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue

/** Transaction logs uploaded over SFTP with credentials from the credentials service (both local). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogUploadTest {
    @get:Rule val services = LocalTerminalServices()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The listener may be called from the upload thread; next() polls this queue while it runs the
     * main looper.
     */
    private val results = LinkedBlockingQueue<String>()

    private fun logAPurchaseAndRequestUpload() {
        SdkPreferences.initiateSharedPreference(app)
        // The terminal id must be set before initialize; it names the folder the upload lands in.
        SdkPreferences.setTerminalId("T1001")
        GalnevexSDK.initialize(app)
        // initialize starts an upload of rotated logs; a requested upload has to wait for its end.
        idleUntil { !AppLogger.get()!!.isFileUploading }
        // Logged before the request, so the uploaded file contains this line.
        AppLogger.Log("[Path: /Test]", "PURCHASE 10.00 APPROVED")
        AppLogger.get()!!.requestUploadLogs(object : SendReportListener {
            override fun onStart() {}
            override fun onProgress(percentage: Int) {}
            override fun onSuccess() { results.add("uploaded") }
            override fun onFailed(code: Int, msg: String) { results.add("$code $msg") }
        })
    }

    @Test
    fun theTransactionLogIsUploadedIntoTheTerminalsFolder() {
        logAPurchaseAndRequestUpload()

        // next() waits up to 10 s, running main-looper work, for the listener's report.
        assertEquals("uploaded", results.next())
        val uploaded = services.servers.sftpRoot.resolve("MobileLogs/TCP/SDK/TransactionLogs/T1001").listFiles()!!.single()
        assertTrue(uploaded.name.matches(Regex("Android_TCP_SDK_\\d+\\.log")))
        assertTrue(uploaded.readText().contains("PURCHASE 10.00 APPROVED"))
    }

    @Test
    fun credentialsTheServerRefusesFailTheUpload() {
        services.servers.handedOutPassword = "expired"
        logAPurchaseAndRequestUpload()

        assertEquals("2 Failed to upload all report file", results.next())
        // After the refusal, nothing is written anywhere under the SFTP root.
        assertTrue(services.servers.sftpRoot.listFiles()!!.isEmpty())
    }
}

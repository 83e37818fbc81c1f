/*
 * Initializes the terminal SDK with a device type, then checks that it is ready, that the static
 * device type is set, and that a log file in filesDir records the version, the start and the type.
 * Finally destroy must clear the ready state. LocalTerminalServices clears the SDK's singletons
 * before the test.
 */
package galnevex.net.terminal_comm_api

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Initialize, ready and destroy of the terminal SDK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalnevexSDKTest {
    @get:Rule val services = LocalTerminalServices()

    @Test
    fun initializeMakesTheSdkReadyWithALogAndDestroyEndsIt() {
        val app = RuntimeEnvironment.getApplication()
        GalnevexSDK.initialize(app, TerminalDevice.PAX_A920)

        assertTrue(GalnevexSDK.isReady())
        assertEquals(TerminalDevice.PAX_A920, TerminalDevice.deviceType)
        // single fails unless exactly one file in filesDir matches the log name pattern.
        val log = app.filesDir.walk().single { it.name.matches(Regex("Android_TCP_SDK_\\d+\\.log")) }.readText()
        assertTrue(log.contains("[v1.0.0]") && log.contains("GALNEVEX SDK INITIALIZED"))
        assertTrue(log.contains("TERMINAL DEVICE TYPE: 2"))

        GalnevexSDK.destroy()
        assertFalse(GalnevexSDK.isReady())
    }
}

/*
 * Holds a process-wide device type, OTHERS by default, changed only through setDevice.
 */
package galnevex.net.terminal_comm_api

object TerminalDevice {

    const val OTHERS = 1
    const val PAX_A920 = 2

    @JvmStatic
    var deviceType = OTHERS
        private set

    @JvmStatic
    fun setDevice(deviceType: Int) {
        TerminalDevice.deviceType = deviceType
    }
}

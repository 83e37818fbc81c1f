/*
 * Callbacks reporting a report send's start, percentage progress, success, or failure code and
 * message.
 */
package galnevex.net.terminal_comm_api.repository

interface SendReportListener{
    fun onStart()
    fun onProgress(percentage: Int)
    fun onSuccess()
    fun onFailed(code: Int, msg: String)
}

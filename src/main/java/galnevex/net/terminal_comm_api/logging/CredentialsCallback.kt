/*
 * Finishes the credentials step of an AppLogger upload: on success it stores the returned username
 * and password in FtpConfig, with missing values as empty strings, and starts the prepared upload
 * thread; on error it reports code 2, drops the listener and clears the busy flag.
 */
package galnevex.net.terminal_comm_api.logging

import galnevex.net.terminal_comm_api.sftp.FtpConfig
import galnevex.net.terminal_comm_api.network.FtpUserCredentials
import galnevex.net.terminal_comm_api.network.ResultCallback

class CredentialsCallback(private val appLogger: AppLogger) : ResultCallback<FtpUserCredentials> {

    override fun onSuccess(responseObj: FtpUserCredentials?) {
        FtpConfig.OLD_USERNAME = responseObj?.username ?: ""
        FtpConfig.OLD_PASSWORD = responseObj?.password ?: ""

        appLogger.uploadThread.start()
    }

    override fun onError(errorCode: Int, message: String) {

        AppLogger.get()?.sendReportListener?.onFailed(2, "Failed to upload all report file")
        AppLogger.get()?.sendReportListener = null

        appLogger.isFileUploading = false
    }
}

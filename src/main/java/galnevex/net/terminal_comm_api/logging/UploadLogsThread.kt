/*
 * Runs on its own thread to push pending log files to the SFTP server for a manual report, then
 * reports the outcome to the AppLogger send-report listener. It closes any earlier session,
 * connects with the FtpConfig credentials, uploads each file whose name fits the app's log naming,
 * and deletes each file that uploaded. Every exit path disconnects, notifies the listener, clears
 * it and resets connection.isFileUploading. A full success restarts logging, while a partial
 * failure hands over to autoUploadLogs.
 */
package galnevex.net.terminal_comm_api.logging

import android.util.Log
import galnevex.net.terminal_comm_api.sftp.FtpConfig
import java.io.File
import java.util.regex.Pattern

internal class UploadLogsThread(
    private val connection: AppLogger,
    private val pendingFiles: Array<File>?
) : Thread() {

    override fun run() {
        super.run()
        Log.e(connection.TAG, "Manual Upload Logs >> File upload THREAD ~ STARTED")
        // A null or empty array ends the thread before any connection is tried, and reports
        // failure code 2.
        if (pendingFiles.isNullOrEmpty()) {
            Log.e(connection.TAG, "Manual Upload Logs >> Log Files ~ NOT FOUND")
            connection.ftpConnection.disconnect()
            if (AppLogger.instance?.sendReportListener != null) {
                AppLogger.instance?.sendReportListener?.onFailed(
                    2,
                    "Failed to upload all report file"
                )
                AppLogger.instance?.sendReportListener = null
            }
            connection.isFileUploading = false;
            Log.e(connection.TAG, "Manual Upload Logs >> File upload THREAD ~ STOPPED")
            return
        }
        // sftpConnect replaces the stored session, so any session left open by an earlier transfer
        // is closed first.
        connection.ftpConnection.disconnect()
        if (connection.ftpConnection.sftpConnect(
                FtpConfig.OLD_USERNAME,
                FtpConfig.OLD_PASSWORD,
                FtpConfig.HOST,
                FtpConfig.PORT
            )
        ) {
            Log.e(connection.TAG, "Manual Upload Logs >> Server ~ CONNECTED")
            var isSuccess = true
            val files = pendingFiles

            // pendingFiles was already found non-null above, so the !! holds here.
            for (fileItem in files!!) {
                AppLogger.Log(connection.TAG, "File Path :" + fileItem.absoluteFile)
                // only log files named "<appName>_<digits>" (extension stripped) are uploaded
                var zipFilePattern = connection.appName + "_\\d*"
                // For example, with appName "Term" and logExtension ".log", "Term_123.log" becomes
                // "Term_123" and matches. "Term_.log" also matches, because \d* allows zero
                // digits. Files that don't match are skipped and don't affect isSuccess.
                if (Pattern.matches(
                        zipFilePattern,
                        fileItem.name.replace(connection.logExtension, "")
                    )
                ) {
                    val isUploaded =
                        connection.ftpConnection.upload(
                            fileItem,
                            FtpConfig.FTP_PATH_BUG_REPORT + "/" + connection.identifierValue
                        )
                    // Once a single upload fails, isSuccess stays false, but the remaining files
                    // are still tried.
                    isSuccess = isSuccess && isUploaded
                    // Only uploaded files are deleted, so failed ones stay on the device for a
                    // later attempt.
                    if (isUploaded) {
                        Log.e(connection.TAG, "Manual Upload Logs >> File Upload ~ SUCCESS")
                        // delete old files from device
                        if (fileItem.exists()) fileItem.delete()
                    }
                }
            }

            if (isSuccess) {
                Log.e(connection.TAG, "Manual Upload Logs >> File Upload ~ COMPLETED")
                connection.ftpConnection.disconnect()
                // The listener is cleared after notifying, so it fires once per report.
                if (AppLogger.instance?.sendReportListener != null) {
                    AppLogger.instance?.sendReportListener?.onSuccess()
                    AppLogger.instance?.sendReportListener = null
                }
                connection.isFileUploading = false;
                connection.startLogging()
            } else {
                Log.e(connection.TAG, "Manual Upload Logs >> File Upload ~ FAILED")
                connection.ftpConnection.disconnect()
                if (AppLogger.instance?.sendReportListener != null) {
                    AppLogger.instance?.sendReportListener?.onFailed(
                        2,
                        "Failed to upload all report file"
                    )
                    AppLogger.instance?.sendReportListener = null
                }
                connection.isFileUploading = false;
                connection.autoUploadLogs()
            }
        } else {
            Log.e(connection.TAG, "Manual Upload Logs >> Server ~ UNABLE TO CONNECT")
            connection.ftpConnection.disconnect()
            if (AppLogger.instance?.sendReportListener != null) {
                AppLogger.instance?.sendReportListener?.onFailed(
                    2,
                    "Failed to upload all report file"
                );
                AppLogger.instance?.sendReportListener = null
            }
            // Unlike the upload-failure branch, no follow-up upload is started here.
            connection.isFileUploading = false;
        }
        Log.e(connection.TAG, "Manual Upload Logs >> File upload THREAD ~ STOPPED")
    }
}

/*
 * Writes SDK trace lines to logcat and to a size-rotated log file in app storage, and uploads
 * rotated files over SFTP. A single shared instance, created by initialize, is what the static Log
 * and DataLog helpers read, so logging is silent until then and file writes wait for startLogging.
 * startLogging reuses the current file or creates a new one, then begins an automatic upload;
 * files past the size limit are renamed with the pending prefix, and only those are uploaded.
 * Every upload first fetches credentials through FtpCredentialsService, and CredentialsCallback
 * starts the prepared thread, while isFileUploading keeps a second upload from starting.
 */
package galnevex.net.terminal_comm_api.logging

import android.content.Context
import android.util.Log
import galnevex.net.terminal_comm_api.repository.SendReportListener
import galnevex.net.terminal_comm_api.sftp.FtpConfig
import galnevex.net.terminal_comm_api.sftp.SftpConnection
import galnevex.net.terminal_comm_api.network.FtpCredentialsService
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class AppLogger(context: Context?, printLogEnabled: Boolean) {

    companion object {
        var instance: AppLogger? = null

        @Synchronized
        @JvmStatic
        fun initialize(context: Context, allowLogging: Boolean): AppLogger? {

            if (instance == null) {
                instance = AppLogger(context, allowLogging)
            }

            instance?.isFileUploading = false

            return instance
        }

        @JvmStatic
        fun get(): AppLogger? {
            return instance
        }

        @JvmStatic
        fun Log(logName: String, log: String) {
            if (instance != null) {
                if (instance!!.printLogEnabled)
                    Log.v("Trace >> ", log)
                if (instance!!.logFileCreated)
                    appendToLogFile(
                        "\n\nTrace >> [v${instance?.sdkVersion}] [" +
                                SimpleDateFormat(
                                    "dd-MM-yyyy HH:mm:ss.SSS",
                                    Locale.ENGLISH
                                ).format(Date()) +
                                " \\${instance?.identifierValue}] " +
                                "$logName :: $log"
                    )
            }
        }

        @JvmStatic
        fun DataLog(logName: String, log: String) {
            if (instance != null) {
                if (instance!!.printLogEnabled)
                    Log.v("Data >> $logName", log)
                if (instance!!.logFileCreated)
                    appendToLogFile(
                        "\nTrace >> [v${instance?.sdkVersion}] [" +
                                SimpleDateFormat(
                                    "dd-MM-yyyy HH:mm:ss.SSS",
                                    Locale.ENGLISH
                                ).format(Date()) +
                                " \\${instance?.identifierValue}] " +
                                "$logName :: $log"
                    )
            }
        }

        /**
         * Opens the singleton's log file in append mode for each message and closes it again;
         * IOExceptions are printed and swallowed, so a failed write loses only that message. The
         * singleton and its logFile must be non-null.
         */
        private fun appendToLogFile(message: String) {
            try {
                val logWriter = BufferedWriter(FileWriter(instance!!.logFile!!.absoluteFile, true))
                logWriter.append(message)
                logWriter.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }

    internal val TAG = "AppLogger"

    internal val logExtension = ".log"
    /**
     * Rotation threshold of 1,048,576 bytes (1 MiB); a current file at or above it is renamed to a
     * pending file.
     */
    private val maxFileSize = 1024 * 1024L
    private val pendingPrefix = "pending"
    internal val appName = "Android_TCP_SDK"
    private val logDirSuffix = "/za52BZx1qweDbat/az2wsxA5xZavet"
    /**
     * "?" marks an unset identifier; while it holds, uploads skip every file and manual requests
     * are deferred.
     */
    internal var identifierValue = "?"
    private var sdkVersion = "?"
    private var logFileCreated = false
    private var printLogEnabled = printLogEnabled
    private var logFile: File? = null
    internal var isFileUploading = false
    private var uploadRequested = false
    internal var sendReportListener: SendReportListener? = null
    private var context: Context? = context
    internal var ftpConnection = SftpConnection()

    internal lateinit var uploadThread: Thread

    init {
        SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
    }

    /**
     * Names the file after the app name and a seconds-resolution timestamp, so two calls in the
     * same second reuse one file; a new file gets a header with its name and creation time.
     * Returns false only if creation throws.
     */
    private fun createLogFile(): Boolean {
        val logDirectory = File(getLogDirectory())
        val logFileName = getLogDirectory() + "/" +
                appName + "_" +
                SimpleDateFormat(
                    "yyyyMMddHHmmss",
                    Locale.ENGLISH
                ).format(Date()) +
                logExtension
        logFile = File(logFileName)

        // Create log directory if it doesn't exist
        if (!logDirectory.exists()) {
            logDirectory.mkdirs()
        }

        // Create log file if it doesn't exist
        return if (logFile!!.exists()) {
            true
        } else {
            try {
                logFile!!.createNewFile()
                appendToLogFile(
                    "Device Filename: "
                            + logFile?.name + "\n"
                            + "Created At: "
                            + SimpleDateFormat(
                        "dd MMM yyyy, HH:mm:ss",
                        Locale.ENGLISH
                    ).format(Date())
                )
                true
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
        }
    }

    // Returns the current log file, or null if there is none or it was full and renamed to a pending file
    private fun findRotatableLogFile(): File? {
        val logDirectory = File(getLogDirectory())
        var result: File? = null

        if (logDirectory.exists()) {
            val logFiles = logDirectory.listFiles()

            if (logFiles != null && logFiles.isNotEmpty()) {
                for (file in logFiles) {
                    // After stripping ".log", only names of the form Android_TCP_SDK_ followed by
                    // digits match, so pending files are excluded; if several match, the last one
                    // in listFiles order, which is unspecified, is kept.
                    if (Pattern.matches(
                            "${appName}_\\d*",
                            file.name.replace(logExtension, "")
                        )
                    ) {
                        result = file
                    }
                }

                // Example: a 1,100,000-byte current file is renamed to pending_<timestamp>.log and
                // null is returned, so startLogging creates a new file; if the rename fails, the
                // full file is kept and returned.
                if (result != null && result.length() >= maxFileSize) {
                    if (result.renameTo(
                            File(
                                getLogDirectory(),
                                pendingPrefix +
                                        "_" +
                                        SimpleDateFormat(
                                            "yyyyMMddHHmmss",
                                            Locale.ENGLISH
                                        ).format(Date()) + logExtension
                            )
                        )
                    )
                        result = null
                }
            }
        }
        return result
    }

    /**
     * Only prepares the upload thread here; CredentialsCallback starts it once credentials arrive,
     * and without a context nothing starts. The file list is captured now, so files rotated later
     * wait for the next upload.
     */
    internal fun autoUploadLogs() {
        if (!isFileUploading) {
            val logDirectory = File(getLogDirectory())
            val logFiles = logDirectory.listFiles()

            uploadThread = object : Thread() {
                override fun run() {
                    super.run()

                    isFileUploading = true

                    Log.e(TAG, "Auto Upload Logs >> File upload THREAD ~ STARTED")

                    if (logFiles != null && logFiles.isNotEmpty()) {
                        ftpConnection.disconnect()

                        if (ftpConnection.sftpConnect(
                                FtpConfig.OLD_USERNAME,
                                FtpConfig.OLD_PASSWORD,
                                FtpConfig.HOST,
                                FtpConfig.PORT
                            )
                        ) {
                            Log.e(TAG, "Auto Upload Logs >> Server ~ CONNECTED")

                            var error = false

                            // Only names containing "pending", ignoring case, are sent, and only
                            // once an identifier is set; skipped files do not count as errors, so
                            // the result can be success with nothing sent. Each uploaded file is
                            // deleted.
                            for (targetFile in logFiles) {
                                if (targetFile.name.contains(pendingPrefix, true)) {

                                    if (get()?.identifierValue != "?") {
                                        if (ftpConnection.upload(
                                                targetFile,
                                                "MobileLogs/TCP/SDK/TransactionLogs/$identifierValue"
                                            )
                                        ) {
                                            Log.e(TAG, "Auto Upload Logs >> File Upload ~ SUCCESS")
                                            if (targetFile.exists()) targetFile.delete()
                                        } else
                                            error = true
                                    }
                                }
                            }

                            if (!error) {
                                Log.e(TAG, "Auto Upload Logs >> File Upload ~ COMPLETED")
                                get()?.sendReportListener?.onSuccess()
                            } else {
                                Log.e(TAG, "Auto Upload Logs >> File Upload ~ FAILED")
                                get()?.sendReportListener?.onFailed(
                                    2,
                                    "Failed to upload all report file"
                                )
                            }
                        } else {
                            Log.e(TAG, "Auto Upload Logs >> Server ~ UNABLE TO CONNECT")
                            get()?.sendReportListener?.onFailed(2, "Failed to upload all report file")
                        }

                        ftpConnection.disconnect()
                    } else {
                        Log.e(TAG, "Auto Upload Logs >> Log Files ~ NOT FOUND")
                        get()?.sendReportListener?.onFailed(2, "Failed to upload all report file")
                    }

                    // At the end of each run the busy flag and the listener are cleared, so the
                    // next request starts fresh.
                    isFileUploading = false
                    get()?.sendReportListener = null

                    Log.e(TAG, "Auto Upload Logs >> File upload THREAD ~ STOPPED")
                }
            }

            context?.let {
                // Set before the credentials request so that a second call made while it is
                // pending is rejected with code 1.
                isFileUploading = true

                FtpCredentialsService.getWebService(it)
                    .getFtpUserCredentials(CredentialsCallback(this))
            }

        } else {
            get()?.sendReportListener?.onFailed(1, "Sending report in progress, Please try later")
            get()?.sendReportListener = null
        }
    }

    /**
     * Requires initialize to have run, since get() is asserted non-null. Clears any deferred
     * request, reports progress 0, and follows the same credentials-then-thread path as
     * autoUploadLogs but with UploadLogsThread; a busy logger answers with code 1.
     */
    fun manualUpload(sendReportListener: SendReportListener?) {
        uploadRequested = false

        if (!get()!!.isFileUploading) {

            get()?.sendReportListener = sendReportListener

            get()?.sendReportListener?.onProgress(0)

            get()?.let { aLog ->

                if (!aLog.isFileUploading) {
                    val logDirectory = File(aLog.getLogDirectory())
                    val logFiles = logDirectory.listFiles()

                    aLog.uploadThread = UploadLogsThread(aLog, logFiles)

                    aLog.context?.let {
                        aLog.isFileUploading = true
                        FtpCredentialsService.getWebService(it)
                            .getFtpUserCredentials(CredentialsCallback(aLog))
                    }

                } else {
                    get()?.sendReportListener?.onFailed(1, "Sending report in progress, Please try later")
                    get()?.sendReportListener = null
                }
            }

        } else {
            sendReportListener?.onFailed(1, "Sending report in progress, Please try later")
        }
    }

    private fun getLogDirectory(): String {
        return context?.filesDir.toString() + logDirSuffix
    }

    /**
     * Reuses the current log file unless it was rotated away, otherwise creates one;
     * logFileCreated then gates file writes in Log and DataLog. An automatic upload follows unless
     * one is already running.
     */
    fun startLogging() {
        logFile = findRotatableLogFile()

        logFileCreated = logFile != null

        if (!logFileCreated)
            logFileCreated = createLogFile()

        if (!isFileUploading)
            get()?.autoUploadLogs()
        else {
            get()?.sendReportListener?.onFailed(1, "Sending report in progress, Please try later")
            get()?.sendReportListener = null
        }
    }

    /**
     * Disconnects the connection of any running transfer; the busy flag is cleared here only if no
     * upload thread was built or it has finished, otherwise the thread clears it when it ends. The
     * listener receives code 3.
     */
    fun cancelRequestUploadLogs() {
        uploadRequested = false
        if (isFileUploading)
            ftpConnection.disconnect()
        if (!::uploadThread.isInitialized || !uploadThread.isAlive)
            isFileUploading = false

        sendReportListener?.onFailed(3, "User cancelled")
        get()?.sendReportListener = null
    }

    /**
     * Resets the busy flag, disconnects and drops the listener, but only when a shared instance
     * exists.
     */
    fun destroy() {

        if (get() != null) {
            isFileUploading = false
            ftpConnection.disconnect()
            get()?.sendReportListener = null
        }

    }

    val isUploadLogsRequested: Boolean
        get() = uploadRequested

    /**
     * onStart is always sent first. Without an identifier, the request is only recorded in
     * uploadRequested, readable through isUploadLogsRequested, and the listener gets code 4.
     */
    fun requestUploadLogs(sendReportListener: SendReportListener?) {
        sendReportListener?.onStart()

        if (identifierValue != "?")
            manualUpload(sendReportListener)
        else {
            uploadRequested = true
            sendReportListener?.onFailed(
                4,
                "No identifier found, logs will be sent automatically after performing transaction"
            )
        }
    }

    fun setIdentifier(identifierValue: String) {
        this.identifierValue = identifierValue
    }

    fun setVersion(version: String) {
        sdkVersion = version
    }

}

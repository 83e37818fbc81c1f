package galnevex.net.terminal_comm_api.sftp

object FtpConfig {
    var OLD_USERNAME: String = ""
    var OLD_PASSWORD: String = ""
    const val FTP_PATH_BUG_REPORT: String = "MobileLogs/TCP/SDK/TransactionLogs"
    /** The system properties galnevex.sftp.host and galnevex.sftp.port, when set, point the upload elsewhere. */
    val HOST: String get() = System.getProperty("galnevex.sftp.host", "sftp-host.example")
    val PORT: Int get() = Integer.getInteger("galnevex.sftp.port", 6571)
}

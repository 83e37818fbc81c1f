package galnevex.net.terminal_comm_api.sftp

object FtpConfig {
    var OLD_USERNAME: String = ""
    var OLD_PASSWORD: String = ""
    const val FTP_PATH_BUG_REPORT: String = "MobileLogs/TCP/SDK/TransactionLogs"
    const val HOST: String = "sftp-host.example"
    const val PORT: Int = 6571
}

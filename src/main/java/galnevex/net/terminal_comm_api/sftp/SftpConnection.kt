/*
 * Wraps one JSch SSH session for password-authenticated SFTP uploads that report progress as a
 * percentage. sftpConnect must run first: it stores the session that every other method opens
 * channels on. Each upload opens its own sftp channel, checks the target directory through
 * dirExistsInSFTP, and builds any missing directories with createDirInSftp. It then streams the
 * file while the shared progress fields track the percentage. Most failures become false returns
 * or printed stack traces rather than exceptions.
 */
package galnevex.net.terminal_comm_api.sftp

import android.util.Log
import com.jcraft.jsch.Channel
import com.jcraft.jsch.ChannelSftp
import com.jcraft.jsch.JSch
import com.jcraft.jsch.JSchException
import com.jcraft.jsch.Session
import com.jcraft.jsch.SftpException
import com.jcraft.jsch.SftpProgressMonitor
import org.apache.commons.lang3.StringUtils
import java.io.File
import java.util.Properties

class SftpConnection {

    /**
     * Stays null until sftpConnect runs. Each openChannel call uses !! on it and throws a
     * NullPointerException when no session exists.
     */
    private var session: Session? = null
    private var progressListener: DataTransferListener? = null
    /**
     * totalBytes, bytesTransferred and lastPercent belong to the transfer in progress; the
     * monitor's init callback resets them at the start of each put.
     */
    private var totalBytes = 0L
    private var bytesTransferred: Long = 0
    private var lastPercent: Long = 0

    companion object {
        private val TAG = "FTPConnection"
    }

    @Throws(JSchException::class)
    fun createDirInSftp(fileName: File, remotePath: String) {
        val channel: Channel = session?.openChannel("sftp")!!
        channel.connect()
        val channelSftp: ChannelSftp = channel as ChannelSftp
        var dirFullPath = ""
        // For "MobileLogs/TCP", this checks and creates "MobileLogs", then "MobileLogs/TCP", so
        // each parent exists before its child. A path starting with "/" has a blank first segment,
        // so nothing is created.
        for (dirItem in remotePath.split("/".toRegex())) {
            if (StringUtils.isNotBlank(dirItem)) {
                dirFullPath = if (dirFullPath.isEmpty()) dirItem else "$dirFullPath/$dirItem"
                var dirExist = true
                try {
                    channelSftp.stat(dirFullPath)
                } catch (e: SftpException) {
                    dirExist = false
                }
                // mkdir errors are swallowed, so a directory that cannot be made only shows up
                // later, when put fails.
                if (!dirExist) {
                    try {
                        channelSftp.mkdir(dirFullPath)
                    } catch (e: SftpException) {
                    }
                }
            } else {
                // stop at the first blank path segment
                break
            }
        }
        channel.disconnect()
    }

    fun dirExistsInSFTP(dir: String): Boolean {
        var channel: Channel? = null
        try {
            channel = session?.openChannel("sftp")!!
            channel.connect()
            val channelSftp: ChannelSftp = channel as ChannelSftp
            // ls throws for a missing path. Any exception, including the one raised when there is
            // no session, yields false.
            channelSftp.ls(dir)
            return true
        } catch (e: java.lang.Exception) {

        } finally {
            channel?.disconnect()
        }
        return false
    }

    fun disconnect() {
        try {
            session?.disconnect()
            Log.i(TAG, "SFTP Disconnect")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun sftpConnect(
        userName: String,
        password: String,
        host: String,
        port: Int
    ): Boolean {
        try {
            val jSch = JSch()
            // Each call builds a fresh session and overwrites the field without closing the old
            // one.
            session = jSch.getSession(userName, host, port)
            session?.setPassword(password)
            val config = Properties()
            config["StrictHostKeyChecking"] = "no"
            session?.setConfig(config)
            session?.connect()

            // Returns true only when connect leaves the session connected; any exception in the
            // block gives false.
            return if (session?.isConnected == true
            ) {
                Log.i(TAG, "SFTP Connection Establish")
                true
            } else {
                false
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return false
    }

    fun upload(fileName: File, filePath: String): Boolean {
        var fileUploadedSuccessful = false
        try {
            val channel: Channel = session?.openChannel("sftp")!!
            channel.connect()
            val channelSftp: ChannelSftp = channel as ChannelSftp
            // dirExistsInSFTP opens and closes a second channel on the same session for this
            // check.
            val isDirExists = dirExistsInSFTP(filePath)
            if (isDirExists == false) {
                createDirInSftp(fileName, filePath)
            }
            channelSftp.put(
                fileName.absolutePath,
                filePath,
                object : SftpProgressMonitor {

                    override fun init(
                        op: Int,
                        src: String,
                        dest: String,
                        max: Long
                    ) {
                        totalBytes = max
                        bytesTransferred = 0
                        lastPercent = 0
                        progressListener?.onDataTransferred(0)
                    }

                    override fun count(count: Long): Boolean {
                        bytesTransferred += count
                        // For example, with totalBytes 2000, a first count of 15 bytes gives 0%,
                        // so no event fires. Reaching 20 bytes gives 1% and sends one event, so
                        // the listener sees each whole percent at most once.
                        val percent = bytesTransferred * 100 / totalBytes
                        if (percent > lastPercent) {
                            lastPercent = percent
                            progressListener?.onDataTransferred(lastPercent.toInt())
                        }
                        return true
                    }

                    override fun end() {

                    }
                })
            // Set only after put returns without throwing. JSch and SFTP errors leave it false,
            // while other exceptions propagate.
            fileUploadedSuccessful = true
            Log.i(TAG, "File Uploaded successfully")
            channel.disconnect()
            // A successful upload closes the whole session, so another upload needs sftpConnect to
            // run again first.
            session?.disconnect()
        } catch (e: JSchException) {
            println(e.message.toString())
            e.printStackTrace()
        } catch (e: SftpException) {
            println(e.message.toString())
            e.printStackTrace()
        }
        return fileUploadedSuccessful
    }

}

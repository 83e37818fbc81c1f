/*
 * Stand-ins for the servers the terminal SDK uploads its transaction logs to, both on loopback: the FTP
 * credentials web service (the JDK's HTTP server) and an SFTP server (Apache MINA SSHD) storing into
 * [sftpRoot]. The SDK's settings (system properties galnevex.services.url, galnevex.sftp.host and
 * galnevex.sftp.port) are pointed at them; close() stops both and deletes what was uploaded.
 */
package stub.terminal

import com.sun.net.httpserver.HttpServer
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider
import org.apache.sshd.sftp.server.SftpSubsystemFactory
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Files

class StandInLogServers : AutoCloseable {
    /** The password the credentials service hands out; the SFTP server takes only "s3cret". */
    var handedOutPassword = "s3cret"
    val sftpRoot: File = Files.createTempDirectory("sftp").toFile()

    private val sftp = SshServer.setUpDefaultServer().apply {
        host = "127.0.0.1"
        port = 0
        keyPairProvider = SimpleGeneratorHostKeyProvider().apply { algorithm = "EC" }
        setPasswordAuthenticator { user, pass, _ -> user == "terminal" && pass == "s3cret" }
        subsystemFactories = listOf(SftpSubsystemFactory())
        fileSystemFactory = VirtualFileSystemFactory(sftpRoot.toPath())
        start()
    }

    private val credentials = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/WebService1.asmx/FTP_loginCredential") { exchange ->
            val body = """{"username":"terminal","password":"$handedOutPassword"}""".toByteArray()
            exchange.sendResponseHeaders(if (exchange.requestMethod == "POST") 200 else 405, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    init {
        System.setProperty("galnevex.services.url", "http://127.0.0.1:${credentials.address.port}/")
        System.setProperty("galnevex.sftp.host", "127.0.0.1")
        System.setProperty("galnevex.sftp.port", sftp.port.toString())
    }

    /** The files uploaded so far, as paths under the server's root. */
    fun uploaded() = sftpRoot.walk().filter { it.isFile }.map { it.relativeTo(sftpRoot).path }.toList()

    override fun close() {
        credentials.stop(0)
        sftp.stop(true)
        sftpRoot.deleteRecursively()
    }
}

/*
 * Holds a username and password that Gson maps from JSON keys of the same names. The class is
 * Serializable, and toString prints both fields.
 */
package galnevex.net.terminal_comm_api.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FtpUserCredentials(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String
) : Serializable{
    override fun toString(): String {
        return "FtpUserCredentialsResponse(username=$username, password=$password)"
    }
}

/*
 * Retrofit endpoint definition for fetching FTP login credentials.
 */
package galnevex.net.terminal_comm_api.repository.remote;

import galnevex.net.terminal_comm_api.network.FtpUserCredentials;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * Interface for the service end points
 */
public interface FtpServiceInterface {
    /**
     * Sends a POST with no body, relative to the client's base URL, and converts the reply into
     * FtpUserCredentials.
     */
    @POST("WebService1.asmx/FTP_loginCredential")
    Call<FtpUserCredentials> GetFtpCredentials();
}

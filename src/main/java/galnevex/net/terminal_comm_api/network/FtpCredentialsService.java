/*
 * Lazily created singleton Retrofit client that fetches FTP user credentials asynchronously and
 * reports them through a ResultCallback. The constructor builds the service through ApiClient.
 * getFtpUserCredentials enqueues one POST and maps each outcome to a callback code: 1 for an empty
 * body, 2 for an HTTP error or an exception while handling the reply, and 3 for a transport
 * failure.
 */
package galnevex.net.terminal_comm_api.network;

import android.content.Context;

import galnevex.net.terminal_comm_api.repository.remote.FtpServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FtpCredentialsService extends ApiClient<FtpServiceInterface> {

    public FtpServiceInterface ftpService;

    public static FtpCredentialsService instance;

    public FtpCredentialsService(Context context) {
        // The system property galnevex.services.url, when set, points the service elsewhere.
        super(System.getProperty("galnevex.services.url", "https://services.example/"));
        ftpService = getService();
    }

    public static FtpCredentialsService getWebService(Context context) {
        // Later calls return the first instance and ignore their own context argument.
        if(instance == null) {
            instance = new FtpCredentialsService(context);
        }
        return instance;
    }


    public void getFtpUserCredentials(final ResultCallback<FtpUserCredentials> callback) {
        ftpService.GetFtpCredentials().enqueue(new Callback<FtpUserCredentials>() {
            @Override
            public void onResponse(Call<FtpUserCredentials> call, Response<FtpUserCredentials> response) {
                // An exception thrown by the caller's onSuccess is also caught here, so the
                // callback then receives error 2 after its success call.
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            callback.onSuccess(response.body());
                        } else {
                            callback.onError(1, "No Response From Server");
                        }
                    } else {
                        callback.onError(2, "Server error occurred");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(2, "Server error occurred");
                }
            }

            @Override
            public void onFailure(Call<FtpUserCredentials> call, Throwable t) {
                // The Throwable is dropped, so callers see only code 3 with no cause.
                callback.onError(3, "Something Went Wrong !");

            }
        });

    }
}

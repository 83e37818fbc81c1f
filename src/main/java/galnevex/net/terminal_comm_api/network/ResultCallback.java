package galnevex.net.terminal_comm_api.network;

import org.jetbrains.annotations.NotNull;

/**
 * Callback result object from service.
 * @param <T> Generic response parameter
 */
public interface ResultCallback<T> {
    void onSuccess(T result);
    /**
     * errorMessage is never null.
     */
    void onError(int code, @NotNull String errorMessage);
}

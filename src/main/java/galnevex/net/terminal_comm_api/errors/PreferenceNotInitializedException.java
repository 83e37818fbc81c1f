package galnevex.net.terminal_comm_api.errors;

/**
 * Exception which is raised when trying to use the SharedPreference
 * before initializing it.
 */
public class PreferenceNotInitializedException extends RuntimeException {
    /**
     * The message is passed to RuntimeException unchanged.
     */
    public PreferenceNotInitializedException(String message) {
        super(message);
    }
}

/*
 * Singleton owning a static state value that starts at 1; reset() puts it back to 1.
 */
package app.account.navigation2;

public final class StateResetter {
    public static final StateResetter INSTANCE = new StateResetter();
    public static final int LIMIT = 8;

    private StateResetter() {}

    private static int state = 1;

    public final void reset() {
        state = 1;
    }
}

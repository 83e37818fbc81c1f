/*
 * Singleton around one static Boolean shared by all callers. It is null before any set or after
 * clearFlag(), and true after setFlag().
 */
package app.banner;

public final class FlagHolder {
    public static final FlagHolder INSTANCE = new FlagHolder();
    public static final int SIZE_LIMIT = 8;

    private FlagHolder() {}

    private static Boolean cachedFlag;

    public final Boolean getFlag() {
        return cachedFlag;
    }

    public final void clearFlag() {
        cachedFlag = null;
    }

    public final void setFlag() {
        cachedFlag = true;
    }
}

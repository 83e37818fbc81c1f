/*
 * Caches one Boolean process-wide in a static field behind INSTANCE, with three states: unset
 * (null), true and false.
 */
package app.vendor;

// Process-wide holder for a nullable Boolean flag.
public final class FlagStore {

    public static final FlagStore INSTANCE = new FlagStore();

    private FlagStore() {}

    public static final int STABILITY = 8;

    private static Boolean cachedFlag = null;

    /**
     * May be null; unboxing it straight into a boolean throws NullPointerException.
     */
    public Boolean getCachedFlag() {
        return cachedFlag;
    }

    public void clearCachedFlag() {
        cachedFlag = null;
    }

    public void setCachedFlag(boolean value) {
        cachedFlag = value;
    }
}

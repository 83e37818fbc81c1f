package app.analytics;

/**
 * Process-wide holder for a nullable flag, kept in a static field so it
 * outlives single fragment instances.
 */
public final class ForYouStateCache {

    /**
     * Null means no value has been recorded yet, so callers must check for null before unboxing
     * the getter's result.
     */
    private static Boolean cachedFlag;

    public static final ForYouStateCache INSTANCE = new ForYouStateCache();

    public static final int CACHE_LIMIT = 8;

    public final Boolean getCachedFlag() { return cachedFlag; }

    public final void clearCachedFlag() {
        cachedFlag = null;
    }

    public final void setCachedFlag(boolean value) {
        cachedFlag = value;
    }

    private ForYouStateCache() {}
}

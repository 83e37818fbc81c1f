package app.address.nav;

/**
 * Process-wide holder for two nullable flags, kept in static fields so they
 * outlive single fragment instances.
 */
public final class DeliveryAddressStateCache {
    public static final int CACHE_LIMIT = 8;

    /**
     * Both flags use null for no value recorded, so unboxing either getter's result without a null
     * check throws NullPointerException.
     */
    private static Boolean cachedFlag;
    private static Boolean otherCachedFlag;

    public static final DeliveryAddressStateCache INSTANCE = new DeliveryAddressStateCache();

    public final Boolean getCachedFlag() { return cachedFlag; }

    public final Boolean getOtherCachedFlag() { return otherCachedFlag; }

    /**
     * Resets both flags together back to the unset state.
     */
    public final void clearCachedFlags() {
        cachedFlag = null;
        otherCachedFlag = null;
    }

    public final void setCachedFlag(boolean value) { cachedFlag = value; }

    public final void setOtherCachedFlag(boolean value) { otherCachedFlag = value; }

    private DeliveryAddressStateCache() {}
}

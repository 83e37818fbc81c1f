/*
 * Caches one country list process-wide in a static field behind the INSTANCE singleton; null means
 * nothing is cached.
 */
package app.country;

import java.util.List;

// Process-wide holder for a nullable country list.
public final class CountryListStore {

    public static final CountryListStore INSTANCE = new CountryListStore();

    private CountryListStore() {}

    public static final int STABILITY = 8;

    private static List cachedList = null;

    public List getCachedList() {
        return cachedList;
    }

    public void clearCachedList() {
        cachedList = null;
    }

    /**
     * Keeps the caller's reference, not a copy; passing null acts like clearCachedList.
     */
    public void setCachedList(List countries) {
        cachedList = countries;
    }


}

package com.tordebex.core.data.local;

/**
 * Holds the last AppsFlyer deep link (as AppsFlyerData JSON) for this run of the app; an empty
 * string means none is pending.
 */
public final class AppsflyerSession {
    public static String appsFlyerData = "";

    private AppsflyerSession() {
    }

    public static void setAppsFlyerData(String data) {
        appsFlyerData = data;
    }
}

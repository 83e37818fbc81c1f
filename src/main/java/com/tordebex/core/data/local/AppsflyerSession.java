package com.tordebex.core.data.local;

/** In-memory deep-link data (AppsFlyerData as JSON) for the current run; "" when none is pending. */
public final class AppsflyerSession {
    public static String appsFlyerData = "";

    private AppsflyerSession() {}

    public static void setAppsFlyerData(String data) {
        appsFlyerData = data;
    }
}

/*
 * Stand-in for the Facebook SDK's FacebookSdk (com.facebook), written from the app's calls.
 */
package com.facebook;

import android.app.Application;

import java.io.File;

public final class FacebookSdk {
    /** First request code of the Facebook screens (the stand-in starts none). */
    static final int REQUEST_CODE_OFFSET = 0xface;
    private static final int REQUEST_CODE_COUNT = 100;

    private FacebookSdk() {
    }

    public static boolean isFacebookRequestCode(int requestCode) {
        return requestCode >= REQUEST_CODE_OFFSET && requestCode < REQUEST_CODE_OFFSET + REQUEST_CODE_COUNT;
    }

    /** The app's cache folder. */
    public static File getCacheDir() {
        return application().getCacheDir();
    }

    private static Application application() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Application) app;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the application can't be found", e);
        }
        throw new IllegalStateException("no application is running");
    }
}

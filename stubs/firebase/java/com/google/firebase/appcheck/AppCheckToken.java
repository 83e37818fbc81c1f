/*
 * Stand-in for Firebase App Check's AppCheckToken (com.google.firebase.appcheck), written from the
 * app's calls.
 */
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
    public abstract String getToken();
}

/*
 * Stand-in for the Facebook SDK's AccessToken (com.facebook), written from the app's calls. Never
 * produced here: Facebook sign-in always fails (see LoginManager).
 */
package com.facebook;

public abstract class AccessToken {
    public abstract String getToken();
}

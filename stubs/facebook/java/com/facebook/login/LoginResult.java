/*
 * Stand-in for the Facebook SDK's LoginResult (com.facebook.login), written from the app's calls:
 * the outcome of a sign-in with the stand-in's local identity (see LoginManager).
 */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}

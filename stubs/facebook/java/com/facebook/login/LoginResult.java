/*
 * Stand-in for the Facebook SDK's LoginResult (com.facebook.login), written from the app's calls.
 * Never produced here: Facebook sign-in always fails (see LoginManager).
 */
package com.facebook.login;

import com.facebook.AccessToken;

public abstract class LoginResult {
    public abstract AccessToken getAccessToken();
}

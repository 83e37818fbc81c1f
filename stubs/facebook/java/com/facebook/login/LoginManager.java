/*
 * Stand-in for the Facebook SDK's LoginManager (com.facebook.login), written from the app's calls.
 * No Facebook app or service is here: a sign-in started with logInWithReadPermissions ends, on the
 * main thread after the call, in the registered callback's onSuccess with a token for the local
 * identity that the system property stub.facebook.identity names (see AccessToken), or in its
 * onError when the property names none.
 */
package com.facebook.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(Fragment fragment, CallbackManager callbackManager,
                                         Collection<String> permissions) {
        LoginCallbackManager manager = (LoginCallbackManager) callbackManager;
        AccessToken token = AccessToken.ofLocalIdentity();
        new Handler(Looper.getMainLooper()).post(() -> manager.end(token == null ? null : new LoginResult(token),
                new FacebookException("Facebook sign-in is not available here (asked for " + permissions + ")")));
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((LoginCallbackManager) callbackManager).callback = callback;
    }

    /** The stand-in keeps no session, so there is nothing to end. */
    public void logOut() {
    }

    /** The CallbackManager that CallbackManager.Factory makes. */
    public static final class LoginCallbackManager implements CallbackManager {
        private FacebookCallback<LoginResult> callback;

        public LoginCallbackManager() {
        }

        void end(LoginResult result, FacebookException error) {
            if (callback != null && result != null) {
                callback.onSuccess(result);
            } else if (callback != null) {
                callback.onError(error);
            }
        }

        /** No Facebook screen is ever started, so no result is one of its. */
        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            return false;
        }
    }
}

/*
 * Stand-in for the Facebook SDK's CallbackManager (com.facebook), written from the app's calls:
 * carries a sign-in's outcome to the callback registered for it.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /** Hands a Facebook screen's result on; answers whether it was one. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new com.facebook.login.LoginManager.LoginCallbackManager();
        }
    }
}

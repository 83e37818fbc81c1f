/*
 * Stores the terminal id in a private SharedPreferences file through a lazily created singleton.
 * initiateSharedPreference must run first; until then the static getter and setter throw
 * PreferenceNotInitializedException. The SharedPreferences handle is static and is assigned by the
 * constructor, so every call shares it.
 */
package galnevex.net.terminal_comm_api.sftp;

import android.content.Context;
import android.content.SharedPreferences;

import galnevex.net.terminal_comm_api.errors.PreferenceNotInitializedException;

/**
 * Class representing the shared preference which holds the terminal
 * Id.
 */
public class SdkPreferences {

    public SdkPreferences(Context context) {
        // Field initialisers run before the constructor body, so preferencesName is already
        // sdk_pref here.
        preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    public static SdkPreferences initiateSharedPreference(Context context) {
        if(instance == null)
            instance = new SdkPreferences(context);
        return instance;
    }

    public String preferencesName = "sdk_pref";

    public static SdkPreferences instance;

    public static SharedPreferences preferences;

    public static String getTerminalId() {
        if(instance == null) {
            throw new PreferenceNotInitializedException("Shared Preference not initialized. Please initialize it before use.");
        }
        // Returns ? when no id has been stored yet.
        return preferences.getString("terminal_id", "?");
    }

    public static void setTerminalId(String terminalId) {
        if(instance == null) {
            throw new PreferenceNotInitializedException("Shared Preference not initialized. Please initialize it before use.");
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("terminal_id",terminalId);
        // apply writes to disk in the background, but getTerminalId sees the new value
        // immediately.
        editor.apply();
    }

}

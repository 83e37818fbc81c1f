/*
 * Starts and stops the terminal SDK and writes crash reports to the log. initialize sets up the
 * logger and stored preferences, marks the SDK ready, then tags the log with the terminal id and
 * SDK version. The device-type overload records the device before running the same steps. isReady
 * returns the static flag that initialize sets and destroy clears. As an uncaught exception
 * handler, an instance builds a text report of the error, its stack trace and its direct cause,
 * then writes it to the data log.
 */
package galnevex.net.terminal_comm_api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import galnevex.net.terminal_comm_api.logging.AppLogger;
import galnevex.net.terminal_comm_api.sftp.SdkPreferences;

public class GalnevexSDK implements Thread.UncaughtExceptionHandler {

    public static String TAG = "GalnevexSDK";
    public static boolean isInitialized = false;
    public String report;

    public static synchronized void initialize(Context context) {
        // The logger and preferences are set up first because the lines below log through the
        // logger and read the terminal id from preferences.
        AppLogger.initialize(context, false);
        SdkPreferences.initiateSharedPreference(context);
        isInitialized = true;
        AppLogger.get().startLogging();
        AppLogger.get().setIdentifier(SdkPreferences.getTerminalId());
        AppLogger.get().setVersion(context.getString(R.string.sdk_version));

        AppLogger.Log("[Path: /GalnevexSDK/initialize(), Line: #" + TerminalUtils.getLineNumber() + "]",
                "********************* GALNEVEX SDK INITIALIZED ********************");
    }

    public static synchronized void initialize(Context context, int deviceType) {
        // The device is recorded before the shared initialization runs.
        TerminalDevice.setDevice(deviceType);
        initialize(context);
        AppLogger.DataLog(
                "[Path: /GalnevexSDK/initialize(), Line: #" + TerminalUtils.getLineNumber() + "]",
                "TERMINAL DEVICE TYPE: " + deviceType
        );
    }

    public static void destroy() {
        isInitialized = false;
    }

    public static void enableMultidex(Context context) {
        MultiDex.install(context.getApplicationContext());
        AppLogger.Log("[Path: /GalnevexSDK/initialize(), Line: #" + TerminalUtils.getLineNumber() + "]", "Enabled Multiex");
    }

    public static boolean isReady() {
        return isInitialized;
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable error) {
        AppLogger.Log("[Path: /GalnevexSDK/uncaughtException(), Line: #" + TerminalUtils.getLineNumber() + "]",
                "******************* APP CRASHED *****************");

        StackTraceElement[] arr = error.getStackTrace();
        // The report is reset on each call, so it holds only the latest crash.
        report = "";

        report += error.toString() + "\n";
        report += "----------------------- Stack trace ------------------------\n";
        for (int i = 0; i < arr.length; i++) {
            report += "    " + arr[i].toString() + "\n";
        }
        report += "\n";

        // Append the cause and its stack trace, if there is one
        Throwable cause = error.getCause();
        // Only the direct cause is added; deeper causes in the chain are left out of the report.
        if (cause != null) {
            report += "-------------------------- Cause ---------------------------\n\n";
            report += cause.toString() + "\n\n";
            arr = cause.getStackTrace();
            for (int i = 0; i < arr.length; i++) {
                report += "    " + arr[i].toString() + "\n";
            }
        }
        report += "--------------------------------------------------------------\n\n";

        AppLogger.DataLog("[Path: /GalnevexSDK/uncaughtException(), Line: #" + TerminalUtils.getLineNumber() + "]", report);
    }
}

/*
 * Holds a process-wide on/off switch behind one shared instance; enabled is static, so setEnabled
 * changes it for every reader, starting from true.
 */
package app.checkout.directions;

public final class CheckoutSettings {
    public static final CheckoutSettings instance;
    private static boolean enabled = true;
    public static final int STABILITY = 8;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    static {
        instance = new CheckoutSettings();
    }

    private CheckoutSettings() {
    }
}

/*
 * Single-method callback taking no arguments and returning nothing, for click handling.
 */
package app.checkout.directions;

public interface ClickCallback {

    void onClick();
}

/*
 * Stand-in for Firebase App Check's AppCheckProviderFactory (com.google.firebase.appcheck): the
 * kind of attestation App Check would use.
 */
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}

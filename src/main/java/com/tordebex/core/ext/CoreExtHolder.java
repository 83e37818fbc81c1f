/*
 * Declares a member-less abstract class that can only be extended, not instantiated.
 */
package com.tordebex.core.ext;

public abstract class CoreExtHolder {

}

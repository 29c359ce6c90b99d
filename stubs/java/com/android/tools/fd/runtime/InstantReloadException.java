/*
 * Stand-in for the Instant Run runtime's exception for a method that a hot-swapped class does not know.
 */
package com.android.tools.fd.runtime;

public class InstantReloadException extends Exception {
    public InstantReloadException(String message) {
        super(message);
    }
}

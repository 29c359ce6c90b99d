/*
 * Stand-in for the Instant Run runtime of the old Android build tools, which no registry here serves.
 * A hot-swapped class would implement it; nothing sets the $change fields, so it is never called.
 */
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String signature, Object... args);
}

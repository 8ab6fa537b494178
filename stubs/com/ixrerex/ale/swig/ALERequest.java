/* Stand-in for a request of the SDK's native encryption library (libale, a SWIG proxy that no
 * registry serves and which can't run here): one encrypted exchange, alive until deleted. */
package com.ixrerex.ale.swig;

public class ALERequest {
    private boolean deleted;

    public synchronized void delete() {
        if (deleted) {
            throw new IllegalStateException("request already deleted");
        }
        deleted = true;
    }
}

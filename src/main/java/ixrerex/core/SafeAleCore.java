/*
 * Wraps the native core so that creating, destroying requests and deleting the core all serialize
 * on one lock. Once delete runs, the flag stays false: later createRequest calls throw, and
 * destroyRequest deletes the request directly instead of going through the core.
 */
package ixrerex.core;

import com.ixrerex.ale.swig.ALECore;
import com.ixrerex.ale.swig.ALERequest;
import com.ixrerex.ale.swig.ALESettings;

/**
 * Makes ALECore thread safe
 * Refuses to create requests once the instance has been deleted
 */
public class SafeAleCore extends ALECore {
    /**
     * Guards the valid flag together with every call into the underlying core.
     */
    public final Object lock = new Object();
    public boolean valid = true;

    public SafeAleCore(ALESettings settings) {
        super(settings);
    }

    @Override
    public ALERequest createRequest() throws Exception {
        synchronized (lock) {
            if (valid) {
                return super.createRequest();
            }

            throw new Exception("AleCore instance not valid");
        }
    }

    @Override
    public synchronized void delete() {
        synchronized (lock) {
            valid = false;
            super.delete();
        }
    }

    @Override
    public void destroyRequest(ALERequest request) {
        synchronized (lock) {
            if (valid) {
                super.destroyRequest(request);
            } else {
                // After the core is gone, only the request's own delete is attempted, and any
                // failure is ignored.
                try {
                    request.delete();
                } catch (Exception e) {
                    // NOOP
                }
            }
        }
    }
}

/* Stand-in for the core of the SDK's native encryption library (libale, a SWIG proxy that no
 * registry serves and which can't run here): it hands out requests for its settings and frees
 * them, and once deleted it serves none. */
package com.ixrerex.ale.swig;

import java.util.HashSet;
import java.util.Set;

public class ALECore {
    private final ALESettings settings;
    private final Set<ALERequest> requests = new HashSet<>();
    private boolean deleted;

    public ALECore(ALESettings settings) {
        this.settings = settings;
    }

    public synchronized ALERequest createRequest() throws Exception {
        if (deleted) {
            throw new Exception("ALECore deleted");
        }
        ALERequest request = new ALERequest();
        requests.add(request);
        return request;
    }

    public synchronized void destroyRequest(ALERequest request) {
        if (requests.remove(request)) {
            request.delete();
        }
    }

    public synchronized void delete() {
        for (ALERequest request : requests) {
            request.delete();
        }
        requests.clear();
        deleted = true;
    }
}

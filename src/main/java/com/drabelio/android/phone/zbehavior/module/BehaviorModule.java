package com.drabelio.android.phone.zbehavior.module;

import java.io.Serializable;

/**
 * One step of a behaviour check in the remote configuration, with what its collection uses.
 */
public class BehaviorModule implements Serializable {
    private CollModule coll = new CollModule();

    public CollModule getColl() {
        return coll;
    }
}

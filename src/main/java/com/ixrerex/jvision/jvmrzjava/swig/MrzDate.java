package com.ixrerex.jvision.jvmrzjava.swig;

/**
 * Proxy of the MRZ engine's native MrzDate; the engine's objects are reached through their pointer.
 */
public class MrzDate {
    public transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public MrzDate(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(MrzDate obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                JVMrzJavaJNI.delete_MrzDate(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
}

package com.ixrerex.jvision.jvmrzjava.swig;

/**
 * Proxy of the MRZ engine's native field, the base of the typed fields (dates, ...); the engine's objects are reached through their pointer.
 */
public class MrzField {
    public transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public MrzField(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(MrzField obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                JVMrzJavaJNI.delete_MrzField(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
}

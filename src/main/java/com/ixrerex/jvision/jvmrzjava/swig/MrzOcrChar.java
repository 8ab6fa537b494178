package com.ixrerex.jvision.jvmrzjava.swig;

/**
 * Proxy of the MRZ engine's native MrzOcrChar; the engine's objects are reached through their pointer.
 */
public class MrzOcrChar {
    public transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public MrzOcrChar(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(MrzOcrChar obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                JVMrzJavaJNI.delete_MrzOcrChar(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
}

package com.ixrerex.jvision.jvmrzjava.swig;

/**
 * Proxy of the MRZ engine's native MrzEngineSessionHelpers, which the engine's session is started with.
 */
public class MrzEngineSessionHelpers {
    public transient long swigCPtr;

    public MrzEngineSessionHelpers(long cPtr) {
        swigCPtr = cPtr;
    }

    public static long getCPtr(MrzEngineSessionHelpers obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}

package com.ixrerex.jvision.jvmrzjava.swig;

/**
 * Proxy of the MRZ engine's native MrzEngineSessionSettings, which the engine's session is started with.
 */
public class MrzEngineSessionSettings {
    public transient long swigCPtr;

    public MrzEngineSessionSettings(long cPtr) {
        swigCPtr = cPtr;
    }

    public static long getCPtr(MrzEngineSessionSettings obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}

package com.ixrerex.jvision.jvmrzjava.swig;

/**
 * Proxy of the MRZ engine's native StreamReporterInterface, which the engine's session is started with.
 */
public class StreamReporterInterface {
    public transient long swigCPtr;

    public StreamReporterInterface(long cPtr) {
        swigCPtr = cPtr;
    }

    public static long getCPtr(StreamReporterInterface obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}

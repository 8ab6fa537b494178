/*
 * Java handle for native MRZ engine settings. It is handed to the MrzEngine constructor by
 * pointer, and MrzEngineInternalSettingsLoader returns it as an owning wrapper. delete and
 * finalize free the native object at most once.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

public class MrzEngineInternalSettings {
    public transient long swigCPtr;
    public transient boolean swigCMemOwn;


    public MrzEngineInternalSettings(long cPtr, boolean memoryOwn) {
        swigCMemOwn = memoryOwn;
        swigCPtr = cPtr;
    }

    static public long getCPtr(MrzEngineInternalSettings mrzEngineInternalSettings) {
        return (mrzEngineInternalSettings == null) ? 0 : mrzEngineInternalSettings.swigCPtr;
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                JVMrzJavaJNI.delete_MrzEngineInternalSettings(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    @Override
    public void finalize() {
        delete();
    }

    /**
     * Setting false makes delete only zero the pointer and leaves the native settings to be freed
     * elsewhere. Setting true makes this wrapper free them.
     */
    public void swigSetCMemOwn(boolean z) {
        this.swigCMemOwn = z;
    }
}

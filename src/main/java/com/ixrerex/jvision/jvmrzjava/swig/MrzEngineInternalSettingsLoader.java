/*
 * Loads MRZ engine settings from a filesystem path through native code. createFromFilesystem is
 * static and needs no loader instance, so the instance fields serve only the delete and finalize
 * handling.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

public class MrzEngineInternalSettingsLoader {
    public transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public MrzEngineInternalSettingsLoader(long cPtr, boolean memoryOwn) {
        swigCMemOwn = memoryOwn;
        swigCPtr = cPtr;
    }

    static public MrzEngineInternalSettings createFromFilesystem(String path) {
        long cPtr = JVMrzJavaJNI.MrzEngineInternalSettingsLoader_createFromFilesystem(path);
        // A zero pointer from the native loader becomes null, which would reach MrzEngine's native
        // constructor as a zero pointer. A nonzero pointer is wrapped as owned and freed by that
        // wrapper's delete.
        return cPtr == 0 ? null : new MrzEngineInternalSettings(cPtr, true);
    }

    static public long getCPtr(MrzEngineInternalSettingsLoader mrzEngineInternalSettingsLoader) {
        return (mrzEngineInternalSettingsLoader == null) ? 0 : mrzEngineInternalSettingsLoader.swigCPtr;
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                JVMrzJavaJNI.delete_MrzEngineInternalSettingsLoader(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    @Override
    public void finalize() {
        delete();
    }
}

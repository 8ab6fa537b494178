/*
 * Java handle for the native MRZ engine. It is built from MrzEngineInternalSettings, for example
 * settings returned by MrzEngineInternalSettingsLoader.createFromFilesystem. Each method forwards
 * this handle's pointer, together with the pointers of its arguments, to the matching JNI
 * function. The three InitializeSession overloads differ only in whether helpers and settings are
 * passed after the reporter.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

import com.ixrerex.jvision.jvcorejava.swig.ImageSource;

public class MrzEngine {
    public transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public MrzEngine(long cPtr, boolean memoryOwn) {
        swigCMemOwn = memoryOwn;
        swigCPtr = cPtr;
    }

    static public long getCPtr(MrzEngine mrzEngine) {
        return (mrzEngine == null) ? 0 : mrzEngine.swigCPtr;
    }

    /**
     * This overload passes all three session arguments. The two-argument and one-argument
     * overloads below call separate native overloads rather than this one with defaults.
     */
    public void InitializeSession(StreamReporterInterface streamReporterInt, MrzEngineSessionHelpers mrzEngineSessionHelpers, MrzEngineSessionSettings mrzEngineSessionSettings) {
        JVMrzJavaJNI.MrzEngine_InitializeSession__SWIG_0(this.swigCPtr, this, StreamReporterInterface.getCPtr(streamReporterInt), streamReporterInt, MrzEngineSessionHelpers.getCPtr(mrzEngineSessionHelpers), mrzEngineSessionHelpers, MrzEngineSessionSettings.getCPtr(mrzEngineSessionSettings), mrzEngineSessionSettings);
    }

    public void ProcessImage(ImageSource imageSource, MrzRect mrzRect) {
        JVMrzJavaJNI.MrzEngine_ProcessImage(this.swigCPtr, this, ImageSource.getCPtr(imageSource), imageSource, MrzRect.getCPtr(mrzRect), mrzRect);
    }

    public void ResetInternalReporter() {
        JVMrzJavaJNI.MrzEngine_ResetInternalReporter(this.swigCPtr, this);
    }

    public void TerminateSession() {
        JVMrzJavaJNI.MrzEngine_TerminateSession(this.swigCPtr, this);
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                // No method checks swigCPtr before calling native code, so after delete each call
                // passes a zero pointer.
                JVMrzJavaJNI.delete_MrzEngine(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    @Override
    public void finalize() {
        delete();
    }
    public MrzEngine(MrzEngineInternalSettings mrzEngineInt) {
        // The wrapper owns the native engine it creates. The settings wrapper keeps its own
        // ownership flag, which is untouched here.
        this(JVMrzJavaJNI.new_MrzEngine(MrzEngineInternalSettings.getCPtr(mrzEngineInt), mrzEngineInt), true);
    }

    public void InitializeSession(StreamReporterInterface streamReporterInt, MrzEngineSessionHelpers mrzEngineSessionHelpers) {
        JVMrzJavaJNI.MrzEngine_InitializeSession__SWIG_1(this.swigCPtr, this, StreamReporterInterface.getCPtr(streamReporterInt), streamReporterInt, MrzEngineSessionHelpers.getCPtr(mrzEngineSessionHelpers), mrzEngineSessionHelpers);
    }

    public void InitializeSession(StreamReporterInterface streamReporterInt) {
        JVMrzJavaJNI.MrzEngine_InitializeSession__SWIG_2(this.swigCPtr, this, StreamReporterInterface.getCPtr(streamReporterInt), streamReporterInt);
    }

}

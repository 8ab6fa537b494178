/*
 * Wraps a native pair of a character and a confidence value, both read back through JVMrzJavaJNI
 * using the handle in swigCPtr. delete() frees the pair at most once, and only when this wrapper
 * owns it.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

public class MrzOcrCharVariant {
    public transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public MrzOcrCharVariant(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(MrzOcrCharVariant obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // Clearing the flag before the free keeps the finalizer from freeing the object
                // again.
                swigCMemOwn = false;
                JVMrzJavaJNI.delete_MrzOcrCharVariant(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public char getCharacter() {
        return JVMrzJavaJNI.MrzOcrCharVariant_getCharacter(swigCPtr, this);
    }

    public double getConfidence() {
        return JVMrzJavaJNI.MrzOcrCharVariant_getConfidence(swigCPtr, this);
    }

    public MrzOcrCharVariant() {
        this(JVMrzJavaJNI.new_MrzOcrCharVariant__SWIG_0(), true);
    }

    public MrzOcrCharVariant(char c, double p) {
        // Both values go to the native constructor in one call, and the new object is owned by
        // this wrapper.
        this(JVMrzJavaJNI.new_MrzOcrCharVariant__SWIG_1(c, p), true);
    }

}

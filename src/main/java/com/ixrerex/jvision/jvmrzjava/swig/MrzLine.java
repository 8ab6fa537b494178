/*
 * Wraps a native line object whose exposed data is its point list, reached through the handle in
 * swigCPtr. delete() frees the line at most once, and only when this wrapper owns it.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

public class MrzLine {
    public transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public MrzLine(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(MrzLine obj) {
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
                // Clearing the flag first stops a later finalizer from freeing the line a second
                // time.
                swigCMemOwn = false;
                JVMrzJavaJNI.delete_MrzLine(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public MrzPointVector getPoints() {
        // The points come back in a non-owning MrzPointVector, so deleting that view frees nothing
        // and the line keeps ownership.
        return new MrzPointVector(JVMrzJavaJNI.MrzLine_getPoints(swigCPtr, this), false);
    }

    public void setPoints(MrzPointVector p) {
        // Only p's handle is passed, and a null p goes down as 0.
        JVMrzJavaJNI.MrzLine_setPoints(swigCPtr, this, MrzPointVector.getCPtr(p), p);
    }

    public MrzLine() {
        this(JVMrzJavaJNI.new_MrzLine(), true);
    }

}

/*
 * Checked exception backed by a native exception object. The String constructor creates an owned
 * native exception that carries the text, and getMessage reads it back from native code through
 * what() on each call. delete and finalize free the native object at most once.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

public class MrzException extends Exception {
    public transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public MrzException(long cPtr, boolean memoryOwn) {
        swigCMemOwn = memoryOwn;
        swigCPtr = cPtr;
    }

    static public long getCPtr(MrzException mrzException) {
        return (mrzException == null) ? 0 : mrzException.swigCPtr;
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                JVMrzJavaJNI.delete_MrzException(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    @Override
    public void finalize() {
        delete();
    }

    @Override
    public String getMessage() {
        // These constructors never set Throwable's own message, so this override is the only
        // source of the text.
        return what();
    }

    public String what() {
        return JVMrzJavaJNI.MrzException_what(swigCPtr, this);
    }

    public MrzException(String extra) {
        this(JVMrzJavaJNI.new_MrzException(extra), true);
    }

}
